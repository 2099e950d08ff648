/*
 * Shows a swipeable full-screen pager over a list of media items: either the shared
 * AppConfig.mediaList, opened at the caller's "position" and "privacy_type" extras, or, for an
 * external ACTION_VIEW intent, the items IntentMediaLoader builds from that intent. A header with
 * back, title and share, and a bottom tool bar with restore, edit and delete, all act on the item
 * at the field position, which onPageSelected keeps in step with the pager. Restore and delete
 * remove that item, clamp position, refresh the adapter and title, and leave the screen once the
 * list is empty. privacyType decides which bars show and whether deletion is permanent.
 */
package com.torrorex.photo.privacylib.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.module.edit.ui.activity.MainEditActivity;
import com.torrorex.photo.privacylib.ActivityInjector;
import com.torrorex.photo.privacylib.AppConfig;
import com.torrorex.photo.privacylib.R;
import com.torrorex.photo.privacylib.adapter.PagerAdapter;
import com.torrorex.photo.privacylib.manager.ItemDeleter;
import com.torrorex.photo.privacylib.dialog.PhotoDeleter;
import com.torrorex.photo.privacylib.model.MediaItem;
import com.torrorex.photo.privacylib.anim.DepthPageTransformer;
import com.torrorex.photo.cleaner.util.AnimUtils;
import com.torrorex.photo.privacylib.media.FileDeleter;
import com.torrorex.photo.privacylib.util.IntentMediaLoader;
import com.torrorex.photo.privacylib.media.MediaHelper;
import com.torrorex.photo.cleaner.util.ShareUtils;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.privacylib.view.AutoNotifyViewPager;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.gc.materialdesign.views.ButtonIcon;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MediaPagerActivity extends BaseActivity implements View.OnClickListener, AutoNotifyViewPager.OnPageChangeListener {

    /**
     * Only updateLayoutForOrientation sets this, so until the first configuration change it stays
     * 0 (Configuration.ORIENTATION_UNDEFINED) and toggleChrome takes its portrait branch.
     */
    public int orientation;    //屏幕方向

    private AutoNotifyViewPager viewPager;

    private LinearLayout headerLayout;
    private ButtonIcon leftButton;
    private TextView titleText;
    private ButtonIcon rightButton;
    private LinearLayout toolLayout;
    private LinearLayout reductionLayout;
    private ImageView reductionIcon;
    private TextView reductionText;
    private LinearLayout deleteLayout;
    private ImageView deleteIcon;
    private TextView deleteText;
    View editLayout;
    private RelativeLayout rootLayout;
    private ImageView editIcon;
    private TextView editText;
    private PagerAdapter adapter;
    private int privacyType;
    private PhotoDeleter dialogHelper;
    /**
     * Index of the shown item in photos; the restore, share, edit and delete actions all read
     * photos.get(position), so it must stay inside the list while the list is non-empty.
     */
    private int position = 0;
    /**
     * When opened from inside the app this is the same list object as AppConfig.mediaList, so
     * removals made here change that shared list too.
     */
    private List<MediaItem> photos;
    /**
     * Holds the portrait show/hide state for toggleChrome; the landscape branch hides the bars
     * without touching it.
     */
    private boolean headerVisible;
    private boolean flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInjector.getInstance().addActivity(this);
        setContentView(R.layout.activity_mediapager);

        position = getIntent().getIntExtra("position", 0);
        privacyType = getIntent().getIntExtra("privacy_type", 0);
        photos = AppConfig.mediaList;
        // 外部调用本程序
        Intent intent = getIntent();
        // An external view request counts only with a non-empty data string; its items replace the
        // shared list, and type 4 later hides the restore button and the tool bar.
        if(Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getDataString() != null && intent.getDataString().length() > 0) {
            photos = IntentMediaLoader.load(intent, context);
            privacyType = 4;
        }

        if(photos == null || photos.isEmpty()) {
            // Finishing here, before any view lookup, leaves viewPager null, which is why
            // onDestroy checks it.
            finish();
            return;
        }

        rootLayout = (RelativeLayout)findViewById(R.id.layout_root_mediapaper);

        leftButton = (ButtonIcon)findViewById(R.id.iv_left);
        titleText = (TextView)findViewById(R.id.tv_title);
        rightButton = (ButtonIcon) findViewById(R.id.iv_right);

        toolLayout = (LinearLayout)findViewById(R.id.layout_tooler);

        reductionLayout = (LinearLayout)findViewById(R.id.layout_reduction);
        reductionIcon = (ImageView)findViewById(R.id.iv_reduction);
        reductionText = (TextView)findViewById(R.id.tv_reduction);

        editLayout = findViewById(R.id.layout_edit);
        editIcon = (ImageView)findViewById(R.id.iv_edit);
        editText = (TextView)findViewById(R.id.tv_edit);

        deleteLayout = (LinearLayout)findViewById(R.id.layout_del);
        deleteIcon = (ImageView)findViewById(R.id.iv_del);
        deleteText = (TextView)findViewById(R.id.tv_del);
        viewPager = (AutoNotifyViewPager)findViewById(R.id.viewpager);
        headerLayout = (LinearLayout)findViewById(R.id.layout_header);

        headerLayout.setVisibility(View.VISIBLE);
        toolLayout.setVisibility(View.VISIBLE);
        headerVisible = true;

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        reductionLayout.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);

        if(privacyType == 4) {
            reductionLayout.setVisibility(View.GONE);
        }

        editLayout.setVisibility(View.VISIBLE);
        editLayout.setOnClickListener(this);

        adapter = new PagerAdapter(context, photos, new MediaPagerAdapterListener(this));

        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(this);

        // Clamps an index past the end to the last item, e.g. position 5 with 3 items becomes 2;
        // the pager moves there only after the adapter has the data.
        if(position > photos.size() - 1) {
            position = photos.size() - 1;
        }
        adapter.setData(photos);
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(position);

        viewPager.applyPageTransformer(true, new DepthPageTransformer());

        setupBars(headerLayout, toolLayout);
        dialogHelper = new PhotoDeleter(context);
        updateTitle();
        // Types 2, 4 and 7 start with no tool bar at all, while the header stays visible.
        if( privacyType == 2 ||
                privacyType == 4 ||
                privacyType == 7 ) {
            toolLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the adapter drops the page views; the null check covers the early finish in
        // onCreate, where the pager was never looked up.
        if(viewPager != null) {
            viewPager.removeAllViews();
            viewPager.setAdapter(null);
            viewPager = null;
        }
        new MediaPagerReleaseThread(this).start();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The parameter shadows the field; comparing them means the title is rewritten only on a
        // real page change.
        if(this.position != position) {
            this.position = position;
            updateTitle();
        }
    }

    /**
     * 根据position更新头部的title
     */
    private void updateTitle() {
        // Skips the update when position is -1, the value the delete and restore paths leave after
        // removing the last item.
        if(position >= 0 && position < photos.size()) {
            titleText.setText(formatTitle(position));
        }
    }

    private String formatTitle(int position) {
        if (photos != null && !photos.isEmpty() && position >= 0 && position < photos.size()) {
            // The format gets a 1-based index and the total, e.g. position 0 of 5 items passes 1
            // and 5.
            return String.format(Locale.getDefault(), getString(R.string.photo_index_str), position + 1,
                    photos.size());
        }
        return "";
    }

    /**
     * In landscape it only hides both bars; in portrait it flips headerVisible and slides the
     * header, and the tool bar unless the type is 2 or 4, out or back in.
     */
    protected void toggleChrome() {
        if(orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if(headerLayout.getVisibility() == View.VISIBLE) {
                headerLayout.setVisibility(View.GONE);
            }
            if(toolLayout.getVisibility() == View.VISIBLE) {
                toolLayout.setVisibility(View.GONE);
            }
        } else {
            if(headerVisible) {
                headerVisible = false;
                AnimUtils.hideTop(context, headerLayout);
                if(privacyType != 2 &&
                        privacyType != 4 ) {
                    AnimUtils.hideBottom(context, toolLayout);
                }
            } else {
                headerVisible = true;
                AnimUtils.showTop(context, headerLayout);
                if(privacyType != 2 &&
                        privacyType != 4 ) {
                    AnimUtils.showBottom(context, toolLayout);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_left) {
            onBackPressed();
        } else if (viewId == R.id.layout_reduction) {
            // Restore always takes the current page's item, matching deleteFileItem's rule that
            // the item be photos.get(position).
            if (photos != null && !photos.isEmpty()) {
                deleteFileItem(photos.get(position));
            }
        } else if (viewId == R.id.layout_del) {
            confirmDelete();
        } else if (viewId == R.id.layout_edit) {
            editPhoto();
        } else if (view.getId() == R.id.iv_right) {
            ArrayList<Uri> paths = new ArrayList<Uri>();
            // Only the current page's file is shared: the vault's file while the item is hidden.
            paths.add(Uri.fromFile(new File(photos.get(position).getCurrentPath())));
            ShareUtils.share(context, null, paths, null, null);
        }
    }

    private void editPhoto() {
        if (position < 0 || position >= photos.size()) {
            return;
        }
        MediaItem item = photos.get(position);
        // Only still images that are not GIFs and still exist on disk open in the editor, passed
        // as a file URI extra; videos, GIFs and missing files each get their own toast instead.
        if(item.isImage()) {
            if(!MediaHelper.isGif(item)) {
                File file = new File(item.getCurrentPath());
                if (file.exists()) {
                    Intent intent = new Intent(context, MainEditActivity.class);
                    intent.putExtra("intent_uri_edit_image", Uri.parse("file://" + file.getAbsolutePath()));
                    context.startActivity(intent);
                } else {
                    ToastUtil.show(context, R.string.tip_no_exist);
                }
            } else {
                ToastUtil.show(context, R.string.tip_gif_nowrite);
            }
        } else {
            ToastUtil.show(context, R.string.tip_video_nowrite);
        }
    }

    private void confirmDelete() {
        if (position < 0 || position >= photos.size()) {
            return;
        }
        MediaItem item = photos.get(position);
        // Images get deleteType 1 with mediaType 0, anything else deleteType 0 with mediaType 1;
        // the callback gets this activity and the item so the removal runs after the dialog
        // confirms.
        int deleteType = 0;
        int mediaType = 0;
        if(item.isImage()) {
            deleteType = 1;
        } else {
            mediaType = 1;
        }
        dialogHelper.showDeleteDialog(deleteType, mediaType, item, true, false,
                new MediaPagerDeleteCallback(this, item));
    }

    /**
     * Removes the entry at position, not the given item, so callers must pass
     * photos.get(position). Type 1 (the decoy vault) deletes for good; other types move the item
     * to the recycle bin.
     */
    protected void deletePrivacyItem(MediaItem item) {
        if(this.privacyType == 1) {
            ItemDeleter.deletePermanently(context, item);
        } else {
            ItemDeleter.moveToTrash(context, item);
        }
        // Removal comes before the clamp: with 3 items at position 2 the size drops to 2 and
        // position becomes 1; removing the only item leaves position -1, and the screen then
        // closes.
        photos.remove(position);
        // Marks the shared list as changed so other screens that read AppConfig can notice the
        // removal.
        AppConfig.dataChanged = true;

        if(position >= photos.size()) {
            position = photos.size() -1;
        }
        viewPager.setCurrentItem(position);
        adapter.notifyDataSetChanged();
        updateTitle();
        if(photos.isEmpty()) {
            onBackPressed();
        }
    }

    /**
     * Same sequence as deletePrivacyItem, but puts the item back in the gallery (the reduction).
     */
    protected void deleteFileItem(MediaItem item) {
        if(this.privacyType == 1) {
            FileDeleter.restoreItem(context, item);
        } else {
            FileDeleter.restoreItem(context, item);
        }
        photos.remove(position);
        AppConfig.dataChanged = true;

        if(position >= photos.size()) {
            position = photos.size() -1;
        }
        viewPager.setCurrentItem(position);
        adapter.notifyDataSetChanged();
        updateTitle();
        if(photos.isEmpty()) {
            onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLayoutForOrientation();
    }

    private void updateLayoutForOrientation() {
        // Reads the live configuration rather than newConfig and stores it for toggleChrome.
        orientation = getResources().getConfiguration().orientation;
        if(orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait brings both bars back directly, the tool bar only outside types 2, 4 and 7,
            // without resetting headerVisible; landscape goes through toggleChrome, whose
            // landscape branch hides both.
            headerLayout.setVisibility(View.VISIBLE);
            if( privacyType != 2 &&
                    privacyType != 4 &&
                    privacyType != 7 ) {
                toolLayout.setVisibility(View.VISIBLE);
            }
        } else if(orientation == Configuration.ORIENTATION_LANDSCAPE) {
            toggleChrome();
        }
    }

    @Override
    protected void onResume() {
        // Theme colors and icons are reapplied before super.onResume on every return to the
        // screen, then the adapter refresh redraws the pages.
        applyTheme();
        updateTheme();
        super.onResume();
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Colors the background, header, tool bar and all four texts from ThemeHelper, then swaps the
     * header and tool icons for the theme's drawables.
     */
    private void applyTheme() {
        ThemeHelper.init(context);

        ThemeHelper.applyBackground(context, rootLayout);
        ThemeHelper.applyHeader(context, headerLayout);

        ThemeHelper.applyBars(context, new View[]{toolLayout});
        ThemeHelper.applyTextColors(context, new TextView[]{titleText, reductionText, editText, deleteText});

        leftButton.setDrawableIcon(getResources().getDrawable(ThemeHelper.getBackIcon()));
        rightButton.setDrawableIcon(getResources().getDrawable(ThemeHelper.getShareIcon()));

        reductionIcon.setImageResource(ThemeHelper.getReductionIcon());
        deleteIcon.setImageResource(ThemeHelper.getDeleteIcon());
        editIcon.setImageResource(ThemeHelper.getEditIcon());
    }
}
