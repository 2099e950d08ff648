/*
 * Reads the wallpaper list and the tapped position from DataManager and builds one pager page per
 * wallpaper. Each time a page is selected, it either shows the stored file or starts a
 * DownloadTask for it. Download callbacks and the wallpaper setter's worker thread post to
 * handler. onHandleMessage then updates the Wallpaper's state and progress and rebinds that page
 * if its view is built. Each Wallpaper's state (0 none, 1 downloading, 2 downloaded) decides what
 * bindPage shows and whether the bar's actions are allowed.
 */
package com.torrorex.wallpaperclient.ui.activity;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.editor.util.BitmapUtil;
import com.torrorex.photo.editor.util.ShareAppUtils;
import com.torrorex.photo.httplibrary.download.DownloadTask;
import com.torrorex.wallpaperclient.R;
import com.torrorex.wallpaperclient.image.WallpaperImageLoader;
import com.torrorex.wallpaperclient.manager.AssetLoader;
import com.torrorex.wallpaperclient.manager.DataManager;
import com.torrorex.wallpaperclient.model.Wallpaper;
import com.torrorex.wallpaperclient.ui.dialog.ShortcutDialog;
import com.torrorex.wallpaperclient.ui.dialog.WallpaperChooserDialog;
import com.torrorex.wallpaperclient.ui.dialog.WallpaperNetworkDialog;
import com.torrorex.wallpaperclient.util.FileUtil;
import com.torrorex.wallpaperclient.util.NetworkUtil;
import com.torrorex.wallpaperclient.util.ShortcutUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * The wallpapers full screen, one a page, from what DataManager holds (the list, the one tapped,
 * its page and the page count). The page shown downloads its picture to the wallpaper folder
 * (AssetLoader), with its progress, and then shows it. The bottom bar sets it as the wallpaper
 * (WallpaperManager), offers it to other apps ("set as", WallpaperChooserDialog) and makes the
 * one-key-change shortcut (ShortcutDialog). Without a usable network WallpaperNetworkDialog
 * offers the network setting (WallpaperSettingActivity).
 */
