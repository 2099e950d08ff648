/*
 * Shows the wallpapers of one theme in a three-column grid, with a hint text that takes the grid's
 * place on offline, failed or empty results and retries the load when tapped. A ThemeDetailLoader
 * built with the activity's handler runs the requests and answers with the MSG_ codes.
 * onHandleMessage turns those codes into a new or refreshed adapter, hint text or a toast.
 * Scrolling to the last loaded item asks for the next page under the loader's themeDetailBusy
 * flag. On destroy the loaded detail is stored in CacheManager under a key built from the theme's
 * label, and tapping a wallpaper hands the current detail to WallpaperPageActivity through
 * DataManager.
 */
package com.torrorex.wallpaperclient.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.wallpaperclient.R;
import com.torrorex.wallpaperclient.api.themedetail.ThemeDetailResponse;
import com.torrorex.wallpaperclient.loader.ThemeDetailLoader;
import com.torrorex.wallpaperclient.manager.CacheManager;
import com.torrorex.wallpaperclient.manager.DataManager;
import com.torrorex.wallpaperclient.manager.NetworkManager;
import com.torrorex.wallpaperclient.model.ThemeCate;
import com.torrorex.wallpaperclient.model.Wallpaper;
import com.torrorex.wallpaperclient.ui.adapter.WallpaperAdapter;
import com.torrorex.wallpaperclient.ui.dialog.LoadingDialog;
import com.torrorex.wallpaperclient.util.NetworkUtil;
import com.torrorex.photo.decorate.util.ToastUtil;

import java.util.List;

/**
 * 专题详情页面
 */
public class ThemeDetailActivity extends BaseActivity implements View.OnClickListener, NetworkManager.NetworkListener, LoadingDialog.TimeoutListener, WallpaperAdapter.OnItemClickListener {
    /**
     * What-values of the loader's replies. Every handled code also dismisses the loading dialog.
     */
    public static final int MSG_LOADED = 1024;
    public static final int MSG_LIST_FAILED = 1025;
    public static final int MSG_EMPTY_RESOURCE = 1028;
    public static final int MSG_MORE_LOADED = 1026;
    public static final int MSG_MORE_FAILED = 1027;

    /**
     * Hint states for showEmptyState; any value other than 0 or 2 shows the request-failed text.
     */
    private static final int STATE_NO_NETWORK = 0;
    private static final int STATE_REQUEST_FAILED = 1;
    private static final int STATE_NO_RESOURCE = 2;

    private LinearLayout rootLayout;
    private RelativeLayout titleLayout;
    private ImageView backButton;
    private TextView titleView;
    private TextView failedHintTv;
    private RecyclerView wallpaperRecycler;
    private WallpaperAdapter wallpaperAdapter;
    private GridLayoutManager gridLayoutManager;
    private ThemeCate themeCate;

    private LoadingDialog loadingDialog;

    /**
     * Stays -1 until onCreate reads the current type, and lets onNetworkChanged ignore repeated
     * reports of an unchanged type.
     */
    private int networkState = -1;

    private ThemeDetailLoader presenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the extra is missing, the activity finishes before any layout is set. An activity
        // finished in onCreate goes straight to onDestroy without onResume, so applyTheme never
        // reaches unset views.
        themeCate = (ThemeCate) getIntent().getSerializableExtra("cur_cate_theme");
        if (null == themeCate) {
            Log.e("jdoe", tag + "传统类型错误...");
            finish();
            return;
        }
        setContentView(R.layout.activity_wallpaper_cate_layout2);
        rootLayout = (LinearLayout) findViewById(R.id.layout_root_wallpaper_cate);
        titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
        backButton = (ImageView) findViewById(R.id.wallpaper_client_iv_left);
        titleView = (TextView) findViewById(R.id.wallpaper_client_tv_title);
        failedHintTv = (TextView) findViewById(R.id.failed_hint_tv);
        wallpaperRecycler = (RecyclerView) findViewById(R.id.wallpaper_cate_rv);
        //3列，类似GridView，支持竖向布局
        gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        wallpaperRecycler.setHasFixedSize(true);
        wallpaperRecycler.addOnScrollListener(new LoadMoreScrollListener());
        wallpaperRecycler.setLayoutManager(gridLayoutManager);
        titleView.setText(themeCate.title);
        backButton.setImageResource(R.drawable.btn_back_selector);

        loadingDialog = new LoadingDialog(this, R.id.load_dialog, 30000);
        loadingDialog.setListener(this);

        backButton.setOnClickListener(this);
        failedHintTv.setOnClickListener(this);

