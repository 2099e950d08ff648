/*
 * Backs a list of font choices with its own list of FontItem objects. getView inflates or reuses
 * one row layout. Position 0 shows a fixed icon, and every other position shows a sample string in
 * that item's typeface. setItems and applyFilter change the list or the selection flags, then
 * notify the view so rows are rebound.
 */
package com.torrorex.photo.editor.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.ResourceIds.Id;
import com.torrorex.photo.editor.ResourceIds.LayoutId;
import com.torrorex.photo.editor.visualedit.ui.DecalFontManager;

import java.util.ArrayList;

public class ThumbAdapter extends BaseAdapter {
	/**
	 * Holds the same FontItem objects as the caller's list but in a separate list. Adding to or
	 * removing from the caller's list does not reach the adapter until setItems is called, but
	 * setSelected on a shared item does.
	 */
	ArrayList<DecalFontManager.FontItem> items = new ArrayList<DecalFontManager.FontItem>();

	LayoutInflater inflater;

	@Override
	public Object getItem(int position) {
		return getDecal(position);
	}

	public ThumbAdapter(Context context, ArrayList<DecalFontManager.FontItem> items) {
		this.items.addAll(items);

		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return (items == null || items.isEmpty()) ? 0 : items.size();
	}

	public DecalFontManager.FontItem getDecal(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// A new row is inflated, and its child views are cached in a ViewHolder tag, only when no
		// recycled view is passed in.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(LayoutId.edit_item_text, parent, false);
			viewHolder.label = (TextView) convertView.findViewById(Id.tv_icon);
			viewHolder.icon = (ImageView) convertView.findViewById(Id.iv_icon);
			viewHolder.selectMark = convertView.findViewById(Id.img_select);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Position 0 is drawn as the icon alone, with no label or selection mark, so its FontItem
		// is not read here.
		if (position == 0) {
			viewHolder.label.setVisibility(View.GONE);
			viewHolder.icon.setVisibility(View.VISIBLE);
			viewHolder.selectMark.setVisibility(View.GONE);
		} else {
			DecalFontManager.FontItem item = getDecal(position);
			viewHolder.icon.setVisibility(View.GONE);
			viewHolder.label.setVisibility(View.VISIBLE);
			// Heavy items get the decals_abc_cn sample at 15 sp; the others get decals_abc_en at
			// 25 sp.
			viewHolder.label.setText(item.isHeavy() ? ResourceIds.Strings.decals_abc_cn : ResourceIds.Strings.decals_abc_en);
			viewHolder.label.setTextSize(item.isHeavy() ? 15f : 25f);
			viewHolder.label.setTypeface(item.typeface);
			viewHolder.selectMark.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
		}

		return convertView;
	}

	public void setItems(ArrayList<DecalFontManager.FontItem> items) {
		this.items.clear();
		this.items.addAll(items);
		notifyDataSetChanged();
	}

	/**
	 * Marks as selected each item whose name equals filterName and clears the rest. A null or
	 * empty filterName clears them all, and an empty list returns without notifying.
	 */
	public void applyFilter(String filterName) {
		if (items == null || items.isEmpty()) {
			return;
		}

		for (int i = 0; i < items.size(); i++) {
			DecalFontManager.FontItem item = items.get(i);
			if (TextUtils.isEmpty(filterName)) {
				item.setSelected(false);
			} else {
				item.setSelected(filterName.equals(item.name));
			}
		}

		notifyDataSetChanged();
	}

	class ViewHolder {
		ImageView icon;

		TextView label;

		View selectMark;
	}
}
