/*
 * The frame tool shows the photo with the chosen frame as two centred ImageViews, fills the frame
 * strip from BitmapLoader, and composes and saves on confirm. onCreate reads the image argument
 * and makes the loading dialog. onCreateView builds the strip and posts loadBitmap until the
 * container has a size. onResume reloads the frames so that new downloads appear. selectedFrame
 * and frameBitmap hold the current choice, which compose draws. A long press leads to a confirm
 * dialog whose onConfirmed deletes the frame and reloads. In the editor case, the save result
 * comes back as EditorSession.MSG_SAVED through the base handler.
 */
package com.torrorex.photo.decorate.ui.photoFrame;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torrorex.photo.decorate.DecorateResources;
import com.torrorex.photo.decorate.data.DecorateData;
import com.torrorex.photo.decorate.ui.activity.MoreFrameActivity;
import com.torrorex.photo.decorate.ui.dialog.LoadingDialog;
import com.torrorex.photo.decorate.ui.fragment.BaseFragment;
import com.torrorex.photo.decorate.util.BitmapLoader;
import com.torrorex.photo.decorate.util.EffectStorage;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ImageSaver;
import com.torrorex.photo.editor.util.BitmapHelper;
import com.torrorex.photo.sticker.ui.dialog.DeleteConfirmDialog;
import com.torrorex.photo.sticker.util.BitmapUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The frame tool: the photo with the chosen frame laid over it, and the strip of frames below
 * ("more" first, which opens MoreFrameActivity; a long press deletes a downloaded frame). Saving
 * draws the frame over the whole photo at the photo's size, then writes it as a new picture
 * (photo from a file) or hands it back to the editor's session.
 */
