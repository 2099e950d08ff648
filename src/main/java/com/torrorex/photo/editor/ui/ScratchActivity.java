/*
 * Two bitmaps are loaded in onCreate and handed to ScratchView, which does all the drawing and
 * builds the composite. The activity wires each button to a listener object that is given the
 * activity. The polygon path runs from AnchorView through ScratchRegionClickListener, which stores
 * clipRegion, to ApplyRegionTask, whose outline goes to scratchView.scratchPath. The left button
 * goes back, and the right one hands the composite to returnResult.
 */
package com.torrorex.photo.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Region;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.gc.materialdesign.views.ButtonIcon;
import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.ui.view.AnchorView;
import com.torrorex.photo.editor.ui.view.ScratchView;
import com.torrorex.photo.editor.util.BitmapUtil;
import com.torrorex.photo.editor.util.UriPathResolver;

/**
 * Scratch: the editor's current picture lies on top of the photo as it was opened (the file the
 * intent's intent_uri_edit_image names). Scratch strokes rub the top picture away so the photo
 * under it shows (btn_scratch), eraser strokes paint it back (btn_eraser), the seek bar sets the
 * stroke width, and btn_anchor shows an AnchorView on which a polygon is tapped out; iv_pre rubs
 * away its inside. The sure button hands the picture as shown to EditorSession.
 */
public class ScratchActivity extends BaseActivity implements View.OnClickListener {
    ScratchView scratchView;
    AnchorView drawView;
    /**
     * The polygon's inside, set by ScratchRegionClickListener before it runs ApplyRegionTask.
     */
    Region clipRegion;
    SeekBar sizeBar;
    ButtonIcon leftButton, rightButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The top layer is the editor's working picture; without it the screen closes before any
        // layout is inflated.
        Bitmap top = EditorSession.getInstance().getBitmap();
        if (top == null) {
            finish();
            return;
        }
        Uri uri = getIntent().getParcelableExtra("intent_uri_edit_image");
        // A uri that does not resolve, or a file that fails to decode, falls through to the copy
        // below.
        String path = UriPathResolver.resolvePath(this, uri);
        Bitmap under = path == null ? null : BitmapUtil.decodeFile(path, 2048, 2048);
        if (under == null) {
            // Without the opened photo the top picture lies on itself.
            under = BitmapUtil.copyBitmap(top);
        }
        setContentView(ResourceIds.LayoutId.edit_activity_scratch);
        scratchView = (ScratchView) findViewById(ResourceIds.Id.scratchView);
        drawView = (AnchorView) findViewById(ResourceIds.Id.anchorView);
        sizeBar = (SeekBar) findViewById(ResourceIds.Id.seekbar);
        leftButton = (ButtonIcon) findViewById(ResourceIds.Id.iv_left);
        rightButton = (ButtonIcon) findViewById(ResourceIds.Id.iv_right);

        // The layers are set before init, which is passed the tag "scratch" and the resolved path;
        // the path is null when the uri did not resolve.
        scratchView.setBitmaps(top, under);
        scratchView.init("scratch", path);

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        findViewById(ResourceIds.Id.btn_scratch).setOnClickListener(new ScratchHideClickListener(this));
        findViewById(ResourceIds.Id.btn_eraser).setOnClickListener(new ScratchResetClickListener(this));
        findViewById(ResourceIds.Id.btn_anchor).setOnClickListener(new ScratchShowClickListener(this));
        findViewById(ResourceIds.Id.iv_pre).setOnClickListener(new ScratchRegionClickListener(this));
        sizeBar.setOnSeekBarChangeListener(new ScratchSizeListener(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.Id.iv_left) {
            onBackPressed();
        } else if (id == ResourceIds.Id.iv_right) {
            // A null composite leaves the screen open and hands nothing over.
            Bitmap result = scratchView.composeLayers();
            if (result != null) {
                returnResult(result);
            }
        }
    }

    /**
     * Turns clipRegion into its outline off the main thread, then rubs that outline away and hides
     * the polygon.
     */
    class ApplyRegionTask extends AsyncTask<Void, Void, Path> {
        @Override
        protected Path doInBackground(Void... params) {
            // Runs on a worker thread. clipRegion must be set before the task is executed, or this
            // call fails on null.
            return clipRegion.getBoundaryPath();
        }

        @Override
        protected void onPostExecute(Path path) {
            // Back on the main thread, the outline is scratched away and the polygon view is
            // hidden.
            scratchView.scratchPath(path);
            drawView.setVisibility(View.GONE);
        }
    }
}
