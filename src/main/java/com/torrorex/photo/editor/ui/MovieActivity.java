/*
 * All state lives in the activity: the source bitmap from EditorSession, the window's height and
 * top edge in source pixels, and the three texts with their sizes. Every change to the window is
 * shown by showMovie, which rebuilds the whole still and replaces the movie view inside
 * imageLayout, so movieView always refers to the newest view. Touches on imageLayout fill
 * scrollHolder and post a MovieScrollRunnable on the base handler, and scrollMovie reposts it
 * while scrollHolder.scrolling is true. The title and caption dialogs reach the activity through
 * the listener objects built in onClick.
 */
package com.torrorex.photo.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gc.materialdesign.views.ButtonIcon;
import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.dialog.EditMovieDialog;
import com.torrorex.photo.editor.dialog.SaveCueDialog;
import com.torrorex.photo.editor.ui.view.TextOverlayView;

/**
 * Film (EditToolRegistry.TOOL_FILM): the picture becomes a film still. A wide window of it
 * (2.35:1, the whole picture when it is wider) sits between two black bands; the top band carries
 * the primary caption and the bottom band the secondary one, each typed in EditMovieDialog (tap
 * the caption rows; upper-cased by MovieTextSaveListener). The header shows the film's title, typed
 * the same way (MovieTitleListener). Holding a finger near the top or bottom edge of the window
 * moves it up or down over a taller picture (MovieScrollRunnable). Sure hands the still as shown
 * to EditorSession; back with changes asks first (SaveCueDialog: 3 saves, 4 leaves).
 */
