/*
 * Singleton that runs face detection off the UI thread and turns the results into draggable text
 * labels inside one RelativeLayout. detectFaces queues a FaceDetectTask on a fixed pool of four
 * threads, and the caller's Handler receives the landmark list. collectAttributes copies each
 * face's values into a map keyed by AttrIndex, and the text getters compare those values with
 * thresholds to pick random phrases from string-array resources. addLabel places a LabelView whose
 * DragListener keeps it inside the container and saves its position through LabelStore.
 * releaseInstance shuts the pool down and drops the singleton.
 */
package com.ralralia.photo.facelabel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.module.edit.effect.PriorityThreadFactory;
import com.torrorex.photo.face.AttrIndex;
import com.torrorex.photo.face.FaceLandmarks2;
import com.torrorex.photo.editor.util.DensityUtil;
import com.ralralia.myphoto.R;
import com.ralralia.photo.app.LogUtils;
import com.ralralia.photo.facelabel.view.LabelView;
import com.ralralia.photo.data.LabelStore;
import com.ralralia.photo.menu.LabelInfo;
import com.ralralia.photo.menu.SceneDetail;
import com.ralralia.photo.menu.SceneItem;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FaceLabelManager {

    /**
     * Core and maximum sizes are equal and the queue is unbounded, so at most four detections run
     * at once and the rest wait in order. Core threads do not time out by default, so the
     * four-second keep-alive never shrinks the pool.
     */
    private static final int POOL_CORE_SIZE = 4;

    private static final int POOL_MAX_SIZE = 4;

    private static final int POOL_KEEP_ALIVE = 4;

    private Executor executor = null;
    /**
     * Shared by every caller until releaseInstance sets it back to null.
     */
    public static FaceLabelManager instance;

    private RelativeLayout container;

    /**
     * Package-private so FaceDetectTask can pass it to model loading.
     */
    Context context;

    /**
     * Touch state lives on the manager, so the DragListener of every label reads and writes these
     * same fields.
     */
    int downX;
    int downY;
    boolean moved;

    /**
     * Raw screen position of the previous touch event, used to compute per-event deltas during a
     * move.
     */
    private int lastRawX;
    private int lastRawY;

    private FaceLabelManager(Context context, RelativeLayout layout) {
        this.context = context;
        container = layout;
        // Pool threads come from PriorityThreadFactory, given the name "thread-pool" and
        // Thread.MAX_PRIORITY.
        ThreadFactory factory = new PriorityThreadFactory("thread-pool", Thread.MAX_PRIORITY);
        BlockingQueue<Runnable> taskQueue = new LinkedBlockingDeque<Runnable>();
        executor = new ThreadPoolExecutor(POOL_CORE_SIZE, POOL_MAX_SIZE, POOL_KEEP_ALIVE, TimeUnit.SECONDS, taskQueue, factory);
    }

    /**
     * context and layout are used only when the instance is created; later calls return the
     * existing manager and ignore both arguments until releaseInstance clears it.
     */
    public static FaceLabelManager getInstance(Context context, RelativeLayout layout) {
        if (null == instance) {
            synchronized (FaceLabelManager.class) {
                if (null == instance) {
                    instance = new FaceLabelManager(context, layout);
                }
            }
        }
        return instance;
    }

    private void execute(Runnable task) {
        executor.execute(task);
    }

    /**
     * Returns at once; the result arrives later on handler as message 1031 or 1032.
     */
    public void detectFaces(String infile, Handler handler) {
        Runnable mTask = new FaceDetectTask(this, infile, handler);
        execute(mTask);
    }

    /**
     * Must run before pickMatchingLabel and the text getters, which unbox these entries and throw
     * NullPointerException for a missing key. The pairing of keys to getters is fixed here, and
     * existing entries with the same keys are overwritten.
     */
    public void collectAttributes(Map attributes, FaceLandmarks2 landmarks) {
        attributes.put(AttrIndex.SCORE, landmarks.getAttrI());
        attributes.put(AttrIndex.GLASSES, landmarks.getAttrJ());
        attributes.put(AttrIndex.SMILE, landmarks.getAttrK());
        attributes.put(AttrIndex.MALE, landmarks.getAttrL());
        attributes.put(AttrIndex.YOUNG, landmarks.getAttrM());
        attributes.put(AttrIndex.HAT, landmarks.getAttrN());
        attributes.put(AttrIndex.ATTR_G, landmarks.getAttrO());
        attributes.put(AttrIndex.ATTR_H, landmarks.getAttrP());
        attributes.put(AttrIndex.ATTR_I, landmarks.getAttrQ());
        attributes.put(AttrIndex.ATTR_J, landmarks.getAttrR());
        attributes.put(AttrIndex.ATTR_K, landmarks.getAttrS());
        attributes.put(AttrIndex.ATTR_L, landmarks.getAttrT());
        attributes.put(AttrIndex.ATTR_M, landmarks.getAttrU());
        attributes.put(AttrIndex.ATTR_N, landmarks.getAttrV());
        attributes.put(AttrIndex.ATTR_O, landmarks.getAttrW());
        attributes.put(AttrIndex.ATTR_P, landmarks.getAttrX());
        attributes.put(AttrIndex.ATTR_Q, landmarks.getAttrY());
        attributes.put(AttrIndex.ATTR_R, landmarks.getAttrZ());
        attributes.put(AttrIndex.ATTR_S, landmarks.getAttrA());
        attributes.put(AttrIndex.ATTR_T, landmarks.getAttrB());
        attributes.put(AttrIndex.ATTR_U, landmarks.getAttrC());
        attributes.put(AttrIndex.ATTR_V, landmarks.getAttrD());
        attributes.put(AttrIndex.ATTR_W, landmarks.getAttrE());
        attributes.put(AttrIndex.ANGLE, landmarks.getAngle());
    }

    /**
     * SCORE is scaled to a truncated percentage (0.873 becomes 87) and checked against each
     * detail's inclusive min..max range. Sex 0 is used for males and 1 otherwise. If
     * several details match, the last one wins; if none match, the result is null. A missing SCORE
     * throws NullPointerException on unboxing, and the text getters below behave the same way.
     */
    public SceneDetail pickMatchingLabel(Map<Integer, Float> attributes, SceneItem sceneItem, boolean isMale) {
        SceneDetail detail = null;
        float scoreF = attributes.get(AttrIndex.SCORE);
        LogUtils.debug("123", "score:" + scoreF);
        int score = (int) (scoreF * 100);
        ArrayList<SceneDetail> details = sceneItem.getDetails();
        for (SceneDetail d : details) {
            if (isMale) {// 男的
                if (score >= d.min && score <= d.max && d.sex == 0) {
                    detail = d;
                }
            } else {
                if (score >= d.min && score <= d.max && d.sex == 1) {
                    detail = d;
                }
            }
        }
        return detail;
    }

    /**
     * Values above 0.5 pick the high array; anything else, including exactly 0.5, picks the low
     * one, so a string is always returned.
     */
    public String getYoungText(Map<Integer, Float> attributes, boolean isMale) {
        String result = "";
        if (attributes.get(AttrIndex.YOUNG) > 0.5f) {
            result = isMale ? getRandomString(R.array.face_young_score_high_for_male) : getRandomString(R.array.face_young_score_high_for_female);
        } else {
            result = isMale ? getRandomString(R.array.face_young_score_low_for_male) : getRandomString(R.array.face_young_score_low_for_female);
        }
        return result;
    }

    /**
     * Only values strictly above 0.7 yield text; otherwise the result is null, and callers must
     * handle the missing glasses label.
     */
    public String getGlassesText(Map<Integer, Float> attributes, boolean isMale) {
        String result = null;

        if (attributes.get(AttrIndex.GLASSES) > 0.7f) {
            result = isMale ? getRandomString(R.array.face_glass_score_have_for_male) : getRandomString(R.array.face_glass_score_have_for_female);
        }
        return result;
    }

    /**
     * Same 0.5 split as getYoungText, but with no sex choice; the result is never null.
     */
    public String getSmileText(Map<Integer, Float> attributes) {
        float smileScore = attributes.get(AttrIndex.SMILE);
        if (smileScore > 0.5f) {
            return getRandomString(R.array.face_smile_score_high);
        } else {
            return getRandomString(R.array.face_smile_score_middle);
        }
    }

    /**
     * A value of exactly 0.5 falls into the "no" array.
     */
    public String getGenderText(Map<Integer, Float> attributes) {
        float maleScore = attributes.get(AttrIndex.MALE);
        if (maleScore > 0.5f) {
            return getRandomString(R.array.face_male_score_yes);
        } else {
            return getRandomString(R.array.face_male_score_no);
        }
    }

    /**
     * Returns null unless the HAT value exceeds 0.5.
     */
    public String getHatText(Map<Integer, Float> attributes, boolean isMale) {
        float hatScore = attributes.get(AttrIndex.HAT);
        if (hatScore > 0.5f) {
            return isMale ? getRandomString(R.array.face_wair_hat_score_have_for_male) : getRandomString(R.array.face_wair_hat_score_have_for_female);
        } else {
            return null;
        }
    }

    /**
     * size is passed through DensityUtil.toPx before measuring, and the float width is truncated,
     * so 87.9 reports 87. Null or empty text reports 0 without creating a Paint.
     */
    public int measureTextWidth(String text, int size) {
        if (!TextUtils.isEmpty(text)) {
            Paint p = new Paint();
            p.setTextSize(DensityUtil.toPx(context, size));// 字体尺寸
            int textLength = (int) p.measureText(text, 0, text.length());// 得到总体长度
            return textLength;
        } else {
            return 0;
        }
    }

    /**
     * Picks uniformly from the array with a new Random on each call; an empty array makes
     * nextInt(0) throw IllegalArgumentException.
     */
    public String getRandomString(int arrayID) {
        String[] male_score_yes_tempStrings = context.getResources().getStringArray(arrayID);
        Random random = new Random();
        int index = random.nextInt(male_score_yes_tempStrings.length);
        return male_score_yes_tempStrings[index];
    }

    /**
     * Removes every child of the container, not only the views added by addLabel.
     */
    public void clearLabels() {
        container.removeAllViews();
    }

    /**
     * Position is set through margins from info.x and info.y, the same fields DragListener updates
     * when a drag ends.
     */
    public void addLabel(LabelInfo info) {
        LabelView label = new LabelView(context);
        label.setLabel(info.text);
        label.setLabelInfo(info);
        int x = info.x;
        int y = info.y;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = x;
        layoutParams.topMargin = y;
        label.setOnTouchListener(new DragListener());
        label.setOnClickListener(new ClickListener());
        container.addView(label, layoutParams);
    }

    /**
     * Builds a w by h background from a frame image sliced as a grid. Its columns are 0-40, 40-50,
     * 50-94, 94-104 and 104-144, and its rows are 0-40, 40-55 and 55-102. When isHor is true the
     * image is topFemaleImage, otherwise topMaleImage. sourceType 0 loads it from assets; any
     * other value loads it from a file path.
     */
    public void applyFrameBackground(Context context, TextView tv, int w, int h, SceneItem sceneItem, boolean isHor) {
        Bitmap frameBp = null;
        if (sceneItem.sourceType == 0) {// assets
            try {
                frameBp = BitmapFactory.decodeStream(context.getAssets().open(isHor ? sceneItem.topFemaleImage : sceneItem.topMaleImage));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            frameBp = BitmapFactory.decodeFile(isHor ? sceneItem.topFemaleImage : sceneItem.topMaleImage);
        }
        Bitmap backgroundBp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(backgroundBp);
        Paint p = new Paint();
        // Corners keep their source size, the 44-pixel centre piece stays centred, and the
        // 10-pixel strips stretch to fill the gaps. For w = 200 the top centre spans 78..122, the
        // right corner 160..200, the left strip 40..78 and the right strip 122..160.
        Rect lt = new Rect(0, 0, 40, 40);
        Rect lt_frame = new Rect(0, 0, 40, 40);
        Rect top = new Rect(50, 0, 50 + 44, 40);
        Rect top_frame = new Rect(50, 0, 50 + 44, 40);
        top_frame.left = (w - top.width()) / 2;
        top_frame.right = top_frame.left + top.width();
        Rect rt = new Rect(50 + 54, 0, 50 + 54 + 40, 40);
        Rect rt_frame = new Rect(50 + 54, 0, 50 + 54 + 40, 40);
        rt_frame.left = w - rt.width();
        rt_frame.right = w;

        Rect topC = new Rect(40, 0, 50, 40);
        Rect topC_frame = new Rect(40, 0, 50, 40);
        topC_frame.left = lt.right;
        topC_frame.right = top_frame.left;

        Rect topCb = new Rect(50 + 44, 0, 50 + 44 + 10, 40);
        Rect topCb_frame = new Rect(50 + 44, 0, 50 + 44 + 10, 40);
        topCb_frame.left = top_frame.right;
        topCb_frame.right = rt_frame.left;

        canvas.drawBitmap(frameBp, lt, lt_frame, p);// 画背景
        canvas.drawBitmap(frameBp, topC, topC_frame, p);// 画顶部中间背景
        canvas.drawBitmap(frameBp, top, top_frame, p);// 画上中

        canvas.drawBitmap(frameBp, topCb, topCb_frame, p);// 画顶部中间背景
        canvas.drawBitmap(frameBp, rt, rt_frame, p);

        // The middle row, source rows 40-55, stretches vertically from 40 down to h - 47, where
        // the 47-pixel bottom row begins. Its centre slice covers source columns 40-104 and
        // stretches across the whole inner width.
        Rect left = new Rect(0, 40, 40, 40 + 15);
        Rect left_frame = new Rect(0, 40, 40, h - 15 - 32);
        Rect rightC = new Rect(50 + 54, 40, 50 + 54 + 40, 40 + 15);
        Rect right_frame = new Rect(w - rightC.width(), 40, w, h - 15 - 32);
        Rect leftC = new Rect(40, 40, 40 + 64, 40 + 15);
        Rect leftC_frame = new Rect(40, 40, right_frame.left, h - 15 - 32);
        // 画左边
        canvas.drawBitmap(frameBp, left, left_frame, p);
        canvas.drawBitmap(frameBp, leftC, leftC_frame, p);
        canvas.drawBitmap(frameBp, rightC, right_frame, p);

        // Bottom slices keep their 47-pixel height and are anchored to the bottom edge, using the
        // same centring rule as the top row.
        Rect lb = new Rect(0, 40 + 15, 40, 40 + 15 + 47);
        Rect lb_frame = new Rect(0, h - lb.height(), 40, h);
        Rect bottom = new Rect(50, 40 + 15, 50 + 44, 40 + 15 + 47);
        Rect bottom_frame = new Rect((w - bottom.width()) / 2, h - lb.height(), (w - bottom.width()) / 2 + bottom.width(), h);
        Rect rb = new Rect(50 + 54, 40 + 15, 50 + 54 + 40, 40 + 15 + 47);
        Rect rb_frame = new Rect(w - rb.width(), h - lb.height(), w, h);

        Rect bottomC = new Rect(40, 40 + 15, 50, 40 + 15 + 47);
        Rect bottomC_frame = new Rect(lb_frame.right, h - lb.height(), bottom_frame.left, h);

        Rect rightC_b = new Rect(50 + 44, 40 + 15, 50 + 44 + 10, 40 + 15 + 47);
        Rect rightC_b_frame = new Rect(bottom_frame.right, h - lb.height(), rb_frame.left, h);
        // 画底部
        canvas.drawBitmap(frameBp, lb, lb_frame, p);// 左下角
        canvas.drawBitmap(frameBp, bottomC, bottomC_frame, p);
        canvas.drawBitmap(frameBp, bottom, bottom_frame, p);// 下边背景
        canvas.drawBitmap(frameBp, rightC_b, rightC_b_frame, p);
        canvas.drawBitmap(frameBp, rb, rb_frame, p);// 右下角
        // The drawable keeps backgroundBp; only the decoded frame image is recycled afterwards.
        BitmapDrawable bd = new BitmapDrawable(context.getResources(), backgroundBp);
        tv.setBackground(bd);
        frameBp.recycle();
    }

    /**
     * Moves a label by the raw-coordinate delta between successive touch events and keeps it
     * inside the container.
     */
    class DragListener implements View.OnTouchListener {

        @SuppressLint("NewApi")
        @SuppressWarnings("deprecation")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // moved is cleared on each press and set during a move once the finger is more
                // than 20 px from the press point on either axis.
                moved = false;
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                downX = lastRawX;
                downY = lastRawY;
                break;
            case MotionEvent.ACTION_UP:
                // A position set only by v.layout is undone by the next layout pass, so the final
                // position is copied into fresh margins before it is persisted.
                int ty = v.getTop();
                int tx = v.getLeft();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = tx;
                layoutParams.topMargin = ty;
                v.setLayoutParams(layoutParams);
                // Only labels whose info has an id above -1 are written through LabelStore; any
                // other label keeps its new position on screen only.
                if (((LabelView) v).getLabelInfo() != null && ((LabelView) v).getLabelInfo().id > -1) {
                    LabelInfo info = ((LabelView) v).getLabelInfo();
                    info.x = tx;
                    info.y = ty;
                    LabelStore.updateLabel(info);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                LogUtils.debug("123", "move");
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();
                int dx = rawX - lastRawX;
                int dy = rawY - lastRawY;
                if (rawX - downX > 20 || rawX - downX < -20 || rawY - downY > 20 || rawY - downY < -20) {
                    moved = true;
                }
                int l, r, t, b;
                // Clamping example: with a container 1080 wide and a 200-wide view at left 900, dx
                // 50 gives r = 1150, so the view is pinned to 880..1080. Each edge check sets both
                // sides, so the view's size is unchanged.
                r = v.getRight() + dx;
                l = v.getLeft() + dx;
                b = v.getBottom() + dy;
                t = v.getTop() + dy;
                // 下面判断移动是否超出屏幕
                if (l < 0) {
                    l = 0;
                    r = v.getWidth();
                }
                if (r > container.getWidth()) {
                    l = container.getWidth() - v.getWidth();
                    r = container.getWidth();
                }
                if (t < 0) {
                    t = 0;
                    b = v.getHeight();
                }
                if (b > container.getHeight()) {
                    t = container.getHeight() - v.getHeight();
                    b = container.getHeight();
                }
                v.layout(l, t, r, b);
                // The last position advances on every move, so the next delta is measured from
                // this event and not from the press.
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                break;
            }
            // Returning false lets the view's own touch handling run, so ClickListener still
            // receives clicks.
            return false;
        }

    }

    /**
     * Only logs the click; no label action is attached here.
     */
    class ClickListener implements View.OnClickListener {
        @SuppressLint("NewApi")
        @SuppressWarnings("unused")
        @Override
        public void onClick(View v) {
            LogUtils.debug("123", "onClick");
        }

    }

    /**
     * Clears the static reference and shuts down this manager's pool after queued tasks finish;
     * the next getInstance builds a new manager with new arguments.
     */
    public void releaseInstance() {
        ((ThreadPoolExecutor) executor).shutdown();
        instance = null;
    }
}
