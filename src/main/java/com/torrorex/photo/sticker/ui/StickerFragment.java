/*
 * Lets the user lay sticker frames over a photo and merge them into the saved image. The photo
 * comes from a local file or from the shared editor session. After the container has been laid
 * out, loadBitmap sizes an image view and a StickerView to fit it and stacks the sticker layer on
 * top. Frames are added in three ways: from the horizontal sticker list through ResItemListener,
 * from a local broadcast carrying a downloaded sticker, or from the static pendingSticker when the
 * page resumes. onConfirm merges the frames onto the bitmap, saves the result, and builds one
 * stats request per placed frame.
 */
package com.torrorex.photo.sticker.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torrorex.photo.decorate.DecorateResources;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.decorate.util.callback.ResDownloadCallback;
import com.torrorex.photo.decorate.util.callback.ResDownloadEvent;
import com.torrorex.photo.decorate.ui.dialog.LoadingDialog;
import com.torrorex.photo.decorate.ui.fragment.BaseFragment;
import com.torrorex.photo.editor.util.BitmapHelper;
import com.torrorex.photo.editor.util.BitmapUtil;
import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ImageSaver;
import com.torrorex.photo.httplibrary.request.StatsParam;
import com.torrorex.photo.httplibrary.request.StatsRequest;
import com.torrorex.photo.sticker.util.BitmapUtils;
import com.torrorex.photo.sticker.util.StickerPrefs;
import com.torrorex.photo.sticker.data.StickerAdapter;
import com.torrorex.photo.sticker.data.StickerGroup;
import com.torrorex.photo.sticker.data.StickerManager;
import com.torrorex.photo.sticker.ui.dialog.DeleteConfirmDialog;
import com.torrorex.photo.sticker.widget.canvas.StickerFrame;
import com.torrorex.photo.sticker.widget.canvas.StickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 贴纸页面
 */
public class StickerFragment extends BaseFragment implements ResDownloadCallback {

    public static final int REQUEST_CODE = 99;

    /**
     * Static, so every instance sees the same flag; it is set when the "more" item launches
     * ResMgrActivity and cleared in onResume.
     */
    public static boolean isOpeningResMgr = false;

    public static final String IMAGE_URL_KEY = "IMAGE_URL";

    boolean isBitmapReady = false;

    int count = 0;

    /**
     * Captured in onCreate and later cast to Activity by showMessage and refreshList, so it has to
     * be the hosting Activity.
     */
    Context activity;

    RelativeLayout container;
    LocalBroadcastManager broadcastManager;
    private BroadcastReceiver receiver;
    StickerAdapter adapter;
    List<StickerGroup> stickerList;
    RecyclerView resList;

    StickerView stickerView;

    LoadingDialog loadingDialog;

    private View rootView;
    private ImageView imageView;
    private Bitmap bitmap;
    private String imageUrl;
    /**
     * Chooses where loadBitmap gets the photo and where applyAndSave writes the result: imageUrl
     * on disk when true, the editor session otherwise.
     */
    public boolean fromLocalFile;

    private StickerManager stickerManager;

    /**
     * Static, so a sticker chosen elsewhere survives until this page resumes; it is cleared on any
     * list click and in onDestroy.
     */
    public static StickerGroup pendingSticker;

    /**
     * onCreate reads the URL back from the arguments without a null check, so the fragment must be
     * built here for getArguments() to be non-null.
     */
    public static StickerFragment newInstance(String url) {
        StickerFragment fragment = new StickerFragment();
        Bundle args = new Bundle();
        args.putString(IMAGE_URL_KEY, url);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Registration is paired with onDetach, so the receiver only gets broadcasts while the
     * fragment is attached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_sticker_res_click");
        receiver = new StickerBroadcasterReceiver();
        broadcastManager = LocalBroadcastManager.getInstance(context);
        broadcastManager.registerReceiver(receiver, filter);
    }

    @Override
    public void onDetach() {
        // Both values are set in onAttach; the guard skips unregistering if they were never set.
        if (null != broadcastManager && null != receiver) {
            broadcastManager.unregisterReceiver(receiver);
        }
        receiver = null;
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        imageUrl = getArguments().getString(IMAGE_URL_KEY);
        loadingDialog = new LoadingDialog(activity);
        stickerManager = new StickerManager(activity);
        StickerPrefs.setStickerNew(false);
    }

    @Override
    public boolean isSaveEnabled() {
        return false;
    }

    @Override
    public boolean onConfirm() {
        boolean flag = applyAndSave();
        reportStats();
        return flag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(DecorateResources.LayoutIds.sticker_fragment_sticker, container, false);
        initViews(rootView);
        return rootView;
    }

    private void initViews(View view) {
        container = (RelativeLayout) view.findViewById(DecorateResources.ViewIds.layout_pop);
        resList = (RecyclerView) view.findViewById(DecorateResources.ViewIds.rv_res);
        initRecycler();
        // Posting defers LayoutRunnable until after the current layout pass; loadBitmap reads the
        // container's width and height, which are zero before layout.
        container.post(new LayoutRunnable(this));
    }

