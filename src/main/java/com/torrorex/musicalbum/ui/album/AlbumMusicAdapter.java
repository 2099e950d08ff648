/*
 * Binds a flat list of music items to a PinnedHeaderListView, treating each run of consecutive
 * items with the same category title as a group. getView shows a category header row at the first
 * item of each group and an animated marker on the selected item. getHeaderState and
 * configureHeader tell the list how to draw the pinned header for a position, and onScroll feeds
 * it the first visible position. Selection lives in each item's selected flag, which selectItem
 * sets. Items must already be ordered so each category is contiguous, because a category split by
 * other titles forms several groups.
 */
package com.torrorex.musicalbum.ui.album;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.musicalbum.R;
import com.torrorex.musicalbum.model.MusicItem;
import com.torrorex.musicalbum.ui.view.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.List;

public class AlbumMusicAdapter extends BaseAdapter implements AbsListView.OnScrollListener,
        PinnedHeaderListView.PinnedHeaderAdapter {
    private static final String TAG = AlbumMusicAdapter.class.getSimpleName();
    private Context context;
    private LayoutInflater inflater;
    private List<MusicItem> items;
    /**
     * Holds the animation last started in getView; it is overwritten each time a selected row is
     * bound.
     */
    private AnimationDrawable selectAnimation;

    public AlbumMusicAdapter(Context context, List<MusicItem> items) {
        this.context = context;
        // Kept by reference, so a later setItems clears and refills this same list object.
        this.items = items;
        inflater = LayoutInflater.from(this.context);
    }

    public void setItems(List<MusicItem> items) {
        // When the list already held is passed in, the adapter only refreshes; clearing first
        // would empty the incoming list too, and addAll would then copy nothing.
        if (null != items && items == this.items) {
            notifyDataSetChanged();
            return;
        }
        // In every other case the contents are copied, so later changes to the caller's list are
        // not seen until the next call.
        if (null == this.items) {
            this.items = new ArrayList<MusicItem>();
        } else
            this.items.clear();
        if (null != items) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void selectItem(MusicItem selectItem) {
        if(this.items!=null){
            for(MusicItem item: this.items){
                // Matches by identity, so an equal but separate instance selects nothing, and null
                // deselects every non-null item.
                if(item==selectItem){
                    item.selected=true;
                }else{
                    item.selected=false;
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            // The row is inflated without a parent, and the ViewHolder stored in the tag saves
            // repeated findViewById calls on recycled rows.
            convertView = inflater.inflate(R.layout.item_album_music, null);
            holder = new ViewHolder();
            holder.layoutTitle = (RelativeLayout) convertView
                    .findViewById(R.id.layout_title);
            holder.viewColorTitle = convertView
                    .findViewById(R.id.view_color_title);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.contentText = (TextView) convertView
                    .findViewById(R.id.content);
            holder.ivSelect = (ImageView) convertView
                    .findViewById(R.id.iv_select);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MusicItem item = getItemAt(position);
        // Tints the colour strip using the category-to-colour mapping in getCategoryColor.
        holder.viewColorTitle.setBackgroundColor(context.getResources()
                .getColor(getCategoryColor(Integer.valueOf(item.getCategoryId()))));
        holder.contentText.setText(item.getName());
        if (item.selected) {
            // Selected rows show the marker and restart its frame animation on every bind.
            holder.ivSelect.setVisibility(View.VISIBLE);
            holder.contentText.setTextColor(context.getResources().getColor(
                    R.color.color_pwd_gesture_right));
            holder.ivSelect.setImageResource(R.drawable.anim_music_select);
            selectAnimation = (AnimationDrawable) holder.ivSelect
                    .getDrawable();
            if (null != selectAnimation) {
                selectAnimation.start();
            }
        } else {
            // A recycled row may still carry selected styling from its last item, so the marker
            // and text colour are reset here.
            holder.ivSelect.setVisibility(View.GONE);
            holder.contentText.setTextColor(Color.WHITE);
            holder.ivSelect.clearAnimation();
        }
        // Only the first row of a group shows the inline title; the pinned header covers the rest.
        if (isGroupStart(position)) {
            holder.tvTitle.setText(item.getCategoryTitle());
            holder.layoutTitle.setVisibility(View.VISIBLE);
        } else {
            holder.layoutTitle.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Ids not listed keep the love colour: 3 gives life, 4 falls through to the default, and 13
     * maps to the same colour as the default.
     */
    public int getCategoryColor(int categoryId) {
        int colorRes = R.color.bg_music_item_title_love;
        switch (categoryId) {
            case 3:
                colorRes = R.color.bg_music_item_title_life;
                break;
            case 5:
                colorRes = R.color.bg_music_item_title_christ;
                break;
            case 6:
                colorRes = R.color.bg_music_item_title_pet;
                break;
            case 7:
                colorRes = R.color.bg_music_item_title_friends;
                break;
            case 8:
                colorRes = R.color.bg_music_item_title_parent;
                break;
            case 9:
                colorRes = R.color.bg_music_item_title_travel;
                break;
            case 10:
                colorRes = R.color.bg_music_item_title_wedding;
                break;
            case 11:
                colorRes = R.color.bg_music_item_title_food;
                break;
            case 12:
                colorRes = R.color.bg_music_item_title_restore;
                break;
            case 13:
                colorRes = R.color.bg_music_item_title_love;
                break;
            case 14:
                colorRes = R.color.bg_music_item_title_trend;
                break;
            default:
                break;
        }
        return colorRes;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    public MusicItem getItemAt(int position) {
        // Positions at or past the end give null; callers must not pass a negative position, which
        // would reach List.get.
        return items != null && position < getCount() ? items.get(position)
                : null;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Lets the pinned header follow the first visible row; other list types are ignored.
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView) view).updateHeader(firstVisibleItem);
        }

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public int getHeaderState(int position) {
        // 0 不显示头部，1 显示头部，2 头部被下一组推上去
        if (getCount() == 0 || position < 0) {
            return 0;
        }
        // With titles A, A, B, position 1 ends its group and returns 2 so the B header can push it
        // up, while positions 0 and 2 return 1.
        return isGroupEnd(position) ? 2
                : 1;
    }

    @Override
    public void configureHeader(View header, int position, int alpha) {
        // Expects a valid index, since the item is used without a null check.
        MusicItem musicItem = getItemAt(position);
        String title = musicItem.getCategoryTitle();
        // An empty title leaves the header showing whatever it was last configured with.
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = (TextView) header.findViewById(R.id.tv_title);
            View viewColorTitle = header.findViewById(R.id.view_color_title);
            viewColorTitle.setBackgroundColor(context.getResources().getColor(
                    getCategoryColor(Integer.valueOf(musicItem.getCategoryId()))));

            tvTitle.setText(title);
        }
    }

    private boolean isGroupStart(int position) {
        boolean target = false;
        // Position 0 always starts a group, and later rows start one when their title differs from
        // the previous row's, so titles A, A, B mark positions 0 and 2.
        if (position == 0) {
            target = true;
        } else if (position < 0) {
            target = false;
        } else {
            MusicItem cursorItem = getItemAt(position);
            MusicItem prevItem = getItemAt(position - 1);
            // A missing item or a null title on either side counts as no boundary.
            if (cursorItem != null && prevItem != null) {
                String cursorTitle = cursorItem.getCategoryTitle();
                String prevTitle = prevItem.getCategoryTitle();
                if (prevTitle != null && cursorTitle != null) {
                    if (!cursorTitle.equals(prevTitle))
                        target = true;
                }
            }
        }
        return target;
    }

    private boolean isGroupEnd(int position) {
        boolean target = false;

        MusicItem cursorItem = getItemAt(position);
        // For the last position the next item is null, so the last item is never a group end.
        MusicItem nextItem = getItemAt(position + 1);
        if (cursorItem != null && nextItem != null) {
            String cursorTitle = cursorItem.getCategoryTitle();
            String nextTitle = nextItem.getCategoryTitle();
            if (cursorTitle != null && nextTitle != null) {
                if (!cursorTitle.equals(nextTitle))
                    target = true;
            }
        }

        return target;
    }

    /**
     * Child views cached once per inflated row and reused when the row is recycled.
     */
    private class ViewHolder {
        RelativeLayout layoutTitle;
        TextView tvTitle;// 标题头
        View viewColorTitle;// 分类标题颜色view
        ImageView ivSelect;
        TextView contentText;
    }

}