public class WallpaperPageActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
        View.OnClickListener, DownloadTask.DownloadListener, WallpaperNetworkDialog.OperationListener {

    /**
     * Message codes for handler; the download ones carry the page position in arg1 and, for
     * progress, the percent in arg2.
     */
    private static final int MSG_PROGRESS = 1;
    private static final int MSG_DOWNLOADED = 2;
    private static final int MSG_DOWNLOAD_FAILED = 3;
    private static final int MSG_WALLPAPER_SET = 4;
    private static final int MSG_WALLPAPER_FAILED = 5;

    private List<Wallpaper> wallpapers;
    private ViewPager pager;
    private TextView titleView;
    /**
     * Views of the pages the pager has built, by position; a missing entry means the page is not
     * built, and bindPage skips it.
     */
    private final SparseArray<View> pageViews = new SparseArray<>();
    private DownloadTask downloader;
    private WallpaperNetworkDialog networkDialog;
    /**
     * Page count shown in the title, never below the number of wallpapers loaded.
     */
    private int total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_page_wall);
        // The list is DataManager's own, so the state, progress and localPath set here stay on the
        // shared Wallpaper objects after this screen closes.
        wallpapers = DataManager.getInstance().getWallpapers();
        // With nothing to show, the screen closes before the pager is built; onDestroy then finds
        // downloader and networkDialog null.
        if (wallpapers.isEmpty()) {
            finish();
            return;
        }
        AssetLoader.init(this);
        // For example, a page count of 0 with 20 loaded gives 20, and 100 with 20 loaded gives
        // 100.
        total = Math.max(DataManager.getInstance().getTotal(), wallpapers.size());

        titleView = (TextView) findViewById(R.id.page_title_tv);
        findViewById(R.id.page_back_iv).setOnClickListener(this);
        findViewById(R.id.btn_set_wallpaper).setOnClickListener(this);
        findViewById(R.id.btn_set_as).setOnClickListener(this);
        findViewById(R.id.btn_one_key).setOnClickListener(this);

        pager = (ViewPager) findViewById(R.id.wallpaper_pager);
        pager.setAdapter(new PageAdapter());
        // Clamped into the list: a stored 25 with 20 wallpapers opens page 19, and -1 opens page
        // 0.
        int position = Math.min(Math.max(DataManager.getInstance().getPosition(), 0), wallpapers.size() - 1);
        pager.setCurrentItem(position, false);
        // The listener is added after the jump, so the first page is not reported through
        // onPageSelected, and showPage is called for it directly.
        pager.addOnPageChangeListener(this);
        showPage(position);
    }

    /**
     * Shows the title for the page and gets its picture: at once when it is already in the
     * wallpaper folder, else by download when the network allows it.
     */
    private void showPage(int position) {
        // Position 0 of 20 reads 1/20.
        titleView.setText((position + 1) + "/" + total);
        Wallpaper wallpaper = wallpapers.get(position);
        // Recomputed on each show from key and file name.
        wallpaper.localPath = AssetLoader.getLocalPath(wallpaper.key, wallpaper.fileName);
        // A file already in the folder counts as downloaded, whatever state was set before.
        if (new File(wallpaper.localPath).isFile()) {
            wallpaper.state = 2;
            bindPage(position);
            return;
        }
        // A download for this page is already running; returning to it only updates the title and
        // starts nothing.
        if (wallpaper.state == 1) {
            return;
        }
        int type = NetworkUtil.getNetworkType(this);
        // With no network, or on mobile data while the setting allows Wi-Fi only, the dialog is
        // shown and nothing is downloaded.
        if (type == NetworkUtil.TYPE_NONE
                || (type == NetworkUtil.TYPE_MOBILE && WallpaperSettingActivity.isWifiOnly(this))) {
            showNetworkDialog();
            return;
        }
        // Marked as downloading at 0 % before binding, so the page shows its progress at once.
        wallpaper.state = 1;
        wallpaper.progress = 0;
        bindPage(position);
        // One task, made on first need, serves every page; each download is told apart by its id.
        if (downloader == null) {
            downloader = new DownloadTask();
        }
        // The download's id is the page's position.
        downloader.startDownload(this, this, position, wallpaper.id, wallpaper.localPath);
    }

    private void showNetworkDialog() {
        if (networkDialog == null) {
            networkDialog = new WallpaperNetworkDialog(this, this);
        }
        // Swiping over several undownloaded pages without a network shows the dialog only once.
        if (!networkDialog.isShowing()) {
            networkDialog.show();
        }
    }

    /**
     * Fills the page's view, if it is built: the picture once downloaded, else the thumbnail and
     * the progress.
     */
    private void bindPage(int position) {
        View page = pageViews.get(position);
        // Pages not built yet are bound by instantiateItem when the pager creates them.
        if (page == null) {
            return;
        }
        Wallpaper wallpaper = wallpapers.get(position);
        ImageView imageView = (ImageView) page.findViewById(R.id.page_image_iv);
        TextView progressView = (TextView) page.findViewById(R.id.page_progress_tv);
        if (wallpaper.state == 2) {
            progressView.setVisibility(View.GONE);
            // The tag marks a page already showing the full picture, so later binds skip decoding
            // it again.
            if (!"file".equals(imageView.getTag(R.id.tag_url))) {
                Bitmap bitmap = BitmapUtil.loadBitmap(this, wallpaper.localPath);
                if (bitmap != null) {
                    // The thumbnail still on its way must not replace the picture.
                    ImageLoader.getInstance().cancelDisplayTask(imageView);
                    // Set only when decoding worked, so a failed decode is tried again on the next
                    // bind.
                    imageView.setTag(R.id.tag_url, "file");
                    imageView.setImageBitmap(bitmap);
                }
            }
            return;
        }
        // A fresh page view has no tag, so the thumbnail is requested once per view; an empty url
        // requests nothing.
        if (imageView.getTag(R.id.tag_url) == null && !TextUtils.isEmpty(wallpaper.url)) {
            imageView.setTag(R.id.tag_url, wallpaper.url);
            // Thumbnails are asked for at 200 by 200, and the same size goes into the URL.
            ImageSize size = new ImageSize(200, 200);
            WallpaperImageLoader.getInstance(this).display(NetworkUtil.buildUrl(this, wallpaper.url, size.getWidth(), size.getHeight()),
                    new ImageViewAware(imageView), WallpaperImageLoader.getDisplayOptions(), size, null, null);
        }
        if (wallpaper.state == 1) {
            progressView.setVisibility(View.VISIBLE);
            progressView.setText(getString(R.string.wallpaper_progress_wall, wallpaper.progress));
        } else {
            progressView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onHandleMessage(Message msg) {
        // Download messages carry the page position in arg1; the set-wallpaper results do not use
        // it.
        int position = msg.arg1;
        switch (msg.what) {
            case MSG_PROGRESS:
                wallpapers.get(position).progress = msg.arg2;
                bindPage(position);
                break;
            case MSG_DOWNLOADED:
                wallpapers.get(position).state = 2;
                // msg.obj is the saved file's path from onDownloadComplete.
                FileUtil.notifyNewFile(this, new File((String) msg.obj));
                bindPage(position);
                break;
            case MSG_DOWNLOAD_FAILED:
                // Back to 0, so the next time the page is shown the download is tried again.
                wallpapers.get(position).state = 0;
                bindPage(position);
                ToastUtil.show(this, R.string.empty_type_request_failed);
                break;
            case MSG_WALLPAPER_SET:
                ToastUtil.show(this, R.string.wallpaper_set_done_wall);
                break;
            case MSG_WALLPAPER_FAILED:
                ToastUtil.show(this, R.string.wallpaper_set_failed_wall);
                break;
        }
    }

    @Override
    public void onDownloadComplete(int id, String path) {
        // Every callback goes through handler, so state and views change only on the main thread,
        // whatever thread the task calls from.
        handler.obtainMessage(MSG_DOWNLOADED, id, 100, path).sendToTarget();
    }

    @Override
    public void onProgress(int id, long current, long total) {
        // For example, 512 of 2048 bytes gives 25; an unknown or zero total gives 0 rather than
        // dividing by zero. Multiplying in long keeps large files from overflowing before the
        // division.
        int percent = total > 0 ? (int) (current * 100 / total) : 0;
        handler.obtainMessage(MSG_PROGRESS, id, percent).sendToTarget();
    }

    @Override
    public void onDownloadError(int id, DownloadTask.DownloadError error) {
        handler.obtainMessage(MSG_DOWNLOAD_FAILED, id, 0).sendToTarget();
    }

    /** The page shown, when its picture is in the wallpaper folder; else says so and gives null. */
    private Wallpaper currentDownloaded() {
        Wallpaper wallpaper = wallpapers.get(pager.getCurrentItem());
        // Only a finished download can be set or shared; anything else shows a toast.
        if (wallpaper.state != 2) {
            ToastUtil.show(this, R.string.wallpaper_not_ready_wall);
            return null;
        }
        return wallpaper;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.page_back_iv) {
            finish();
        } else if (id == R.id.btn_set_wallpaper) {
            Wallpaper wallpaper = currentDownloaded();
            if (wallpaper != null) {
                setWallpaper(wallpaper.localPath);
            }
        } else if (id == R.id.btn_set_as) {
            Wallpaper wallpaper = currentDownloaded();
            if (wallpaper != null) {
                new WallpaperChooserDialog(this, ShareAppUtils.getShareUri(this, new File(wallpaper.localPath))).show();
            }
        } else if (id == R.id.btn_one_key) {
            final ShortcutDialog dialog = new ShortcutDialog(this);
            // onDismiss runs however the dialog closes; only its confirmed flag leads to the
            // shortcut.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    if (dialog.confirmed) {
                        ShortcutUtil.createOneKeyShortcut(WallpaperPageActivity.this);
                    }
                }
            });
            dialog.show();
        }
    }

    /** Decodes the picture and hands it to the system as the wallpaper, on a worker thread. */
    private void setWallpaper(final String path) {
        final WallpaperManager manager = WallpaperManager.getInstance(getApplicationContext());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                try {
                    // A file that cannot be decoded is reported through the same failure message
                    // as a refused set.
                    if (bitmap == null) {
                        throw new IOException("cannot read " + path);
                    }
                    manager.setBitmap(bitmap);
                    // Results reach onHandleMessage through handler and are dropped if the screen
                    // is finishing by then.
                    handler.sendEmptyMessage(MSG_WALLPAPER_SET);
                } catch (IOException e) {
                    handler.sendEmptyMessage(MSG_WALLPAPER_FAILED);
                }
            }
        }, "set-wallpaper").start();
    }

    @Override
    public void onRightOperation() {
        // Both buttons only close the dialog here; the page stays undownloaded until it is shown
        // again.
        networkDialog.dismiss();
    }

    @Override
    public void onLeftOperation() {
        networkDialog.dismiss();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Every selection, including a return to an earlier page, runs showPage, which returns
        // early for a page already downloading.
        showPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDestroy() {
        if (downloader != null) {
            downloader.cancel();
        }
        if (networkDialog != null) {
            // Dismissed here so the dialog's window does not outlive the activity.
            networkDialog.dismiss();
        }
        super.onDestroy();
    }

    private class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return wallpapers.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = LayoutInflater.from(WallpaperPageActivity.this).inflate(R.layout.item_wallpaper_page_wall, container, false);
            container.addView(page);
            // Registered before bindPage, so the bind below finds the view.
            pageViews.put(position, page);
            Wallpaper wallpaper = wallpapers.get(position);
            // Pages next to the shown one can be built before showPage has set their path.
            if (wallpaper.localPath == null) {
                wallpaper.localPath = AssetLoader.getLocalPath(wallpaper.key, wallpaper.fileName);
            }
            // A running download keeps state 1 even when its target file already exists.
            if (wallpaper.state != 1 && new File(wallpaper.localPath).isFile()) {
                wallpaper.state = 2;
            }
            bindPage(position);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            // Dropped so later messages for this position skip the destroyed view.
            pageViews.remove(position);
        }
    }
}
