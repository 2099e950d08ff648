/*
 * Shows the wallpapers of one category in a three-column grid and loads more of them page by page.
 * loadCate sets the category id on a WallpaperDataHandler and calls refreshData, which shows a
 * loading dialog when online and asks the handler for the first page. Results come back as
 * messages to handleLoaderMessage, which dismisses the dialog and then installs the list, redraws
 * it, or shows a hint. Scrolling to the last cached item calls loadMore, guarded by the handler's
 * latestBusy flag. Listeners on the NetworkManager and SelectionManager singletons are added and
 * removed in matching lifecycle callbacks.
 */
package com.ralralia.photo.module.select.wall;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.d.AppBarHelper;
import com.torrorex.wallpaperclient.api.latest.LatestRequest;
import com.torrorex.wallpaperclient.api.latest.LatestResponse;
import com.torrorex.wallpaperclient.image.WallpaperImageLoader;
import com.torrorex.wallpaperclient.model.WallpaperItem;
import com.torrorex.wallpaperclient.util.NetworkUtil;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.wallpaperclient.manager.NetworkManager;
import com.torrorex.wallpaperclient.ui.activity.BaseFragment;
import com.torrorex.wallpaperclient.ui.dialog.LoadingDialog;
import com.ralralia.myphoto.R;
import com.ralralia.photo.module.select.SelectHistory;
import com.ralralia.photo.module.select.SelectionManager;

public class SelectCateDetailFragment extends BaseFragment implements View.OnClickListener, NetworkManager.NetworkListener, LoadingDialog.TimeoutListener {

    private SelectWallAdapter adapter;
    private RecyclerView cateRecyclerView;
    private GridLayoutManager layoutManager;

    /**
     * Created in onCreateView with a null category, so refreshData's null-key check blocks every
     * load until loadCate sets an id.
     */
    private WallpaperDataHandler dataHandler;

    private LoadingDialog loadingDialog;
    private TextView failedHintView;
    /**
     * Last seen network type; onCreateView overwrites the -1, and onNetworkChanged acts only when
     * a new type differs from this one.
     */
    private int networkState = -1;
    private TextView titleView;

    /**
     * Registers with NetworkManager here and unregisters in onDestroy. No load starts here; the
     * first request waits for loadCate.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.select_fragment_wallpaper_cate, container, false);
        initViews(view);
        networkState = NetworkUtil.getNetworkType(getActivity());
        NetworkManager.getInstance().addListener(this);
        initDataHandler();
        return view;
    }

    /**
     * Never consumes the back press, so the caller always handles it.
     */
    public boolean handleBackPressed() {
        return false;
    }

    private void initViews(View view) {
        RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // When the dialog times out it calls onTimeout on this fragment, which cancels the
        // handler's pending request.
        loadingDialog = new LoadingDialog(getContext(), R.id.load_dialog, 30000);
        loadingDialog.setListener(this);

        cateRecyclerView = (RecyclerView) view.findViewById(R.id.wallpaper_cate_rv);
        failedHintView = (TextView) view.findViewById(R.id.failed_hint_tv);
        cateRecyclerView.addOnScrollListener(new LoadMoreScrollListener());
        cateRecyclerView.setBackgroundColor(Color.TRANSPARENT);
        cateRecyclerView.setLayoutParams(lParams);
        cateRecyclerView.addOnScrollListener(new LoadMoreScrollListener());
        cateRecyclerView.setHasFixedSize(true);
        // Three columns, to match SelectWallAdapter, which sizes each cell to a third of the
        // screen width.
        layoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        cateRecyclerView.setLayoutManager(layoutManager);

        titleView = (TextView) view.findViewById(R.id.title_tv);
    }

    private void initDataHandler() {
        // Passes the inherited handler, so load results come back as Message objects that
        // handleLoaderMessage switches on.
        dataHandler = new WallpaperDataHandler(getActivity(), handler, null);
        dataHandler.saveOnLoad = true;
    }

    /** 刷新最新壁纸 */
    private void refreshData() {
        // Does nothing until a category key is set, or while the activity is missing or finishing.
        if (dataHandler != null
                && dataHandler.getCategoryKey() != null
                && getActivity() != null
                && !getActivity().isFinishing()) {
            if (!NetworkUtil.isNetworkAvailable(getActivity())) {
                // When offline, showEmptyHint(0, 0) keeps its default no-network text and hides
                // the grid even when items are already shown.
                if (adapter == null || adapter.getItemCount() <= 0) {
                    failedHintView.setVisibility(View.VISIBLE);
                    cateRecyclerView.setVisibility(View.GONE);
                }
                showEmptyHint(0, 0);
            } else {
                failedHintView.setVisibility(View.GONE);
                cateRecyclerView.setVisibility(View.VISIBLE);
                // The request is built only to read its request type, which the dialog keeps as
                // the result code it later passes to onTimeout.
                LatestRequest request = new LatestRequest(getActivity(), dataHandler.getCategoryKey(), 1);
                loadingDialog.setResultCode(request.getRequestType());
                loadingDialog.show();
            }
            // Reached in both branches, so the handler is asked for data even when offline.
            dataHandler.loadLatest();
        }
    }


