/*
 * Shows a static declaration screen, with title, content and team-credit texts under a themed
 * header with a back button. onCreate binds the views, sets the title, and applies theme colours
 * and the back icon. It hides the team credit outside Chinese locales. Each resume and pause is
 * reported to MobclickAgent, and each resume also asks GdtView to open the interstitial for
 * PositionID_Interstitial_05.
 */
package com.ralralia.photo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.photo.d.AppBarHelper;
import com.gc.materialdesign.views.ButtonIcon;
import com.dalriro.pretty.ad.GdtView;
import com.ralralia.myphoto.R;
import com.ralralia.photo.utils.PhotoUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 声明
 */
@SuppressWarnings("deprecation")
public class DeclareActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout layoutRoot;
    LinearLayout layoutHeader1;
    ButtonIcon btnBack;
    TextView tvTitle;
    TextView tvDeclareTitle;
    TextView tvDeclareContent;
    TextView tvDeclareTeam;

    @Override
    protected void onResume() {
        // Calling super first keeps BaseActivity's PhotoActions logging for this page.
        super.onResume();
        MobclickAgent.onResume(this);
        // Runs on every resume, including each return to this screen from another one.
        GdtView.getInstance().openInterstitial(this, GdtView.PositionID_Interstitial_05);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_declare);
        layoutRoot = (LinearLayout) findViewById(R.id.layout_root);
        btnBack = (ButtonIcon) findViewById(R.id.iv_left);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        layoutHeader1 = (LinearLayout) findViewById(R.id.layout_header1);
        tvDeclareTitle = (TextView) findViewById(R.id.tv_declare_title);
        tvDeclareContent = (TextView) findViewById(R.id.tv_declare_content);
        tvDeclareTeam = (TextView) findViewById(R.id.tv_declare_team);

        tvTitle.setText(R.string.title_declare_title);
        btnBack.setOnClickListener(this);
        // Runs after all views are bound, since it passes each of them to the theme helper.
        setupTheme();

        // The team credit is shown to Chinese-language users only.
        if(!PhotoUtils.isChineseLocale()){
            tvDeclareTeam.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume so that each visit is both opened and closed in
        // analytics.
        MobclickAgent.onPause(this);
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

    private void setupTheme() {
        // init must come before the apply calls, which read the theme it sets up.
        AppBarHelper.ThemeHelper.init(mContext);
        AppBarHelper.ThemeHelper.applyRootBackground(mContext, layoutRoot);
        AppBarHelper.ThemeHelper.applyTitleBackground(mContext, layoutHeader1);
        AppBarHelper.ThemeHelper.applyTitleTextColor(mContext, new TextView[]{tvTitle, tvDeclareTitle});
        AppBarHelper.ThemeHelper.applyContentTextColor(mContext, new TextView[]{tvDeclareContent, tvDeclareTeam});
        // ButtonIcon takes a Drawable, so the theme's icon resource id is resolved through
        // getResources().getDrawable; the class-level SuppressWarnings covers that deprecated
        // call.
        btnBack.setDrawableIcon(getResources().getDrawable(AppBarHelper.ThemeHelper.getBackIcon()));
    }
}