public class MovieActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Width to height of the film window.
     */
    private static final float FILM_RATIO = 2.35f;
    /**
     * Caption size in percent of TextOverlayView's base size.
     */
    private static final int STYLE_NORMAL = 100;
    /**
     * Time between two steps while a finger is held in a scroll zone.
     */
    private static final int SCROLL_DELAY = 100;

    SaveCueDialog confirmDialog;
    EditMovieDialog movieDialog;
    TextOverlayView movieView;
    TextView titleView;
    /**
     * Starts as the edit_txt_movie_title string in onCreate and is the text the title dialog opens
     * with.
     */
    String movieTitle;
    /**
     * Captions start empty, so the first still carries no text.
     */
    String primaryText = "";
    String secondaryText = "";
    /**
     * Passed with the captions to TextOverlayView.render on every rebuild.
     */
    int primaryStyle = STYLE_NORMAL;
    int secondaryStyle = STYLE_NORMAL;
    /**
     * Set by a saved title or caption; back then asks before leaving.
     */
    boolean titleChanged;
    /**
     * The photo the editor opened (intent_uri_edit_image).
     */
    Uri moviePath;

    FrameLayout imageLayout;
    ButtonIcon leftButton, rightButton;
    /**
     * Every still is cut from this bitmap, and onDestroy recycles it.
     */
    private Bitmap sourceBitmap;
    /**
     * Height of the film window and its top edge, in the picture's pixels.
     */
    private int windowHeight;
    private int windowTop;
    /**
     * One holder serves the activity's whole life. Each new MovieScrollRunnable gets this same
     * object, so the touch listener's updates reach whichever runnable is posted.
     */
    private final ScrollHolder scrollHolder = new ScrollHolder(this);
    /**
     * The most recently posted runnable, kept so it can be taken off the handler before a new one
     * is posted or when the finger lifts.
     */
    private MovieScrollRunnable scrollRunnable;

    /**
     * What the scroll runnable reads: whether a finger is held, and where (in the movie view's
     * coordinates).
     */
    static class ScrollHolder {
        /**
         * Cleared on ACTION_UP and ACTION_CANCEL; scrollMovie reposts only while it is true.
         */
        boolean scrolling;
        /**
         * The y of the last down or move event on imageLayout, which the movie view fills.
         */
        int scrollY;
        final MovieActivity movieActivity;

        ScrollHolder(MovieActivity activity) {
            movieActivity = activity;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sourceBitmap = EditorSession.getInstance().getBitmap();
        // The check comes before setContentView, so a missing picture closes the screen without
        // inflating the layout; onDestroy's null check covers this path.
        if (sourceBitmap == null) {
            finish();
            return;
        }
        setContentView(ResourceIds.LayoutId.edit_activity_movie);
        moviePath = getIntent().getParcelableExtra("intent_uri_edit_image");
        titleView = (TextView) findViewById(ResourceIds.Id.tv_title);
        imageLayout = (FrameLayout) findViewById(ResourceIds.Id.layout_image);
        leftButton = (ButtonIcon) findViewById(ResourceIds.Id.iv_left);
        rightButton = (ButtonIcon) findViewById(ResourceIds.Id.iv_right);

        movieTitle = getString(ResourceIds.Strings.edit_txt_movie_title);
        titleView.setText(movieTitle);

        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();
        // The window is as tall as the width allows at 2.35:1, capped by the picture's height. For
        // 2350x1500 it is round(2350/2.35)=1000 rows, with top (1500-1000)/2=250. For 4000x1000
        // the cap gives 1000 rows at top 0, which is the whole picture.
        windowHeight = Math.min(height, Math.round(width / FILM_RATIO));
        windowTop = (height - windowHeight) / 2;
        // Called only after windowHeight and windowTop are set, because showMovie reads both.
        showMovie();

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        titleView.setOnClickListener(this);
        findViewById(ResourceIds.Id.layout_ttext).setOnClickListener(this);
        findViewById(ResourceIds.Id.layout_btext).setOnClickListener(this);
        // The listener sits on the layout rather than on the movie view, because that view is
        // replaced on every rebuild.
        imageLayout.setOnTouchListener(new ScrollTouchListener());
    }

    /**
     * Builds the still (band, window, band) and shows it with the captions in a new movie view.
     */
    private void showMovie() {
        int width = sourceBitmap.getWidth();
        // Each band is a fifth of the window and at least one pixel. A 1000-row window gives
        // 200-row bands and a 1400-row still.
        int band = Math.max(1, windowHeight / 5);
        Bitmap frame = Bitmap.createBitmap(width, windowHeight + 2 * band, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.BLACK);
        // Copies the source rows windowTop to windowTop+windowHeight, at full width and unscaled,
        // into the space between the bands.
        canvas.drawBitmap(sourceBitmap, new Rect(0, windowTop, width, windowTop + windowHeight),
                new Rect(0, band, width, band + windowHeight), null);
        // A base text size of 60% of a band: width / dividend = 0.6 * band.
        int dividend = Math.max(1, Math.round(width / (0.6f * band)));
        // With width 2350 and band 200, dividend is round(2350/120)=20, which gives a base size of
        // 117.5 px against the 120 px target.
        movieView = new TextOverlayView(this, frame, dividend);
        // Spacing is set in the view's source pixels, so the band height is scaled by srcHeight
        // over the frame's height; when the two heights match, spacing equals the band.
        float scale = (float) movieView.getSrcHeight() / frame.getHeight();
        // The frame is recycled only after the view has been built and measured from it; nothing
        // below reads it.
        frame.recycle();
        movieView.spacing = Math.round(band * scale);
        movieView.render(primaryText, secondaryText, primaryStyle, secondaryStyle);
        // The previous movie view is removed first, so the layout never holds more than one.
        imageLayout.removeAllViews();
        imageLayout.addView(movieView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Moves the film window a twentieth of the picture up or down (within the picture) and, while
     * the finger is still held, runs the scroll check again shortly.
     */
    void scrollMovie(boolean up) {
        // The step is a twentieth of the picture's height, at least one row, and the top is
        // clamped to the range 0 to height-windowHeight. With height 1500 and a 1000-row window
        // the step is 75 and the top stays within 0 to 500, so one step up from 250 gives 175.
        int step = Math.max(1, sourceBitmap.getHeight() / 20);
        int top = up ? windowTop - step : windowTop + step;
        top = Math.max(0, Math.min(top, sourceBitmap.getHeight() - windowHeight));
        // At an edge the clamped top equals the old one, so no rebuild happens and titleChanged is
        // left as it was.
        if (top != windowTop) {
            windowTop = top;
            titleChanged = true;
            showMovie();
        }
        if (scrollHolder.scrolling) {
            // The runnable in the field is reposted, so the touch listener can still remove it
            // through scrollRunnable.
            handler.postDelayed(scrollRunnable, SCROLL_DELAY);
        }
    }

    void saveMovie() {
        // Hands over whatever the current movie view returns; since showMovie replaces the view,
        // this is always the newest rebuild.
        returnResult(movieView.getResultBitmap());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.Id.iv_left) {
            onBackPressed();
        } else if (id == ResourceIds.Id.iv_right) {
            saveMovie();
        } else if (id == ResourceIds.Id.tv_title) {
            // Each tap builds a fresh dialog and listener. For the captions, the flag picks the
            // top band (true) or the bottom band (false).
            openMovieDialog(movieTitle, new MovieTitleListener(this));
        } else if (id == ResourceIds.Id.layout_ttext) {
            openMovieDialog(primaryText, new MovieTextSaveListener(this, true));
        } else if (id == ResourceIds.Id.layout_btext) {
            openMovieDialog(secondaryText, new MovieTextSaveListener(this, false));
        }
    }

    private void openMovieDialog(String text, EditMovieDialog.SaveListener listener) {
        movieDialog = new EditMovieDialog(this, text);
        movieDialog.setListener(listener);
        movieDialog.show();
    }

    @Override
    public void onBackPressed() {
        // When no text was saved and the window never moved, back leaves at once.
        if (!titleChanged) {
            super.onBackPressed();
            return;
        }
        confirmDialog = new SaveCueDialog(this);
        confirmDialog.setOnDismissListener(new MovieDismissListener(this));
        confirmDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // sourceBitmap is null when onCreate finished early, and the check covers that path.
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
        }
    }

    /**
     * A press (or move) records where the finger is and runs the scroll check; lifting it stops
     * the scrolling.
     */
    class ScrollTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    // Each down or move removes the pending runnable and posts a new one, and the
                    // new one reads the updated scrollY.
                    scrollHolder.scrollY = (int) event.getY();
                    if (scrollRunnable != null) {
                        handler.removeCallbacks(scrollRunnable);
                    }
                    scrollRunnable = new MovieScrollRunnable(scrollHolder);
                    handler.post(scrollRunnable);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Clearing the flag stops scrollMovie from reposting, even when a runnable is
                    // running at that moment.
                    scrollHolder.scrolling = false;
                    if (scrollRunnable != null) {
                        handler.removeCallbacks(scrollRunnable);
                    }
                    break;
            }
            // Returning true for every event, down included, keeps the rest of the gesture coming
            // to this listener.
            return true;
        }
    }
}
