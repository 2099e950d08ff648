/*
 * Lets the user choose between downloading wallpapers over Wi-Fi only or over any network, and
 * gives other code the stored choice through isWifiOnly. onCreate shows the saved value in the
 * check box, and onCheckedChanged writes each change straight back. onResume reapplies the theme
 * colours and back icon every time the screen comes to the front.
 */
package com.torrorex.wallpaperclient.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.wallpaperclient.R;

/**
 * The wallpaper client's network setting: whether wallpapers download over Wi-Fi only or over
 * any network (the default). WallpaperNetworkDialog opens it.
 */
public class WallpaperSettingActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * isWifiOnly and onCheckedChanged must use the same file and key, or the box and the readers
     * of the setting would disagree.
     */
    private static final String PREFS = "wallpaper_setting";
    private static final String KEY_WIFI_ONLY = "wifi_only";

    private LinearLayout rootLayout;
    private RelativeLayout titleLayout;
    private ImageView backButton;
    private TextView titleView;
    private TextView wifiOnlyText;

    /** True when wallpapers may download over Wi-Fi only. */
    public static boolean isWifiOnly(Context context) {
        // With nothing saved yet the answer is false, so downloads use any network until the box
        // is first checked.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_WIFI_ONLY, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_setting_wall);
        rootLayout = (LinearLayout) findViewById(R.id.layout_root_wallpaper_setting);
        titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
        backButton = (ImageView) findViewById(R.id.wallpaper_client_iv_left);
        titleView = (TextView) findViewById(R.id.wallpaper_client_tv_title);
        wifiOnlyText = (TextView) findViewById(R.id.setting_wifi_only_tv);
        CheckBox wifiOnly = (CheckBox) findViewById(R.id.setting_wifi_only_cb);
        titleView.setText(R.string.set_net_work_type);
        backButton.setOnClickListener(this);
        // The saved value is set before the listener is attached, so showing it does not trigger a
        // write of the same value.
        wifiOnly.setChecked(isWifiOnly(this));
        wifiOnly.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // isWifiOnly sees the change immediately.
        getSharedPreferences(PREFS, MODE_PRIVATE).edit().putBoolean(KEY_WIFI_ONLY, isChecked).apply();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ThemeHelper.setup(this);
        ThemeHelper.applyRootBackground(this, rootLayout);
        ThemeHelper.applyBackground(this, titleLayout);
        ThemeHelper.applyTextColors(this, new TextView[]{titleView, wifiOnlyText});
        backButton.setImageResource(ThemeHelper.getBackIcon());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.wallpaper_client_iv_left) {
            finish();
        }
    }
}
