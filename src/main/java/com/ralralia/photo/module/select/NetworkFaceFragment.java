/*
 * Loads face-pack groups from the server and shows them in a 4-column grid where each group's
 * title row spans the full width. The adapter sends the request and receives the results, then
 * stores the groups in faceGroups. It refreshes the screen by posting MSG_REFRESH or MSG_FAILED to
 * a main-looper handler, not by touching views directly. refreshList rebuilds the flat rows list
 * from faceGroups before notifying, so rows and faceGroups stay in step. Downloads go through one
 * lazily created DownloadTask and are tracked by numeric pack id until they complete or fail.
 */
package com.ralralia.photo.module.select;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrorex.photo.decorate.image.DecorateImageLoader;
import com.torrorex.photo.decorate.util.EffectStorage;
import com.torrorex.photo.decorate.util.NetworkUtils;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.httplibrary.download.DownloadTask;
import com.torrorex.photo.httplibrary.request.ApiResponse;
import com.torrorex.photo.httplibrary.request.HttpManager;
import com.torrorex.photo.view.CircleImageView;
import com.ralralia.myphoto.R;
import com.ralralia.photo.net.face.FaceGroup;
import com.ralralia.photo.net.face.FaceGroupRequest;
import com.ralralia.photo.net.face.FaceGroupResponse;
import com.ralralia.photo.net.face.FaceZipItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The face packs on the server, by group: each group's title with a "more" link (the group's
 * whole list, TransformFaceMoreSelectActivity, request 700) and its first packs. A pack not on the
 * device yet downloads and unpacks on a tap; a downloaded one is handed back to the face swap
 * (result 600 with "zip_id").
 */
public class NetworkFaceFragment extends Fragment {
    /**
     * Both the grid's column count and the span of a title row, so a title always fills a whole
     * line.
     */
    private static final int COLUMNS = 4;
    /**
     * Message codes posted to handler; MSG_REFRESH follows a group load or any download change.
     */
    static final int MSG_REFRESH = 10;
    /**
     * Posted when the group request or a download fails.
     */
    static final int MSG_FAILED = 20;

