/*
 * Lays out text labels as rows of coloured chips and groups the rows into pager pages. A new row
 * starts when the next chip would exceed the screen width minus the page padding. All pages are
 * built once in the constructor and kept in pages, so instantiateItem only attaches a prebuilt
 * view and destroyItem detaches it. Chip widths come from measureLabelWidth, which measures text
 * with a lazily created Paint. Backgrounds cycle through five drawables by label index.
 */
package com.ralralia.photo.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.wallpaperclient.ui.adapter.BasePagerAdapter;
import com.torrorex.photo.editor.util.DensityUtil;
import com.ralralia.myphoto.R;
import com.ralralia.photo.callback.LabelCallback;
import com.ralralia.photo.menu.HistoryLabel;

import java.util.ArrayList;
import java.util.List;

public class HistoryLabelPagerAdapter extends BasePagerAdapter {

    /**
     * Usable row width in pixels, computed on the first buildPages call while it is still 0.
     */
    private int maxLineWidth = 0;

    private int pagePadding = 12;// 单位：dp

    /**
     * Chip margin in dp, used for both the left and right margins. Doubled, it is also part of
     * every measured label width.
     */
    private int tagMargin = 4;

    private int lineMargin = 4;

    private int labelPadding = 12;

    private int labelHeight = 0;

    private int textSize = 14;

    /**
     * A page is closed only once it already holds more than this many rows, so with the default 1
     * each page carries up to two rows.
     */
    private int maxRowsPerPage = 1;

    private Paint paint;

    /**
     * Pixel padding added to every measured label. It is set together with paint on the first
     * measurement, so it is 0 until then.
     */
    private int textPadding;

    private int screenWidth;

    private List<View> pages;

    private Context context;

    LabelCallback listener;

