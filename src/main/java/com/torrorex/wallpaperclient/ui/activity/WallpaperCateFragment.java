/*
 * onCreateView builds the grid, creates the loading dialog and the loader, and starts the first
 * request. requestData shows the dialog when online, or a no-network hint when nothing is listed.
 * It always asks the loader, whose results come back through handler to handleLoaderMessage.
 * Results either fill or refresh the adapter or, when no categories are shown yet, put a hint in
 * their place; tapping the hint retries. On destroy the last categories are put in CacheManager.
 */
package com.torrorex.wallpaperclient.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.wallpaperclient.R;
import com.torrorex.wallpaperclient.api.category.CategoryResponse;
import com.torrorex.wallpaperclient.loader.CategoryListLoader;
import com.torrorex.wallpaperclient.manager.CacheManager;
import com.torrorex.wallpaperclient.model.WallpaperItem;
import com.torrorex.wallpaperclient.ui.adapter.WallpaperCateAdapter;
import com.torrorex.wallpaperclient.ui.dialog.LoadingDialog;
import com.torrorex.wallpaperclient.util.NetworkUtil;

import java.util.ArrayList;

/**
 * The server's wallpaper categories in a two-column grid, loaded through CategoryListLoader
 * (1024 the categories, from the saved file and then from the server; 1025 the request failed;
 * 1026 no usable answer). A tap opens the category (CateDetailActivity, extra
 * "cur_wallpaper_cate").
 */
public class WallpaperCateFragment extends BaseFragment implements WallpaperCateAdapter.OnItemClickListener,
        LoadingDialog.TimeoutListener, View.OnClickListener {

    public static final int MSG_CATEGORIES = 1024;
    public static final int MSG_FAILED = 1025;
    public static final int MSG_NO_RESOURCE = 1026;

    protected LoadingDialog loadingDialog;

    private RecyclerView cateRecycler;
    private TextView failedHintView;
    private WallpaperCateAdapter adapter;
    private CategoryListLoader loader;
    private CategoryResponse categories;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallpaper_cate_wall, container, false);
        cateRecycler = (RecyclerView) view.findViewById(R.id.wallpaper_cate_rv);
        cateRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        failedHintView = (TextView) view.findViewById(R.id.failed_hint_tv);
        failedHintView.setOnClickListener(this);

        // Times out after 30 s: onTimeout cancels the request.
        loadingDialog = new LoadingDialog(getActivity(), R.id.load_dialog, 30000);
        loadingDialog.setListener(this);
        loader = new CategoryListLoader(getActivity());
        loadData();
        return view;
    }

    /**
     * Called once the page is built; loads the categories at once.
     */
    protected void loadData() {
        requestData();
    }

    /**
     * Asks for the categories: the saved ones and the server's. Without a network only the saved
     * ones can come, and the notice says so while nothing is shown.
     */
    protected void requestData() {
        // The request needs the activity, which is gone once the fragment is detached.
        if (getActivity() == null) {
            return;
        }
        // The loader is still called without a network, so saved categories can arrive; the hint
        // only replaces an empty grid.
        if (!NetworkUtil.isNetworkAvailable(getActivity())) {
            if (adapter == null || adapter.getItemCount() == 0) {
                showHint(R.string.empty_type_no_network);
            }
        } else {
            failedHintView.setVisibility(View.GONE);
            // Avoids a second show when retrying while the dialog is already up.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
        loader.loadCategories(getActivity(), handler);
    }

    @Override
    protected void handleLoaderMessage(Message msg) {
        // Every message ends the wait, so the first one, possibly the saved categories, already
        // closes the dialog even if a server answer follows.
        loadingDialog.dismiss();
        switch (msg.what) {
            case MSG_CATEGORIES:
                showCategories((CategoryResponse) msg.obj);
                break;
            case MSG_FAILED:
                // A failure after categories were shown keeps them on screen; the hint appears
                // only over an empty grid.
                if (adapter == null || adapter.getItemCount() == 0) {
                    showHint(R.string.empty_type_request_failed);
                }
                break;
            case MSG_NO_RESOURCE:
                if (adapter == null || adapter.getItemCount() == 0) {
                    showHint(R.string.empty_type_no_resource);
                }
                break;
        }
    }

    private void showCategories(CategoryResponse response) {
        // An answer with no items is treated like no resource and leaves the current grid
        // untouched.
        if (response.items == null || response.items.isEmpty()) {
            if (adapter == null || adapter.getItemCount() == 0) {
                showHint(R.string.empty_type_no_resource);
            }
            return;
        }
        // Kept for onDestroy, which caches the last non-empty answer.
        categories = response;
        if (adapter == null) {
            // The first answer creates the adapter with its own copy of the items; later ones,
            // such as the server's after the saved file, go through updateItems.
            adapter = new WallpaperCateAdapter(getActivity(), new ArrayList<>(response.items), this);
            cateRecycler.setAdapter(adapter);
        } else {
            adapter.updateItems(response.items);
        }
        // Undoes a hint shown by an earlier failure.
        failedHintView.setVisibility(View.GONE);
        cateRecycler.setVisibility(View.VISIBLE);
    }

    private void showHint(int textRes) {
        failedHintView.setText(textRes);
        failedHintView.setVisibility(View.VISIBLE);
        // The hint takes the grid's place, and showCategories does the reverse, so the two are
        // never shown together.
        cateRecycler.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(View view, WallpaperItem item, int position) {
        Intent intent = new Intent(getActivity(), CateDetailActivity.class);
        // The tapped WallpaperItem is passed whole under this extra name.
        intent.putExtra("cur_wallpaper_cate", item);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v == failedHintView) {
            // Tapping the hint retries the whole request.
            requestData();
        }
    }

    @Override
    public void onTimeout(LoadingDialog dialog, int resultCode) {
        loader.dispatchRequest(MSG_CATEGORIES);
        ToastUtil.show(getActivity(), R.string.network_time_out);
    }

    @Override
    public void onDestroy() {
        // Kept in memory, so the list shows at once when the screen opens again.
        if (categories != null) {
            CacheManager.getInstance().put("wallpaper_cate_cache_id", categories);
        }
        // Null when onCreateView never ran; dismissing keeps the dialog from outliving the page.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
