/*
 * Lays out the pictures whose paths arrive in the launching Intent on a template collage, lets the
 * user pick, delete or download templates, filter single cells and save the result. TemplateLoader
 * reports on other threads, and MessageHandler carries each result back to the UI thread, to
 * showTabContent or showLoadFailure. A chosen template is applied to CollageView by applyTemplate,
 * and its mask views are then filled on a single background thread. One RecyclerView is shared:
 * panelMode 4097 shows the template adapter and 4099 the filter adapter, whose choices run through
 * ImageFilterManager and return in onBitmapReady. The shared templates list, currentIndex and
 * currentTemplate hold the selection and are kept in step on reload and delete.
 */
package com.torrorex.photo.collagewiz.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.musicalbum.model.MusicCategory;
import com.torrorex.musicalbum.ui.edit.AlbumFilterAdapter;
import com.torrorex.musicalbum.ui.edit.ImageFilterManager;
import com.torrorex.photo.collage.CollageMaskView;
import com.torrorex.photo.collage.CollageView;
import com.torrorex.photo.collage.model.FilterParams;
import com.torrorex.photo.collage.model.MirrorSpec;
import com.torrorex.photo.collage.util.FaceFinder;
import com.torrorex.photo.cleaner.util.BitmapUtils;
import com.torrorex.photo.collagewiz.ResourceIds;
import com.torrorex.photo.collagewiz.ui.adapter.TemplateAdapter;
import com.torrorex.photo.collagewiz.util.FileUtils;
import com.torrorex.photo.collagewiz.util.PathUtils;
import com.torrorex.photo.collagewiz.util.progress.ProgressEvent;
import com.torrorex.photo.collagewiz.util.progress.ProgressListener;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.photo.editor.ImageSaver;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.editor.dialog.DialogManager;
import com.torrorex.photo.mirror.model.Template;
import com.torrorex.photo.mirror.template.ImageUtils;
import com.torrorex.photo.mirror.template.TemplateLoader;
import com.torrorex.photo.mirror.ui.activity.BaseCollageActivity;
import com.torrorex.photo.mirror.ui.activity.CollageMoreTemplateActivity;
import com.torrorex.photo.sticker.ui.dialog.DeleteConfirmDialog;
import com.torrorex.photo.editor.util.StoragePaths;
import com.gc.materialdesign.views.ButtonIcon;
import com.dalriro.pretty.ad.GdtView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 拼接的主界面，负责交互和背景拼接
 */
