/*
 * Adapter for a sticky-header grid of similar-photo groups: items are a flat list of PhotoItems,
 * and consecutive items with the same groupId share one header whose title comes from the item's
 * headerText. Each cell shows the thumbnail, a mark for the group's best photo, and a mask plus
 * check icon when selected; click listeners built on each bind carry the cell or header position
 * back to this adapter. Binding is skipped while the hosting Activity is finishing, and the
 * selection and header listeners are supplied through setters after construction.
 */
package com.torrorex.photo.cleaner.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrorex.photo.cleaner.AppResources;
import com.torrorex.photo.cleaner.image.ImageLoaderHelper;
import com.torrorex.photo.cleaner.listener.HeaderClickListener;
import com.torrorex.photo.cleaner.listener.SelectionListener;
import com.torrorex.photo.cleaner.model.PhotoItem;
import com.torrorex.photo.cleaner.util.ScreenUtils;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersSimpleAdapter;

import java.util.List;

public class SimilarPhotoAdapter extends BaseAdapter implements StickyGridHeadersSimpleAdapter {

    Context context;
    List<PhotoItem> items;

    LayoutInflater inflater;

    ImageSize imageOptions;
    SelectionListener itemSelectListener;
    /**
     * Both listeners stay null until their setters are called.
     */
    HeaderClickListener headerListener;

    int itemSize;

    public SimilarPhotoAdapter(Context context, List<PhotoItem> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);

        // Same cell size as the plain grid: (screen width - 16 dp in pixels) / 3, for example
        // (1080 - 48) / 3 = 344.
        itemSize = (ScreenUtils.getScreenWidth(this.context) - ScreenUtils.dpToPx(context, 16.0F)) / 3;
        imageOptions = new ImageSize(itemSize, itemSize);
    }

    public void setItemSelectListener(SelectionListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public void setHeaderListener(HeaderClickListener headerListener) {
        this.headerListener = headerListener;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemData(position);
    }

    public PhotoItem getItemData(int position) {
        // Out-of-range positions, such as -1, return null instead of throwing.
        if (position >= 0 && position < items.size())
            return items.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        View view;
        if (convertView == null) {
            view = inflater.inflate(AppResources.Layout.cleaner_item_similar, parent, false);
            holder = new ItemViewHolder(view);
            view.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ItemViewHolder) view.getTag();
        }
        // 界面已经退出，不再处理
        if (!((Activity) context).isFinishing()) {
            // Runs only while the Activity is not finishing; the context is cast to Activity for
            // that check.
            final PhotoItem item = getItemData(position);
            // An empty path skips loading; otherwise the thumb's tag keeps the last path loaded so
            // a rebind of the same photo does not reload it.
            if (!TextUtils.isEmpty(item.path) && !item.path.equals(holder.thumb.getTag())) {
                holder.thumb.setTag(item.path);
                ImageLoaderHelper.getLoader(context).displayImage(ImageDownloader.Scheme.FILE.wrap(item.path), new ImageViewAware(holder.thumb), ImageLoaderHelper.gridOptions(), imageOptions, null, null);
            }
            holder.goodMark.setVisibility(item.best ? View.VISIBLE : View.GONE);
            holder.whiteMask.setVisibility(item.selected ? View.VISIBLE : View.GONE);
            holder.selectIcon.setImageResource(item.selected ? AppResources.Graphic.selected : AppResources.Graphic.select);
            // Listeners are recreated on every bind because a recycled cell can now stand for a
            // different position.
            holder.selectIcon.setOnClickListener(new SimilarSelectClickListener(this, position));
            view.setOnClickListener(new SimilarItemClickListener(this, position));
        }
        return view;
    }

    @Override
    public View getHeaderView(final int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        View view;
        if (convertView == null) {
            view = inflater.inflate(AppResources.Layout.cleaner_item_header, parent, false);
            holder = new HeaderViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (HeaderViewHolder) view.getTag();
        }
        // 界面已经退出，不再处理
        if (!((Activity) context).isFinishing()) {
            // The action text is set to the ignore-group label, and both it and the title get a
            // listener holding this header's position.
            holder.deleteText.setText(AppResources.Text.btn_ignore_group);
            holder.deleteText.setOnClickListener(new SimilarHeaderClickListener(this, position));
            holder.title.setOnClickListener(new SimilarHeaderClickListener(this, position));
            // No divider above the header for position 0, the first group, so the grid does not
            // start with a line.
            holder.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            PhotoItem item = getItemData(position);
            if (null != item) {
                holder.title.setText(item.headerText);
            }
            // Theming runs on every bind, after the colour the holder set once when it was
            // created.
            ThemeHelper.apply(context, new TextView[]{holder.deleteText, holder.title});
        }
        return view;
    }

    @Override
    public long getHeaderId(int position) {
        // The header id is the item's groupId, so a run of items with groupId 7 sits under one
        // header.
        return getItemData(position).groupId;
    }

    /**
     * Child views of one photo cell, found once at inflation and reused when the cell is recycled.
     */
    public class ItemViewHolder {
        ImageView thumb;
        ImageView selectIcon;
        ImageView stateIcon;
        View whiteMask;
        View goodMark;

        public ItemViewHolder(View view) {
            thumb = ((ImageView) view.findViewById(AppResources.ViewId.item_iv_pic));
            selectIcon = (ImageView) view.findViewById(AppResources.ViewId.item_iv_select);
            stateIcon = (ImageView) view.findViewById(AppResources.ViewId.item_iv_state);
            whiteMask = view.findViewById(AppResources.ViewId.item_white);
            goodMark = view.findViewById(AppResources.ViewId.item_good);
        }

    }

    public class HeaderViewHolder {
        TextView title;
        TextView deleteText;
        View divider;

        public HeaderViewHolder(View view) {
            title = (TextView) view.findViewById(AppResources.ViewId.header_tv);
            deleteText = (TextView) view.findViewById(AppResources.ViewId.header_tv_del);
            divider = view.findViewById(AppResources.ViewId.divider);
            // Both header texts get the paopao colour once, when the holder is created for a newly
            // inflated header.
            title.setTextColor(context.getResources().getColor(AppResources.Color2.paopao));
            deleteText.setTextColor(context.getResources().getColor(AppResources.Color2.paopao));
        }

    }

}