    /**
     * Replaced wholesale when a group response succeeds; the rows shown change only when
     * refreshList runs.
     */
    List<FaceGroup> faceGroups = new ArrayList<FaceGroup>();
    private NetworkFaceAdapter adapter;
    /**
     * Listener callbacks do not update views themselves; they post to this handler on the main
     * looper.
     */
    final Handler handler = new Handler(Looper.getMainLooper(), new NetworkFaceMessageHandler(this));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_network_face, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        adapter = new NetworkFaceAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), COLUMNS);
        // A group of 6 packs takes a full-width title row, then a row of 4 packs, then a row of 2.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.rows.get(position) instanceof FaceGroup ? COLUMNS : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Sent after the adapter is attached; until the response arrives, rows is empty and the
        // grid shows nothing.
        adapter.loadGroups();
        return view;
    }

    /** Shows the groups and packs as they are now. */
    void refreshList() {
        // Rows must be rebuilt from faceGroups before the notify, or the grid would show the old
        // list.
        adapter.buildRows();
        adapter.notifyDataSetChanged();
    }

    class NetworkFaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
            implements HttpManager.ResponseListener, DownloadTask.DownloadListener {
        private static final int TYPE_GROUP = 0;
        private static final int TYPE_FACE = 1;

        final NetworkFaceFragment outer = NetworkFaceFragment.this;
        final HttpManager httpManager = new HttpManager();
        private DownloadTask downloader;
        /** The packs being downloaded, by id. */
        private final Map<Integer, FaceZipItem> downloading = new HashMap<Integer, FaceZipItem>();
        /** A FaceGroup for each group's title row, then its FaceZipItems. */
        final List<Object> rows = new ArrayList<Object>();

        void loadGroups() {
            // The listener is set before the request is sent, so an early reply is not missed.
            httpManager.setListener(this);
            httpManager.sendJsonRequest(new FaceGroupRequest(getActivity()));
        }

        void buildRows() {
            // Example: group A with packs a1 and a2, then group B with b1, gives [A, a1, a2, B,
            // b1].
            rows.clear();
            for (FaceGroup group : faceGroups) {
                rows.add(group);
                rows.addAll(group.getItems());
            }
        }

        @Override
        public void onSuccess(int tag, ApiResponse response) {
            // A null reply, a code other than 200 or a detached fragment all take the failure
            // path, which only posts MSG_FAILED.
            if (response == null || response.code != 200 || getActivity() == null) {
                onFailure(tag);
                return;
            }
            List<FaceGroup> groups = ((FaceGroupResponse) response).getGroups();
            for (FaceGroup group : groups) {
                for (FaceZipItem face : group.getItems()) {
                    // A pack whose zip is already at its storage path counts as downloaded at
                    // 100%, so no progress ring shows for it.
                    if (new File(EffectStorage.getFaceZipPath(getActivity(), face.getId())).exists()) {
                        face.setDownloaded(true);
                        face.setProgress(100L);
                    }
                }
            }
            // Stored here, but the grid changes only when the posted MSG_REFRESH is handled.
            faceGroups = groups;
            handler.sendEmptyMessage(MSG_REFRESH);
        }

        @Override
        public void onFailure(int tag) {
            handler.sendEmptyMessage(MSG_FAILED);
        }

        /** Downloads the pack to its zip in the faces folder; it is unpacked when complete. */
        void downloadFace(int position, FaceZipItem item) {
            // An item with no URL, or one already in downloading (matched with equals), starts no
            // second download.
            if (TextUtils.isEmpty(item.getZipUrl()) || downloading.containsValue(item)) {
                return;
            }
            if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                ToastUtil.show(getActivity(), R.string.decorate_network_error);
                return;
            }
            // Created on the first tap and reused afterwards; this adapter is its only listener.
            if (downloader == null) {
                downloader = new DownloadTask();
                downloader.setListener(this);
            }
            // The pack id is a numeric string, for example "37" becomes 37, and the number keys
            // both the map and the task.
            int id = Integer.parseInt(item.getId());
            downloading.put(id, item);
            downloader.download(id, item.getZipUrl(), EffectStorage.getFaceZipPath(getActivity(), item.getId()));
        }

        @Override
        public void onDownloadComplete(int id, String path) {
            // Removed first, so an unknown id gives null; the unzip is still attempted.
            FaceZipItem item = downloading.remove(id);
            try {
                // Unpacks next to the zip under a name built from the id ("face37" for id 37); an
                // empty result leaves the pack not downloaded.
                String folder = TransformFaceMoreSelectActivity.unzipFile(path, new File(path).getParent(), false, "face" + id);
                if (item != null && !TextUtils.isEmpty(folder)) {
                    item.setProgress(100L);
                    item.setDownloaded(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Refreshed whether or not the unzip worked.
            handler.sendEmptyMessage(MSG_REFRESH);
        }

        @Override
        public void onProgress(int id, long current, long total) {
            FaceZipItem item = downloading.get(id);
            if (item != null && total > 0) {
                // 512 of 2048 bytes gives 25. A total of 0 is skipped, which avoids dividing by
                // zero.
                item.setProgress(current * 100 / total);
                handler.sendEmptyMessage(MSG_REFRESH);
            }
        }

        @Override
        public void onDownloadError(int id, DownloadTask.DownloadError error) {
            // Dropped from downloading so a later tap can start the pack again.
            downloading.remove(id);
            handler.sendEmptyMessage(MSG_FAILED);
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position) instanceof FaceGroup ? TYPE_GROUP : TYPE_FACE;
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            if (viewType == TYPE_GROUP) {
                return new GroupHolder(inflater.inflate(R.layout.item_face_group, parent, false));
            }
            return new FaceHolder(inflater.inflate(R.layout.decorate_photo_frame_item_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object row = rows.get(position);
            if (row instanceof FaceGroup) {
                GroupHolder group = (GroupHolder) holder;
                group.title.setText(((FaceGroup) row).getTitle());
                // The listener gets the group's index in faceGroups, not the row position.
                group.more.setOnClickListener(new FaceGroupClickListener(this, faceGroups.indexOf(row)));
                return;
            }
            FaceZipItem face = (FaceZipItem) row;
            FaceHolder faceHolder = (FaceHolder) holder;
            // The thumbnail URL is kept as the view's tag, so a rebind with the same URL, such as
            // a progress refresh, does not load the image again.
            if (!TextUtils.equals((String) faceHolder.thumb.getTag(), face.getThumbUrl())) {
                faceHolder.thumb.setTag(face.getThumbUrl());
                DecorateImageLoader.getInstance(getActivity()).displayImage(face.getThumbUrl(), faceHolder.thumb,
                        DecorateImageLoader.defaultOptions());
            }
            // A downloaded pack hides its progress ring; otherwise the ring shows the stored
            // percent.
            if (face.isDownloaded()) {
                faceHolder.thumb.hideProgress();
            } else {
                faceHolder.thumb.setProgress(face.getProgress());
            }
            // A fresh listener is built on every bind, carrying the pack and its row position.
            faceHolder.thumb.setOnClickListener(new FaceItemClickListener(this, face, position));
        }
    }

    static class GroupHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView more;

        GroupHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_group_title);
            more = (TextView) itemView.findViewById(R.id.tv_group_more);
        }
    }

    static class FaceHolder extends RecyclerView.ViewHolder {
        final CircleImageView thumb;

        FaceHolder(View itemView) {
            super(itemView);
            thumb = (CircleImageView) itemView.findViewById(R.id.photo_frame_thumb_iv);
        }
    }
}
