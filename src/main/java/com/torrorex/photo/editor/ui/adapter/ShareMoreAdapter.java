/*
 * Fills a grid of share targets. Each cell is a square one third of the screen width less 32 dp,
 * showing an icon and a themed label. Views are inflated only when no view is given for reuse,
 * with their child lookups kept in a ShareHolder stored in the view's tag.
 */
package com.torrorex.photo.editor.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.model.ShareItem;
import com.torrorex.photo.editor.util.DensityUtil;

import java.util.List;

public class ShareMoreAdapter extends BaseAdapter {

    private List<ShareItem> items;
    Context context;
    private LayoutInflater inflater;
    private int itemSize;

    public ShareMoreAdapter(Context context, List<ShareItem> items) {
        super();
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        // Integer division gives the side of a square cell. If the screen is 1080 px wide and 32
        // dp comes to 96 px, each cell is (1080 − 96) / 3 = 328 px.
        itemSize = (DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 32)) / 3;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return getShareItem(position);
    }

    public ShareItem getShareItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShareHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(ResourceIds.LayoutId.item_share_more, parent, false);
            holder = new ShareHolder(convertView);
            convertView.setTag(holder);
            // The square size is set only when a view is inflated. Recycled views keep it.
            convertView.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));
        } else {
            holder = (ShareHolder) convertView.getTag();
        }

        ShareItem share = items.get(position);
        holder.icon.setImageDrawable(share.icon);
        holder.nameView.setText(share.label);
        // The theme is applied on every bind, not only when the view is created, so recycled views
        // are re-styled too.
        ThemeHelper.applyTheme(context, new TextView[]{holder.nameView});

        return convertView;
    }

    /**
     * Caches the icon and label lookups so they run once per inflated view.
     */
    public class ShareHolder {
        ImageView icon;
        TextView nameView;

        public ShareHolder(View convertView) {
            icon = (ImageView) convertView
                    .findViewById(ResourceIds.Id.iv_icon);
            nameView = (TextView) convertView
                    .findViewById(ResourceIds.Id.tv_name);
        }
    }

}
