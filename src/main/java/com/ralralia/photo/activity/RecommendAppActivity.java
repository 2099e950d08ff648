/*
 * Builds a themed page with no content logic. onCreate inflates the layout and finds the header
 * parts. It hides both right-hand header slots, sets the title, then paints the background,
 * header, title colour and back icon through ThemeHelper. onClick sends the back button to the
 * normal back behaviour.
 */
package com.ralralia.photo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gc.materialdesign.views.ButtonIcon;
import com.ralralia.myphoto.R;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;

/**
 * The recommended-apps page that Settings' recommend row opens: a themed page titled
 * "Recommended apps" whose back button returns to Settings.
 */
public class RecommendAppActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout rootLayout;
    LinearLayout headerLayout;
    ButtonIcon buttonBack;
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_app);
        rootLayout = (LinearLayout) findViewById(R.id.layout_root);
        headerLayout = (LinearLayout) findViewById(R.id.layout_header1);
        buttonBack = (ButtonIcon) findViewById(R.id.iv_left);
        titleView = (TextView) findViewById(R.id.tv_title);
        findViewById(R.id.tv_right).setVisibility(View.GONE);
        findViewById(R.id.iv_right).setVisibility(View.GONE);
        titleView.setText(R.string.txt_title_recommend);
        buttonBack.setOnClickListener(this);
        // The theme is loaded first, and only then applied to the background, the header and the
        // title, so all three read the same saved theme.
        ThemeHelper.loadTheme(mContext);
        ThemeHelper.applyBackground(mContext, rootLayout);
        ThemeHelper.applyHeader(mContext, headerLayout);
        ThemeHelper.applyTitleColor(mContext, new TextView[]{titleView});
        // ThemeHelper picks the back arrow's drawable id rather than the layout fixing it, so the
        // arrow follows the saved theme like the rest of the header.
        buttonBack.setDrawableIcon(getResources().getDrawable(ThemeHelper.getBackIcon()));
    }

    @Override
    public void onClick(View v) {
        // onCreate gives this listener only to the back button; the id check keeps any other view
        // that reaches it from triggering back.
        if (v.getId() == R.id.iv_left) {
            onBackPressed();
        }
    }
}
