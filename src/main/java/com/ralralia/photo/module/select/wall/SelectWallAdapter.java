/*
 * Binds wallpapers to a square three-column grid and shows each one's download and selection
 * state. Data arrives through setData as a list plus two lookup maps that the adapter reads but
 * never rebuilds. Download and selection callbacks from SelectionManager look the item up by key,
 * update its state, progress or checked fields, and redraw only the visible cell through
 * refreshItemView. A click starts a download, or selects or deselects a file that is already
 * downloaded. Each holder is stored as its item view's tag, so visible cells can be redrawn
 * without a full rebind.
 */
package com.ralralia.photo.module.select.wall;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torrorex.wallpaperclient.image.WallpaperImageLoader;
import com.torrorex.wallpaperclient.model.Wallpaper;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.wallpaperclient.util.FileUtil;
import com.torrorex.wallpaperclient.util.NetworkUtil;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.ralralia.myphoto.R;
import com.ralralia.photo.module.select.SelectionManager;
import com.ralralia.photo.view.RoundProgressBar;

import java.io.File;
import java.util.List;
import java.util.Map;

public class SelectWallAdapter extends RecyclerView.Adapter<SelectWallAdapter.ItemViewHolder>
        implements SelectionManager.DownloadListener, SelectionManager.SelectionChangeListener  {

    private Context context;
    private GridLayoutManager layoutManager;
    private List<Wallpaper> items;
    /** ID和图片映射关系 */
    private Map<String, Wallpaper> itemsById;
    /**
     * Set from setData's third argument and used by the selection callbacks; the download
     * callbacks look items up in itemsById instead.
     */
    private Map<String, Wallpaper> itemsByKey;
    private ImageSize imageSize;
    private RecyclerView recyclerView;
    private int itemSize;

    public SelectWallAdapter(Context context, RecyclerView recyclerView, GridLayoutManager layoutManager) {
        this.context = context;
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
        // Screen width minus a 6dp gutter, split three ways; if 6dp is 18 px on a 1080 px screen,
        // each cell is (1080 - 18) / 3 = 354 px square.
        itemSize = (DensityUtil.getScreenWidth(context) - DensityUtil.dpToPx(context, 6.0F)) / 3;
        // Thumbnails are always requested at 200 by 200, whatever the cell size.
        imageSize = new ImageSize(200, 200);
        // Makes this adapter SelectionManager's download listener, so progress, success and
        // failure reports arrive in the onDownload methods below.
        SelectionManager.getInstance().setDownloadListener(this);
        WallpaperImageLoader.getInstance(context).cancelAll();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public ItemViewHolder newViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the square layout params must be set explicitly here.
        View view = LayoutInflater.from(context).inflate(R.layout.select_item_layout, null, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(itemSize, itemSize));
        return new ItemViewHolder(view);
    }

    public void bindItem(ItemViewHolder holder, int position) {
        Wallpaper item = items.get(position);
        String thumbUrl = item.url;
        // The image is reloaded only when the url differs from the one tagged on the view, so
        // rebinding a holder for the same item does not restart its load.
        if ((item != null) && (!TextUtils.isEmpty(thumbUrl)) && !thumbUrl.equals(holder.thumbView.getTag(R.id.tag_url))) {
            holder.thumbView.setTag(R.id.tag_url, thumbUrl);
            WallpaperImageLoader.getInstance(context).display(NetworkUtil.buildUrl(context, thumbUrl, imageSize.getWidth(), imageSize.getHeight()), new ImageViewAware(holder.thumbView), WallpaperImageLoader.getDisplayOptions(), imageSize, null, null);
        }
        // State views are refreshed on every bind, because a recycled holder may still show
        // another item's state.
        updateItemState(holder, item);
        bindClick(holder, position, item);
    }

    private void updateItemState(ItemViewHolder holder, Wallpaper item) {
        // State 0 means no local file, 1 shows the progress ring, and 2 means downloaded, with the
        // mask and selected icon shown only when checked. Each branch sets all three views so
        // recycled cells show nothing stale; any other state leaves them untouched.
        switch (item.state){
            case 0: {
                holder.progressBar.setVisibility(View.GONE);
                holder.stateView.setVisibility(View.VISIBLE);
                holder.blackMask.setVisibility(View.GONE);
                holder.stateView.setSelected(false);
                break;
            }
            case 1: {
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.setProgress(item.progress);
                holder.blackMask.setVisibility(View.GONE);
                holder.stateView.setVisibility(View.GONE);
                break;
            }
            case 2: {
                holder.progressBar.setVisibility(View.GONE);
                if (item.checked) {
                    holder.blackMask.setVisibility(View.VISIBLE);
                    holder.stateView.setVisibility(View.VISIBLE);
                    holder.stateView.setSelected(true);
                } else {
                    holder.stateView.setVisibility(View.GONE);
                    holder.blackMask.setVisibility(View.GONE);
                }
            }
        }
    }

    private void bindClick(ItemViewHolder holder, int position, Wallpaper item) {
        // One click listener per thumb view is cached as a tag and rebound on each bind. The
        // holder is tagged on itemView so refreshItemView can find it later.
        ItemClickListener clickListener = (ItemClickListener) holder.thumbView.getTag(R.id.tag_listener);
        if (clickListener == null) {
            clickListener = new ItemClickListener();
            holder.thumbView.setTag(R.id.tag_listener, clickListener);
        }
        clickListener.bind(position, item);
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setData has supplied a list.
        if(items == null || items.isEmpty())
            return 0;
        return items.size();
    }

    @Override
    public void onItemSelected(String key) {
        // Keys missing from the map are ignored. indexOf scans the list, and the redraw happens
        // only if that position is on screen.
        Wallpaper item = itemsByKey.get(key);
        if(item != null) {
            int position = items.indexOf(item);
            item.checked = true;
            refreshItemView(position, item);
        }
    }

    @Override
    public void onItemDeselected(String key) {
        Wallpaper item = itemsByKey.get(key);
        if(item != null) {
            int position = items.indexOf(item);
            item.checked = false;
            refreshItemView(position, item);
        }
    }

    /** 第一次加载时调用， 后面调用notifyDataSetChanged()刷新视图 */
    public void setData(List<Wallpaper> items, Map<String, Wallpaper> itemsById, Map<String, Wallpaper> itemsByKey){
        // Keeps the caller's references rather than copies, so later notifyDataSetChanged calls
        // see items added to the same list.
        this.items = items;
        this.itemsById = itemsById;
        this.itemsByKey = itemsByKey;
        this.notifyDataSetChanged();
    }

    private View getItemViewAt(int position){
        View itemView = null;
        // Maps an adapter position to a child view by its offset from the first visible position:
        // with first at 6, position 8 gives child 2. Off-screen positions return null, so no
        // redraw happens.
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        if(position >= first && position <= last) {
            itemView = recyclerView.getChildAt(position - first);
        }
        return itemView;
    }

    public Wallpaper findItemByUrl(String key){
        Wallpaper item = null;
        // Returns null before setData, and for keys not in the map.
        if(itemsById != null){
            item = itemsById.get(key);
        }
        return item;
    }

    public int indexOfItem(Wallpaper item) {
        // Returns -1 for a null item or a missing list, which updateState treats as nothing to
        // update.
        if(items != null && item != null){
            return items.indexOf(item);
        }
        return -1;
    }

    @Override
    public void onDownloadProgress(String key, long curr, long total) {
        // Converts bytes to a whole percentage: for example, curr 250 and total 1000 give
        // round(0.25 * 100) = 25. State 1 keeps the progress ring visible.
        updateState(key, 1, Math.round(curr * 1f/total * 100f));
    }

    @Override
    public void onDownloadSuccess(String key, String savePath) {
        updateState(key, 2, 100);
    }

    @Override
    public void onDownloadFailed(String key) {
        updateState(key, 0, 0);
    }

    /**
     * Acts only on items found in both the map and the list. On failure (state 0) it deletes any
     * partial file at localPath, so WallpaperDataHandler will not later mark the item as
     * downloaded.
     */
    private void updateState(String request, int state, int progress){
        Wallpaper item = findItemByUrl(request);
        int index = indexOfItem(item);
        if(item != null && index >= 0 && layoutManager != null){
            item.state = state;
            item.progress = progress;
            if(state == 0){
                File file = new File(item.localPath);
                if(file.exists()){
                    file.delete();
                }
            }
            refreshItemView(index, item);
        }
    }

    /**
     * 局部刷新显示中的视图
     */
    private void refreshItemView(int position, Wallpaper item){
        // Redraws only the state views of an on-screen cell, through the holder tagged in
        // bindClick, without touching the thumbnail.
        View itemView = getItemViewAt(position);
        if(itemView != null){
            ItemViewHolder holder = (ItemViewHolder) itemView.getTag();
            if(holder != null){
                updateItemState(holder, item);
            }
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbView;
        public View blackMask;
        public ImageView stateView;
        public RoundProgressBar progressBar;

        public ItemViewHolder(View itemView) {
            super(itemView);
            thumbView = (ImageView) itemView.findViewById(R.id.item_thumb_iv);
            blackMask = itemView.findViewById(R.id.view_black);
            stateView = (ImageView) itemView.findViewById(R.id.item_state);
            progressBar = (RoundProgressBar) itemView.findViewById(R.id.processBar);
        }
    }

    private class ItemClickListener implements View.OnClickListener {
        private int position;
        private Wallpaper item;

        public void bind(int position, Wallpaper item) {
            this.position = position;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            if(item == null)return;
            // State 0 switches to 1 with zero progress before starting the download, so a second
            // tap falls into the no-op branch for state 1. State 2 toggles the selection.
            switch (item.state){
                case 0: {//下载
                    item.progress = 0;
                    item.state = 1;
                    SelectionManager.getInstance().selectAndDownload((Activity) context, item.id, item.key, item.fileName);
                    break;
                }
                case 1: {//下载中
                    break;
                }
                case 2: {//已下载
                    if (!item.checked) {
                        Bitmap bitmap = null;
                        // Decodes the local file only to check that it is readable; the bitmap is
                        // recycled at once. If decoding fails but the file exists, the file is
                        // passed to FileUtil.notifyNewFile and the item is reset as failed, which
                        // also deletes the file.
                        bitmap = WallpaperImageLoader.getInstance(context).loadBitmap(ImageDownloader.Scheme.FILE.wrap(item.localPath));
                        if (bitmap != null) {
                            bitmap.recycle();
                            SelectionManager.getInstance().selectItem(item.localPath, item.key);
                        } else {
                            File file = new File(item.localPath);
                            if (file.exists()) {
                                FileUtil.notifyNewFile(context, file);
                                onDownloadFailed(item.key);
                            }
                        }
                    } else {
                        SelectionManager.getInstance().deselectItem(item.localPath);
                    }
                    break;
                }
            }
        }
    }
}
