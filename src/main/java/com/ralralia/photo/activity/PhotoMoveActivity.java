/*
 * Walks the picture paths handed to setPhotos one at a time. onCreate claims the pending list, or
 * restores the list, position and move count after recreation. It then scans and sorts the
 * galleries and calls showCurrent. showCurrent closes the screen once the position passes the end;
 * otherwise it shows the picture and builds one target per other gallery. A target tap runs
 * moveCurrentTo, and both it and Skip advance the position and call showCurrent again.
 */
package com.ralralia.photo.activity;

import android.content.ContentValues;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gc.materialdesign.views.ButtonIcon;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.ralralia.myphoto.R;
import com.ralralia.photo.gallery.GalleryScanner;
import com.ralralia.photo.gallery.GalleryScanner.GalleryItem;
import com.torrorex.photo.cleaner.image.ImageLoaderHelper;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.photo.decorate.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Organizes the pictures that GallerySelectActivity gathered: shows them one at a time, and a tap
 * on a gallery name moves the picture's file into that gallery's folder (and updates the media
 * store); Skip leaves it where it is. The screen closes after the last picture.
 */
public class PhotoMoveActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shared between setPhotos and onCreate; both lock on the class, setPhotos through the
     * implicit monitor of a static synchronized method.
     */
    private static List<String> pendingPhotos = new ArrayList<String>();

    /** The pictures to go through, handed over before the screen is started. */
    static synchronized void setPhotos(List<String> photos) {
        // Copied, so later changes to the caller's list don't reach the screen.
        pendingPhotos = new ArrayList<String>(photos);
    }

    private List<String> photos;
    private List<GalleryItem> galleries;
    /**
     * Position in photos; reaching photos.size() ends the screen.
     */
    private int index;
    private int movedCount;

    private View rootLayout;
    private View headerLayout;
    private ButtonIcon backButton;
    private TextView titleText;
    private TextView hintText;
    private ImageView photoView;
    private LinearLayout targetsLayout;
    private TextView skipButton;
    private ImageLoader imageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_move);
        if (savedInstanceState != null) {
            // After recreation the saved list is used, and the pending handover is left alone.
            photos = savedInstanceState.getStringArrayList("photos");
            movedCount = savedInstanceState.getInt("movedCount");
        } else {
            synchronized (PhotoMoveActivity.class) {
                photos = pendingPhotos;
                // Emptied once claimed, so a later start without a new setPhotos finds nothing and
                // closes at once.
                pendingPhotos = new ArrayList<String>();
            }
        }
        rootLayout = findViewById(R.id.layout_root);
        headerLayout = findViewById(R.id.layout_title);
        backButton = (ButtonIcon) findViewById(R.id.iv_left);
        titleText = (TextView) findViewById(R.id.tv_title);
        hintText = (TextView) findViewById(R.id.tv_move_hint);
        photoView = (ImageView) findViewById(R.id.iv_photo);
        targetsLayout = (LinearLayout) findViewById(R.id.layout_targets);
        skipButton = (TextView) findViewById(R.id.btn_skip);
        backButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);
        imageLoader = ImageLoaderHelper.getLoader(this);

        GalleryScanner scanner = new GalleryScanner(this);
        scanner.load();
        galleries = scanner.getGalleries();
        // Galleries are rescanned on every creation rather than saved with the state.
        Collections.sort(galleries, new GalleryScanner.GalleryItemComparator());

        applyTheme();
        index = savedInstanceState != null ? savedInstanceState.getInt("index") : 0;
        // Needs photos, galleries and the views in place, so it runs last.
        showCurrent();
    }

    private void applyTheme() {
        ThemeHelper.init(this);
        ThemeHelper.applyBackground(this, rootLayout);
        ThemeHelper.applyTitleBar(this, headerLayout);
        ThemeHelper.applyTitleTextColor(this, titleText, skipButton);
        ThemeHelper.applySubTextColor(this, hintText);
        backButton.setDrawableIcon(getResources().getDrawable(ThemeHelper.getBackIconRes()));
    }

    /** Shows the picture at index with the galleries it can go to, or closes when all are done. */
    private void showCurrent() {
        // Also reached at once when the list is empty.
        if (index >= photos.size()) {
            if (movedCount > 0) {
                ToastUtil.show(this, getString(R.string.tip_photo_moved, movedCount));
            }
            finish();
            return;
        }
        String path = photos.get(index);
        titleText.setText(getString(R.string.photo_move_title, index + 1, photos.size()));
        imageLoader.displayImage(ImageDownloader.Scheme.FILE.wrap(path), photoView, ImageLoaderHelper.previewOptions());

        // A gallery whose path equals this folder is the picture's own and gets no target.
        // Galleries without a path have no folder to move into.
        String folder = new File(path).getParent();
        // Targets from the previous picture are cleared first, since this runs once per picture.
        targetsLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (final GalleryItem gallery : galleries) {
            if (gallery.path == null || gallery.path.equals(folder)) {
                continue;
            }
            TextView target = (TextView) inflater.inflate(R.layout.item_photo_move_target, targetsLayout, false);
            target.setText(gallery.name);
            ThemeHelper.applyTextColor(this, target);
            ThemeHelper.applyHeader(this, target);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moveCurrentTo(gallery);
                }
            });
            targetsLayout.addView(target);
        }
    }

    private void moveCurrentTo(GalleryItem gallery) {
        File source = new File(photos.get(index));
        File target = new File(gallery.path, source.getName());
        String base = source.getName();
        int dot = base.lastIndexOf('.');
        String stem = dot > 0 ? base.substring(0, dot) : base;
        String ext = dot > 0 ? base.substring(dot) : "";
        // Never overwrites: if IMG.jpg exists it tries IMG_1.jpg, IMG_2.jpg and so on. A name
        // whose only dot is its first character, such as .x, keeps it in the stem and gets no
        // extension.
        for (int n = 1; target.exists(); n++) {
            target = new File(gallery.path, stem + "_" + n + ext);
        }
        // When renameTo returns false, for example across storage volumes, the failure is shown
        // and the picture stays where it was.
        if (source.renameTo(target)) {
            // Updates the existing media row, found by the old path, to the new location rather
            // than inserting a new row.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, target.getAbsolutePath());
            values.put(MediaStore.Images.Media.DISPLAY_NAME, target.getName());
            // The bucket id is the hash of the lower-cased folder path, stored as text.
            values.put(MediaStore.Images.Media.BUCKET_ID,
                    String.valueOf(gallery.path.toLowerCase().hashCode()));
            values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, gallery.name);
            try {
                getContentResolver().update(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values,
                        MediaStore.Images.Media.DATA + "=?", new String[]{source.getAbsolutePath()});
            } catch (Exception e) {
                // A failed media update doesn't undo the move; the file has moved, so it still
                // counts.
                e.printStackTrace();
            }
            movedCount++;
        } else {
            ToastUtil.show(this, R.string.tip_photo_move_failed);
        }
        // Also advances after a failure, so a picture that couldn't be moved is not offered again.
        index++;
        showCurrent();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putStringArrayList needs an ArrayList, and photos is only typed as List.
        outState.putStringArrayList("photos", new ArrayList<String>(photos));
        outState.putInt("index", index);
        outState.putInt("movedCount", movedCount);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_left) {
            // Leaves without the moved-count toast, whatever has already moved.
            finish();
        } else if (id == R.id.btn_skip) {
            // Skip changes nothing on disk.
            index++;
            showCurrent();
        }
    }
}
