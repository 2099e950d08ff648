/*
 * The constructor chooses the mode: the FolderItem one fills folders and thumbnails, the MediaItem
 * one leaves them null, and every method tests folders to pick its branch. In photo mode cells are
 * a third of the screen width and clicks and long presses go to a SelectionListener. Ticks live on
 * each MediaItem's selected flag; toggle flips it, redraws the grid and notifies the listener.
 * selectMode is set from outside and decides whether the ticks and the selected mask are drawn.
 */
package com.torrorex.photo.privacylib.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.torrorex.photo.cleaner.image.ImageLoaderHelper;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.photo.privacylib.R;
import com.torrorex.photo.privacylib.listener.SelectionListener;
import com.torrorex.photo.privacylib.model.FolderItem;
import com.torrorex.photo.privacylib.model.MediaItem;

import java.util.List;

/**
 * Grid cells of pictures with a tick. Two uses: the albums of the password reset, each shown by
 * its thumbnail and name, ticked while selected; and the vault's photos of one folder, where a
 * tap opens a photo (or, while selecting, ticks it) and a long press starts selecting.
 */
public class PhotoGridAdapter extends BaseAdapter {

    /**
     * Non-null only in album mode; getCount, getItem and getView test it to pick their branch.
     */
    private final List<FolderItem> folders;
    /**
     * Matched to folders by index; it may be shorter or null, and missing entries get a
     * placeholder.
     */
    private final Bitmap[] thumbnails;
    private final LayoutInflater inflater;

    private Context context;
    private List<MediaItem> photos;
    private String folder;
    /**
     * Compared with 32 in the click handler; at that value a tap goes to the listener even while
     * selecting.
     */
    private int albumAction;
    private SelectionListener listener;
    /**
     * Cell side in pixels, e.g. 1080 / 3 = 360; stays 0 in album mode, where it is not read.
     */
    private int cellSize;
    /** While set, a tap ticks a photo instead of opening it. */
    public boolean selectMode;

    public PhotoGridAdapter(Context context, List<FolderItem> folders, Bitmap[] thumbnails) {
        this.context = context;
        this.folders = folders;
        this.thumbnails = thumbnails;
        this.inflater = LayoutInflater.from(context);
    }

    public PhotoGridAdapter(Context context, List<MediaItem> photos, String folder, int albumAction) {
        this.folders = null;
        this.thumbnails = null;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.photos = photos;
        this.folder = folder;
        this.albumAction = albumAction;
        this.cellSize = context.getResources().getDisplayMetrics().widthPixels / 3;
    }

    /**
     * Does not notify; follow it with notifyDataSetChanged.
     */
    public void setData(List<MediaItem> photos, String folder) {
        this.photos = photos;
        this.folder = folder;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        if (folders != null) {
            return folders.size();
        }
        return photos == null ? 0 : photos.size();
    }

    @Override
    public Object getItem(int position) {
        return folders != null ? folders.get(position) : photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (folders == null) {
            return getPhotoView(position, convertView, parent);
        }
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_pwd_reset_folder, parent, false);
        }
        FolderItem folder = folders.get(position);
        ImageView thumbView = (ImageView) convertView.findViewById(R.id.iv_thumb);
        ImageView checkView = (ImageView) convertView.findViewById(R.id.iv_check);
        TextView nameView = (TextView) convertView.findViewById(R.id.tv_name);
        // The bounds check means a thumbnails array shorter than folders shows the placeholder
        // rather than throwing.
        Bitmap thumbnail = thumbnails != null && position < thumbnails.length ? thumbnails[position] : null;
        if (thumbnail != null) {
            thumbView.setImageBitmap(thumbnail);
        } else {
            thumbView.setImageResource(R.drawable.gallery_unchecked);
        }
        nameView.setText(folder.name);
        // The colour follows ThemeHelper's current theme and is applied on every bind.
        ThemeHelper.applyTextColor(context, nameView);
        checkView.setSelected(folder.selected);
        return convertView;
    }

    private View getPhotoView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.privacy_item_gridview, parent, false);
            // The size is set only when a cell is first inflated; recycled cells keep it.
            convertView.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
        }
        final MediaItem item = photos.get(position);
        ImageView picView = (ImageView) convertView.findViewById(R.id.item_iv_privacy_pic);
        ImageView playView = (ImageView) convertView.findViewById(R.id.item_iv_privacy_play);
        ImageView selectView = (ImageView) convertView.findViewById(R.id.item_iv_select);
        View maskView = convertView.findViewById(R.id.view_selected);

        String file = item.getCurrentPath();
        // The tag holds the URI last requested for this ImageView. A redraw of the same item, such
        // as after toggle calls notifyDataSetChanged, does not reload the picture; a recycled cell
        // for another item has a different tag and loads.
        if (!ImageDownloader.Scheme.FILE.wrap(file).equals(picView.getTag())) {
            picView.setTag(ImageDownloader.Scheme.FILE.wrap(file));
            ImageLoaderHelper.getLoader(context).displayImage(ImageDownloader.Scheme.FILE.wrap(file), picView,
                    ImageLoaderHelper.gridOptions());
        }
        playView.setVisibility(item.isImage() ? View.GONE : View.VISIBLE);
        selectView.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        selectView.setSelected(item.selected);
        maskView.setVisibility(selectMode && item.selected ? View.VISIBLE : View.GONE);

        // Listeners are set on every bind because the position and item change when a cell is
        // recycled.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While selecting, a tap ticks the photo, except when albumAction is 32, where the
                // tap still goes to onItemClick as it does outside selection.
                if (selectMode && albumAction != 32) {
                    toggle(position);
                } else if (listener != null) {
                    listener.onItemClick(position, v, item);
                }
            }
        });
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the press, so no click follows; returning false when the
                // listener refuses lets the normal click run on release.
                if (listener != null && listener.isSelectable(position)) {
                    toggle(position);
                    return true;
                }
                return false;
            }
        });
        return convertView;
    }

    /** Ticks or unticks the photo at position and tells the listener. */
    public void toggle(int position) {
        // Absent data or a position out of range is ignored, e.g. -1, or an index beyond a list
        // that shrank.
        if (photos == null || position < 0 || position >= photos.size()) {
            return;
        }
        MediaItem item = photos.get(position);
        item.selected = !item.selected;
        // Redraws so the tick and mask follow the new flag; toggle never sets selectMode, so they
        // show only while it is already on.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSelectionChanged(false);
        }
    }
}
