/*
 * Hosts the category grid under a title bar with a back button, and re-applies the current theme
 * every time it returns to the foreground.
 */
package com.torrorex.wallpaperclient.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.wallpaperclient.R;

/**
 * The wallpaper categories (the menu opens it, id 10): a title bar over WallpaperCateFragment.
 */
public class WallpaperCateActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout rootLayout;
    private RelativeLayout titleLayout;
    private ImageView backButton;
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_cate_wall);
        rootLayout = (LinearLayout) findViewById(R.id.layout_root_wallpaper_cate);
        titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
        backButton = (ImageView) findViewById(R.id.wallpaper_client_iv_left);
        titleView = (TextView) findViewById(R.id.wallpaper_client_tv_title);
        titleView.setText(R.string.wallpaper_title_wall);
        backButton.setOnClickListener(this);

        // On recreation the fragment manager restores the fragment itself; adding it again would
        // stack a second grid.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.wallpaper_cate_container, new WallpaperCateFragment())
                    .commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Run on each resume rather than in onCreate, so a theme changed on another screen takes
        // effect on return.
        ThemeHelper.setup(this);
        ThemeHelper.applyRootBackground(this, rootLayout);
        ThemeHelper.applyBackground(this, titleLayout);
        ThemeHelper.applyTextColors(this, new TextView[]{titleView});
        backButton.setImageResource(ThemeHelper.getBackIcon());
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener.
        if (v.getId() == R.id.wallpaper_client_iv_left) {
            finish();
        }
    }
}
