/*
 * Shows MusicCategory filter entries as square thumbnails in a RecyclerView and marks the selected
 * one. Selection is held only in each item's selected flag. The select methods and
 * AlbumItemClickListener clear every flag, set one, then call refreshVisibleItems. That method
 * repaints the marker on rows already on screen without notifying the adapter. Its RecyclerView
 * and LinearLayoutManager must be the ones showing this adapter, because the refresh reads their
 * children directly.
 */
package com.torrorex.musicalbum.ui.edit;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torrorex.photo.collagewiz.ResourceIds;
import com.torrorex.musicalbum.model.MusicCategory;

import java.util.ArrayList;
import java.util.List;

public class AlbumFilterAdapter extends RecyclerView.Adapter<AlbumFilterAdapter.AlbumViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    private List<MusicCategory> items;
    /**
     * Package-visible so AlbumItemClickListener can call it; when null, clicks still change the
     * selection but report nothing.
     */
    AlbumFilterListener listener;
    private int itemSize;

    private ImageFilterManager filterManager;

    public AlbumFilterAdapter(Context context, List<MusicCategory> items, AlbumFilterListener listener, ImageFilterManager manager, RecyclerView recyclerView, LinearLayoutManager layoutManager) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
        this.filterManager = manager;
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        // Pixel size used as both width and height of every row in inflateViewHolder.
        itemSize = context.getResources().getDimensionPixelOffset(ResourceIds.Dimen.album_filter_size);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return createHolder(viewGroup, i);
    }


    @Override
    public void onBindViewHolder(AlbumFilterAdapter.AlbumViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public AlbumViewHolder createHolder(ViewGroup viewGroup, int i) {

        return inflateViewHolder();
    }

    /**
     * 绑定视图
     */

    public void bindHolder(final AlbumViewHolder holder, int position) {
        final MusicCategory item = items.get(position);

        holder.selectedIcon.setVisibility(item.selected? View.VISIBLE: View.INVISIBLE);
        // item.type is the preview index: a negative value shows the unfiltered preview, any other
        // value queues a filtered thumbnail on the manager's worker thread.
        filterManager.showPreview(context, holder.thumbnail, item.type);
        // A new listener is made on each bind so a recycled row acts on the item now at its
        // position.
        holder.itemView.setOnClickListener(new AlbumItemClickListener(this, item));
    }

    public void clearSelection() {
        if (items == null) return;
        for (MusicCategory tag : items) {
            tag.selected = false;
        }
    }

    public void selectItem(int index) {

        clearSelection();
        // Clearing runs before the bounds check, so an index such as -1 leaves nothing selected
        // and returns without repainting visible rows.
        if (items == null || items.isEmpty() || index < 0 || index >= items.size()) {
            return;
        }

        MusicCategory tag = items.get(index);
        tag.selected = true;

        refreshVisibleItems();
    }

    public void selectItemByValue(int value){

        clearSelection();
        if (items == null || items.isEmpty()) return;

        boolean refresh = false;
        for (MusicCategory tag : items) {
            if (tag.type == value){
                tag.selected = true;
                refresh = true;
                break;
            }
        }

        // No item matched, so the first item is selected; with types [-1, 3, 5] and value 7, item
        // 0 is marked.
        if (!refresh){
            items.get(0).selected = true;
        }

        refreshVisibleItems();
    }

    final void refreshVisibleItems(){

        if (recyclerView == null || layoutManager == null || items == null || items.size() <= 0) return;

        // If nothing is laid out both calls return -1; items.get(-1) then throws and the catch
        // ends the loop.
        int s = layoutManager.findFirstVisibleItemPosition();
        int e = layoutManager.findLastVisibleItemPosition();

        for (int p = s;p <= e;p++){

            try {
                // Child index p - s stands for adapter position p, which relies on the children
                // being ordered from the first visible position.
                View v = recyclerView.getChildAt(p - s);
                MusicCategory t = items.get(p);

                AlbumViewHolder vh = (AlbumViewHolder) v.getTag();
                vh.selectedIcon.setVisibility(t.selected? View.VISIBLE: View.INVISIBLE);
            }catch (Exception e1){
                e1.printStackTrace();
                break;
            }
        }
    }

    protected AlbumViewHolder inflateViewHolder(){
        // Inflated without a parent, so the square layout parameters are set explicitly below.
        View convertView = inflater.inflate(ResourceIds.Layout.item_album_filter, null);
        AlbumViewHolder holder = new AlbumViewHolder(convertView);
        holder.thumbnail = (ImageView) convertView.findViewById(ResourceIds.FaceDetector2.image_iv);
        holder.selectedIcon = (ImageView) convertView.findViewById(ResourceIds.FaceDetector2.img_select);

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(itemSize, itemSize);
        convertView.setLayoutParams(lp);
        // The holder is kept as the view's tag so refreshVisibleItems can recover it from a child
        // view.
        convertView.setTag(holder);

        return holder;
    }

    public void setItems(List<MusicCategory> ls) {
        // Clearing the same list before copying would empty it, so only a refresh is done.
        if (ls != null && ls == this.items) {
            notifyDataSetChanged();
            return;
        }
        // Otherwise the list given to the constructor is cleared and refilled in place, so the
        // caller's list changes too.
        if (this.items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items.clear();
        }

        if (ls != null) {
            this.items.addAll(ls);
        }
        notifyDataSetChanged();
    }

    class AlbumViewHolder extends RecyclerView.ViewHolder {

        public AlbumViewHolder(View itemView) {
            super(itemView);
        }

        ImageView thumbnail;
        ImageView selectedIcon;

    }

    public interface AlbumFilterListener {
        void onFilterItemSelected(int filterType);
    }
}