public class PhotoFrameFragment extends BaseFragment
        implements PhotoFrameTemplateAdapter.OnTemplateActionListener, DeleteConfirmDialog.DeleteConfirmListener {

    /**
     * The argument key under which newInstance stores the photo's path.
     */
    public static final String IMAGE_URL_KEY = "IMAGE_URL";

    /**
     * Whether the strip's "more" entry shows as highlighted.
     */
    public static boolean moreFrameHighlighted = false;

    /**
     * The photo is a file (imageUrl), not the editor session's picture.
     */
    public boolean fromLocalFile;

    /**
     * The host activity, saved in onCreate and used as the Context for loads, dialogs and toasts.
     */
    private Context activity;
    private String imageUrl;
    private RelativeLayout container;
    private PhotoFrameTemplateAdapter adapter;
    private ImageView frameView;
    /**
     * The same list instance the adapter holds. loadFrames refills it in place, and the adapter
     * sees the changes after notifyDataSetChanged.
     */
    private final List<DecorateData> frames = new ArrayList<DecorateData>();
    /**
     * The displayed photo. It is null until loadBitmap succeeds, and onConfirm saves nothing while
     * it is null.
     */
    private Bitmap bitmap;
    /**
     * The full-size picture of selectedFrame, or null for no frame; compose draws it over the
     * photo.
     */
    private Bitmap frameBitmap;
    private DecorateData selectedFrame;
    /**
     * The frame waiting for the delete dialog's answer. onConfirmed clears it whether or not the
     * delete worked.
     */
    private DecorateData pendingDelete;
    private LoadingDialog loadingDialog;

    public static PhotoFrameFragment newInstance(String url) {
        PhotoFrameFragment fragment = new PhotoFrameFragment();
        Bundle args = new Bundle();
        args.putString(IMAGE_URL_KEY, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // The arguments are set by newInstance, so the fragment has to be created through it.
        imageUrl = getArguments().getString(IMAGE_URL_KEY);
        loadingDialog = new LoadingDialog(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(DecorateResources.LayoutIds.decorate_fragment_photo_frame, parent, false);
        container = (RelativeLayout) view.findViewById(DecorateResources.ViewIds.layout_pop);
        RecyclerView frameList = (RecyclerView) view.findViewById(DecorateResources.ViewIds.recyclerView);
        frameList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        adapter = new PhotoFrameTemplateAdapter(activity, frames, this);
        frameList.setAdapter(adapter);
        // The container has no size before layout, so the photo is fitted into it afterwards.
        container.post(new Runnable() {
            @Override
            public void run() {
                // The posted runnable can run after the fragment has detached. With no activity
                // there is nothing to show into.
                if (getActivity() != null) {
                    loadBitmap();
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Frames downloaded on the "more" screen show up when the strip comes back.
        loadFrames();
    }

    private void loadFrames() {
        BitmapLoader.loadLocalFrames(activity, frames);
        // Keeps the selection by id across reloads, because positions shift when a download is
        // added or a frame is deleted. For example, if selected id 20003 moves from index 2 to 3,
        // indexOf finds 3. A missing id falls back to the first frame. An empty list gives -1,
        // which means no frame.
        int index = selectedFrame == null ? -1 : indexOf(selectedFrame.id);
        if (index < 0 && !frames.isEmpty()) {
            index = 0;
        }
        adapter.selectPosition(index);
        adapter.notifyDataSetChanged();
        // Before loadBitmap there is no photo view; loadBitmap applies the frame itself once it
        // runs.
        if (bitmap != null) {
            applyFrame(index < 0 ? null : frames.get(index));
        }
    }

    private int indexOf(int id) {
        for (int i = 0; i < frames.size(); i++) {
            // Ids can be compared across sources: downloaded frames use their folder code, and
            // bundled ones use ASSET_ID_OFFSET + n.
            if (frames.get(i).id == id) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Shows the photo, fitted into the space above the strip, with the selected frame over it.
     */
    void loadBitmap() {
        // fromLocalFile is read only here, after the posted layout pass, so it must be set on the
        // instance before then.
        if (fromLocalFile) {
            bitmap = BitmapHelper.loadSmallBitmap(activity, imageUrl);
        } else {
            bitmap = EditorSession.getInstance().getBitmap();
        }
        if (null == bitmap) {
            ToastUtil.show(activity, DecorateResources.Ids.decorate_pic_empty_tip);
            // The caller has already checked that the activity is non-null.
            getActivity().finish();
            return;
        }
        // BitmapUtils.fitSize is called once per axis with width and height swapped. Both views
        // get the same size, so the frame overlay covers exactly the photo's area.
        int width = BitmapUtils.fitSize(container.getWidth(), container.getHeight(), bitmap.getWidth(), bitmap.getHeight());
        int height = BitmapUtils.fitSize(container.getHeight(), container.getWidth(), bitmap.getHeight(), bitmap.getWidth());
        // Removes the views from an earlier call, so repeated loads do not stack photos.
        container.removeAllViews();
        ImageView photoView = new ImageView(activity);
        // FIT_XY stretches the picture to the box sized above. The frame is stretched to the same
        // box, just as compose stretches it over the full photo.
        photoView.setScaleType(ImageView.ScaleType.FIT_XY);
        photoView.setImageBitmap(bitmap);
        frameView = new ImageView(activity);
        frameView.setScaleType(ImageView.ScaleType.FIT_XY);
        container.addView(photoView, centered(width, height));
        // Added after the photo so that it draws on top.
        container.addView(frameView, centered(width, height));
        // The strip's first entry is "more", so adapter position p maps to frames index p - 1.
        int index = adapter.getSelectedPosition() - 1;
        // Any index outside the list means no frame. For example, position 0 ("more") gives -1.
        applyFrame(index >= 0 && index < frames.size() ? frames.get(index) : null);
    }

    private RelativeLayout.LayoutParams centered(int width, int height) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        return params;
    }

    private void applyFrame(DecorateData frame) {
        selectedFrame = frame;
        // A width and height of 0 ask BitmapLoader for the full-size picture, so the saved result
        // is not limited to screen size. The picture is loaded fresh on every call.
        frameBitmap = frame == null ? null : BitmapLoader.loadBitmap(activity, frame.path, 0, 0);
        if (frameView != null) {
            frameView.setImageBitmap(frameBitmap);
        }
    }

    @Override
    public void onTemplateSelected(int viewType, int position, DecorateData item) {
        // "more" opens the downloads screen without changing the selection; frames downloaded
        // there arrive through onResume.
        if (viewType == PhotoFrameTemplateAdapter.VIEW_TYPE_MORE) {
            moreFrameHighlighted = false;
            startActivity(new Intent(activity, MoreFrameActivity.class));
            return;
        }
        adapter.selectPosition(position);
        adapter.notifyDataSetChanged();
        applyFrame(item);
    }

    @Override
    public void onTemplateLongPressed(int viewType, int position, DecorateData item) {
        if (viewType == PhotoFrameTemplateAdapter.VIEW_TYPE_MORE || item == null) {
            return;
        }
        // Only downloaded frames have a folder and can be deleted. Bundled asset frames only get a
        // hint toast.
        if (item.sourceType == DecorateData.SOURCE_DISK && item.dirPath != null) {
            pendingDelete = item;
            new DeleteConfirmDialog(activity, this).show();
        } else {
            ToastUtil.show(activity, DecorateResources.Ids.decorate_delete_frame_res_hint);
        }
    }

    @Override
    public void onConfirmed() {
        if (pendingDelete == null) {
            return;
        }
        // Deletes the frame's whole folder. If it was the selected frame, clearing selectedFrame
        // lets loadFrames fall back to the first frame.
        if (EffectStorage.deleteDir(new File(pendingDelete.dirPath))) {
            if (selectedFrame != null && selectedFrame.id == pendingDelete.id) {
                selectedFrame = null;
            }
            loadFrames();
        } else {
            ToastUtil.show(activity, DecorateResources.Ids.decorate_delete_failed);
        }
        pendingDelete = null;
    }

    /**
     * The photo with the frame stretched over all of it.
     */
    private Bitmap compose() {
        // A mutable ARGB_8888 copy, so a Canvas can draw on it and the displayed photo is left
        // untouched.
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (frameBitmap != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            // A null source rect and a destination covering the whole result stretch the entire
            // frame over the photo, whatever their sizes. For example, a 1000x1000 frame on a
            // 3000x2000 photo is scaled to 3000x2000.
            new Canvas(result).drawBitmap(frameBitmap, null, new Rect(0, 0, result.getWidth(), result.getHeight()), paint);
        }
        return result;
    }

    @Override
    public boolean onConfirm() {
        if (bitmap == null) {
            return false;
        }
        Bitmap result = compose();
        // A photo from a file is written at once and the screen closes. An editor photo is saved
        // asynchronously, with the loading dialog showing until MSG_SAVED arrives.
        if (fromLocalFile) {
            ImageSaver.getInstance().save(activity, result, imageUrl);
            getActivity().finish();
        } else {
            // This is the plain Dialog show, with no job id or timeout; handleMessage closes it.
            loadingDialog.show();
            EditorSession.getInstance().save(result, handler);
        }
        return true;
    }

    @Override
    protected void handleMessage(Message msg) {
        if (msg.what == EditorSession.MSG_SAVED) {
            loadingDialog.dismiss();
            // The activity may already be finishing when the save completes.
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().finish();
            }
        }
    }
}
