/*
 * Shows one wallpaper category in a two-page ViewPager: page 0 is a three-column grid of latest
 * wallpapers and page 1 is a vertical list of themes. Each page has a centered hint text laid over
 * it for the empty, failed and offline states. Tab clicks and page swipes both end in selectTab,
 * which recolors the headers and starts that page's load. A CategoryLoader built with the
 * activity's handler runs the requests, and its results come back as the MSG_ codes that
 * onHandleMessage routes to list building, list refresh, hint text or a toast. Scrolling to the
 * last cached item asks the loader for the next page, guarded by its latestBusy and themeBusy
 * flags, and the loader's caches are saved on destroy.
 */
package com.torrorex.wallpaperclient.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.wallpaperclient.R;
import com.torrorex.wallpaperclient.api.latest.LatestRequest;
import com.torrorex.wallpaperclient.api.latest.LatestResponse;
import com.torrorex.wallpaperclient.api.theme.ThemeResponse;
import com.torrorex.wallpaperclient.loader.CategoryLoader;
import com.torrorex.wallpaperclient.manager.DataManager;
import com.torrorex.wallpaperclient.manager.NetworkManager;
import com.torrorex.wallpaperclient.model.Wallpaper;
import com.torrorex.wallpaperclient.model.WallpaperItem;
import com.torrorex.wallpaperclient.ui.adapter.CateDetailAdapter;
import com.torrorex.wallpaperclient.ui.adapter.ThemeAdapter;
import com.torrorex.wallpaperclient.ui.adapter.WallpaperAdapter;
import com.torrorex.wallpaperclient.ui.dialog.LoadingDialog;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.wallpaperclient.util.NetworkUtil;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.gc.materialdesign.views.ButtonIcon;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类详情
 */
public class CateDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, NetworkManager.NetworkListener, LoadingDialog.TimeoutListener, WallpaperAdapter.OnItemClickListener {
    /**
     * STATE_ values choose the hint text in showEmptyState. STATE_NORMAL holds the same 0 as
     * STATE_NO_NETWORK, and any value other than 1 or 2 shows the no-network notice.
     */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_NO_NETWORK = 0;
    public static final int STATE_REQUEST_FAILED = 1;
    public static final int STATE_NO_RESOURCE = 2;

    /**
     * Page number passed to the LatestRequest that loadLatest builds.
     */
    private static final int DEFAULT_PAGE = 1;
    /**
     * What-values of the loader's result messages. Each one maps to a single case in
     * onHandleMessage, so a new code needs its own case there or it will only dismiss the loading
     * dialog.
     */
    public static final int MSG_LATEST_LOADED = 1024;           //最新最新首页
    public static final int MSG_LATEST_ERROR = 1025;            //失败
    public static final int MSG_LATEST_NO_RESOURCE = 1032;        //资源为空

    public static final int MSG_THEME_LOADED = 1026;            //专题首页
    public static final int MSG_THEME_ERROR = 1027;             //失败
    public static final int MSG_THEME_NO_RESOURCE = 1033;        //资源为空

    public static final int MSG_LATEST_MORE = 1028;             //更多最新
    public static final int MSG_LATEST_MORE_ERROR = 1029;       //最新加载更多失败

    public static final int MSG_THEME_MORE = 1030;              //更多专题
    public static final int MSG_THEME_MORE_ERROR = 1031;       //专题加载更多失败



    private LinearLayout rootLayout;
    private RelativeLayout titleLayout;
    private ButtonIcon backButton;
    private TextView titleView;

    private View latestLayout;
    private TextView latestTv;
    private View latestIndicator;

    private View themeLayout;
    private TextView themeTv;
    private View themeIndicator;