    private LinearLayout.LayoutParams wrapParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createPageView(container, position);
    }

    public HistoryLabelPagerAdapter(Context context, List<HistoryLabel> labels, LabelCallback listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        // Raw display width in pixels; a 1080-pixel-wide screen gives 1080.
        screenWidth = wm.getDefaultDisplay().getWidth();

        pages = buildPages(labels);
    }

    public HistoryLabelPagerAdapter(Context context, List<HistoryLabel> labels, LabelCallback listener, int pagePadding) {
        super(context);
        this.context = context;
        this.listener = listener;
        // pagePadding must be assigned before buildPages runs, because maxLineWidth is derived
        // from it during that call.
        this.pagePadding = pagePadding;
        WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();

        pages = buildPages(labels);
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    /**
     * Pages are reused views rather than freshly inflated ones, so destroyItem must remove a page
     * from the container before it can be added again.
     */
    public View createPageView(ViewGroup container, int position) {
        final View view = pages.get(position);
        container.addView(view, -1, -1);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    private List<View> buildPages(List<HistoryLabel> allLabels) {
        List<View> pages = new ArrayList<View>();

        LinearLayout page = new LinearLayout(context);
        page.setLayoutParams(wrapParams);
        page.setOrientation(LinearLayout.VERTICAL);

        // A null or empty label list gives no pages, so getCount returns 0.
        if (allLabels == null || allLabels.isEmpty()) {
            return pages;
        }

        page.setVisibility(View.VISIBLE);
        page.removeAllViews();
        if (maxLineWidth == 0) {
            // With a 1080-pixel screen at density 3 and pagePadding 12, each row gets 1080 - 72 =
            // 1008 pixels.
            maxLineWidth = screenWidth - DensityUtil.dp2px(context, pagePadding * 2); // 左右页边距
        }

        // 标签间隔
        int marginX = DensityUtil.dp2px(context, tagMargin);
        int marginY = DensityUtil.dp2px(context, tagMargin);
        int lineMarginTop = DensityUtil.dp2px(context, lineMargin);
        int lineMarginBottom = DensityUtil.dp2px(context, lineMargin);

        int lineWidth = 0;
        LinearLayout line = new LinearLayout(context);

        int len;
        int j;
        // Labels with empty text are skipped, but j still advances, so the background follows the
        // label's index in the full list.
        for (j = 0, len = allLabels.size(); j < len; j++) {
            String tag = allLabels.get(j).label;
            if (TextUtils.isEmpty(tag)) {
                continue;
            }
            // 每个标签的LinearLayout.LayoutParams
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            TextView tv = new TextView(context);
            tv.setLayoutParams(params);
            tv.setText(tag);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            tv.setPadding(DensityUtil.dp2px(context, labelPadding), 0,
                    DensityUtil.dp2px(context, labelPadding), 0);
            setTagBackground(tv, j);
            tv.setTextColor(context.getResources().getColor(R.color.theme_txt_common_white));
            tv.setOnClickListener(new HistoryLabelClickListener(this));
            if (labelHeight == 0) {
                // The chip height is fixed at 30 dp on the first non-empty label and is reused as
                // the row height.
                labelHeight = DensityUtil.dp2px(context, 30.0F);
            }

            LinearLayout.LayoutParams tagSrcParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    labelHeight);
            tagSrcParams.leftMargin = marginX;
            tagSrcParams.rightMargin = marginY;
            tagSrcParams.gravity = Gravity.CENTER_VERTICAL;

            // lineWidth sums measured widths only; the left and right chip margins are covered by
            // the textPadding inside each measurement.
            int tagWidth = measureLabelWidth(tag);
            lineWidth += tagWidth;
            // When this label would overflow, the current row is closed and the label starts a new
            // row whose width is just its own. If the very first label already overflows, the
            // still-empty row is dropped instead of added.
            if (lineWidth > maxLineWidth) {

                if (Build.VERSION.SDK_INT < 8) {
                }
                LinearLayout.LayoutParams lineParams =
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                labelHeight);
                lineParams.topMargin = lineMarginTop;
                lineParams.bottomMargin = lineMarginBottom;

                if (line.getChildCount() > 0) {
                    // 当前页行数超过上限时换新的一页
                    if (page.getChildCount() > maxRowsPerPage) {
                        pages.add(page);

                        page = new LinearLayout(context);
                        page.setLayoutParams(wrapParams);
                        page.setOrientation(LinearLayout.VERTICAL);
                    }
                    page.addView(line, lineParams);
                }
                line = new LinearLayout(context);
                line.addView(tv, tagSrcParams);
                lineWidth = tagWidth;
            } else {
                line.addView(tv, tagSrcParams);
            }
        }

        if (Build.VERSION.SDK_INT < 8) {
        }
        LinearLayout.LayoutParams lineParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        labelHeight);
        lineParams.bottomMargin = 0;

        // The loop has no break, so j always equals len here, and the last row is always appended
        // with no bottom margin.
        if (j == len) {
            page.addView(line, lineParams);
        }

        // If every label was empty, the page still holds one empty row of height 0 and is returned
        // as a single page.
        if (page.getChildCount() >= 1) {
            pages.add(page);
        }
        return pages;
    }

    /**
     * Width = measured text + textPadding + twice labelPadding, all in pixels. At density 2, text
     * measuring 60 pixels gives 60 + 16 + 48 = 124. Empty text measures 0.
     */
    private int measureLabelWidth(String content) {
        int tagWidth = 0;
        if (!TextUtils.isEmpty(content)) {
            if (paint == null) {
                paint = new Paint();
                paint.setTextSize(DensityUtil.sp2px(context, textSize));
                textPadding = DensityUtil.dp2px(context, tagMargin) * 2;
            }
            tagWidth = (int) paint.measureText(content, 0, content.length()) + textPadding
                    + DensityUtil.dp2px(context, labelPadding) * 2;
        }
        return tagWidth;
    }

    /**
     * The index modulo 5 picks one of five backgrounds; index 7 gives tag3. A negative index
     * leaves a negative remainder and falls to the default tag1.
     */
    public void setTagBackground(TextView textView, int position) {
        switch (position % 5) {
            case 0:
                textView.setBackgroundResource(R.drawable.tag1);
                break;
            case 1:
                textView.setBackgroundResource(R.drawable.tag2);
                break;
            case 2:
                textView.setBackgroundResource(R.drawable.tag3);
                break;
            case 3:
                textView.setBackgroundResource(R.drawable.tag4);
                break;
            case 4:
                textView.setBackgroundResource(R.drawable.tag5);
                break;

            default:
                textView.setBackgroundResource(R.drawable.tag1);
                break;
        }
    }
}