    /**
     * Called by the scroll listener after it sets latestBusy. Offline, it clears the flag itself
     * so a later scroll can retry; online, clearing the flag is left to the handler.
     */
    private void loadMore() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (NetworkUtil.isNetworkAvailable(getActivity())) {
                if (dataHandler.hasMoreLatest()) {
                    loadingDialog.show();
                    dataHandler.loadMoreLatest();
                }
            } else {
                ToastUtil.show(getActivity(), R.string.empty_type_no_network);
                dataHandler.latestBusy = false;
            }
        }

    }


    /**
     * Dismisses the loading dialog on every message, then chooses the update from msg.what: 1024
     * installs the first page, 1028 redraws after more items, 1025 and 1032 show the
     * request-failed and no-resource hints, and 1029 and 1031 only show a toast.
     */
    @Override
    protected void handleLoaderMessage(Message msg) {
        loadingDialog.dismiss();
        switch (msg.what) {
            case 1024:
                showList((LatestResponse) msg.obj);
                break;
            case 1025:
                showEmptyHint(0, 1);
                break;
            case 1028:
                refreshList((LatestResponse) msg.obj);
                break;
            case 1029: {
                ToastUtil.show(getActivity(), R.string.empty_type_request_failed);
                break;
            }
            case 1031: {
                ToastUtil.show(getActivity(), R.string.empty_type_request_failed);
                break;
            }
            case 1032: {
                showEmptyHint(0, 2);
                break;
            }
            default:
                break;
        }
    }

    /** 显示数据列表 */
    private void showList(LatestResponse response) {
        // On the first result, creates the adapter once, gives it the response's list and both
        // maps, registers it for selection changes and attaches it. Later results only notify the
        // adapter, which re-reads the list it was given. Because loadCate detaches the adapter,
        // each new category goes through the first branch again and reuses the same adapter with
        // new data.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (cateRecyclerView.getAdapter() == null) {
                if (adapter == null) {
                    adapter = new SelectWallAdapter(getActivity(), cateRecyclerView, layoutManager);
                }
                adapter.setData(response.wallpapers, response.byKey, response.byPath);
                SelectionManager.getInstance().addListener(adapter);
                cateRecyclerView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            cateRecyclerView.setVisibility(View.VISIBLE);
            failedHintView.setVisibility(View.GONE);
        }
    }

    private void refreshList(LatestResponse response) {
        // Ignores the response and only redraws, so the adapter must already exist from showList.
        if (getActivity() != null && !getActivity().isFinishing()) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only type 0 changes the view: errorCode 1 selects the request-failed text, 2 selects
     * no-resource, and any other code keeps the no-network text. The isAdded check comes first
     * because getString needs an attached fragment.
     */
    private void showEmptyHint(int type, int errorCode) {
        if (!this.isAdded()) {
            return;
        }
        String tips = getString(R.string.empty_type_no_network);
        switch (type) {
            case 0:
                if (errorCode == 1) {
                    tips = getString(R.string.empty_type_request_failed);
                } else if (errorCode == 2) {
                    tips = getString(R.string.empty_type_no_resource);
                }
                failedHintView.setVisibility(View.VISIBLE);
                failedHintView.setText(tips);
                cateRecyclerView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                goBack();
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Saves the handler's caches before unregistering from NetworkManager and running the
        // superclass teardown.
        if (dataHandler != null) {
            dataHandler.saveCaches();
        }
        NetworkManager.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onTimeout(LoadingDialog dialog, int resultCode) {
        dataHandler.cancelRequest();
        ToastUtil.show(getActivity(), R.string.network_time_out);
    }

    @Override
    public void onNetworkChanged(int networkType) {
        // Only a change from the recorded type acts: -1 and 0 only show a toast, and 1 reloads if
        // the handler still reports more pages. For example, a change from 0 to 1 triggers
        // refreshData, while a repeated 1 does nothing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (networkState != networkType) {
            networkState = networkType;
            switch (networkType) {
                case -1:
                    ToastUtil.show(getActivity(), R.string.network_connacation_err);
                    break;
                case 0:
                    ToastUtil.show(getActivity(), R.string.network_type_mobile);
                    break;
                case 1:
                    if (dataHandler != null && dataHandler.hasMoreLatest()) {
                        refreshData();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Finishes the whole host activity and always reports the event as handled.
     */
    public boolean goBack() {
        getActivity().finish();
        return true;
    }

    public void loadCate(WallpaperItem categry) {
        if (dataHandler != null && categry.equals(dataHandler.getCategoryId()))
            return;
        // The item's label becomes the category id and its url becomes the title, with null shown
        // as an empty string.
        String id = categry.label;
        String title = categry.url;
        if (title == null) {
            title = "";
        }
        titleView.setText(title);
        // Detaching the adapter makes the next first-page result go through showList's setup
        // branch with the new category's data.
        cateRecyclerView.setAdapter(null);
        if (dataHandler != null) {
            dataHandler.setCategoryId(id);
        }
        refreshData();
        SelectHistory.getInstance().saveSelection(getContext(), 4098, id, title);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPause, so the adapter receives selection changes only while the fragment is
        // resumed.
        SelectionManager.getInstance().addListener(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        SelectionManager.getInstance().removeListener(adapter);
    }

    @Override
    protected void applyFont() {
        AppBarHelper.ThemeHelper.applyFont(
                getActivity(),
                new TextView[]{titleView}
        );

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops every pending thumbnail load once the fragment is no longer visible.
        WallpaperImageLoader.getInstance(context).cancelAll();
    }

    private class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        /**
         * 分页加载
         *
         * @param recyclerView 被拖动的视图
         * @param dx           水平移动距离
         * @param dy           垂直移动距离
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (recyclerView == cateRecyclerView) {
                if (dataHandler.hasMoreLatest()) {
                    int lastPosition = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    // Loads more only while scrolling down, once the last visible position reaches
                    // the last cached item, and only if no load is busy. For example, with 30
                    // cached items, reaching position 29 while moving down starts the next page.
                    // latestBusy is set before loadMore so that further scroll events do not start
                    // a second load.
                    if (dy > 0 && lastPosition >= dataHandler.getLatestCache().getItemCount() - 1
                            && !dataHandler.latestBusy) {
                        dataHandler.latestBusy = true;
                        loadMore();
                    }
                }
            }
        }
    }
}
