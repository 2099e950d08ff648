/*
 * Shows the downloadable album templates as list rows with a thumbnail, a title and a download
 * state, and turns a tap into either opening the template in AlbumEditPlayActivity or starting a
 * zip download through TemplateDownloader. Each entry's duration field holds its state: 1 while
 * downloading, 2 once downloaded, and 0 or -1 when it can be downloaded (-1 after an error). Its
 * sortOrder field holds the percent done. The download callbacks look entries up by name through a
 * lazily built map, change these fields in place and refresh the rows. A finished download opens
 * the album straight away.
 */
package com.torrorex.musicalbum.ui.template;

import android.annotation.TargetApi;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torrorex.photo.collagewiz.ResourceIds;
import com.torrorex.musicalbum.helper.AlbumCacheHelper;
import com.torrorex.musicalbum.util.ImageLoaders;
import com.torrorex.musicalbum.model.AlbumConfig;
import com.torrorex.musicalbum.model.MusicList;
import com.torrorex.musicalbum.ui.edit.AlbumEditPlayActivity;
import com.torrorex.photo.d.AppBarHelper;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.httplibrary.download.DownloadTask;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TemplateAdapter extends BaseAdapter {
    private final ImageLoader imageLoader;
    private TemplateMainActivity activity;
    private com.nostra13.universalimageloader.core.assist.ImageSize displayOptions;
    /**
     * Gets one entry per inflated row view, recycled ones included, so updateProgress can move a
     * single bar without rebinding the whole list.
     */
    private List<ProgressBar> progressBars;

    /**
     * Maps entry name to entry and is built on the first findAlbum call; setAlbums clears it so
     * lookups match the current list.
     */
    private Map<String, MusicList.MusicEntry> itemMap;
    private List<MusicList.MusicEntry> albums;
    private TemplateDownloader loader;

    public TemplateAdapter(TemplateMainActivity activity, TemplateDownloader loader, List<MusicList.MusicEntry> MusicList) {
        this.activity = activity;
        this.loader = loader;
        // The list is kept as given, and the callbacks change its entries in place.
        albums = MusicList;
        imageLoader = ImageLoaders.getLoader(activity);
        progressBars = new ArrayList<ProgressBar>();
        ImageLoaders.getLoader(activity).resume();
    }

    public void setAlbums(List<MusicList.MusicEntry> albums) {
        this.albums = albums;
        itemMap = null;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return albums.size();
    }

    @Override
    public Object getItem(int position) {
        return getAlbum(position);
    }

    public MusicList.MusicEntry getAlbum(int position) {
        return albums.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        if (itemView == null) {
            itemView = LayoutInflater.from(activity).inflate(ResourceIds.Layout.item_album, null);
            ViewHolder holder = new ViewHolder(itemView);
            itemView.setTag(holder);
            // Only newly inflated views are added, so the list grows to the number of distinct row
            // views, not the number of entries.
            progressBars.add(holder.progressBar);
        }
        bindView(itemView, getAlbum(position), position);
        return itemView;
    }

    private void bindView(View itemView, MusicList.MusicEntry item, int position) {
        ViewHolder holder = (ViewHolder) itemView.getTag();
        // The tag is the entry name parsed as an Integer, which updateProgress compares with the
        // download uid, so names must be numeric; recycled bars are retagged on every bind.
        holder.progressBar.setTag(Integer.valueOf(item.name));
        // The image is reloaded only when the row's image view last showed a different url, so
        // repeated notifyDataSetChanged calls during a download do not restart image loads.
        if (!item.url.equals(holder.photoView.getTag())) {
            holder.photoView.setTag(item.url);
            imageLoader.displayImage(item.url, new com.nostra13.universalimageloader.core.imageaware.ImageViewAware(holder.photoView),
                    ImageLoaders.getDisplayOptions(), displayOptions, null, null);
        }
        holder.nameText.setText(item.localPath);
        AppBarHelper.ThemeHelper.applyTheme(activity, new TextView[]{holder.nameText});
        // Shows the progress bar while downloading (1), nothing once downloaded (2), and the
        // download icon for any other value, such as 0 or -1.
        switch (item.duration) {
            case 1:
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.downloadView.setVisibility(View.INVISIBLE);
                holder.progressBar.setProgress(item.sortOrder);
                break;
            case 2:
                holder.progressBar.setVisibility(View.INVISIBLE);
                holder.downloadView.setVisibility(View.INVISIBLE);
                break;
            default:
                holder.progressBar.setVisibility(View.INVISIBLE);
                holder.downloadView.setVisibility(View.VISIBLE);
                break;
        }
        bindClickListener(holder.itemView, item, position);
    }

    @TargetApi(4)
    private void bindClickListener(View itemView, MusicList.MusicEntry item, int position) {
        // One listener is stored per row view under a keyed tag and rebound on each bind, so a
        // recycled row acts on the entry it now shows.
        ItemClickListener listener = (ItemClickListener) itemView.getTag(ResourceIds.Id2.tag_listener_id);
        if (listener == null) {
            listener = new ItemClickListener();
            itemView.setTag(ResourceIds.Id2.tag_listener_id, listener);
        }
        listener.bind(item, position);
        itemView.setOnClickListener(listener);
    }

    private void openAlbum(String id) {
        MusicList.MusicEntry item = findAlbum(id);
        if (item != null && this.activity != null && !this.activity.isFinishing()) {
            // If the template cannot be loaded, nothing opens and the entry keeps its state.
            AlbumConfig template = loader.loadAlbum(activity, item.name);
            if (template != null) {
                AlbumCacheHelper.markOpened(activity, item.name);
                Intent intent = new Intent(activity, AlbumEditPlayActivity.class);
                intent.putExtra("album", template);

                intent.putExtra("id", item.name);
                intent.putExtra("title", item.localPath);

                activity.startActivity(intent);
            }
        }
    }

    /**
     * 开始下载
     */
    private void startDownload(MusicList.MusicEntry item) {
        // The state is set before the refresh so the row switches to the progress bar at once.
        item.duration = 1;
        loader.downloadZip(activity, activity, item.name, item.checksum);
        notifyDataSetChanged();
    }

    private MusicList.MusicEntry findAlbum(String id) {
        if (itemMap == null) {
            itemMap = new HashMap<String, MusicList.MusicEntry>();
            for (MusicList.MusicEntry item : albums) {
                // If two entries share a name, the later one wins.
                itemMap.put(item.name, item);
            }
        }
        return itemMap.get(id);
    }

    public void onDownloadSuccess(int uid, String destPath) {
        // The uid is turned back into a string to match the name keys used by findAlbum.
        MusicList.MusicEntry item = findAlbum(String.valueOf(uid));
        if (item != null) {
            item.duration = 2;
            notifyDataSetChanged();
            openAlbum(item.name);
        }
    }

    public void updateProgress(int uid, long totalSize, long currSize) {
        MusicList.MusicEntry item = findAlbum(String.valueOf(uid));
        if (item != null) {
            item.duration = 1;
            // For example, currSize 512 of totalSize 2048 gives 0.25 * 100 = 25 percent.
            item.sortOrder = (int) (((float) currSize / totalSize) * 100);
            Iterator<ProgressBar> iterator = progressBars.iterator();

            while (iterator.hasNext()) {
                ProgressBar bar = iterator.next();
                // Matches the tag set in bindView and stops at the first bar found.
                if (uid == ((Integer) bar.getTag()).intValue()) {
                    if (item.duration == 1) {
                        bar.setVisibility(View.VISIBLE);
                        bar.setProgress(item.sortOrder);
                    } else {
                        bar.setVisibility(View.INVISIBLE);
                    }
                    break;
                }
            }
        }

    }

    public void onDownloadError(int uid, DownloadTask.DownloadError error) {
        if (activity != null && !activity.isFinishing()) {
            MusicList.MusicEntry item = findAlbum(String.valueOf(uid));
            if (item != null) {
                ToastUtil.showToast(activity, ResourceIds.Strings.album_down_error);
                // Resetting to 0 percent and state -1 makes the next tap clear the cache and
                // download again.
                item.sortOrder = 0;
                item.duration = -1;
                notifyDataSetChanged();
            }
        }
    }

    class ViewHolder {
        View itemView;
        ImageView photoView;
        TextView nameText;
        ImageView downloadView;
        ProgressBar progressBar;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            nameText = (TextView) itemView.findViewById(ResourceIds.FaceDetector2.name_tv);
            photoView = (ImageView) itemView.findViewById(ResourceIds.Id2.photo_iv);
            downloadView = (ImageView) itemView.findViewById(ResourceIds.FaceDetector2.download_iv);
            progressBar = (ProgressBar) itemView.findViewById(ResourceIds.Id2.processBar);
        }
    }

    class ItemClickListener implements View.OnClickListener {
        private MusicList.MusicEntry album;
        private int position;

        public void bind(MusicList.MusicEntry album, int position) {
            this.album = album;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // An entry marked downloaded whose template fails to load is downloaded again instead
            // of being opened.
            if (album.duration == 2) {
                AlbumConfig albumConfig = loader.loadAlbum(activity, album.name);
                if (albumConfig != null) {
                    openAlbum(album.name);
                } else {
                    //模板出问题了，删除、重新下载
                    Log.i("cmfsea", "onClick: 模板出错，删除，重新下载");
                    loader.noteTemplate(album.name);
                    startDownload(album);
                }
            } else if (album.duration == 0 || album.duration == -1) {
                // Cached data for this album is cleared before a fresh download.
                AlbumCacheHelper.clearAlbum(TemplateAdapter.this.activity, album.name);
                startDownload(album);
            }
        }
    }
}
