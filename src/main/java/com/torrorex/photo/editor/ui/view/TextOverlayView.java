/*
 * Fits a private copy of a picture into an area as wide as the display and 182 dp shorter than it,
 * centres it, and draws caption lines near the picture's top and bottom edges onto a transparent
 * overlay bitmap of the same pixel size. drawTexts, setTextsAndSize (reached through render) and
 * scaleText clear and redraw that overlay, and onDraw paints the picture and the overlay through
 * one matrix. Each line's size is lowered one step at a time until the line fits. The fitted size
 * is written back into shared fields, so each line of a caption starts from the size the line
 * before it left.
 */
package com.torrorex.photo.editor.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;

import com.torrorex.photo.editor.util.DensityUtil;

public class TextOverlayView extends ImageView {
    float startX = 0;
    float startY = 0;
    PointF downPoint = new PointF();
    PointF midPoint = new PointF();
    float startDistance = 1f;
    float startAngle = 0;
    Matrix matrix = new Matrix();
    Matrix tempMatrix = new Matrix();
    Matrix savedMatrix = new Matrix();
    Bitmap srcBitmap;
    int viewWidth, viewHeight;

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM = 2;
    String topText, bottomText;


    /**
     * The X fields belong to the top caption and the Y fields to the bottom caption, not to axes;
     * textSize* hold the current working size, and baseTextSize* hold the size that scaleText's
     * percentages multiply.
     */
    public float textSizeX, textSizeY, baseTextSizeX, baseTextSizeY;

    Bitmap textBitmap;
    Canvas textCanvas;
    TextPaint textPaint;
    Paint clearPaint;

    int mode = MODE_NONE;
    int padding;
    boolean outOfBounds = false;
    public int baseSize = 100;
    float defaultTextSize;
    /**
     * Height in view pixels of the band that the film screen keeps above and below the picture;
     * its scroll zones reach three of these in from the picture's top and bottom edges.
     */
    public int spacing;


    public TextOverlayView(Activity activity, Bitmap srcBitmap, int dividend) {
        super(activity);
        // The constructor recycles only this copy below, never the caller's bitmap; copy returns
        // null when no copy can be made.
        this.srcBitmap = srcBitmap.copy(srcBitmap.getConfig(), true);
        if(null == this.srcBitmap) {
            throw new RuntimeException("load path fail!");
        }
        WindowManager mWM = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE); //  屏幕宽（像素，如：480px）
        Display defaultDisplay =  mWM.getDefaultDisplay();
        viewWidth = defaultDisplay.getWidth();
        viewHeight = defaultDisplay.getHeight() - DensityUtil.dipToPx(getContext(), 182);
		// Picks the smaller fit factor. For a 1080 by 1400 area and a 2000 by 3000 picture, scale
		// is 0.54 and scaleY is about 0.467, so the picture becomes 933 by 1400 and is later
		// shifted right by (1080 - 933) / 2 = 73.
		float scale = 1f * this.viewWidth / this.srcBitmap.getWidth();
		float scaleY = 1f * this.viewHeight / this.srcBitmap.getHeight();
		int displayWidth = this.viewWidth;
		int displayHeight = (int)(this.srcBitmap.getHeight() * scale);
		if (scale > scaleY) {
			displayWidth = (int)(this.srcBitmap.getWidth() * scaleY);
			displayHeight = this.viewHeight;
		}
        matrix = new Matrix();
        Bitmap bigBitmap = null;
        try {
          bigBitmap = Bitmap.createScaledBitmap(this.srcBitmap, displayWidth, displayHeight, true);
        } catch (Exception e) {
          e.printStackTrace();
        }
        if(this.srcBitmap != bigBitmap && null != bigBitmap) {
          if (this.srcBitmap != null && !this.srcBitmap.isRecycled()) {
              this.srcBitmap.recycle();
              this.srcBitmap = null;
          }
          this.srcBitmap = bigBitmap;
        }
        padding = DensityUtil.dipToPx(getContext(), 8);

