/*
 * Builds the settings screen as a column of rows. Each row's child views are looked up once into
 * an ItemHolder kept in the row's tag, then filled by setupItem according to a numeric row type.
 * onClick dispatches on the clicked view's id to start other screens, open web pages, share, check
 * for updates, clear the cache or flip the two cleaner switches stored in CleanerPrefs. Background
 * results come back through handCustomMessage: code 1 shows cacheSize, code 2 ends a cache clear
 * and code 5 carries update data to compare with the installed version. setupItem must run before
 * applyTheme, which onResume calls each time the screen returns, because applyTheme restyles views
 * that setupItem saved into fields.
 */
package com.ralralia.photo.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.format.Formatter;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.photo.cleaner.config.CleanerPrefs;
import com.torrorex.photo.privacylib.activity.LockActivity;
import com.torrorex.photo.privacylib.activity.PwdResetActivity;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.photo.theme.manager.ThemeManager;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.gc.materialdesign.views.ButtonIcon;
import com.ralralia.myphoto.R;
import com.ralralia.photo.MediaItem;
import com.ralralia.photo.dialog.UpdateDialog;
import com.ralralia.photo.model.UpdateInfo;
import com.ralralia.photo.sdk.launcher.FeedbackLauncher;
import com.ralralia.photo.sdk.launcher.UpdateLauncher;
import com.ralralia.photo.util.FeedbackHelper;
import com.torrorex.wallpaperclient.util.NetworkUtil;
import com.ralralia.photo.util.PackageUtil;
import com.ralralia.photo.util.PathUtils;
import com.ralralia.photo.util.PhotoActions;
import com.ralralia.photo.util.SettingPrefs;
import com.ralralia.photo.util.ShareUtil;
import com.ralralia.photo.util.UpdateParser;
import com.ralralia.photo.util.VersionUtil;
import com.ralralia.photo.util.WebHost;
import com.ralralia.photo.utils.PhotoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Registers itself as the single click listener for every row and the back button, so onClick must
 * tell them apart by view id.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Reused by each click that starts a screen through an Intent built here; it only ever holds
     * the most recent such Intent.
     */
    Intent launchIntent;
    LinearLayout rootLayout;
    LinearLayout headerLayout;
    ButtonIcon backButton;
    TextView titleView;
    TextView rightText;
    ButtonIcon rightIconButton;

    ImageView recommendIcon;
    TextView recommendTitle;
    ImageView feedbackIcon;
    TextView feedbackTitle;
    ImageView helpIcon;
    TextView helpTitle;
    ImageView updateIcon;
    TextView updateTitle;
    ImageView shareIcon;
    TextView shareTitle;
    ImageView arrowInvite;
    ImageView arrowFeedback;
    ImageView arrowHelp;
    ImageView arrowTheme;
    ImageView arrowThanks;
    ImageView slimIcon;
    TextView slimTitle;
    TextView slimToast;
    ImageView similarIcon;
    TextView similarTitle;
    TextView similarToast;
    ImageView themeIcon;
    TextView themeTitle;
    TextView themeValue;
    ImageView thanksIcon;
    TextView thanksTitle;
    private ImageView updateAnim;
    private ImageView cacheAnim;
    private AnimationDrawable updateDrawableAnim;
    private AnimationDrawable cacheDrawableAnim;
    /**
     * Byte count read by the code 1 branch of handCustomMessage; a value of 0 or less shows the
     * no-cache text instead of a formatted size.
     */
    long cacheSize;
    /**
     * Keeps the last update dialog built, including one that was never shown because the activity
     * was finishing.
     */
    private UpdateDialog updateDialog;
    View pwdSettingItem;
    View recommendationItem;
    View shareItem;
    View helpItem;
    View cacheItem;
    View checkItem;
    View pwdResetItem;
    View slimItem;
    View similarItem;
    View feedbackItem;
    View themeItem;
    View thankItem;
    /**
     * Badge on the feedback row; it shows the unread count from SettingPrefs and is hidden once
     * the row is clicked.
     */
    TextView feedbackBadge;
    /**
     * Theme mode read when the theme row is set up; onThemeChanged compares against it so the
     * screen is restyled only when the mode really changed.
     */
    private int themeMode;

    View separatorLine1, separatorLine2, separatorLine3, separatorLine4, separatorLine5;
    View separatorLine6, separatorLine7, separatorLine8, separatorLine9, separatorLine10;
    View separatorLine11, separatorLine12, separatorLine13, separatorLine14, separatorLine15, separatorLine16;
    TextView lastTitle;
    View declareItem;
    ImageView declareIcon;
    TextView declareTitle;
    ImageView arrowDeclare;
    View privacyItem;
    TextView privacyTitle;
    ImageView privacyIcon;
    ImageView arrowPrivacy;
    View facebookItem;
    TextView facebookTitle;
    ImageView facebookIcon;
    ImageView arrowFacebook;
    View instagramItem;
    TextView instagramTitle;
    ImageView instagramIcon;
    ImageView arrowInstagram;

    @Override
    protected void handCustomMessage(Message msg) {
        super.handCustomMessage(msg);
        // Formats cacheSize with the platform Formatter, e.g. 1536000 bytes reads as about 1.5 MB
        // (units and rounding depend on the platform version). The holder is already in the tag
        // because setupItem ran for cacheItem in onCreate.
        if (msg.what == 1) {// 缓存大小
            ItemHolder holder = (ItemHolder) cacheItem.getTag();
            if (cacheSize > 0) {
                String androidSize = Formatter.formatFileSize(mContext, cacheSize);
                holder.value.setText(androidSize);
            } else {
                holder.value.setText(getString(R.string.tip_no_cache));
            }
        } else if (msg.what == 2) {// 缓存清理完成
            // Stops the frame animation and puts the static cache icon back on the same ImageView
            // that setupItem saved as cacheAnim.
            if (cacheDrawableAnim != null) {
                cacheDrawableAnim.stop();
                if (cacheAnim != null) {
                    cacheAnim.setImageResource(R.drawable.cache);
                }
            }
            ItemHolder holder = (ItemHolder) cacheItem.getTag();
            holder.value.setText(getString(R.string.tip_no_cache));
            ToastUtil.showToast(mContext, getString(R.string.tip_clear, Formatter.formatFileSize(mContext, (Long) msg.obj)));
        } else if (msg.what == 5) {// 检查更新结果
            // Stops the spinner started by startUpdateAnimation before the result is examined, so
            // the icon stops turning on every outcome, including no data.
            if (updateDrawableAnim != null) {
                updateDrawableAnim.stop();
                if (updateAnim != null) {
                    updateAnim.setImageResource(R.drawable.update);
                }
            }
            // msg.obj must be a String; null or empty means there is nothing to offer, so the
            // no-update toast shows and the method returns.
            String data = (String) msg.obj;
            if (data == null || "".equals(data)) {
                ToastUtil.showToast(mContext, R.string.tip_no_update);
                return;
            }
            // A parse that yields null is handled the same way as no data.
            UpdateInfo finfo = UpdateParser.parse(data);
            Log.d("SettingActivity", String.valueOf(finfo));
            if (finfo == null) {
                ToastUtil.showToast(mContext, R.string.tip_no_update);
                return;
            }
            int localVersion = VersionUtil.getVersionCode(mContext);
            int newVersion = finfo.getVersionCode();
            // Only a strictly higher remote version code opens the dialog: local 12 against remote
            // 13 shows it, while 12 against 12 or 11 shows the no-update toast.
            if (newVersion > localVersion) {
                showUpdateDialog(finfo);
            } else {
                ToastUtil.showToast(mContext, R.string.tip_no_update);
            }
        }
    }

    /**
     * Builds the dialog from the parsed info with true as its third argument, and shows it only
     * while the activity is not finishing, since showing a window for a finishing activity can
     * fail.
     */
    private void showUpdateDialog(final UpdateInfo info) {
        updateDialog = new UpdateDialog(mContext, info, true);
        if (!isFinishing()) {
            updateDialog.show();
        }
    }

    /**
     * Loads the layout, copies the QR code asset if needed, wires every row to onClick, fills the
     * rows through setupItem and styles the header; the theme colors and icons are applied later
     * by onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Runs on the main thread before any view lookup; the copy happens only when the target
        // file is missing or empty.
        copyQrCodeAsset();
        rootLayout = (LinearLayout) findViewById(R.id.layout_root_setting);
        headerLayout = (LinearLayout) findViewById(R.id.layout_header);
        backButton = (ButtonIcon) findViewById(R.id.iv_left);
        titleView = (TextView) findViewById(R.id.tv_title);
        rightText = (TextView) findViewById(R.id.tv_right);
        rightIconButton = (ButtonIcon) findViewById(R.id.iv_right);

        pwdSettingItem = findViewById(R.id.layout_pwd_setting);
        // The password setting, password reset, slim and similar rows are hidden, yet they still
        // get listeners and setupItem calls below, so their holders exist for the toggles and for
        // applyTheme.
        pwdSettingItem.setVisibility(View.GONE);

        recommendationItem = findViewById(R.id.layout_recommendation);
        shareItem = findViewById(R.id.layout_share);

        feedbackItem = findViewById(R.id.layout_feedback);
        helpItem = findViewById(R.id.layout_help);
        cacheItem = findViewById(R.id.layout_cache);
        pwdResetItem = findViewById(R.id.layout_pwd_reset);
        pwdResetItem.setVisibility(View.GONE);
        slimItem = findViewById(R.id.layout_slim);
        slimItem.setVisibility(View.GONE);
        similarItem = findViewById(R.id.layout_similar);
        similarItem.setVisibility(View.GONE);
        checkItem = findViewById(R.id.layout_check);
        themeItem = findViewById(R.id.layout_theme);
        thankItem = findViewById(R.id.layout_thank);
        declareItem = findViewById(R.id.layout_declare);
        privacyItem = findViewById(R.id.layout_privacy_policy);
        facebookItem = findViewById(R.id.layout_facebook);
        instagramItem = findViewById(R.id.layout_instagram);

        separatorLine3 = findViewById(R.id.view_line_3);
        separatorLine4 = findViewById(R.id.view_line_4);
        separatorLine6 = findViewById(R.id.view_line_6);
        separatorLine7 = findViewById(R.id.view_line_7);
        separatorLine8 = findViewById(R.id.view_line_8);
        separatorLine9 = findViewById(R.id.view_line_9);
        separatorLine10 = findViewById(R.id.view_line_10);
        separatorLine11 = findViewById(R.id.view_line_11);
        separatorLine12 = findViewById(R.id.view_line_12);
        separatorLine13 = findViewById(R.id.view_line_13);
        separatorLine14 = findViewById(R.id.view_line_14);
        separatorLine15 = findViewById(R.id.view_line_15);
        separatorLine16 = findViewById(R.id.view_line_16);

        pwdSettingItem.setOnClickListener(this);
        recommendationItem.setOnClickListener(this);
        shareItem.setOnClickListener(this);
        helpItem.setOnClickListener(this);
        cacheItem.setOnClickListener(this);
        pwdResetItem.setOnClickListener(this);
        slimItem.setOnClickListener(this);
        similarItem.setOnClickListener(this);
        checkItem.setOnClickListener(this);
        backButton.setOnClickListener(this);
        feedbackItem.setOnClickListener(this);
        themeItem.setOnClickListener(this);
        thankItem.setOnClickListener(this);
        declareItem.setOnClickListener(this);
        privacyItem.setOnClickListener(this);
        facebookItem.setOnClickListener(this);
        instagramItem.setOnClickListener(this);

        // Each number selects a branch in setupItem; 7 and 12 have no branch and are not passed
        // here. Every call must stay, because applyTheme reads icon, title and arrow fields that
        // only these calls assign.
        setupItem(pwdSettingItem, 0);
        setupItem(recommendationItem, 1);
        setupItem(feedbackItem, 2);
        setupItem(cacheItem, 3);
        setupItem(checkItem, 4);
        setupItem(shareItem, 5);
        setupItem(pwdResetItem, 6);
        setupItem(helpItem, 8);
        setupItem(slimItem, 9);
        setupItem(similarItem, 10);
        setupItem(themeItem, 11);
        setupItem(thankItem, 13);
        setupItem(declareItem, 14);
        setupItem(privacyItem, 15);
        setupItem(facebookItem, 16);
        setupItem(instagramItem, 17);
        // The cache row's size is measured once the row's holder exists.
        new Thread(new CacheClearRunnable(this, false)).start();

        // Sets a white header and the screen title; applyTheme in onResume then replaces the
        // header background and the back icon with the theme's values.
        headerLayout.setBackgroundResource(R.color.white);
        rightIconButton.setVisibility(View.GONE);
        rightText.setVisibility(View.GONE);
        titleView.setText(R.string.txt_setting);
        backButton.setDrawableIcon(getResources().getDrawable(R.drawable.btn_back_selector));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Finds the row's child views only on the first call and caches them in an ItemHolder set as
     * the row's tag, so later calls, handCustomMessage and onClick reuse them. Every call resets
     * the row background and title color, then the type branch sets the icon, text and visible
     * right-side views, and saves views into fields for applyTheme, the animations and the badge.
     */
    private void setupItem(View item, int type) {
        ItemHolder holder = (ItemHolder) item.getTag();
        if (holder == null) {
            holder = new ItemHolder();
            holder.icon = (ImageView) item.findViewById(R.id.iv_icon);
            holder.title = (TextView) item.findViewById(R.id.tv_title);
            holder.toast = (TextView) item.findViewById(R.id.tv_toast);
            holder.rightLayout = item.findViewById(R.id.layout_right);
            holder.rightIcon = (ImageView) item.findViewById(R.id.iv_right);
            holder.value = (TextView) item.findViewById(R.id.tv_right);
            holder.tip = (TextView) item.findViewById(R.id.tv_tip);
            item.setTag(holder);
        }
        item.setBackgroundResource(R.drawable.bg_setting_item_selector);
        holder.title.setTextColor(getResources().getColor(R.color.color_setting_text));

        if (type == 0) {// 密码设置
            holder.icon.setImageResource(R.drawable.privacysettings);
            holder.title.setText(R.string.title_private_setting);
            holder.value.setVisibility(View.GONE);
            holder.rightLayout.setVisibility(View.GONE);
        } else if (type == 1) {// 推荐应用
            holder.icon.setImageResource(R.drawable.recommendapplication);
            holder.title.setText(R.string.txt_title_recommend);
            holder.value.setVisibility(View.GONE);
            holder.rightLayout.setVisibility(View.VISIBLE);
            arrowInvite = holder.rightIcon;
            recommendIcon = holder.icon;
            recommendTitle = holder.title;
        } else if (type == 2) {// 意见反馈
            holder.icon.setImageResource(R.drawable.opinion);
            holder.title.setText(R.string.menu_feedback_btn);
            holder.value.setVisibility(View.GONE);
            holder.rightLayout.setVisibility(View.VISIBLE);
            feedbackIcon = holder.icon;
            feedbackTitle = holder.title;
            arrowFeedback = holder.rightIcon;
            feedbackBadge = holder.tip;
            // A stored count above 0 is shown in the badge, e.g. 3 reads "3"; 0 or less hides the
            // badge.
            if (SettingPrefs.getFeedbackCount(mContext) > 0) {
                feedbackBadge.setVisibility(View.VISIBLE);
                feedbackBadge.setText(String.valueOf(SettingPrefs.getFeedbackCount(mContext)));
            } else {
                feedbackBadge.setVisibility(View.GONE);
            }
        } else if (type == 3) {// 清除缓存
            // cacheAnim is the icon that the code 2 branch resets after a clear; the value text is
            // left for the code 1 branch to fill.
            cacheAnim = holder.icon;
            holder.icon.setImageResource(R.drawable.cache);
            holder.title.setText(R.string.btn_clear);
            holder.rightIcon.setVisibility(View.GONE);
            holder.rightLayout.setVisibility(View.VISIBLE);
        } else if (type == 4) {// 版本检测
            // updateAnim and updateIcon point to the same ImageView, which startUpdateAnimation
            // swaps to an animation and the code 5 branch restores.
            updateAnim = holder.icon;
            holder.icon.setImageResource(R.drawable.update);
            holder.title.setText(R.string.btn_upgrade);
            // Shows the installed version name with a V prefix, e.g. a version name of 2.3.1 reads
            // "V 2.3.1".
            String versionName = "V " + PackageUtil.getVersionName(mContext);
            holder.value.setText(versionName);
            holder.rightIcon.setVisibility(View.GONE);
            updateIcon = holder.icon;
            updateTitle = holder.title;
        } else if (type == 5) {// 分享
            holder.icon.setImageResource(R.drawable.shareapplication);
            holder.title.setText(R.string.btn_share);
            holder.rightLayout.setVisibility(View.GONE);
            shareIcon = holder.icon;
            shareTitle = holder.title;
        } else if (type == 6) {// 密码重置
            holder.icon.setImageResource(R.drawable.reset);
            holder.title.setText(R.string.txt_pwd_reset);
            holder.rightLayout.setVisibility(View.VISIBLE);
        } else if (type == 8) {// 使用帮助
            holder.icon.setImageResource(R.drawable.help);
            holder.title.setText(R.string.use_help);
            holder.rightLayout.setVisibility(View.VISIBLE);
            helpIcon = holder.icon;
            helpTitle = holder.title;
            arrowHelp = holder.rightIcon;
        } else if (type == 9) {// 大图瘦身
            holder.icon.setImageResource(R.drawable.ic_slim);
            // The title is pushed to the bottom so the extra toast line can show under it;
            // bindToggle with false only draws the stored switch state without changing it.
            holder.title.setGravity(Gravity.BOTTOM);
            holder.title.setText(R.string.setting_slim);
            holder.toast.setText(R.string.setting_toast);
            holder.toast.setVisibility(View.VISIBLE);
            bindToggle(MediaItem.Big, false, holder.rightIcon);
            holder.rightLayout.setVisibility(View.VISIBLE);
            slimIcon = holder.icon;
            slimTitle = holder.title;
            slimToast = holder.toast;
        } else if (type == 10) {// 相似瘦身
            holder.icon.setImageResource(R.drawable.ic_similar);
            holder.title.setGravity(Gravity.BOTTOM);
            holder.title.setText(R.string.setting_similar);
            holder.toast.setText(R.string.setting_toast);
            holder.toast.setVisibility(View.VISIBLE);
            bindToggle(MediaItem.Similar, false, holder.rightIcon);
            holder.rightLayout.setVisibility(View.VISIBLE);
            similarIcon = holder.icon;
            similarTitle = holder.title;
            similarToast = holder.toast;
        } else if (type == 11) {// 换肤
            holder.icon.setImageResource(R.drawable.help);
            holder.title.setText(R.string.txt_model_theme);
            holder.rightLayout.setVisibility(View.VISIBLE);
            holder.rightIcon.setVisibility(View.VISIBLE);
            // Records the current mode as the baseline that onThemeChanged compares against.
            themeMode = ThemeHelper.getThemeMode(mContext);
            themeIcon = holder.icon;
            themeTitle = holder.title;
            themeValue = holder.value;
            arrowTheme = holder.rightIcon;
        } else if (type == 13) {// 感谢
            holder.rightIcon.setVisibility(View.GONE);
            holder.title.setText(R.string.title_thanks);
            holder.value.setVisibility(View.GONE);
            holder.rightLayout.setVisibility(View.VISIBLE);
            holder.rightIcon.setVisibility(View.VISIBLE);
            thanksIcon = holder.icon;
            thanksTitle = holder.title;
            arrowThanks = holder.rightIcon;
        } else if (type == 14) {//条款
            holder.title.setText(R.string.title_declare_title);
            holder.rightIcon.setVisibility(View.VISIBLE);
            holder.rightLayout.setVisibility(View.VISIBLE);
            declareIcon = holder.icon;
            declareTitle = holder.title;
            arrowDeclare = holder.rightIcon;
        } else if (type == 15) {//隐私声明
            holder.title.setText(R.string.title_privacy_title);
            holder.rightIcon.setVisibility(View.VISIBLE);
            holder.rightLayout.setVisibility(View.VISIBLE);
            privacyIcon = holder.icon;
            privacyTitle = holder.title;
            arrowPrivacy = holder.rightIcon;
        }else if (type == 16) {
            holder.title.setText(R.string.title_facebook_title);
            holder.rightIcon.setVisibility(View.VISIBLE);
            holder.rightLayout.setVisibility(View.VISIBLE);
            facebookIcon = holder.icon;
            facebookTitle = holder.title;
            arrowFacebook = holder.rightIcon;
        }else if (type == 17) {
            holder.title.setText(R.string.title_instagram_title);
            holder.rightIcon.setVisibility(View.VISIBLE);
            holder.rightLayout.setVisibility(View.VISIBLE);
            instagramIcon = holder.icon;
            instagramTitle = holder.title;
            arrowInstagram = holder.rightIcon;
        }
    }

    /**
     * Reads the Big switch for MediaItem.Big and the similar switch for any other item; with
     * isToggle true it flips and saves the value first. The image then shows the result, e.g. Big
     * enabled plus a click stores false and shows ic_off.
     */
    private void bindToggle(MediaItem mediaItem, boolean isToggle, ImageView iv) {
        boolean isOn;
        if (mediaItem == MediaItem.Big) {
            isOn = CleanerPrefs.isBigEnabled(mContext);
        } else {
            isOn = CleanerPrefs.isSimilarEnabled(mContext);
        }
        if (isToggle) {
            isOn = !isOn;
            if (mediaItem == MediaItem.Big) {
                CleanerPrefs.setBigEnabled(mContext, isOn);
            } else {
                CleanerPrefs.setSimilarEnabled(mContext, isOn);
            }
        }
        iv.setImageResource(isOn ? R.drawable.ic_on : R.drawable.ic_off);
    }

    @Override
    public void onClick(View v) {
        // One listener serves every row, so the branch is chosen by view id; most branches log an
        // action name through PhotoActions before acting.
        int viewId = v.getId();
        if (viewId == R.id.layout_feedback) {
            // Hides the badge and zeroes the stored count, so the next setupItem call keeps the
            // badge hidden.
            feedbackBadge.setVisibility(View.GONE);
            SettingPrefs.setFeedbackCount(mContext, 0);// 点击之后角标不显示
            PhotoActions.logSettingAction(mContext, "START_SETTING_FEEDBACK_ACTIVITY");
            // A Chinese locale goes through FeedbackHelper; otherwise the launcher is used, and
            // any exception it throws is printed instead of ending the click.
            if (PhotoUtils.isChineseLocale()) {
                FeedbackHelper.openFeedback(mContext);
            } else {
                try {
                    FeedbackLauncher.startFeedback(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (viewId == R.id.layout_share) {
            PhotoActions.logSettingAction(mContext, "START_SETTING_SHARE_ACTIVITY");
            shareApp();
        } else if (viewId == R.id.layout_recommendation) {
            PhotoActions.logSettingAction(mContext, "START_SETTING_RECOMMENDAPP_ACTIVITY");
            startActivity(new Intent(this, RecommendAppActivity.class));
        } else if (viewId == R.id.layout_check) {
            PhotoActions.logSettingAction(mContext, "START_SETTING_UPDATE_ACTIVITY");
            // The update check only starts on Wi-Fi; any other connection state gets a toast and
            // no request.
            if (NetworkUtil.isWifiConnected(mContext)) {
                try {
                    UpdateLauncher.checkUpdate(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtil.showToast(mContext, R.string.tip_update_no_wifi);
            }
        } else if (viewId == R.id.layout_cache) {
            // Starts the same runnable as onCreate, but with true instead of false; the row's text
            // is updated afterwards by the code 2 branch of handCustomMessage.
            new Thread(new CacheClearRunnable(this, true)).start();
        } else if (viewId == R.id.layout_help) {
            PhotoActions.logSettingAction(mContext, "START_SETTING_HELP_ACTIVITY");
            startActivity(new Intent(this, HelpActivity.class));
        } else if (viewId == R.id.iv_left) {
            onBackPressed();
        } else if (viewId == R.id.layout_pwd_setting) {
            launchIntent = new Intent(mContext, LockActivity.class);
            launchIntent.putExtra("start_lock_type", 4);
            startActivity(launchIntent);
        } else if (viewId == R.id.layout_pwd_reset) {
            launchIntent = new Intent(mContext, PwdResetActivity.class);
            startActivity(launchIntent);
        } else if (viewId == R.id.layout_slim) {
            // The holder exists because setupItem ran for slimItem in onCreate even though the row
            // is hidden; the null check skips the toggle if it is missing.
            ItemHolder holder = (ItemHolder) slimItem.getTag();
            if (holder != null) {
                bindToggle(MediaItem.Big, true, holder.rightIcon);
            }
        } else if (viewId == R.id.layout_similar) {
            ItemHolder holder = (ItemHolder) similarItem.getTag();
            if (holder != null) {
                bindToggle(MediaItem.Similar, true, holder.rightIcon);
            }
        } else if (viewId == R.id.layout_theme) {
            PhotoActions.logSettingAction(mContext, "START_SETTING_THEME_CHANGE_ACTIVITY");
            launchIntent = new Intent(mContext, ThemeActivity.class);
            startActivity(launchIntent);
        } else if (viewId == R.id.layout_thank) {
            PhotoActions.logSettingAction(mContext, "START_SETTING_THANK_ACTIVITY");
            launchIntent = new Intent(mContext, ThanksActivity.class);
            launchIntent.putExtra("INTENT_THINK_KEY", "INTENT_THINK_VALUE_THINK");
            startActivity(launchIntent);
        } else if (viewId == R.id.layout_declare) {
            PhotoActions.logSettingAction(mContext, "START_SETTING_TERMSOFSERVICE_ACTIVITY");
            // The terms and privacy rows pick a page by locale, while the remaining link rows each
            // open one fixed page.
            if (PhotoUtils.isChineseLocale()) {
                openUrl("http://zh.docs.example/htmlshare/service/index.html");
            } else {
                openUrl("http://docs.example/htmlshare/service/index.html");
            }
        } else if (viewId == R.id.layout_privacy_policy) {
            PhotoActions.logSettingAction(mContext, "START_SETTING_PROVACY_ACTIVITY");
            if (PhotoUtils.isChineseLocale()) {
                openUrl("http://zh.docs.example/htmlshare/policy/index.html");
            } else {
                openUrl("http://docs.example/htmlshare/policy/index.html");
            }
        } else if (viewId == R.id.layout_facebook) {
            PhotoActions.logSettingAction(mContext, "START_SETTING_FACEBOOK_ACTIVITY");
            openUrl("https://www.facebook.com/examplepage/");
        } else if (viewId == R.id.layout_instagram) {
            PhotoActions.logSettingAction(mContext, "START_SETTING_INSTAGRAM_ACTIVITY");
            openUrl("https://www.instagram.com/exampleprofile/");
        }
    }

    /**
     * Passes the address through WebHost.resolve before parsing it, then asks the system to view
     * the result with whichever app handles it.
     */
    private void openUrl(String url) {
        Intent webintent = new Intent();
        webintent.setAction(Intent.ACTION_VIEW);
        webintent.setData(Uri.parse(WebHost.resolve(url)));
        startActivity(webintent);
    }

    private void shareApp() {
        // Checks the list of apps able to share first; an empty list shows a toast and returns
        // instead of calling ShareUtil.share with all-null arguments.
        if (ShareUtil.getShareApps(mContext, true).isEmpty()) {
            ToastUtil.showToast(mContext, R.string.tip_no_share);
            return;
        }
        ShareUtil.share(mContext, null, null, null, null);
    }

    /**
     * Update动画开始
     */
    void startUpdateAnimation() {
        // Swaps the static icon for the animation resource so that getDrawable returns an
        // AnimationDrawable to start; the query then runs on a new thread, and the code 5 branch
        // of handCustomMessage stops the animation.
        updateAnim.setImageResource(R.drawable.anim_update);
        updateDrawableAnim = (AnimationDrawable) updateAnim.getDrawable();
        updateDrawableAnim.start();
        Thread thread = new Thread(new UpdateQueryRunnable(this));
        thread.start();
    }

    /**
     * 从assets拷贝二维码图片
     */
    private void copyQrCodeAsset() {
        // The target sits in the app directory from PathUtils; a zero-length file counts as
        // missing, so an earlier empty copy is done again.
        File file = new File(PathUtils.getAppDir(mContext), "qrcode_1.png");
        if (!file.exists() || file.length() == 0) {
            InputStream is = null;
            try {
                is = mContext.getAssets().open("qrcode_1.png");
                PathUtils.copyToFile(is, file);
            } catch (Exception e) {
                // Failures are only printed, so onCreate carries on without the file.
                e.printStackTrace();
            } finally {
                // Closing in finally releases the asset stream whether the copy succeeded or not.
                try {
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Compares the current mode with themeMode; only a change pushes the new mode to ThemeManager
     * and restyles the screen, so repeated calls with an unchanged mode do nothing.
     */
    private void onThemeChanged() {
        int mode = ThemeHelper.getThemeMode(mContext);
        if (mode != themeMode) {
            themeMode = mode;
            ThemeManager.getInstance().setThemeMode(themeMode);
            applyTheme();
        }
    }

    /**
     * Takes every background, text color, icon and arrow from ThemeHelper, so it must run after
     * setupItem has assigned the icon, title and arrow fields it uses.
     */
    private void applyTheme() {
        ThemeHelper.getThemeMode(mContext);

        ThemeHelper.setRootBackground(mContext, rootLayout);
        ThemeHelper.setHeaderBackground(mContext, headerLayout);
        ThemeHelper.setItemBackground(mContext, pwdSettingItem, recommendationItem, shareItem, helpItem, cacheItem,
                pwdResetItem, slimItem, similarItem, checkItem, feedbackItem, themeItem, thankItem,declareItem,privacyItem,facebookItem,instagramItem);

        ThemeHelper.setTitleColor(mContext, new TextView[]{titleView, recommendTitle, feedbackTitle, updateTitle, shareTitle,
                helpTitle, slimTitle, similarTitle, themeTitle, themeValue, thanksTitle,declareTitle,privacyTitle,facebookTitle,instagramTitle,lastTitle});
        ThemeHelper.setSubTextColor(mContext, new TextView[]{slimToast, similarToast});

        backButton.setDrawableIcon(getResources().getDrawable(ThemeHelper.getBackIconRes()));
        recommendIcon.setImageResource(ThemeHelper.getRecommendIconRes());
        feedbackIcon.setImageResource(ThemeHelper.getFeedbackIconRes());
        helpIcon.setImageResource(ThemeHelper.getHelpIconRes());
        shareIcon.setImageResource(ThemeHelper.getShareIconRes());
        similarIcon.setImageResource(ThemeHelper.getSimilarIconRes());
        slimIcon.setImageResource(ThemeHelper.getSlimIconRes());
        themeIcon.setImageResource(ThemeHelper.getThemeIconRes());
        updateIcon.setImageResource(ThemeHelper.getUpdateIconRes());
        thanksIcon.setImageResource(ThemeHelper.getThanksIconRes());
        declareIcon.setImageResource(ThemeHelper.getDeclareIconRes());
        privacyIcon.setImageResource(ThemeHelper.getPrivacyIconRes());
        facebookIcon.setImageResource(ThemeHelper.getFacebookIconRes());
        instagramIcon.setImageResource(ThemeHelper.getInstagramIconRes());

        // Each row keeps its own arrow ImageView field, so each one is set separately, all with
        // the same arrow resource.
        arrowThanks.setImageResource(ThemeHelper.getArrowIconRes());
        arrowHelp.setImageResource(ThemeHelper.getArrowIconRes());
        arrowFeedback.setImageResource(ThemeHelper.getArrowIconRes());
        arrowInvite.setImageResource(ThemeHelper.getArrowIconRes());
        arrowTheme.setImageResource(ThemeHelper.getArrowIconRes());
        arrowDeclare.setImageResource(ThemeHelper.getArrowIconRes());
        arrowPrivacy.setImageResource(ThemeHelper.getArrowIconRes());
        arrowFacebook.setImageResource(ThemeHelper.getArrowIconRes());
        arrowInstagram.setImageResource(ThemeHelper.getArrowIconRes());

        ThemeHelper.setLineColor(separatorLine1, separatorLine2, separatorLine5, separatorLine3, separatorLine4,
                separatorLine6, separatorLine7, separatorLine8, separatorLine9, separatorLine10,
                separatorLine11, separatorLine12, separatorLine13, separatorLine14, separatorLine15,
                separatorLine16);
    }

    /**
     * Reapplies the theme every time this screen comes back to the front, so a mode chosen in
     * ThemeActivity shows as soon as the user returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        applyTheme();
    }

    /**
     * Child views of one row, found once by setupItem and kept as the row's tag so
     * handCustomMessage and onClick can reach them without new lookups.
     */
    class ItemHolder {
        ImageView icon;
        ImageView rightIcon;
        TextView title;
        TextView toast;
        TextView value;
        TextView tip;
        View rightLayout;
    }

}
