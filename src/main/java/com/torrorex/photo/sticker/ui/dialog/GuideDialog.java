/*
 * Full-screen guide dialog shown once. showIfFirstEnter shows it only while StickerSettings
 * reports a first entry, and any dismissal clears that flag, so later calls return false without
 * showing it. The guide image is chosen by the default locale's language. Tapping the image opens
 * MediaActivity and closes the dialog, while tapping the surrounding base view only closes it.
 */
package com.torrorex.photo.sticker.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.torrorex.photo.decorate.DecorateResources;
import com.torrorex.photo.privacylib.activity.MediaActivity;
import com.torrorex.photo.sticker.util.StickerSettings;

import java.util.Locale;

/**
 * 指导对话框
 */
public class GuideDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener {

    /**
     * 基础视图
     */
    private View guideBaseView;
    /**
     * 指导菜单图像
     */
    private ImageView guideMenuView;

    /**
     * 初始化
     */
    public GuideDialog(Context context) {
        super(context, DecorateResources.StyleIds.decorate_style_dialog_menu);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Clearing the decor padding and matching the parent in both directions makes the guide
        // layout cover the full window.
        window.getDecorView().setPadding(0, 0, 0, 0);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setWindowAnimations(DecorateResources.StyleIds.decorate_style_dialog_menu);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(DecorateResources.LayoutIds.decorate_res_guide_layout);
        guideMenuView = (ImageView) findViewById(DecorateResources.ViewIds.decorate_guide_menu_iv);
        guideBaseView = findViewById(DecorateResources.ViewIds.decorate_guide_base_view);
        guideBaseView.setOnClickListener(this);
        guideMenuView.setOnClickListener(this);
        // Registering here means every dismissal path, including a back press or a tap on either
        // view, reaches onDismiss and clears the first-enter flag.
        setOnDismissListener(this);
        // Only the language code is compared, so zh_TW gets the Chinese image as well as zh_CN;
        // every other language gets the English one.
        if (Locale.CHINA.getLanguage().equals(Locale.getDefault().getLanguage())) {
            guideMenuView.setImageResource(DecorateResources.Drawable2.remaind_use_res_guide);
        } else {
            guideMenuView.setImageResource(DecorateResources.Drawable2.remaind_use_res_guide_en);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == DecorateResources.ViewIds.decorate_guide_menu_iv) {
            // The activity is started before dismiss, so the dismiss listener still runs
            // afterwards and marks the guide as seen.
            openMediaActivity();
            dismiss();
        } else if (v.getId() == DecorateResources.ViewIds.decorate_guide_base_view) {
            dismiss();
        }
    }

    /**
     * 打开媒体活动
     */
    private void openMediaActivity() {
        final Intent intent = new Intent(getContext(), MediaActivity.class);
        intent.putExtra("privacy_type", 5);
        getContext().startActivity(intent);
    }

    /**
     * 如果是第一次输入则显示
     */
    public boolean showIfFirstEnter() {
        // Returns the flag as read before showing, so the caller learns whether the guide was
        // shown on this call; the flag itself is cleared only when the dialog is dismissed.
        boolean firstEnter = StickerSettings.isFirstEnter();
        if (firstEnter) {
            show();
        }
        return firstEnter;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        StickerSettings.setFirstEnter(false);
    }


    /**
     * is first enter sp file name.
     */
    private static final String SP_FILE_NAME = "is_first_enter_sp_file_name";
    /**
     * is first enter key
     */
    private static final String FIRST_ENTER_KEY = "is_first_enter";



}
