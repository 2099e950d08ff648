/*
 * Adapter that shows templates in grid cells sized for three columns, loads each thumbnail from
 * its URL, and shows a download view on templates marked as downloaded. A template counts as
 * downloaded when its own flag is set or its id is in the list given to setDownloadedIds; bindItem
 * sets the flag in the second case. Taps on the thumbnail and on the download view reach
 * TemplateItemListener through listener objects cached on each view, which are refreshed with the
 * current position on every bind.
 */
package com.torrorex.photo.mirror.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torrorex.photo.collagewiz.ResourceIds;
import com.torrorex.photo.collagewiz.util.GridRectUtils;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.editor.util.ImageLoaderConfig;

import java.util.ArrayList;
import java.util.List;

public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder> {
    private Context context;
    private List<com.torrorex.photo.mirror.model.Template> templates;
    private TemplateItemListener listener;

    public TemplateAdapter(Context context, List<com.torrorex.photo.mirror.model.Template> templetes, TemplateItemListener listener) {
        this.context = context;
        templates = templetes;
        this.listener = listener;
        // three columns with 32dp of total horizontal spacing
        itemWidth = (GridRectUtils.getScreenSize(context)[0] - DensityUtil.dpToPx(context, 32.0F)) / 3;
        // For example, a 1080 px wide screen at 3x density loses 96 px to spacing, which gives
        // cells 328 px wide and (int)(328 × 1.4) = 459 px tall.
        itemHeight = (int) (itemWidth * 1.4);
    }
    private int itemWidth;
    private int itemHeight;
    private ArrayList<Integer> downloadedIds;
    /**
     * The list is kept by reference, and its ids are read at bind time.
     */
    public void setDownloadedIds(ArrayList<Integer> mList) {
       downloadedIds  = mList;

    }

    /**
     * Null or empty input is ignored. A different list is copied into the list already held, which
     * is cleared first, so any other holder of that list object sees the new contents; otherwise
     * the given list is adopted as it is.
     */
    public void setTemplates(List<com.torrorex.photo.mirror.model.Template> templetes) {
        if (templetes == null || templetes.isEmpty())
            return;

        if (templates != null && templates != templetes) {
            templates.clear();
            templates.addAll(templetes);
        } else {
            templates = templetes;
        }

        notifyDataSetChanged();
    }

    @Override
    public TemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(TemplateViewHolder viewHolder, int position) {
        bindItem(viewHolder, position);
    }

    public TemplateViewHolder newViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(ResourceIds.Layout.collage_net_templete_item_layout, parent, false);
        TemplateViewHolder viewHolder = new TemplateViewHolder(view);
        return viewHolder;
    }

    public void bindItem(TemplateViewHolder viewHolder, int position) {
        com.torrorex.photo.mirror.model.Template template = templates.get(position);
        markIfDownloaded(template);
        String thumbUrl = template.thumbUrl;

        // The thumbnail's plain tag holds the last URL loaded into it, so rebinding the same item
        // does not reload the image; an empty URL leaves the previous image in place.
        String oldUrl = (String) viewHolder.thumbnail.getTag();
        if (!TextUtils.isEmpty(thumbUrl) && !thumbUrl.equals(oldUrl)) {
            viewHolder.thumbnail.setTag(thumbUrl);
            ImageLoaderConfig.initImageLoader(context).displayImage(template.thumbUrl, viewHolder.thumbnail, ImageLoaderConfig.getThumbnailOptions());
        }

        if (template.downloaded) {
            viewHolder.downloadView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.downloadView.setVisibility(View.GONE);
        }

        bindListeners(viewHolder, position, template);
    }
    private void bindListeners(TemplateViewHolder viewHolder, int position, com.torrorex.photo.mirror.model.Template template) {
        // Listeners are stored on the views under a keyed tag and reused; only their position and
        // template are updated on each bind.
        LongClickListener longClickListener = (LongClickListener) viewHolder.downloadView.getTag(ResourceIds.Id2.collage_tag_listener);
        if (longClickListener == null) {
            longClickListener = new LongClickListener();
            viewHolder.downloadView.setTag(ResourceIds.Id2.collage_tag_listener, longClickListener);
        }
        // The download view reports onItemLongPressed, while the thumbnail reports onItemSelected.
        longClickListener.set(position, template);
        viewHolder.downloadView.setOnClickListener(longClickListener);

        ClickListener clickListener = (ClickListener) viewHolder.thumbnail.getTag(ResourceIds.Id2.collage_tag_listener);
        if (clickListener == null) {
            clickListener = new ClickListener();
            viewHolder.thumbnail.setTag(ResourceIds.Id2.collage_tag_listener, clickListener);
        }
        clickListener.set(position, template);
        viewHolder.thumbnail.setOnClickListener(clickListener);
    }
    /**
     * Sets the flag when the id is in downloadedIds and never clears it, so a flag that is already
     * true stays true.
     */
    private void markIfDownloaded(com.torrorex.photo.mirror.model.Template mFrame){
        if(mFrame != null && downloadedIds!=null && !downloadedIds.isEmpty()){
            for(Integer itemID : downloadedIds){
                if (mFrame.id == itemID) {
                    mFrame.downloaded = true;
                    return;
                }
            }
        }
    }
    @Override
    public int getItemCount() {
        // A null or empty list gives zero items, so bindItem is never reached with no list.
        if (templates == null || templates.isEmpty())
            return 0;
        return templates.size();
    }

    /**
     * Each holder resizes its thumbnail to the cell size computed in the constructor.
     */
    public class TemplateViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public View downloadView;

        public TemplateViewHolder(View view) {
            super(view);

            thumbnail = (ImageView) view.findViewById(ResourceIds.Id2.collage_photo_frame_thumb_iv);
            downloadView = view.findViewById(ResourceIds.Id2.download_template_tv);
            Log.e("devuser", "mScreenWidth>>" + TemplateAdapter.this.itemWidth + "mScreenHeight>>" + TemplateAdapter.this.itemHeight);
            ViewGroup.LayoutParams lp = thumbnail.getLayoutParams();
            lp.width = TemplateAdapter.this.itemWidth;
            lp.height = TemplateAdapter.this.itemHeight;
            thumbnail.setLayoutParams(lp);
        }
    }

    public interface TemplateItemListener {
        void onItemSelected(int position, com.torrorex.photo.mirror.model.Template template);
        void onItemLongPressed(int position, com.torrorex.photo.mirror.model.Template template);
    }

    /**
     * Holds the position and template from the latest bind, so a recycled view reports the item it
     * now shows.
     */
    private abstract class  BaseItemListener implements View.OnClickListener {
        protected int position;
        protected com.torrorex.photo.mirror.model.Template template;

        public void set(int position, com.torrorex.photo.mirror.model.Template template) {
            this.position = position;
            this.template = template;
        }
    }
    private class ClickListener extends BaseItemListener {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemSelected(position, template);
            }
        }
    }
    private class LongClickListener extends BaseItemListener{
        @Override
        public void onClick(View v) {
            if (listener != null) {

                listener.onItemLongPressed(position, template);
            }
        }
    }
}