    public void loadBitmap() {
        if (fromLocalFile) {
            bitmap = BitmapHelper.loadSmallBitmap(activity, imageUrl);
        } else {
            bitmap = EditorSession.getInstance().getBitmap();
        }
        // Without a photo there is nothing to decorate, so the hosting activity is closed.
        if (null == bitmap) {
            getActivity().finish();
            return;
        }


        int containerWidth = container.getWidth();
        int containerHeight = container.getHeight();
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // The same helper gives both dimensions: the width arguments go first for the width, and
        // they are swapped with the height arguments to get the height.
        int width = BitmapUtils.fitSize(containerWidth, containerHeight, bitmapWidth, bitmapHeight);
        int height = BitmapUtils.fitSize(containerHeight, containerWidth, bitmapHeight, bitmapWidth);

        ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        // Clearing first stops repeated calls from stacking layers. The image view is reused, but
        // a new StickerView is created, so frames already placed are dropped.
        container.removeAllViews();
        if (null == imageView) {
            imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        imageView.setImageBitmap(bitmap);
        stickerView = new StickerView(activity, width, height, stickerManager);
        // The image goes in before the sticker view so stickers draw on top. Both use the same
        // params, so frame coordinates line up with the photo.
        container.addView(imageView, params);
        container.addView(stickerView, params);
    }

    /**
     * Decodes with the caller's options, then applies the EXIF rotation. Only 90, 180 and 270
     * rotate the image; any other value keeps it as decoded, and a failed decode returns null.
     */
    private Bitmap decodeOriented(String filePath, BitmapFactory.Options opts) {
        Bitmap src = BitmapFactory.decodeFile(filePath, opts);
        if (null == src) {
            return null;
        } else {
            int exifOriented = BitmapUtil.readExifOrientation(filePath);
            if (exifOriented == 90 || exifOriented == 180 || exifOriented == 270) {
                src = BitmapUtil.rotateBitmap(src, exifOriented);
            }
        }

        return src;
    }

    /**
     * Same as decodeOriented but decodes at full size with no options.
     */
    private Bitmap decodeBitmapOriented(String filePath) {
        Bitmap src = BitmapFactory.decodeFile(filePath);
        if (null == src) {
            return null;
        } else {
            int exifOriented = BitmapUtil.readExifOrientation(filePath);
            if (exifOriented == 90 || exifOriented == 180 || exifOriented == 270) {
                src = BitmapUtil.rotateBitmap(src, exifOriented);
            }
        }

        return src;
    }

    /**
     * stickerList is shared with the adapter and with ResItemListener's delete path; onResume
     * replaces it with a fresh load.
     */
    private void initRecycler() {
        stickerList = stickerManager.loadAll();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        resList.setLayoutManager(layoutManager);
        resList.setItemAnimator(new DefaultItemAnimator());
        adapter = new StickerAdapter(activity, stickerList, stickerManager, new ResItemListener());
        resList.setAdapter(adapter);
    }

    @Override
    protected void handleMessage(Message msg) {
        // Code 4321 closes the loading dialog and ends the activity, unless the activity is
        // already gone or finishing.
        if (msg.what == 4321) {
            loadingDialog.dismiss();
            if ((getActivity() != null) && !getActivity().isFinishing()) {
                getActivity().finish();
            }
        }
    }

    /**
     * Merges the frames onto the displayed bitmap. A local file is saved to its own path and the
     * activity closes at once. Otherwise the bitmap goes to the editor session together with the
     * fragment's handler. The method returns true either way.
     */
    private boolean applyAndSave() {
        Bitmap bitmap1 = stickerView.composite(bitmap);
        if (fromLocalFile) {
            ImageSaver.getInstance().save(activity, bitmap1, imageUrl);
            getActivity().finish();
        } else {
            EditorSession.getInstance().save(bitmap1, handler);
        }
        return true;
    }

    @Override
    public void onResUpdate(String sourceInfo) {
        showMessage(sourceInfo);
    }

    @Override
    public void onResEvent(ResDownloadEvent event) {
        refreshList();
    }

    /**
     * Download callbacks are routed to the UI thread so the toast and list updates touch views
     * only there.
     */
    private void showMessage(String hint) {
        ((Activity) activity).runOnUiThread(new ShowMessageRunnable(this, hint));
    }

    private void refreshList() {
        ((Activity) activity).runOnUiThread(new RefreshListRunnable(this));
    }

    /**
     * Builds one request per placed frame, holding the activity class name, the sticker id, its
     * index and a fixed m of 1. For example, two frames give two requests.
     */
    private List<StatsRequest> reportStats() {
        List<StatsRequest> statsRequestList = new ArrayList<StatsRequest>();
        for (StickerFrame sticker : stickerView.getFrameStickerList()) {
            StatsRequest request = new StatsRequest(activity);
            request.addParam(new StatsParam("p", activity.getClass().getSimpleName()));
            request.addParam(new StatsParam("aw", sticker.id));
            request.addParam(new StatsParam("ax",  sticker.index));
            request.addParam(new StatsParam("m", 1));
            statsRequestList.add(request);
        }
        return statsRequestList;
    }

    /**
     * Collects the numeric ids of stickers stored on disk; a null or empty load yields an empty
     * list.
     */
    private ArrayList<Integer> getDownloadedIds() {
        ArrayList<Integer> downloadedIds = new ArrayList<>();
        List<StickerGroup> downloadedList = stickerManager.loadDisk();
        if (null != downloadedList && downloadedList.size() > 0) {
            for (StickerGroup sticker : downloadedList) {
                downloadedIds.add(sticker.getNumericId());
            }
        }
        return downloadedIds;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reloads the list on every resume so stickers downloaded in ResMgrActivity appear. adapter
     * exists by now because onCreateView ran initRecycler first.
     */
    @Override
    public void onResume() {
        stickerList = stickerManager.loadAll();
        adapter.setItems(stickerList);

        if (null != pendingSticker) {
            selectSticker(pendingSticker);
        }

        isOpeningResMgr = false;
        super.onResume();
    }

    /**
     * The frame's index is the item's position in the current list, or -1 when the item is not in
     * it; a null item or list adds nothing.
     */
    private void selectSticker(StickerGroup item) {
        if (null == item || null == stickerList) {
            return;
        }

        StickerFrame sticker = new StickerFrame();
        sticker.index = stickerList.indexOf(item);
        sticker.id = item.getId();
        sticker.path = item.getPath();
        stickerView.addFrame(sticker);
    }

    private void handleClickedDownload(Intent intent) {
        final StickerGroup item = (StickerGroup) intent.getSerializableExtra("clicked_downloaded_sticker_res");
        if (null != item) {
            StickerFrame sticker = new StickerFrame();
            // Stickers arriving by broadcast get the fixed index 100 instead of a list position,
            // and that index is what reportStats sends.
            sticker.index = 100;
            sticker.id = item.getId();
            sticker.path = item.getPath();
            stickerView.addFrame(sticker);
        }
    }

    public class StickerBroadcasterReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (null != intent && "action_sticker_res_click".equals(intent.getAction())) {
                handleClickedDownload(intent);
                Log.e("jdoe", "onReceive");
            }
        }
    }