        textBitmap = Bitmap.createBitmap(this.srcBitmap.getWidth(), this.srcBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        textCanvas = new Canvas(textBitmap);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    	this.matrix.postTranslate((viewWidth - displayWidth) / 2, (viewHeight - displayHeight) / 2);
        // With a width of 933 and a dividend of 10 this is 93. A dividend of 0 gives float
        // infinity, which the cast turns into Integer.MAX_VALUE, so the quarter-height cap below
        // sets the size.
        baseSize = (int) (1.0f * this.srcBitmap.getWidth() / dividend);
        textSizeX = baseSize;
        textSizeY = baseSize;
        // A 933 by 200 picture with a dividend of 10 starts at 50, a quarter of its height,
        // instead of 93.
        float y = textBitmap.getHeight() / 4f;
        if(y < baseSize) {
            textSizeX = y;
            textSizeY = y;
        }
        defaultTextSize = textSizeX;
        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public int getSpaceHeight() {
    	return (viewHeight - getSrcHeight()) / 2;
    }

    public int getSrcHeight() {
    	if(null != srcBitmap && !srcBitmap.isRecycled()) {
    		return srcBitmap.getHeight();
    	}
    	return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.drawBitmap(srcBitmap, matrix, null);
        canvas.restore();

        canvas.drawBitmap(textBitmap, matrix, null);
    }

    public void drawTexts(final String topStr, final String bottomStr) {
        this.topText = topStr;
        this.bottomText = bottomStr;

        // Each string is drawn whole as one line, and reset true makes the fitted sizes the new
        // base sizes for scaleText.
        textCanvas.drawPaint(clearPaint);
        drawLine(topStr, true,true, true);
        drawLine(bottomStr, false,true, true);
        invalidate();
    }


    /**
     *
     * textViewX、Y,缩放系数
     */
    public void setTextsAndSize(final String topStr, final String bottomStr, float textViewX, float textViewY) {
        this.topText = topStr;
        this.bottomText = bottomStr;

        // Starting from the default keeps earlier shrinking from carrying over. The two calls only
        // measure (applyIt false), so the base sizes come from each caption's longest line, and
        // scaleText then clears and draws.
        this.textSizeX = this.textSizeY = this.defaultTextSize;
        drawLine(pickLongestLine(topText), true,true, false);
        drawLine(pickLongestLine(bottomText), false,true, false);
        scaleText(textViewX, textViewY);
    }

    private String pickLongestLine(String text) {
      // Returns the longest of at most the first three lines, and the earlier line wins a tie: for
      // ab, abcd, x and a longer fourth line it returns abcd. Null, empty, or text that splits
      // into nothing comes back as is.
      String str = null;
      final String[] strs = !TextUtils.isEmpty(text) ? text.split("\n") : null;
      if (null != strs && strs.length > 0) {
        int l = strs.length, n = l > 3 ? 3 : l;
        str = strs[0];
        for (int i = 1; i < n; i ++) {
          if (str.length() < strs[i].length()) {
            str = strs[i];
          }
        }
      } else {
        str = text;
      }

      return str;
    }

    /**
     *
     * @param topOrBottom true top;false bottom
     */
    private void drawLine(final String text,final boolean topOrBottom, final boolean reset, final boolean applyIt) {
      drawLineAtLen(text, topOrBottom, reset, applyIt,0);
    }

    private void drawLineAtLen(final String text,final boolean topOrBottom, final boolean reset, final boolean applyIt, int n) {
      // Fitting leaves its final size in the paint, which is read back below, so the stored size
      // may be smaller than the one passed in.
      int x = fitTextWidth(text, topOrBottom ?textSizeX:textSizeY);
      final Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
      // offset is the gap between the font's top and ascent lines. With size 93, offset 4 and
      // padding 20, top rows n = 0 and 1 get baselines 109 and 202; on a 1400-high overlay, bottom
      // rows get 1376 and 1283.
      int offset = Math.abs(fontMetricsInt.top - fontMetricsInt.ascent);
      int y = 0;
      if (topOrBottom) {
        textSizeX = textPaint.getTextSize();
        if (reset) baseTextSizeX = textSizeX;
        y = (int)(textSizeX - offset + padding + n * textSizeX);
      } else {
        textSizeY = textPaint.getTextSize();
        if (reset) baseTextSizeY = textSizeY;
        y = (int)(textCanvas.getHeight() - offset - padding - n * textSizeY);
      }

      if (applyIt) {
        // Drawing black stroke-and-fill first and white fill over it gives white letters with a
        // black outline; the other order would leave the letters black.
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setColor(Color.BLACK);
        textPaint.setStrokeWidth(3);
        textCanvas.drawText(text, x, y, textPaint);

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        textPaint.setStrokeWidth(0);
        textCanvas.drawText(text, x, y, textPaint);
      }

    }

    /**
     * Returns the left x that centres the text between the paddings. When the text is too wide or
     * too tall, it retries at size - 1, one recursion per step, with no floor in this method.
     */
    private int fitTextWidth(String text, float size) {
      //高度小的话，图片上的文字显示不出来
      textPaint.setTextSize(size);
      int width = measureTextWidth(0, text, textPaint);
      // With an overlay 933 wide, padding 20 and text 800 wide, x = 46 and the method returns 66;
      // text 900 wide makes x negative, so the size drops.
      int x = (textCanvas.getWidth() - padding * 2 - width) / 2;
      final Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
      // Seven line heights must fit into the picture height: 110 times 7 is 770, which is under
      // 1400.
      int lineHeight = Math.abs(fontMetricsInt.bottom - fontMetricsInt.top) * 7;
      if (x > 0 && lineHeight < srcBitmap.getHeight()) {
          return x + padding;
      } else {
          return fitTextWidth(text, size -1);
      }
  }
    /**
     * Sums the width of each character measured alone, so no spacing between pairs is counted. It
     * rounds half up and never returns less than w, which is 0 at the call site.
     */
    private int measureTextWidth(int w, String text, Paint paint) {
        float ww = 0;
        for (int i = 0, len = TextUtils.isEmpty(text) ? 0 : text.length(); i < len; i ++) {
            String chart = String.valueOf(text.charAt(i));
            ww += paint.measureText(chart);
        }
        return (int)(0.5f + ww) >= w ? (int)(0.5f + ww) : w;
    }

    public void scaleText(final float textViewSx, final float textViewSy) {
        // A base of 93 at 150 percent gives 139.5. The draw below fits every line again and may
        // shrink it, while the base sizes stay unchanged.
        textSizeX = baseTextSizeX * textViewSx / 100;
        textSizeY = baseTextSizeY * textViewSy / 100;

        textCanvas.drawPaint(clearPaint);
        drawLines(topText, true);
        drawLines(bottomText, false);
        invalidate();
    }

    /**
     * 水印有多行时,默认显示最大3行。
     */
    private void drawLines(String text, final boolean topOrBottom) {
      // Draws at most three lines. Top rows run downward; bottom rows fill upward from the edge,
      // so lines A, B, C and D put C on row 0, B above it, then A, and D is dropped.
      final String[] strs = !TextUtils.isEmpty(text) ? text.split("\n") : null;
      if (null != strs) {
        int l = strs.length;
        int n = l > 3 ? 3 : l; // 水印 默认支持最多三行
        if (topOrBottom) {
            // a. 顶部，文本从上到下排列
            for (int i = 0; i < n; i ++) {
                drawLineAtLen(strs[i], topOrBottom, false, true, i);
            }
        } else {
            // b. 底部，文本从下到上排列
            for (int i = n - 1, len = 0; i >= 0; i --, len ++) {
                drawLineAtLen(strs[i], topOrBottom, false, true, len);
            }
        }
      } else {
        drawLine(text, topOrBottom, false, true);
      }
    }

    /**
     * The film screen's captions: primary text at the top edge, secondary at the bottom edge, each
     * at its size in percent of the base size (100 = base).
     */
    public void render(String primary, String secondary, int primaryStyle, int secondaryStyle) {
        setTextsAndSize(primary, secondary, primaryStyle, secondaryStyle);
    }

    /**
     * A new bitmap of the picture as shown (at its display size) with the texts drawn on it.
     */
    public Bitmap getResultBitmap() {
        // The result is sized like the scaled picture, not the view, and has no on-screen shift;
        // the overlay lines up at (0, 0) because both bitmaps have the same size.
        Bitmap result = srcBitmap.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawBitmap(textBitmap, 0, 0, null);
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Declining every touch keeps matrix at the centring shift set in the constructor.
        return false;
    }


    /**
     * Maps the four picture corners through tempMatrix by hand. It returns true when the mapped
     * top edge is shorter than a third of the view width or longer than three times it, or when
     * all corners sit in one outer third of the view.
     */
    private boolean isOutOfBounds() {
        boolean b = false;
        float[] values = new float[9];
        tempMatrix.getValues(values);//新的matrix
        float x1 = values[Matrix.MSCALE_X] * 0 + values[Matrix.MSKEW_X] * 0 + values[Matrix.MTRANS_X];
        float y1 = values[Matrix.MSKEW_Y] * 0 + values[Matrix.MSCALE_Y] * 0 + values[Matrix.MTRANS_Y];
        float x2 = values[Matrix.MSCALE_X] * srcBitmap.getWidth() + values[Matrix.MSKEW_X] * 0 + values[Matrix.MTRANS_X];
        float y2 = values[Matrix.MSKEW_Y] * srcBitmap.getWidth() + values[Matrix.MSCALE_Y] * 0 + values[Matrix.MTRANS_Y];
        float x3 = values[Matrix.MSCALE_X] * 0 + values[Matrix.MSKEW_X] * srcBitmap.getHeight() + values[Matrix.MTRANS_X];
        float y3 = values[Matrix.MSKEW_Y] * 0 + values[Matrix.MSCALE_Y] * srcBitmap.getHeight() + values[Matrix.MTRANS_Y];
        float x4 = values[Matrix.MSCALE_X] * srcBitmap.getWidth() + values[Matrix.MSKEW_X] * srcBitmap.getHeight() + values[Matrix.MTRANS_X];
        float y4 = values[Matrix.MSKEW_Y] * srcBitmap.getWidth() + values[Matrix.MSCALE_Y] * srcBitmap.getHeight() + values[Matrix.MTRANS_Y];
        double d1 = Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
        if (d1 < viewWidth / 3 || d1 > viewWidth * 3) {
            b = true;
        } else if ((x1 < viewWidth / 3 && x2 < viewWidth / 3 && x3 < viewWidth / 3 && x4 < viewWidth / 3)
                || (x1 > viewWidth * 2 / 3 && x2 > viewWidth * 2 / 3 && x3 > viewWidth * 2 / 3 && x4 > viewWidth * 2 / 3)
                ||  (y1 < viewHeight / 3 && y2 < viewHeight / 3 && y3 < viewHeight / 3 && y4 < viewHeight / 3)
                || (y1 > viewHeight * 2 / 3 && y2 > viewHeight * 2 / 3 && y3 > viewHeight * 2 / 3 && y4 > viewHeight * 2 / 3)
                ){
            b = true;
        }
        return b;
    }

    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private void calcMidPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    private float calcRotation(MotionEvent event) {
        double x = event.getX(0) - event.getX(1);
        double y = event.getY(0) - event.getY(1);
        double radians = Math.atan2(y, x);
        return (float) Math.toDegrees(radians);
    }

    public Bitmap applyText(String text) {
        // Draws into srcBitmap itself, so the view's own picture keeps the text. Top lines are
        // redrawn only when text is non-empty and differs from topText; bottom lines are redrawn
        // on the same terms against bottomText.
        Bitmap resBitmap = srcBitmap;
        Canvas canvas = new Canvas(resBitmap);
        textCanvas.drawPaint(clearPaint);
        if (!TextUtils.isEmpty(text) && !text.equals(topText)) {
            drawLines(topText, true);
        }
        if (!TextUtils.isEmpty(text) && !text.equals(bottomText)) {
            drawLines(bottomText, false);
        }

        canvas.drawBitmap(textBitmap, 0, 0,null);
        return resBitmap;
    }
}