        // Read before registering the listener, so a first callback that reports this same type is
        // ignored.
        networkState = NetworkUtil.getNetworkType(this);
        NetworkManager.getInstance().addListener(this);
        // Comes last because loadWallpapers needs the grid, the hint view and the loader already
        // in place.
        initPresenter();
    }

    private void initPresenter() {
        presenter = new ThemeDetailLoader(this, handler, themeCate.label);
        loadWallpapers();
    }

    /**
     * Offline, the hint shows the no-network text; online, the grid is shown. In both cases the
     * loader's loadThemeDetail runs next, and its reply arrives in onHandleMessage.
     */
    private void loadWallpapers() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            if(wallpaperAdapter==null||wallpaperAdapter.getItemCount()<=0) {
            wallpaperRecycler.setVisibility(View.GONE);
            failedHintTv.setVisibility(View.VISIBLE);
            }
            showEmptyState(STATE_NO_NETWORK);
        } else {
            failedHintTv.setVisibility(View.GONE);
            wallpaperRecycler.setVisibility(View.VISIBLE);
        }
        presenter.loadThemeDetail();
    }

    /**
     * Called by the scroll listener after it has set themeDetailBusy. Offline, the flag is cleared
     * so that a later scroll can retry.
     */
    private void loadMore() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.show(this, R.string.empty_type_no_network);
            presenter.themeDetailBusy = false;
            return;
        }
        if(!presenter.hasMoreThemeDetail()) {
            return;
        }
        presenter.loadMoreThemeDetail();
    }

    @Override
    protected void onHandleMessage(Message msg) {
        switch (msg.what) {
            case MSG_LOADED:
                loadingDialog.dismiss();
                showWallpapers((ThemeDetailResponse)msg.obj);
                break;
            case MSG_LIST_FAILED:
                loadingDialog.dismiss();
                showEmptyState(STATE_REQUEST_FAILED);
                break;
            case MSG_MORE_LOADED:
                loadingDialog.dismiss();
                refreshWallpapers((ThemeDetailResponse)msg.obj);
                break;
            case MSG_MORE_FAILED:
                loadingDialog.dismiss();
                ToastUtil.show(this, R.string.empty_type_request_failed);
                break;
            case MSG_EMPTY_RESOURCE:
                loadingDialog.dismiss();
                showEmptyState(STATE_NO_RESOURCE);
                break;
        }
    }

    /**
     * wallpaperAdapter exists only after showWallpapers has run, and new items must already be in
     * the list that the adapter holds.
     */
    private void refreshWallpapers(ThemeDetailResponse themeDetail) {
        wallpaperAdapter.notifyDataSetChanged();
    }

    private void showWallpapers(ThemeDetailResponse themeDetail) {
        wallpaperRecycler.setVisibility(View.VISIBLE);
        failedHintTv.setVisibility(View.GONE);
        // Only the first result builds the adapter over themeDetail.wallpapers. Later calls only
        // notify, so new items must already be in that list.
        if (wallpaperRecycler.getAdapter() == null) {
            wallpaperAdapter = new WallpaperAdapter(this, themeDetail.wallpapers, this);
            wallpaperRecycler.setAdapter(wallpaperAdapter);
        } else {
            wallpaperAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.wallpaper_client_iv_left) {
            finish();
        } else if (id == R.id.failed_hint_tv) {
            loadWallpapers();
        }
    }

    private void showEmptyState(int type) {
        // The hint always replaces the grid here, even when items were loaded earlier.
        failedHintTv.setVisibility(View.VISIBLE);
        wallpaperRecycler.setVisibility(View.GONE);
        if (type == STATE_NO_NETWORK) {
            failedHintTv.setText(R.string.empty_type_no_network);
        } else if(type == STATE_NO_RESOURCE) {
            failedHintTv.setText(R.string.empty_type_no_resource);
        } else {
            failedHintTv.setText(R.string.empty_type_request_failed);
        }

    }

    @Override
    public void onTimeout(LoadingDialog dialog, int resultCode) {
        // Calls the loader's syncThemeDetail before the time-out toast is shown.
        presenter.syncThemeDetail();
        ToastUtil.show(this, R.string.network_time_out);
    }

    @Override
    public void onNetworkChanged(int networkType) {
        if (this.networkState != networkType) {
            this.networkState = networkType;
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
            // Type 1 reloads only when the loader holds no detail yet; a detail that is already
            // loaded is left as it is.
            case 1:
                ThemeDetailResponse response = presenter.getThemeDetail();
                if(response == null) {
                    loadWallpapers();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // presenter is null only when onCreate finished early. In that case response is null and
        // themeCate is never read. For example, a label of 7 stores the detail under
        // "wallpaper_theme_detail_id7".
        ThemeDetailResponse response = presenter != null ? presenter.getThemeDetail() : null;
        if(response != null) {
            CacheManager.getInstance().put("wallpaper_theme_detail_id" + themeCate.label, response);
        }
        NetworkManager.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onWallpaperClick(int position, List<Wallpaper> walleries, int page, int totla) {
            //进入到分页界面
            final Intent intent = new Intent(context, WallpaperPageActivity.class);
            // State for the pager is passed through the DataManager singleton. The category id
            // given is themeCate.url, and the response is the loader's current detail.
            DataManager.getInstance().setPosition(position);
            DataManager.getInstance().setPage(page);
            DataManager.getInstance().setTotal(totla);
            DataManager.getInstance().setResponse(presenter.getThemeDetail());
            DataManager.getInstance().setCategoryId(themeCate.url);
            context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        applyTheme();
    }

    private void applyTheme() {
        ThemeHelper.setup(this.context);
        ThemeHelper.applyRootBackground(this.context, rootLayout);
        ThemeHelper.applyBackground(this.context, titleLayout);
        ThemeHelper.applyTextColors(this.context, new TextView[]{titleView});
        backButton.setImageResource(ThemeHelper.getBackIcon());
    }


    /**
     * 加载更多监听器
     */
    private class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        }

        /**
         * Starts a load-more on a downward scroll (dy > 0) once the last visible position reaches
         * the loader's item count minus one; with 24 items that is position 23. The flag is set
         * before loadMore, so later scroll events in the same gesture do not request again.
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            //这里只处理加载更多
            if (recyclerView == wallpaperRecycler) {
                //GridLayoutManager
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (dy > 0) {
                    //手指往上滑为正
                    if (lastVisibleItem + 0 >= presenter.getThemeDetail().getItemCount() - 1) {
                        if (!presenter.themeDetailBusy) {
                            presenter.themeDetailBusy = true;
                            //如果当前没有在加载更多
                            loadMore();
                        }
                    }
                }
            }
        }
    }


}