public class CollageActivity extends BaseCollageActivity implements
        View.OnClickListener, PopupWindow.OnDismissListener,
        AlbumFilterAdapter.AlbumFilterListener,
        ImageFilterManager.FilterResultCallback,
        CollageMaskView.FilterProcessor, CollageView.ItemListener, ProgressListener, TemplateLoader.LoadCallback, TemplateAdapter.TemplateClickListener,
        DeleteConfirmDialog.DeleteConfirmListener {

    // 标题栏的按钮
    private ButtonIcon closeButton, saveButton;
    // 两个模板分类的Tab
    private TextView jijianTab, chuangyiTab;
    // 根布局
    private View rootLayout;
    // 模板和滤镜列表需要用到的
    private RecyclerView recyclerView;
    // 列表的布局管理器
    private LinearLayoutManager layoutManager;
    // 模板适配器
    private TemplateAdapter templateAdapter;
    // 选择图片按钮
    private View selectPicItem;
    // 旋转按钮
    private View rotationItem;
    // 选择图片PopupWindow
    private PopupWindow selectPicPopup;
    // 工具条
    private ViewGroup toolbar;
    // 当前拼接大图
    CollageView collageView;
    // 面板当前模式
    private int panelMode;
    // 选择图片路径的Intent参数
    public static final String SELECT_PICTURE_PATH = "select_picture_path";
    // 当前模板缓存
    public static Template currentTemplateCache;
    // 模板响应返回主界面需要
    public static final String HAS_DOWNLOAD_TEMPLATE = "has_download_template";
    // 当前模板
    private Template currentTemplate;
    // 用户选择的图片
    private ArrayList<String> selectedPaths;
    // 网格的相关数据
    private Map<Integer, FilterParams> gridsInfo;
    // 当前选择器的网格编辑面板
    ImageFilterManager editPanel;
    Stack<Bitmap> bitmapStack;
    // 滤镜适配器
    private AlbumFilterAdapter musicPanelAdapter;
    // Tab序号
    private static final int TAB_JIJIAN = 0;
    /**
     * currentTab starts at 0, the same value as TAB_JIJIAN, so switchTab only loads templates for
     * a tab that differs from the current one; onCreate therefore opens on TAB_CHUANGYI to force
     * the first load.
     */
    private static final int TAB_CHUANGYI = 1;
    // 按类型缓存的模板适配器
    private Map<Integer, TemplateAdapter> templateAdapterCache;
    // 全部显示关闭按钮
    View filterLayout, allButton, closeIcon;
    DialogManager loadingDialog;
    public final int REQUEST_MORE_TEMPLATE = 101;
    /**
     * The grid types go to TemplateLoader.load as the ratio argument and come back as the mode in
     * the loader callbacks, where they choose the adapter cache entry; MODE_FILTER comes back the
     * same way and routes to applyCurrentTemplate.
     */
    private final int GRID_TYPE_4 = 4;
    private final int GRID_TYPE_8 = 8;
    private final int MODE_FILTER = 16;
    /**
     * Message codes handled by MessageHandler; arg1 of each loader message carries the mode that
     * the load was started with.
     */
    private final int MSG_TEMPLATES_LOADED = 1025;
    private final int MSG_LOAD_FAILED = 1026;
    private final int MSG_GIF_SUCCESS = 999;
    // 模板数据集合
    private List<Template> templates = new ArrayList<Template>();
    // 生成fill大图线程池
    ExecutorService executor;

    // 当前tab标记
    private int currentTab;

    // 是否正在保存中
    boolean saving;

    private Handler handler = new MessageHandler();//Handler在UI线程中获取

    /**
     * 删除模板弹窗使用的数据
     */
    private Template pendingDelete;

    /**
     * Dispatches loader results on the UI thread by message code, passing arg1 on as the mode;
     * MSG_GIF_SUCCESS only shows a toast.
     */
    private class MessageHandler extends Handler {
        private WeakReference<CollageActivity> activityRef;

        public MessageHandler() {
            this.activityRef = new WeakReference<>(CollageActivity.this);
        }

        @Override
        public void handleMessage(Message msg) {
            // Drops the message once the weakly held activity has been collected.
            if (activityRef == null || activityRef.get() == null)
                return;
            switch (msg.what) {
                case MSG_TEMPLATES_LOADED:
                    showTabContent(msg.arg1);
                    break;
                case MSG_LOAD_FAILED:
                    showLoadFailure(msg.arg1);
                    break;
                case MSG_GIF_SUCCESS:
                    ToastUtil.show(context, "gif success");
                    break;
            }
        }
    }

    /**
     * Resumes the analytics session and requests an interstitial ad each time the screen comes to
     * the front, not just on first launch.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // 启动时就开始获取插屏广告
        GdtView.getInstance().openInterstitial(this,GdtView.PositionID_Interstitial_24);
    }

    /**
     * Pairs with onResume so the analytics session is closed while the screen is in the
     * background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * The order of steps matters: readIntentPaths must set selectedPaths before switchTab uses its
     * size, and showTemplatePanel touches filterLayout and toolbar, so it must run after both
     * views are looked up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.gc();
        setContentView(ResourceIds.Layout.collage_activity_layout);
        loadingDialog = new DialogManager(this);
        // 标题栏
        rootLayout = findViewById(ResourceIds.Id2.layout_root);
        closeButton = (ButtonIcon) findViewById(ResourceIds.Id2.close_button);
        saveButton = (ButtonIcon) findViewById(ResourceIds.Id2.save_button);
        // 底部开放按钮和标签按钮
        jijianTab = (TextView) findViewById(ResourceIds.Id2.fragment_jijian);
        chuangyiTab = (TextView) findViewById(ResourceIds.Id2.fragment_chuangyi);
        filterLayout = findViewById(ResourceIds.Id2.layout_filter);
        allButton = findViewById(ResourceIds.Id2.iv_all);
        closeIcon = findViewById(ResourceIds.Id2.iv_close);
        allButton.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        jijianTab.setOnClickListener(this);
        chuangyiTab.setOnClickListener(this);
        // load data
        readIntentPaths();
        // list & pic
        recyclerView = (RecyclerView) findViewById(ResourceIds.Id2.recyclerView);
        collageView = (CollageView) findViewById(ResourceIds.Id2.collageView);
        layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Uses rootLayout and closeButton, so it must stay after both findViewById calls.
        initToolbarIcons();
        toolbar = (ViewGroup) findViewById(ResourceIds.Id2.toolbar);
        // Routes selection, touch and grid-change events from the collage (onItemSelected,
        // onUpperClick, onGridChanged, onItemTouched) to this activity.
        collageView.setItemListener(this);
        showTemplatePanel();
        // 2页加载数据显示
        switchTab(TAB_CHUANGYI);
    }

    /**
     * 标题栏图标
     */
    private void initToolbarIcons() {
        // ThemeHelper is initialised before its other calls so that background, header and icon
        // read the current theme.
        ThemeHelper.init(context);
        ThemeHelper.applyBackground(context, rootLayout);
        ThemeHelper.applyHeader(context, findViewById(ResourceIds.Id2.layout_header));
        closeButton.setDrawableIcon(getResources().getDrawable(ThemeHelper.getCloseIcon()));
    }

    /**
     * 应用网格
     *
     * @param template
     */
    private void applyTemplate(Template template) {
        // Reads the per-grid FilterParams from the current layout before the new spec is applied,
        // so applySpec can carry filter settings over to the new grids; gridsInfo is cleared
        // afterwards. When buildCollage returns null the old layout stays and its mask views are
        // still refilled.
        loadingDialog.showLoading();
        showTemplatePanel();
        gridsInfo = collageView.getCollageGridsInfo();
        MirrorSpec spec = FaceFinder.buildCollage(template, selectedPaths, null);
        if (spec != null) {
            collageView.getHelper().applySpec(spec, gridsInfo);
        }
        gridsInfo = null;
        // 网格创建完成处理填充
        processMaskViews();
    }

    /**
     * 处理填充
     */
    private void processMaskViews() {
        // The executor is created once and has a single thread, so fill tasks run one at a time in
        // the order submitted. With no mask views nothing is submitted and the loading dialog is
        // hidden here at once.
        List<CollageMaskView> maskViewList = collageView.getMaskViewList();
        if (maskViewList != null && !maskViewList.isEmpty()) {
            loadingDialog.showLoading();
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor();
            }
            executor.submit(new MaskFillTask(this, maskViewList));
        } else {
            loadingDialog.hideLoading();
        }
    }

    /**
     * The list is refilled in place rather than replaced. Every TemplateAdapter is built with this
     * same list instance and must see the new items, so the refill runs on the UI thread, before
     * the message that shows them.
     */
    @Override
    public void onTemplatesLoaded(int mode, final List<Template> list) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (templates != null) {
                    templates.clear();
                    templates.addAll(list);
                }
            }
        });
        // 切换到UI线程处理数据
        handler.sendMessage(handler.obtainMessage(MSG_TEMPLATES_LOADED, mode, 0));
    }

    @Override
    public void onTemplateLoadFailed(int mode, int progress) {
        // The progress value is ignored; only the mode is forwarded, and showLoadFailure does not
        // use it either.
        handler.sendMessage(handler.obtainMessage(MSG_LOAD_FAILED, mode, 0));
    }

    /**
     * Any failed load, including the reload after the more-templates screen returns, closes this
     * screen after the toast.
     */
    private void showLoadFailure(int mode) {
        loadingDialog.hideLoading();
        ToastUtil.show(this, ResourceIds.Strings.collage_failed_load_template);
        finish();
    }

    /**
     * The parameter holds the mode echoed back by the loader. Modes 4 and 8 each keep their own
     * adapter in templateAdapterCache, so switching tabs reuses an adapter along with its selected
     * position; every adapter wraps the same templates list. Mode 16 re-applies the current
     * template, and any other value only hides the dialog.
     */
    private void showTabContent(int ratio) {
        switch (ratio) {
            case GRID_TYPE_4:
            case GRID_TYPE_8:
                if (templateAdapterCache == null) {
                    templateAdapterCache = new HashMap<Integer, TemplateAdapter>();
                }
                TemplateAdapter adapter = templateAdapterCache.get(ratio);
                if (adapter == null) {
                    adapter = new TemplateAdapter(this, templates, this);
                    templateAdapterCache.put(ratio, adapter);
                    templateAdapter = adapter;
                } else {
                    templateAdapter = adapter;
                }
                // The selected position is read before the adapter is attached and is then
                // re-selected; selectTemplate re-applies only when that entry's id differs from
                // currentTemplate, so returning to a tab whose selection matches the applied
                // template does not rebuild the collage.
                int currentIndex = templateAdapter.getSelectedPosition();
                recyclerView.setAdapter(templateAdapter);
                templateAdapter.notifyDataSetChanged();
                selectTemplate(currentIndex);
                break;
            case MODE_FILTER:
                applyCurrentTemplate();
                break;
        }
        loadingDialog.hideLoading();
    }

    /**
     * Position in templates of the applied template; written by selectTemplate,
     * applyCurrentTemplate and onConfirmed.
     */
    private int currentIndex = 0;

    /**
     * Runs when a reload started with MODE_FILTER completes. The static currentTemplateCache takes
     * priority over the field, and its position in the freshly loaded list is found with
     * ImageUtils.indexOf so that the list's own instance is used.
     */
    private void applyCurrentTemplate() {
        if (currentTemplateCache != null){
            currentTemplate = currentTemplateCache;
        }
        currentIndex = ImageUtils.indexOf(currentTemplate, templates);
        currentTemplate = templates.get(currentIndex);
        if (recyclerView.getAdapter() == null || templateAdapter == null) {
            templateAdapter = new TemplateAdapter(this, templates, this);
            recyclerView.setAdapter(templateAdapter);
        }
        templateAdapter.setSelectedPosition(currentIndex);
        // Scrolls one item past the selection when it is not fully in view, clamped to the list.
        // Example: currentIndex 7 in 8 items gives tmp 8, which is clamped to 7.
        if (layoutManager.findLastVisibleItemPosition() < currentIndex + 1) {
            int tmp = currentIndex + 1;
            if (tmp < 0) {
                tmp = 0;
            } else if (tmp >= templateAdapter.getItemCount()) {
                tmp = templateAdapter.getItemCount() - 1;
            }
            recyclerView.scrollToPosition(tmp);
        }
        templateAdapter.notifyDataSetChanged();
        // 清空当前模板后重新选中并应用
        currentTemplate = null;
        onTemplateClick(1, currentIndex, currentTemplate);
    }

    /**
     * The grid count is the number of selected pictures. templatePosition fills the same argument
     * slot as the ratio in switchTab, so passing MODE_FILTER sends the result to
     * applyCurrentTemplate, and allowCache is passed through unchanged.
     */
    private void loadPictures(int module, int templatePosition, boolean allowCache) {
        // template
        loadingDialog.showLoading();
        int grids = selectedPaths.size();
        TemplateLoader.load(context, module, grids, templatePosition, allowCache, this);
    }

    /**
     * 读取Intent选择的图片
     */
    private void readIntentPaths() {
        // finish only schedules the close, so onCreate carries on after it; switchTab checks
        // selectedPaths for null before it loads.
        Intent intent = getIntent();
        if (getIntent() != null) {
            selectedPaths = intent.getStringArrayListExtra(SELECT_PICTURE_PATH);
            if (selectedPaths == null || selectedPaths.isEmpty()) {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * 切换Tab
     *
     * @param index
     */
    private void switchTab(int index) {
        // Tab colours are refreshed on every call, but loading starts only when the tab actually
        // changes.
        gridsInfo = collageView.getCollageGridsInfo();
        jijianTab.setTextColor(getResources().getColor(ThemeHelper.getTabTextColor(index == TAB_JIJIAN)));
        chuangyiTab.setTextColor(getResources().getColor(ThemeHelper.getTabTextColor(index == TAB_CHUANGYI)));
        // Example: currentTab is 0 at first, so onCreate's switchTab(1) loads module 2 with ratio
        // 8; a tap on the first tab then loads module 1 with ratio 4, and tapping the same tab
        // again changes nothing.
        if (index != currentTab && selectedPaths != null) {
            currentTab = index;
            int module = 1, ratio = GRID_TYPE_4;
            switch (currentTab) {
                case TAB_JIJIAN:
                    module = 1;
                    break;
                case TAB_CHUANGYI:
                    module = 2;
                    ratio = GRID_TYPE_8;
                    break;
            }
            loadingDialog.showLoading();
            // Stops any fling before the loader replaces the contents of the list the adapter is
            // showing.
            recyclerView.stopScroll();
            TemplateLoader.load(context, module, selectedPaths.size(), ratio, true, this);
        }
    }

    /**
     * Views kept in fields are matched by identity; anything else is matched by resource id for
     * the collage toolbar buttons.
     */
    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            finish();
        } else if (v == saveButton) {
            saveCollage();
        } else if (v == jijianTab) {
            switchTab(TAB_JIJIAN);
        } else if (v == chuangyiTab) {
            switchTab(TAB_CHUANGYI);
        } else if (v == selectPicItem) {
            dismissPopup();
        } else if (v == rotationItem) {
            dismissPopup();
        } else if (v == allButton) {
            exportMaskViews();
        } else if (v == closeIcon) {
            if (panelMode == 4099) {
                showTemplatePanel();
            }
        } else {
            int btn = v.getId();
            // In template mode the filter button hides the toolbar and opens the grid editor,
            // whose filters arrive in onFiltersLoaded and switch the panel to mode 4099; pressed
            // again in 4099 it returns to the template panel.
            if (btn == ResourceIds.Id2.btn_filter) {
                if (panelMode == 4097) {
                    toolbar.setVisibility(View.INVISIBLE);
                    showGridEditor();
                } else if (panelMode == 4099) {
                    showTemplatePanel();
                }
            } else if (btn == ResourceIds.Id2.btn_add_pic) {
                startPicturePicker();
            } else if (btn == ResourceIds.Id2.btn_rotation) {
                collageView.setRotate90();
            } else if (btn == ResourceIds.Id2.btn_zoom_in) {
                collageView.zoomIn();
            } else if (btn == ResourceIds.Id2.btn_zoom_out) {
                collageView.zoomOut();
            }
        }
    }

    /**
     * 导出maskviews
     */
    private void exportMaskViews() {
        // Exports the filled mask views with MaskExportTask behind a loading dialog that has no
        // message; with no mask views the call does nothing.
        if (collageView != null) {
            List<CollageMaskView> maskViewList = collageView.getMaskViewList();
            if (maskViewList != null && !maskViewList.isEmpty()) {
                loadingDialog.showLoading("");
                MaskExportTask exportTask = new MaskExportTask(this, maskViewList);
                exportTask.execute();
            }
        }
    }

    /**
     * 保存Collage
     */
    public void saveCollage() {
        // The target file is a new name inside the output directory. An invalid path or an
        // unwritable directory shows a toast and clears saving; otherwise saving is set and the
        // collage view is captured as drawn, on the calling thread, and handed to ImageSaver.
        dismissPopup();
        String path = StoragePaths.getOutputDir() + File.separator + StoragePaths.newFileName();
        if (FileUtils.isInvalidPath(path)) {
            ToastUtil.show(this,
                    ResourceIds.Strings.collage_donot_find_sd_card);
            saving = false;
        } else {
            if (!PathUtils.canWrite(StoragePaths.getOutputDir())) {
                ToastUtil.show(this,
                        ResourceIds.Strings.collage_no_write_access_to_save);
                saving = false;
            } else {
                saving = true;

                // 截取CollageView中内容保存
                Bitmap bitmap = BitmapUtils.captureView(context, collageView);
                ImageSaver.getInstance().save(context, bitmap, path);
            }
        }
    }

    @Override
    public void onTemplateLoadProgress(ProgressEvent progressEvent) {
        // The event itself is not passed on; the runnable receives only the activity and runs on
        // the UI thread.
        runOnUiThread(new ProgressEventRunnable(this));
    }

    @Override
    public void showToast(String content) {
        runOnUiThread(new ToastRunnable(this, content));
    }

    /**
     * Hides the loading dialog before the window goes away, so it is not left showing when finish
     * is reached from failure or delete paths.
     */
    @Override
    public void finish() {
        if (loadingDialog != null) {
            loadingDialog.hideLoading();
        }
        super.finish();
        System.gc();
    }

    /**
     * 显示选择图片的PopupWindow
     *
     * @param target
     */
    private void showSelectPicPopup(View target, float x, float y) {
        // The popup is built once and reused; its rotation entry stays hidden. A transparent
        // background together with outside touch lets taps outside dismiss it, and onDismiss
        // records the time. Placement is the target's screen position plus the offsets: a target
        // at (100, 300) with x 20 and y 40 shows the popup at (120, 340).
        if (isFinishing())
            return;
        if (selectPicPopup == null) {
            // 创建PopupWindow
            View view = LayoutInflater.from(this).inflate(
                    ResourceIds.Layout.collage_selct_pic_window_layout, null);
            selectPicItem = view.findViewById(ResourceIds.Id2.select_pic);
            rotationItem = view.findViewById(ResourceIds.Id2.rotation);
            rotationItem.setVisibility(View.GONE);
            selectPicItem.setOnClickListener(this);
            rotationItem.setOnClickListener(this);
            selectPicPopup = new PopupWindow(view,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            selectPicPopup.setBackgroundDrawable(new ColorDrawable(
                    getResources().getColor(android.R.color.transparent)));
            selectPicPopup.setOutsideTouchable(true);
            selectPicPopup.setOnDismissListener(this);
        }
        int[] location = new int[2];
        target.getLocationOnScreen(location);
        selectPicPopup.showAtLocation(target, Gravity.LEFT | Gravity.TOP,
                (int) (location[0] + x), (int) (location[1] + y));
    }

    /**
     * Back first closes an open popup; otherwise handleBack decides, returning false after
     * finishing from template mode and true (consumed) after leaving filter mode.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (selectPicPopup != null && selectPicPopup.isShowing()) {
                b = true;
                dismissPopup();
            } else {
                b = handleBack();
            }
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }

    private void dismissPopup() {
        if (selectPicPopup != null && selectPicPopup.isShowing()) {
            selectPicPopup.dismiss();
        }
    }

    /**
     * Module 0 is the entry that opens the more-templates screen; other modules check the position
     * against templates before selecting. The static cache is cleared first so
     * applyCurrentTemplate only sees a template set after this click.
     */
    @Override
    public void onTemplateClick(int module, int position, Template info) {
        currentTemplateCache = null;
        if (module == 0) {
            // 在适配器中改变选中图片的位置
            templateChanged = true;
            templateAdapter.setSelectedPosition(position);
            templateAdapter.notifyDataSetChanged();
            openMoreTemplates();
        } else {
            if (templates == null || position < 0 || position >= templates.size())
                return;
            templateAdapter.setSelectedPosition(position);
            templateAdapter.notifyDataSetChanged();
            selectTemplate(position);
        }
    }

    private boolean templateChanged = false;

    /**
     * Only templates with source 101 can be deleted. Others show a hint and clear
     * pendingDelete.
     */
    @Override
    public void onTemplateLongClick(int module, int position, Template info) {
        // Module 0 behaves as a normal click; otherwise a deletable template is kept in
        // pendingDelete until the dialog calls onConfirmed.
        if (module == 0) {
            // 在适配器中改变选中图片的位置
            templateChanged = true;
            templateAdapter.setSelectedPosition(position);
            templateAdapter.notifyDataSetChanged();
            openMoreTemplates();
        } else {
            if (info.source == 101) {
                pendingDelete = info;
                new DeleteConfirmDialog(CollageActivity.this, this).show();
            } else {
                ToastUtil.show(context, ResourceIds.Strings.collage_delete_asset_res_hint);
                pendingDelete = null;
            }
        }
    }

    /**
     * The module comes from the current tab as in switchTab. After a successful removal,
     * currentIndex is moved to keep the same template. Example with [A, B, C, D] and C at 2:
     * deleting B gives index 1, still C, with no re-apply; deleting C leaves index 2, now D, which
     * selectTemplate applies; deleting D at 3 lowers the index to 2.
     */
    @Override
    public void onConfirmed() {
        if (pendingDelete != null) {
            int module = 1;
            switch (currentTab) {
                case TAB_CHUANGYI:
                    module = 2;
                    break;
                default:
                    break;
            }
            if (TemplateLoader.delete(module, selectedPaths.size(), pendingDelete)) {
                // indexOf relies on Template equality. A template not found in the list is
                // reported as a failed delete.
                int pos = templates.indexOf(pendingDelete);
                if (pos >= 0) {
                    templates.remove(pendingDelete);
                    if (templates.isEmpty()) {
                        // 删除到空
                        finish();
                    } else if (pos == currentIndex) {
                        while (currentIndex >= templates.size()) currentIndex--;
                        templateAdapter.setSelectedPosition(currentIndex);
                        templateAdapter.notifyDataSetChanged();
                        selectTemplate(currentIndex);
                    } else {
                        if (pos < currentIndex) {
                            currentIndex--;
                        }
                        templateAdapter.setSelectedPosition(currentIndex);
                        templateAdapter.notifyDataSetChanged();
                        currentTemplate = templates.get(currentIndex);
                    }
                } else {
                    Log.e("kzhao", "删除失败3333...");
                    ToastUtil.show(context, ResourceIds.Strings.collage_delete_failed);
                }
            } else {
                Log.e("kzhao", "删除失败222...");
                ToastUtil.show(context, ResourceIds.Strings.collage_delete_failed);
            }
        } else {
            Log.e("kzhao", "删除失败111...");
            ToastUtil.show(context, ResourceIds.Strings.collage_delete_failed);
        }
    }


    /**
     * Rebuilt from the templates list by collectDownloadedIds each time the more-templates screen
     * is opened.
     */
    ArrayList<Integer> downloadedTemplateIds = new ArrayList<Integer>();

    private void collectDownloadedIds() {
        downloadedTemplateIds.clear();
        if (templates != null && !templates.isEmpty()) {
            for (Template t : templates) {
                if (t.downloaded) {
                    downloadedTemplateIds.add(t.id);
                }
            }
        }
    }

    /**
     * Sends the downloaded template ids, the picture count as the grid count, and a category id of
     * 1 or 2 matching the current tab.
     */
    private void openMoreTemplates() {
        collectDownloadedIds();
        Intent intent = new Intent(CollageActivity.this, CollageMoreTemplateActivity.class);
        intent.putIntegerArrayListExtra("downloaded_template_id_list", downloadedTemplateIds);
        intent.putExtra("downloaded_template_grid_count", selectedPaths.size());
        if (currentTab == TAB_JIJIAN) {
            intent.putExtra("downloaded_template_cid", 1);
        } else if (currentTab == TAB_CHUANGYI) {
            // 创意
            intent.putExtra("downloaded_template_cid", 2);
        }
        startActivityForResult(intent, REQUEST_MORE_TEMPLATE);
    }

    /**
     * Only RESULT_OK with data is handled. A true HAS_DOWNLOAD_TEMPLATE from the more-templates
     * screen reloads the current tab's module without cache and with MODE_FILTER, which ends in
     * applyCurrentTemplate; request code 2 is the picture picker started by startPicturePicker,
     * which returns the picked path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_MORE_TEMPLATE) {
                // 请求更多模板返回
                boolean hasSelect = data.getBooleanExtra(HAS_DOWNLOAD_TEMPLATE, false);
                if (hasSelect) {
                    // 重新加载资源
                    loadingDialog.showLoading();
                    if (currentTab == TAB_JIJIAN) {
                        loadPictures(1, MODE_FILTER, false);
                    } else {
                        loadPictures(2, MODE_FILTER, false);
                    }
                }
            } else if (resultCode == RESULT_OK && requestCode == 2) {
                String picPath = data.getStringExtra("path");
                onPictureSelected(picPath);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 选择网格
     *
     * @param position
     */
    private void selectTemplate(int position) {
        // Does nothing while finishing, for a null entry, or when the entry has the same id as
        // currentTemplate, so tapping the applied template again does not rebuild the collage;
        // currentIndex is updated before applyTemplate runs.
        if (isFinishing())
            return;
        Template info = templates.get(position);
        if (info == null) {
            return;
        }
        if (currentTemplate == null || currentTemplate.id != info.id) {
            currentTemplate = info;
            currentIndex = position;
            templateAdapter.setSelectedPosition(position);
            templateAdapter.notifyDataSetChanged();
            applyTemplate(currentTemplate);
        }
    }

    private long lastDismissTime = 0;

    @Override
    public void onDismiss() {
        lastDismissTime = System.currentTimeMillis();
    }

    /**
     * shutdownNow interrupts a running fill task and drops queued ones, and the null lets
     * processMaskViews build a new executor. The static template cache is cleared because it
     * outlives this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        currentTemplateCache = null;
        if (collageView != null) {
            collageView.clearCache();
            collageView.destroy();
        }
        System.gc();
    }

    public void onClickEvent(View v) {
        onClick(v);
    }

    /**
     * 位置工具条
     */
    private void positionToolbar() {
        // Centres the toolbar under the selected item, clamped to the collage. Example: an item
        // with left 200 and width 300, a toolbar width of 400 and a collage width of 720 give 200
        // - 50 = 150, which stays 150. An item with top 500 and height 400, a collage height of
        // 960 and a toolbar height of 100 give 900, capped to 860.
        View selectItem = collageView.getSelectItem();
        if (selectItem != null && toolbar.getVisibility() == View.VISIBLE) {
            // 成员被选中，移动Toolbar到成员含有的区域
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
            if (params == null) {
                params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
            }
            int leftMargin = selectItem.getLeft()
                    + (selectItem.getWidth() - toolbar.getWidth()) / 2;
            leftMargin = Math.max(leftMargin, 0);
            leftMargin = Math.min(leftMargin, collageView.getWidth() - toolbar.getWidth());
            int topMargin = selectItem.getTop();
            topMargin = topMargin + selectItem.getHeight();
            topMargin = Math.min(topMargin, collageView.getHeight() - toolbar.getHeight());
            params.leftMargin = leftMargin;
            params.topMargin = topMargin;
            toolbar.setLayoutParams(params);
        } else {
            toolbar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示网格编辑面板
     */
    private void showGridEditor() {
        MirrorSpec.CollageGrid grid = collageView.getItemGrid();
        openGridEditor(grid);
    }

    /**
     * 打开网格编辑面板
     *
     * @param grid
     */
    private void openGridEditor(MirrorSpec.CollageGrid grid) {
        // The filter manager is created lazily and its earlier bitmaps are recycled before a new
        // source is loaded. The source is loaded only for a grid with positive size, using its
        // transform rotation or 0; the filter list loads in either case and arrives in
        // onFiltersLoaded.
        if (editPanel == null)
            editPanel = new ImageFilterManager(this, this);
        editPanel.recycleBitmaps();
        if (grid != null && grid.width > 0 && grid.height > 0) {
            editPanel.loadSource(this, grid.imagePath,
                    grid.width, grid.height,
                    grid.transform != null ? grid.transform.rotation : 0f,
                    collageView.getZoom());
        }
        editPanel.loadFilters(this, false);
    }

    @Override
    public void onFilterItemSelected(int item) {
        loadingDialog.showLoading("");
        // The source is first rotated by the collage's rotation; the filtered bitmap comes back in
        // onBitmapReady, which hides this dialog and sets it as the fill with its filter index.
        editPanel.applyFilter(this, editPanel.rotate(collageView.getRotate()), item);
    }

    @Override
    public void onFiltersLoaded(List<MusicCategory> filters) {
        showMusicPanel(filters);
    }

    @Override
    public void onBitmapReady(final Bitmap bitmap, int filterItem) {
        loadingDialog.hideLoading();
        collageView.setFillBmp(bitmap, filterItem);
    }

    /**
     * On selection the toolbar toggles: a visible toolbar is hidden, a hidden one is shown by
     * showEditPanel but hidden again in mode 4099. On deselection, template mode shows the edit
     * panel and filter mode reloads the grid editor for the current item.
     */
    @Override
    public void onItemSelected(View v, boolean selected) {
        if (selected) {
            if (toolbar.getVisibility() == View.VISIBLE) {
                toolbar.setVisibility(View.INVISIBLE);
            } else {
                showEditPanel();
                if (panelMode == 4099) {
                    toolbar.setVisibility(View.INVISIBLE);
                }
            }
        } else if (panelMode == 4097) {
            showEditPanel();
        } else if (panelMode == 4099) {
            showGridEditor();
        }
    }

    @Override
    public void onUpperClick() {
        if (panelMode == 4099) {
            showTemplatePanel();
        }
    }

    @Override
    public void onGridChanged(MirrorSpec.CollageGrid grid) {
        // Any grid change opens the single-picture picker; its result returns with request code 2
        // and goes to onPictureSelected.
        startPicturePicker();
    }

    @Override
    public void onItemTouched() {
        showTemplatePanel();
    }

    /**
     * 显示模板样式面板
     */
    public void showTemplatePanel() {
        // Sets mode 4097, hides the filter bar and toolbar, and reattaches the template adapter
        // only when one exists and is not already attached.
        panelMode = 4097;
        filterLayout.setVisibility(View.GONE);
        if (recyclerView.getAdapter() != templateAdapter
                && templateAdapter != null) {
            recyclerView.setAdapter(templateAdapter);
        }

        toolbar.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示图片编辑面板
     */
    public void showEditPanel() {
        // Leaves panelMode unchanged and attaches the adapter matching it; the toolbar is then
        // shown, and positionToolbar hides it again when no item is selected.
        if (panelMode == 4097) {
            if (recyclerView.getAdapter() != templateAdapter
                    && templateAdapter != null) {
                recyclerView.setAdapter(templateAdapter);
            }
        } else if (panelMode == 4099) {
            if (recyclerView.getAdapter() != musicPanelAdapter
                    && musicPanelAdapter != null) {
                recyclerView.setAdapter(musicPanelAdapter);
            }
        }
        toolbar.setVisibility(View.VISIBLE);
        positionToolbar();
    }

    /**
     * The picker activity is looked up by class name at run time; if the class cannot be loaded,
     * the stack trace is printed and nothing opens.
     */
    private void startSelectActivity(int requestType, int maxCount,
                                     String tipMsg, int requestCode) {
        try {

            Class<?> cls = Class
                    .forName("com.ralralia.photo.module.select.SelectSimpleActivity");
            Intent intent = new Intent(context, cls);
            if (tipMsg != null) {
                intent.putExtra("tipMsg", tipMsg);
            }
            intent.putExtra("module", requestType);
            intent.putExtra("maxCount", maxCount);
            ((Activity) context).startActivityForResult(intent, requestCode);

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开启图片选择页面
     */
    private void startPicturePicker() {
        // Picks one picture with request code 2, the code that onActivityResult sends to
        // onPictureSelected.
        startSelectActivity(1, 1, null, 2);
    }

    /**
     * 在pic图片选择之后的操作
     *
     * @param picPath
     */
    private void onPictureSelected(String picPath) {
        // A null path is ignored. The new picture is set and the masks are refilled; in filter
        // mode the grid editor is reloaded so filter previews use the new picture.
        if (picPath != null) {
            collageView.setSingleImg(picPath, true);
            processMaskViews();
            if (panelMode == 4099) {
                showGridEditor();
            }
        }
    }

    /**
     * 显示滤镜列表面板
     *
     * @param albums
     */
    public void showMusicPanel(List<MusicCategory> albums) {
        // Sets mode 4099. The adapter is built only once, with the editPanel that exists at that
        // time; later calls only replace its items. The filter matching the collage's current fill
        // is then selected.
        panelMode = 4099;
        filterLayout.setVisibility(View.VISIBLE);
        if (musicPanelAdapter == null) {
            musicPanelAdapter = new AlbumFilterAdapter(this, albums,
                    this, editPanel, recyclerView,
                    (LinearLayoutManager) recyclerView.getLayoutManager());
        } else {
            musicPanelAdapter.setItems(albums);
        }
        recyclerView.setAdapter(musicPanelAdapter);
        // 滤镜
        musicPanelAdapter.selectItemByValue(collageView.getFillNum());
    }

    /**
     * 处理后退按钮的点击事件
     *
     * @return
     */
    public boolean handleBack() {
        // Returns false after finishing from template mode and true otherwise, so back in filter
        // mode only returns to the template panel.
        boolean b = true;
        if (panelMode == 4097) {
            finish();
            b = false;
        } else if (panelMode == 4099) {
            showTemplatePanel();
        }
        return b;
    }

    /**
     * Returns the source unchanged when there is no filter manager, the bitmap is null or
     * recycled, or value is 0 or less; for example value 0 keeps the original picture.
     */
    @Override
    public Bitmap process(Bitmap source, int value) {
        if (editPanel == null || source == null || source.isRecycled() || value <= 0)
            return source;
        else {
            return editPanel.renderFilter(context, source, value);
        }
    }

}
