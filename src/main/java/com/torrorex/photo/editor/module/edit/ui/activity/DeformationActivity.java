/*
 * Lets the user transform the session bitmap inside a TransformView. When the session has no
 * bitmap, the screen finishes before any view is wired. The right button passes the view's
 * resulting bitmap to applyResult. The reset button asks the view to restore its state. The left
 * button finishes without applying. Resume and pause report to analytics, and resume also opens
 * this screen's interstitial ad.
 */
package com.torrorex.photo.editor.module.edit.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.module.edit.ui.view.deformation.TransformView;
import com.torrorex.photo.editor.ui.BaseActivity;
import com.gc.materialdesign.views.ButtonIcon;
import com.dalriro.pretty.ad.GdtView;
import com.umeng.analytics.MobclickAgent;

public class DeformationActivity extends BaseActivity implements View.OnClickListener {
    ButtonIcon leftButton;
    TextView titleView;
    ButtonIcon rightButton;
    ButtonIcon resetButton;
    TransformView transformView;

    private Bitmap sourceBitmap;

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        GdtView.getInstance().openInterstitial(this, GdtView.PositionID_Interstitial_22);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutId.activity_deformation);
        sourceBitmap = EditorSession.getInstance().getBitmap();
        // Returning here leaves the buttons without listeners and the view without a bitmap, so no
        // click can run on a null source.
        if (null == sourceBitmap) {
            finish();
            return;
        }
        leftButton = (ButtonIcon) findViewById(ResourceIds.Id.iv_left);
        titleView = (TextView) findViewById(ResourceIds.Id.tv_title);
        rightButton = (ButtonIcon) findViewById(ResourceIds.Id.iv_right);
        leftButton.setDrawableIcon(getResources().getDrawable(ResourceIds.Drawable2.black_btn_back));
        resetButton = (ButtonIcon) findViewById(ResourceIds.Id.iv_reset);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);

        titleView.setText(ResourceIds.Strings.edit_color_txt_deformation);

        transformView = (TransformView) findViewById(ResourceIds.Id.transformView);
        // The session bitmap is handed over directly, without the copy that the colour level
        // screen makes.
        transformView.setBitmap(sourceBitmap);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.Id.iv_left) {
            // Finishes directly, so the transform is dropped, whereas the colour level screen goes
            // through onBackPressed.
            finish();
        } else if (id == ResourceIds.Id.iv_right) {
            // The view produces the transformed bitmap, which becomes the applied result.
            applyResult(transformView.getBitmap());
        } else if (id == ResourceIds.Id.iv_reset) {
            transformView.reset();
        }
    }

}