    private ViewPager cateDetailPager;
    private RecyclerView latestRecycler;
    private RecyclerView themeRecycler;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private WallpaperAdapter latestAdapter;
    private ThemeAdapter themeAdapter;
    /**
     * Category taken from the intent extra "cur_wallpaper_cate". Its url is shown as the title,
     * and its label keys the loader, the LatestRequest and the DataManager hand-off.
     */
    private WallpaperItem wallpaperCate;

    private TextView latestHintView, themeHintView;

    /**
     * Header colors resolved once in onCreate. selectTab gives the chosen tab the light color for
     * its text and underline, and gives the other tab textColorNormal and the dark underline.
     */
    private int indicatorLightColor, textColorNormal, indicatorDarkColor;

    private LoadingDialog loadingDialog;

    /**
     * Last network type seen. It stays -1 until onCreate reads the current type, and it lets
     * onNetworkChanged drop repeated reports of an unchanged type.
     */
    private int networkState = -1;
    private CategoryLoader categoryLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cate_detail_layout);
        // Without the extra the method returns early, so no views, dialog, loader or network
        // listener are set up; onResume and onDestroy both check for that case.
        wallpaperCate = (WallpaperItem) getIntent().getSerializableExtra("cur_wallpaper_cate");
        if (null == wallpaperCate) {
            Log.e("jdoe", tag + "出入类型错误...");
            return;
        }

        // The dialog reports back through onTimeout on this activity, which cancels the loader's
        // current request.
        loadingDialog = new LoadingDialog(this, R.id.load_dialog, 30000);
        loadingDialog.setListener(this);

        indicatorLightColor = getResources().getColor(R.color.indicator_light);
        textColorNormal = getResources().getColor(ThemeHelper.getTextColorNormal());
        indicatorDarkColor = getResources().getColor(R.color.indicator_dark);

        rootLayout = (LinearLayout) findViewById(R.id.layout_root_cate_detail);
        titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
        backButton = (ButtonIcon) findViewById(R.id.wallpaper_client_iv_left);
        titleView = (TextView) findViewById(R.id.wallpaper_client_tv_title);
        titleView.setText(wallpaperCate.url);

        latestLayout = findViewById(R.id.latest_layout);
        latestTv = (TextView) findViewById(R.id.latest_tv);
        latestIndicator = findViewById(R.id.latest_indicator);
        latestTv.setText(R.string.sub_title_latest);

        themeLayout = findViewById(R.id.theme_layout);
        themeTv = (TextView) findViewById(R.id.theme_tv);
        themeIndicator = findViewById(R.id.theme_indicator);
        themeTv.setText(R.string.sub_title_theme);
        cateDetailPager = (ViewPager) findViewById(R.id.cate_detail_vp);

        backButton.setDrawableIcon(getResources().getDrawable(R.drawable.btn_back_selector));
        backButton.setOnClickListener(this);
        latestLayout.setOnClickListener(this);
        themeLayout.setOnClickListener(this);
        cateDetailPager.addOnPageChangeListener(this);
        initRecyclerViews();
        // Page 0 is already current, so this call fires no onPageSelected; the first tab is styled
        // and loaded by the explicit selectTab(0) below.
        cateDetailPager.setCurrentItem(0);
        networkState = NetworkUtil.getNetworkType(this);
        NetworkManager.getInstance().addListener(this);
        // The loader must exist before selectTab(0), because loadLatest calls categoryLoader on
        // every path.
        initPresenter();

        selectTab(0);
    }

    private void initPresenter() {
        // The loader is given the activity's handler, so its replies arrive as messages in
        // onHandleMessage. A theme load-more is started right away; it returns early when offline
        // or when hasMoreTheme is false.
        categoryLoader = new CategoryLoader(this, handler, wallpaperCate.label);
        loadMoreTheme();
    }


    private void initRecyclerViews() {
        // 8dp converted to pixels, used on all four sides of both lists.
        int paddings = DensityUtil.dip2px(this, 8.0F);
        // One full-size LayoutParams instance is shared by both lists and both hint views.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        latestRecycler = new RecyclerView(this);
        latestRecycler.setPadding(paddings, paddings, paddings, paddings);
        latestRecycler.setBackgroundColor(Color.TRANSPARENT);
        latestRecycler.setLayoutParams(lp);
        // Each list gets its own listener instance, and the listener tells the lists apart by
        // comparing them with latestRecycler and themeRecycler.
        latestRecycler.addOnScrollListener(new LoadMoreScrollListener());
        latestRecycler.setHasFixedSize(true);
        gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        //3列，类似GridView，支持竖向布局
        latestRecycler.setLayoutManager(gridLayoutManager);
        latestHintView = new TextView(this);
        latestHintView.setGravity(Gravity.CENTER);
        latestHintView.setLayoutParams(lp);
        latestHintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        latestHintView.setTextColor(getResources().getColor(R.color.hint_tv_color));
        latestHintView.setOnClickListener(this);
        // The hint is added after the grid, so it draws on top whenever both are visible. The load
        // and show methods switch visibility between the two.
        RelativeLayout rl = new RelativeLayout(this);
        rl.addView(latestRecycler);
        rl.addView(latestHintView);

        themeRecycler = new RecyclerView(this);
        themeRecycler.setPadding(paddings, paddings, paddings, paddings);
        themeRecycler.setBackgroundColor(Color.TRANSPARENT);
        themeRecycler.setLayoutParams(lp);
        themeRecycler.addOnScrollListener(new LoadMoreScrollListener());
        themeRecycler.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        themeRecycler.setLayoutManager(linearLayoutManager);
        themeHintView = new TextView(this);
        themeHintView.setGravity(Gravity.CENTER);
        themeHintView.setLayoutParams(lp);
        themeHintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        themeHintView.setTextColor(getResources().getColor(R.color.hint_tv_color));
        themeHintView.setOnClickListener(this);

        FrameLayout fl = new FrameLayout(this);
        fl.addView(themeRecycler);
        fl.addView(themeHintView);

        // Page order must match the tab indexes used by selectTab, onClick, onNetworkChanged and
        // showEmptyState: index 0 is the latest grid and index 1 is the theme list.
        List<View> views = new ArrayList<>();
        views.add(rl);
        views.add(fl);
        CateDetailAdapter cateDetailAdapter = new CateDetailAdapter(views);
        cateDetailPager.setAdapter(cateDetailAdapter);
    }

    /**
     * Offline, this shows the no-network state; online, it shows the grid and the loading dialog.
     * In both cases categoryLoader.loadLatest() runs afterwards, and its reply is handled in
     * onHandleMessage.
     */
    private void loadLatest() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            if(latestAdapter==null||latestAdapter.getItemCount()<=0) {
                themeHintView.setVisibility(View.VISIBLE);
                themeRecycler.setVisibility(View.GONE);
            }
            showEmptyState(0, STATE_NO_NETWORK);
        } else {
            latestHintView.setVisibility(View.GONE);
            latestRecycler.setVisibility(View.VISIBLE);
            // This request is built only for its result code, which is handed to the loading
            // dialog.
            LatestRequest latestRequest = new LatestRequest(this, wallpaperCate.label, DEFAULT_PAGE);
            loadingDialog.setResultCode(latestRequest.getResultCode());
            loadingDialog.show();
        }
        categoryLoader.loadLatest();
    }

    /**
     * Called by the scroll listener after it has set latestBusy. The offline branch clears that
     * flag again so that a later scroll can retry.
     */
    private void loadMoreLatest() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.show(this, R.string.empty_type_no_network);
            categoryLoader.latestBusy = false;
            return;
        }
        // When no page is left, nothing is requested and no dialog is shown.
        if(!categoryLoader.hasMoreLatest()) {
            return;
        }
        loadingDialog.show();
        categoryLoader.loadMoreLatest();
    }

    /**
     * Same pattern as loadLatest, for the theme page at index 1, ending in
     * categoryLoader.loadTheme().
     */
    private void loadTheme() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            if(themeAdapter==null||themeAdapter.getItemCount()<=0) {
                themeHintView.setVisibility(View.VISIBLE);
                themeRecycler.setVisibility(View.GONE);
            }
            showEmptyState(1, STATE_NO_NETWORK);
        } else {
            themeRecycler.setVisibility(View.VISIBLE);
            themeHintView.setVisibility(View.GONE);
            loadingDialog.show();
        }
        categoryLoader.loadTheme();
    }
    /**
     * Same pattern as loadMoreLatest, using themeBusy and hasMoreTheme.
     */
    private void loadMoreTheme() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.show(this, R.string.empty_type_no_network);
            categoryLoader.themeBusy = false;
            return;

        }
        if(!categoryLoader.hasMoreTheme()) {
            return;
        }
        loadingDialog.show();
        categoryLoader.loadMoreTheme();
    }

    @Override
    protected void onHandleMessage(Message msg) {
        // Dismissed first for every message, including codes with no case below, so any loader
        // reply closes the dialog whether it succeeded or failed.
        loadingDialog.dismiss();
        switch (msg.what) {
            case MSG_LATEST_LOADED:
                // msg.obj must hold a LatestResponse for the latest codes and a ThemeResponse for
                // the theme codes, or these casts throw ClassCastException.
                showLatestList((LatestResponse) msg.obj);
                break;
            case MSG_LATEST_ERROR:
                showEmptyState(0, STATE_REQUEST_FAILED);
                break;
            case MSG_THEME_LOADED:
                showThemeList((ThemeResponse) msg.obj);
                break;
            case MSG_THEME_ERROR:
                showEmptyState(1, STATE_REQUEST_FAILED);
                break;
            case MSG_LATEST_MORE:
                refreshLatestList((LatestResponse) msg.obj);
                break;
            case MSG_LATEST_MORE_ERROR:
                // Load-more failures only show a toast and leave the items already shown in place.
                ToastUtil.show(this, R.string.empty_type_request_failed);
                break;
            case MSG_THEME_MORE:
                refreshThemeList((ThemeResponse) msg.obj);
                break;
            case MSG_THEME_MORE_ERROR:
                ToastUtil.show(this, R.string.empty_type_request_failed);
                break;
            case MSG_LATEST_NO_RESOURCE:
                showEmptyState(0, STATE_NO_RESOURCE);
                break;
            case MSG_THEME_NO_RESOURCE:
                showEmptyState(1, STATE_NO_RESOURCE);
                break;
        }
    }

    private void showThemeList(ThemeResponse response) {
        // Only the first result builds the adapter over response.themes. Later calls only notify,
        // so new items must reach the list the adapter was built with; the response passed then is
        // not read.
        if (themeRecycler.getAdapter() == null) {
            themeAdapter = new ThemeAdapter(this, response.themes);
            themeRecycler.setAdapter(themeAdapter);
        } else {
            themeAdapter.notifyDataSetChanged();
        }
        themeRecycler.setVisibility(View.VISIBLE);
        themeHintView.setVisibility(View.GONE);
    }

    /**
     * themeAdapter is created only in showThemeList, so a MSG_THEME_MORE that arrives before any
     * MSG_THEME_LOADED throws a NullPointerException here.
     */
    private void refreshThemeList(ThemeResponse response) {
        themeAdapter.notifyDataSetChanged();
    }



    private void showLatestList(LatestResponse latestResponse) {
        // Only the first result builds the adapter over latestResponse.wallpapers. Later calls only
        // notify, so new items must already be in that list.
        if (latestRecycler.getAdapter() == null) {
            latestAdapter = new WallpaperAdapter(this, latestResponse.wallpapers, this);
            latestRecycler.setAdapter(latestAdapter);
        } else {
            latestAdapter.notifyDataSetChanged();
        }
        latestRecycler.setVisibility(View.VISIBLE);
        latestHintView.setVisibility(View.GONE);
    }

    /**
     * Same precondition as refreshThemeList: latestAdapter exists only after showLatestList has
     * run.
     */
    private void refreshLatestList(LatestResponse latestResponse) {
        latestAdapter.notifyDataSetChanged();
    }


    /**
     * Each selection, whether from onCreate, a swipe or a tab click, runs the page's full load
     * rather than a load-more.
     */
    private void selectTab(int tab) {
        switch (tab) {
            case 0:
                latestTv.setTextColor(indicatorLightColor);
                latestIndicator.setBackgroundColor(indicatorLightColor);
                themeTv.setTextColor(textColorNormal);
                themeIndicator.setBackgroundColor(indicatorDarkColor);
                loadLatest();
                break;
            case 1:
                themeTv.setTextColor(indicatorLightColor);
                themeIndicator.setBackgroundColor(indicatorLightColor);

                latestTv.setTextColor(textColorNormal);
                latestIndicator.setBackgroundColor(indicatorDarkColor);
                loadTheme();
                break;
        }
    }


    private void showEmptyState(int tab, int type) {
        // notice starts as the no-network text, so STATE_NO_NETWORK needs no branch of its own.
        // For example, tab 1 with type 2 hides the theme list and shows empty_type_no_resource; a
        // tab other than 0 or 1 changes nothing.
        String notice = getString(R.string.empty_type_no_network);
        switch (tab) {
            case 0:
                if (type == STATE_REQUEST_FAILED) {
                    notice = getString(R.string.empty_type_request_failed);
                } else if(type==STATE_NO_RESOURCE) {
                    notice = getString(R.string.empty_type_no_resource);
                }
                latestHintView.setVisibility(View.VISIBLE);
                latestHintView.setText(notice);
                latestRecycler.setVisibility(View.GONE);
                break;
            case 1:
                if (type == STATE_REQUEST_FAILED) {
                    notice = getString(R.string.empty_type_request_failed);
                } else if(type==STATE_NO_RESOURCE) {
                    notice = getString(R.string.empty_type_no_resource);
                }
                themeRecycler.setVisibility(View.GONE);
                themeHintView.setVisibility(View.VISIBLE);
                themeHintView.setText(notice);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back button and tab headers are matched by layout id. The hint views were created in
        // code without an id, so they are compared by reference further down.
        if (id == R.id.wallpaper_client_iv_left) {
            finish();
        } else if (id == R.id.latest_layout) {
            // Only a real page change fires onPageSelected, which runs selectTab and its load. A
            // click on the tab that is already current does nothing.
            if (cateDetailPager.getCurrentItem() != 0) {
                cateDetailPager.setCurrentItem(0);
            }
        } else if (id == R.id.theme_layout) {
            if (cateDetailPager.getCurrentItem() != 1) {
                cateDetailPager.setCurrentItem(1);
            }
        } else if (v == latestHintView) {
            // Tapping a hint retries the full load for that page.
            loadLatest();
        } else if (v == themeHintView) {
            loadTheme();
        }
    }

    @Override
    protected void onDestroy() {
        if(categoryLoader != null) {
            // The null check covers an onCreate that returned before the loader was built.
            categoryLoader.saveCaches();
        }
        // Removes the listener added in onCreate, which ends network callbacks to this activity.
        NetworkManager.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Swipes and tab clicks both arrive here, so every page change restyles the headers and
        // reloads that page.
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onTimeout(LoadingDialog dialog, int resultCode) {
        // Cancels the loader's current request before the time-out toast is shown.
        categoryLoader.cancelRequest();
        ToastUtil.show(this, R.string.network_time_out);
    }

    @Override
    public void onNetworkChanged(int networkType) {
        // Repeated reports of the same type return here, so each change produces at most one toast
        // or reload. For example, a change from -1 to 1 stores 1 and may reload, and a second 1 is
        // ignored.
        if (networkState != networkType) {
            networkState = networkType;
        } else {
            return;
        }
        switch (networkType) {
            case 0:
                ToastUtil.show(this, R.string.network_type_mobile);
                break;
            case -1:
                ToastUtil.show(this, R.string.network_connacation_err);
                break;
            case 1:
                // Type 1 reloads whichever page is current, provided the loader exists and
                // hasMoreLatest() returns true.
                int tab = cateDetailPager.getCurrentItem();
                if (tab == 0&&categoryLoader!=null&&categoryLoader.hasMoreLatest()) {
                    loadLatest();
                } else if(tab == 1&&categoryLoader!=null&&categoryLoader.hasMoreLatest()) {
                    loadTheme();
                }
                break;
        }
    }

    @Override
    public void onWallpaperClick(int position, List<Wallpaper> walleries, int page, int tota) {
            //进入到分页界面
            final Intent intent = new Intent(context, WallpaperPageActivity.class);
            // State for the pager screen is handed over through the DataManager singleton rather
            // than the intent, so each setter runs before startActivity. The response given is the
            // loader's latest cache, and the category id is the label.
            DataManager.getInstance().setPosition(position);
            DataManager.getInstance().setPage(page);
            DataManager.getInstance().setTotal(tota);
            DataManager.getInstance().setResponse(categoryLoader.getLatestCache());
            DataManager.getInstance().setCategoryId(wallpaperCate.label);
            context.startActivity(intent);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // wallpaperCate is null only when onCreate returned early, and in that case the views
        // applyTheme touches were never looked up.
        if (wallpaperCate != null) {
            applyTheme();
        }
    }

    private void applyTheme() {
        // Runs on each resume, so the root, title bar, tab backgrounds, title color and back icon
        // follow whatever ThemeHelper reports at that moment.
        ThemeHelper.setup(this.context);
        ThemeHelper.applyRootBackground(this.context, rootLayout);
        ThemeHelper.applyBackground(this.context, titleLayout);
        latestTv.setBackgroundResource(ThemeHelper.getTabBackground());
        themeTv.setBackgroundResource(ThemeHelper.getTabBackground());
        ThemeHelper.applyTextColors(this.context, new TextView[]{titleView});
        backButton.setDrawableIcon(getResources().getDrawable(ThemeHelper.getBackIcon()));

    }
    /**
     * 加载更多监听器
     */
    private class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        }

        /**
         * Starts a load-more when a downward scroll (dy > 0) brings the last item of the loader's
         * cache into view. For example, with 30 cached latest items, showing position 29 sets
         * latestBusy and calls loadMoreLatest, and further scroll events are skipped while the
         * flag stays set.
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            //这里只处理加载更多
            if (recyclerView == latestRecycler) {
                if(!categoryLoader.hasMoreLatest()) {
                    return;
                }
                //GridLayoutManager
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (dy > 0) {
                    if (lastVisibleItem + 0 >= categoryLoader.getLatestCache().getItemCount() - 1) {
                        if (!categoryLoader.latestBusy) {
                            categoryLoader.latestBusy = true;
                            //如果当前没有在加载更多
                            loadMoreLatest();
                        }
                    }
                }
            } else if(recyclerView == themeRecycler) {
                // Same rule for the theme list, using its LinearLayoutManager, the theme cache and
                // themeBusy.
                if(!categoryLoader.hasMoreTheme()) {
                    return;
                }
                //LinearLayoutManager
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (dy > 0) {
                    if (lastVisibleItem + 0 >= categoryLoader.getThemeCache().getItemCount() - 1) {
                        if (!categoryLoader.themeBusy) {
                            categoryLoader.themeBusy = true;
                            //如果当前没有在加载更多
                            loadMoreTheme();
                        }
                    }
                }
            }
        }
    }
}
