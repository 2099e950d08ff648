/*
 * Lets the user adjust colour levels of the session bitmap, one channel at a time. When no bitmap
 * is in the session, the screen finishes immediately. Each slider move in ColorLevelView
 * re-renders the levels of all four channels through EffectRenderer. The rendered bitmap is shown
 * and becomes the result, and the channel histogram is reloaded from it. Switching channels
 * reloads the histogram and re-renders. The right button passes the current result to applyResult,
 * and the left button goes back without applying.
 */
package com.torrorex.photo.editor.module.edit.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.module.edit.listener.ChannelChangeListener;
import com.torrorex.photo.editor.module.edit.listener.ColorTouchListener;
import com.torrorex.photo.editor.module.edit.effect.EffectRenderer;
import com.torrorex.photo.editor.module.edit.ui.view.ColorChannelView;
import com.torrorex.photo.editor.module.edit.ui.view.ColorLevelView;
import com.torrorex.photo.editor.module.senior.listener.EffectCallback;
import com.torrorex.photo.editor.module.senior.listener.SeniorFilterListener;
import com.torrorex.photo.editor.ui.BaseActivity;
import com.dalriro.pretty.ad.GdtView;
import com.umeng.analytics.MobclickAgent;

public class ColorLevelActivity extends BaseActivity implements View.OnClickListener, ChannelChangeListener,
        ColorTouchListener, SeniorFilterListener {

    ImageView leftButton;
    TextView titleView;
    ImageView rightButton;
    ImageView imageView;
    Bitmap sourceBitmap, currentBitmap;

    ColorLevelView levelView;
    ColorChannelView channelView;

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Each resume, including a return from another screen, opens this screen's interstitial
        // ad.
        GdtView.getInstance().openInterstitial(this, GdtView.PositionID_Interstitial_21);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutId.edit_activity_color_level);
        sourceBitmap = EditorSession.getInstance().getBitmap();
        if (null == sourceBitmap) {
            finish();
            return;
        }
        // A mutable copy, so that applying before any render still hands over a separate bitmap
        // rather than the session's own.
        currentBitmap = sourceBitmap.copy(sourceBitmap.getConfig(), true);
        imageView = (ImageView) findViewById(ResourceIds.Id.iv_image);
        leftButton = (ImageView) findViewById(ResourceIds.Id.iv_left);
        titleView = (TextView) findViewById(ResourceIds.Id.tv_title);
        rightButton = (ImageView) findViewById(ResourceIds.Id.iv_right);
        leftButton.setImageResource(ResourceIds.Drawable2.black_btn_back);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        titleView.setText(ResourceIds.Strings.edit_color_txt_color_level);

        levelView = (ColorLevelView) findViewById(ResourceIds.Id.colorLevelView);
        channelView = (ColorChannelView) findViewById(ResourceIds.Id.layout_bottom);

        channelView.setChannelListener(this);
        levelView.setTouchListener(this);

        imageView.setImageBitmap(sourceBitmap);
        // 初始化色阶图
        EffectRenderer.loadChannelHistogram(context, (SeniorFilterListener) this, sourceBitmap, levelView.getChannel());

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.Id.iv_left) {
            onBackPressed();
        } else if (id == ResourceIds.Id.iv_right) {
            // Commits whatever onLevelApplied last stored, or the initial copy if no render has
            // finished.
            applyResult(currentBitmap);
        }
    }

    /**
     * Called when a render starts; it changes nothing, so the previous image stays shown until the
     * result arrives.
     */
    public void onLevelReset() {
    }

    public void onLevelApplied(Bitmap bitmap) {
        currentBitmap = bitmap;
        imageView.setImageBitmap(currentBitmap);

        // Here the histogram is taken from the rendered result, while onChannelChanged takes it
        // from the source.
        EffectRenderer.loadChannelHistogram(context, (SeniorFilterListener) this, currentBitmap, levelView.getChannel());
    }

    @Override
    public void onBezierChangedHistogram(Bitmap bitmap) {
        levelView.setHistogram(bitmap);
    }

    @Override
    public void onChannelChanged(int channel) {
        levelView.setChannel(channel);
        EffectRenderer.loadChannelHistogram(context, (SeniorFilterListener) this, sourceBitmap, channel);
        // Re-renders so the new channel's stored slider values take effect together with the
        // others.
        updateLevelValues();
    }

    /**
     * Press and release do nothing; only onMove triggers a render.
     */
    @Override
    public void onDown(View view) {
    }

    @Override
    public void onUp(View v, float value) {

    }

    @Override
    public void onMove(View v, float value) {

        // The slider must move first, because updateLevelValues reads the channel fields that
        // moveSlider updates.
        levelView.moveSlider(v, value);
        updateLevelValues();
    }

    /**
     * Runs after every slider move and channel switch. It passes the channels in the order 3, 2,
     * 1, 0, each as in-low, gamma, in-high, out-low, out-high.
     */
    private void updateLevelValues() {

        int in_low = 0, out_low = 0, in_high = 0, out_high = 0;
        float gamma = 1.0f;
        int channel = levelView.getChannel();
        if (channel == 0) {
            in_low = levelView.channel0InLow;
            gamma = levelView.channel0Gamma;
            in_high = levelView.channel0InHigh;
            out_low = levelView.channel0OutLow;
            out_high = levelView.channel0OutHigh;
        } else if (channel == 3) {
            in_low = levelView.channel3InLow;
            gamma = levelView.channel3Gamma;
            in_high = levelView.channel3InHigh;
            out_low = levelView.channel3OutLow;
            out_high = levelView.channel3OutHigh;
        } else if (channel == 2) {
            in_low = levelView.channel2InLow;
            gamma = levelView.channel2Gamma;
            in_high = levelView.channel2InHigh;
            out_low = levelView.channel2OutLow;
            out_high = levelView.channel2OutHigh;
        } else if (levelView.getChannel() == 1) {
            in_low = levelView.channel1InLow;
            gamma = levelView.channel1Gamma;
            in_high = levelView.channel1InHigh;
            out_low = levelView.channel1OutLow;
            out_high = levelView.channel1OutHigh;
        }
        // The levels of all four channels are rendered from the untouched source; onLevelApplied
        // takes the result.
        EffectRenderer.colorLevels(context, new LevelCallback(), sourceBitmap,
                levelView.channel3InLow, levelView.channel3Gamma, levelView.channel3InHigh, levelView.channel3OutLow,
                levelView.channel3OutHigh, levelView.channel2InLow, levelView.channel2Gamma, levelView.channel2InHigh,
                levelView.channel2OutLow, levelView.channel2OutHigh, levelView.channel1InLow, levelView.channel1Gamma,
                levelView.channel1InHigh, levelView.channel1OutLow, levelView.channel1OutHigh, levelView.channel0InLow,
                levelView.channel0Gamma, levelView.channel0InHigh, levelView.channel0OutLow, levelView.channel0OutHigh);
    }


    /**
     * The renders' callback. It is not the activity itself, whose onStart is the lifecycle's.
     */
    class LevelCallback implements EffectCallback {
        @Override
        public void onStart() {
            onLevelReset();
        }

        /**
         * The rendered bitmap replaces currentBitmap, and the histogram is refreshed from it.
         */
        @Override
        public void onFinish(Bitmap bitmap) {
            onLevelApplied(bitmap);
        }
    }
}