    /**
     * Serves both the list's click callbacks and the delete dialog. selectedSticker carries the
     * long-pressed item over to onConfirmed.
     */
    class ResItemListener implements StickerAdapter.OnStickerActionListener, DeleteConfirmDialog.DeleteConfirmListener {

        private StickerGroup selectedSticker;

        @Override
        public void onItemClick(int position, StickerGroup item) {
            pendingSticker = null;
            // The "more" entry clears both "new" markers and opens the resource manager instead of
            // placing a sticker.
            if (StickerGroup.StickerType.MORE == item.getType()) {
                StickerPrefs.setMoreNew(false);
                StickerPrefs.setResMgrNew(false);
                Intent intent = new Intent(activity, ResMgrActivity.class);
                intent.putExtra("res_page_type", 7);
                startActivity(intent);

                isOpeningResMgr = true;
            } else {
                selectSticker(item);
            }
        }

        @Override
        public void onItemLongClick(int position, StickerGroup item) {
            // Only disk-stored stickers can be deleted. Long-pressing any other type shows a hint
            // and clears the selection, so a later confirmation reports failure.
            if (StickerGroup.StickerType.DISK == item.getType()) {
                selectedSticker = item;
                new DeleteConfirmDialog(activity, this).show();
            } else {
                ToastUtil.show(activity, DecorateResources.Ids.decorate_delete_asset_res_hint);
                selectedSticker = null;
            }
        }

        /**
         * Each failure path shows the same toast: nothing selected, the manager refused the
         * delete, or the item is no longer in the list.
         */
        @Override
        public void onConfirmed() {
            if (null != selectedSticker) {
                boolean deleted = stickerManager.deleteItem(selectedSticker);
                if (deleted) {
                    int index = stickerList.indexOf(selectedSticker);
                    if (index >= 0) {
                        // The item is removed from the shared list before notifying the adapter,
                        // so adapter positions match the data.
                        stickerList.remove(index);
                        adapter.notifyItemRemoved(index);

                        StickerFrame sticker = new StickerFrame();
                        sticker.index = stickerList.indexOf(selectedSticker);
                        sticker.id = selectedSticker.getId();
                        sticker.path = selectedSticker.getPath();
                        stickerView.removeFrame(sticker);
                    } else {
                        ToastUtil.show(activity, DecorateResources.Ids.decorate_delete_failed);
                    }
                } else {
                    ToastUtil.show(activity, DecorateResources.Ids.decorate_delete_failed);
                }
            } else {
                ToastUtil.show(activity, DecorateResources.Ids.decorate_delete_failed);
            }
        }
    }

    /**
     * Clearing the static field stops a stale pending sticker from being added by a later
     * instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        pendingSticker = null;
    }
}
