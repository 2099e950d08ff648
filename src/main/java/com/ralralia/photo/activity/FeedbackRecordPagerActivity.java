/*
 * Shows the media items held in AppConfig.mediaItems in a swipeable pager, opening at the intent's
 * position. The activity finishes at once if the list is null or empty. The title shows the
 * 1-based page number and the total, and changes as pages are selected. The header is themed
 * through ThemeHelper, and onDestroy detaches the adapter from the pager.
 */
package com.ralralia.photo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.privacylib.AppConfig;
import com.torrorex.photo.privacylib.anim.DepthPageTransformer;
import com.torrorex.photo.privacylib.model.MediaItem;
import com.torrorex.photo.privacylib.view.AutoNotifyViewPager;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.ralralia.myphoto.R;
import com.ralralia.photo.adapter.FeedbackPagerAdapter;

import java.util.List;
import java.util.Locale;

public class FeedbackRecordPagerActivity extends BaseActivity implements View.OnClickListener, AutoNotifyViewPager.OnPageChangeListener {
    private RelativeLayout rootLayout;

    private LinearLayout headerLayout;
    private ImageView backButton;
    private TextView titleText;

    private ImageView rightButton;
    /**
     * Current page. It starts from the intent extra and is clamped to the last item in onCreate.
     */
    private int currentIndex = 0;
    private AutoNotifyViewPager viewPager;
    private FeedbackPagerAdapter pagerAdapter;
    /**
     * The same list reference is given to the adapter in its constructor and again through
     * setPhotos.
     */
    private List<MediaItem> records;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_feedback_record_pager);
        currentIndex = getIntent().getIntExtra("position", 0);
        records = AppConfig.mediaItems;
        // The early return comes before any view lookup, so nothing is bound or themed when there
        // are no records.
        if (records == null || records.isEmpty()) {
            finish();
            return;
        }

        rootLayout = (RelativeLayout) findViewById(R.id.layout_root_mediapaper);
        backButton = (ImageView) findViewById(R.id.iv_left);
        titleText = (TextView) findViewById(R.id.tv_title);
        rightButton = (ImageView) findViewById(R.id.iv_right);
        viewPager = (AutoNotifyViewPager) findViewById(R.id.viewpager);
        headerLayout = (LinearLayout) findViewById(R.id.layout_header);
        headerLayout.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.GONE);
        backButton.setOnClickListener(this);
        pagerAdapter = new FeedbackPagerAdapter(mContext, records, new FeedbackClickListener(this));
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(this);
        // An index past the end, such as 7 with 5 records, becomes 4.
        if (currentIndex > records.size() - 1) {
            currentIndex = records.size() - 1;
        }
        pagerAdapter.setPhotos(records);
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(currentIndex);
        viewPager.setPageTransformer(true, new DepthPageTransformer());

        updateTitle();
        applyTheme();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check matters because onCreate can finish before the pager is found.
        if (viewPager != null) {
            viewPager.removeAllViews();
            viewPager.setAdapter(null);
            viewPager = null;
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        // Reselecting the same page leaves the title as it is.
        if (currentIndex == arg0) {
            return;
        }
        currentIndex = arg0;
        updateTitle();
    }

    private void updateTitle() {
        if (currentIndex < 0 || currentIndex >= records.size()) {
            return;
        }
        String str = formatTitle(currentIndex);
        titleText.setText(str);
    }

    /**
     * Returns an empty string for a missing list or an out-of-range index. Otherwise it fills
     * photo_index_str with position + 1 and the size, so index 0 of 5 records gives 1 and 5.
     */
    private String formatTitle(int position) {
        if (records == null || records.isEmpty() || position < 0 || position >= records.size()) {
            return "";
        }
        return String.format(Locale.getDefault(), getString(R.string.photo_index_str), position + 1, records.size());
    }

    /**
     * Flips the header between visible and gone.
     */
    protected void toggleHeader() {
        int vsb = View.VISIBLE;
        if (headerLayout.getVisibility() == vsb) {
            vsb = View.GONE;
            headerLayout.setVisibility(vsb);
        } else {
            headerLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void applyTheme() {
        // handle layout colors
        ThemeHelper.init(mContext);
        ThemeHelper.applyBackground(mContext, rootLayout);
        ThemeHelper.applyHeader(mContext, headerLayout);
        ThemeHelper.applyTextColors(mContext, new TextView[]{titleText});
        backButton.setImageResource(ThemeHelper.getIconRes());
    }
}
