/*
 * Keeps its own copy of selected file paths and shows each as a fixed-size square thumbnail marked
 * with a delete icon. It listens to SelectionManager: a new path is appended, a removed path is
 * dropped, and after either change the new count goes to the OnSelectionCountListener. Tapping a
 * thumbnail asks SelectionManager to deselect its path; the list itself changes only when that
 * deselection comes back through onItemDeselected.
 */
package com.ralralia.photo.module.select.toolbar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.editor.util.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.ralralia.myphoto.R;
import com.ralralia.photo.module.select.SelectionManager;

import java.util.ArrayList;
import java.util.List;

public class SelectedItemAdapter extends RecyclerView.Adapter implements SelectionManager.SelectionChangeListener {

	private Context context;
	private LayoutInflater inflater;
	/**
	 * Owned by this adapter and never the caller's list; setItems copies into it.
	 */
	private List<String> paths;
	private OnSelectionCountListener listener;

	private int itemSize;
	private com.nostra13.universalimageloader.core.assist.ImageSize thumbSize;



	public SelectedItemAdapter(Context context, List<String> items, OnSelectionCountListener listener){
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.listener = listener;

		setItems(items);

		// 72 dp per cell, for example 216 px at a density of 3.
		itemSize = DensityUtil.dpToPx(this.context, 72.0F);
		// Decode target for thumbnails, independent of the cell size.
		thumbSize = new ImageSize(200, 200);
	}

	@Override
	public int getItemCount() {
		return (paths == null || paths.isEmpty()) ? 0 : paths.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.select_toolbar_item, null);
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(itemSize, itemSize);
		view.setLayoutParams(lp);
		return new SelectedItemViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		SelectedItemViewHolder viewHolder = (SelectedItemViewHolder)holder;
		String url = paths.get(position);

		// The URL tag skips reloading a recycled view that already shows this path; empty paths
		// leave the old image in place.
		if (!TextUtils.isEmpty(url) && !url.equals(viewHolder.thumbView.getTag(R.id.tag_url))) {
			viewHolder.thumbView.setTag(R.id.tag_url, url);
			ImageLoaderConfig.initImageLoader(context).displayImage(com.nostra13.universalimageloader.core.download.ImageDownloader.Scheme.FILE.wrap(url), new com.nostra13.universalimageloader.core.imageaware.ImageViewAware(viewHolder.thumbView), ImageLoaderConfig.getThumbnailOptions(), thumbSize, null, null);
		}

		bindClickListener(viewHolder, position, url);
	}

	private void bindClickListener(SelectedItemViewHolder holder, int position, String path) {
		// The listener lives in thumbView's tag but is attached to itemView, one per holder,
		// refreshed on every bind.
		SelectedItemClickListener listener = (SelectedItemClickListener) holder.thumbView.getTag(R.id.tag_listener);
		if (listener == null) {
			listener = new SelectedItemClickListener();
			holder.thumbView.setTag(R.id.tag_listener, listener);
		}
		listener.setData(position, path);
		holder.itemView.setTag(holder);
		holder.itemView.setOnClickListener(listener);
	}

	private class SelectedItemClickListener implements View.OnClickListener {

		private String path;
		private int position;

		public void setData(int position, String path) {
			this.position = position;
			this.path = path;
		}

		@Override
		public void onClick(View v) {
			if(path != null){
				SelectionManager.getInstance().deselectItem(path);
			}
		}

	}

	public class SelectedItemViewHolder extends RecyclerView.ViewHolder {

		public ImageView thumbView;
		public View shadeView;
		public ImageView stateView;

		public SelectedItemViewHolder(View itemView) {
			super(itemView);
			thumbView = (ImageView) itemView.findViewById(R.id.item_thumb_iv);
			shadeView = itemView.findViewById(R.id.view_black);
			stateView = (ImageView) itemView.findViewById(R.id.item_state);
			// Every item shows the same delete marker.
			stateView.setImageResource(R.drawable.select_del);
			itemView.setTag(this);
		}
	}

	/**
	 * Clears and refills the same list object; null input leaves it empty. The count listener is
	 * not called here.
	 */
	public void setItems(List<String> items){
		if(paths == null){
			paths = new ArrayList<String>();
		}else{
			paths.clear();
		}

		if(items != null){
			paths.addAll(items);
		}

		notifyDataSetChanged();
	}



	@Override
	public void onItemSelected(String path){
		// Paths already present are ignored, so each path appears at most once.
		final int index = paths.indexOf(path);
		if(path != null && index < 0){
			paths.add(path);
			notifyDataSetChanged();
			listener.onCountChanged(paths.size());
		}
	}

	@Override
	public void onItemDeselected(String path){
		final int index = paths.indexOf(path);
		// Removes the first match and reports the new size; going from 3 paths to 2 calls
		// onCountChanged(2).
		if(path != null && index >= 0){
			paths.remove(index);
			notifyDataSetChanged();
			listener.onCountChanged(paths.size());
		}
	}

	public interface OnSelectionCountListener {
		public void onCountChanged(int count);
	}

}
