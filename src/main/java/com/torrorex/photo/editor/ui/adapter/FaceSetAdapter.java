/*
 * Shows face thumbnails from the app's storage directory in a RecyclerView, behind a fixed first
 * entry. Construction adds a placeholder at index 0, copies bundled face images into a
 * locale-specific folder, then recursively scans storage, adding each *_thumb.png or *_thumb.jpg
 * path at index 1 and deleting dot-prefixed files. A tap moves the highlight and reports the
 * position and path. A long press on a deletable row opens a confirm dialog. On confirm, that row
 * and every row from the same folder are removed, and the folder's files and the matching zip are
 * deleted from disk.
 */
package com.torrorex.photo.editor.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torrorex.photo.TagLogger;
import com.torrorex.photo.decorate.util.EffectStorage;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.util.BitmapUtil;
import com.torrorex.photo.editor.visualedit.dialog.ConfirmDialog;
import com.ralralia.photo.utils.PhotoUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class FaceSetAdapter extends RecyclerView.Adapter implements ConfirmDialog.ConfirmListener {

    public interface OnFaceSelectListener {
        void onFaceSelected(int position, String path);
    }

    public interface OnFaceDeleteListener {
        void onFaceDeleted(String facePath);
    }

    Context context;
    /**
     * Index 0 holds the "" placeholder, drawn with defaultDrawable. Real paths start at 1, and new
     * ones are inserted at 1, so the most recently added path is shown first.
     */
    List<String> paths = new ArrayList<>(); // 保存当前
    int selectedIndex = -1;    // 默认没选择
    /**
     * Set by a long press and read by onConfirm. Only values above 0 cause a deletion, so the
     * placeholder can never be removed.
     */
    int removeIndex = -1;    // 默认没选择
    OnFaceSelectListener faceListener;
    OnFaceDeleteListener listener;
    TagLogger log = new TagLogger().setPrimaryLabel("TargetFaceSetAdapter").setSecondaryLabel("<init>");

    private ExecutorService executor;
    /**
     * Decoded once in the constructor and shared by every bind of position 0.
     */
    private Drawable defaultDrawable;
    ConfirmDialog confirmDialog;

    public FaceSetAdapter(Context context, ExecutorService executor) {
        this.context = context;
        // The placeholder must exist before scanning. Scans call add(1, ...), which throws
        // IndexOutOfBoundsException on an empty list.
        this.paths.add(""); // 默认列表添加一个
        this.executor = executor;
        Bitmap bitmap = BitmapFactory.decodeResource(this.context.getResources(), ResourceIds.Drawable2.more_frame_3);
        defaultDrawable = new BitmapDrawable(this.context.getResources(), bitmap);

        // The copy runs before the scan so that the copied thumbnails are found in the same pass.
        // Both run synchronously on the constructing thread.
        this.copyAssetFaces();
        this.scanFaceDirectory();

        confirmDialog = new ConfirmDialog(context, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindHolder((FaceHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    /**
     * Started by scanFacesAsync on the injected executor. The background step returns at once.
     */
    class ScanFacesTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Scans on the UI thread, which owns the list, then redraws with the paths it added.
            String cluDir = EffectStorage.getStorageDir(context);
            File file = new File(cluDir);
            if (file.isDirectory()) {
                scanFolder(file);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Copies and scans inside doInBackground, then refreshes in onPostExecute.
     */
    class CopyFacesTask extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... params) {
            copyAssetFaces();
            scanFaceDirectory();

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            notifyDataSetChanged();
        }
    }

    /**
     * Example: for ["", a/x_thumb.jpg, b/y_thumb.jpg, a/z_thumb.jpg] with removeIndex 1, x is
     * removed first. The loop then removes a/z at i = 2 and keeps b/y at i = 1, leaving ["",
     * b/y_thumb.jpg]. The loop counts down so removals do not shift entries it has yet to check,
     * and it stops above 0 so the placeholder stays.
     */
    @Override
    public void onConfirm() {
        if (removeIndex > 0) {
            String path = paths.get(removeIndex);
            File file = new File(path);
            String full = paths.remove(removeIndex);
            // The whole folder is deleted below, so other entries from the same folder go too.
            String folder = file.getParent();
            for (int i = paths.size() - 1; i > 0; i--) {
                if (folder != null && folder.equals(new File(paths.get(i)).getParent())) {
                    paths.remove(i);
                }
            }
            // Indices shift after the removals, so the old selection would point at the wrong row.
            // It is cleared instead.
            selectedIndex = -1;
            notifyDataSetChanged();
            deleteFaceFolder(full);
            if (null != listener) {
                listener.onFaceDeleted(full);
            }
        }
    }

    public void setListener(OnFaceDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * Deletes only the plain files directly inside the path's parent folder, then the zip beside
     * that folder with the same name. For .../faceEn/sc1_en_thumb.jpg this clears faceEn and
     * deletes .../faceEn.zip. The folder itself is only scheduled with deleteOnExit, and a
     * directory is removed then only if it is empty.
     */
    private void deleteFaceFolder(String path) {
        File file = new File(path);
        File folder = file.getParentFile();
        File[] files = folder.listFiles();
        for (File f : files
                ) {
            if (f.exists() && f.isFile()) {
                f.delete();
            }
        }
        File parent = folder.getParentFile();
        file = new File(parent, folder.getName() + ".zip");
        if (file.exists() && file.isFile()) {
            file.delete();
        }
        folder.deleteOnExit();
    }

    /**
     * 扫描本地图片
     */
    public void scanFacesAsync() {
        new ScanFacesTask().executeOnExecutor(executor);
    }

    /**
     * Handles the top level itself and recurses into subfolders through scanFolderLogged. It
     * applies the same rules: dot-prefixed files are deleted, and thumb files are added at index
     * 1.
     */
    private void scanFolder(File folder) {
        File[] files = folder.listFiles();
        for (File file : files) {
            if (file.isDirectory()) {
                scanFolderLogged(file);
            } else {
                String path = file.getAbsolutePath();
                String name = file.getName();
                if (name.startsWith(".")) {
                    // 删除隐藏文件
                    file.delete();
                } else if (path.endsWith("_thumb.png") || path.endsWith("_thumb.jpg")) {
                    // The contains check keeps repeated scans from adding the same path twice.
                    if (!paths.contains(path)) {
                        paths.add(1, path);
                    }
                }
            }
        }
    }

    /**
     * A known path is just highlighted at its current index. A new path is inserted at index 1 and
     * highlighted, which shifts every earlier real entry down by one. Either way all rows are
     * redrawn.
     */
    public void selectPath(String path) {
        if (paths.contains(path)) {
            selectedIndex = paths.indexOf(path);
            this.notifyDataSetChanged();
        } else {
            paths.add(1, path);
            selectedIndex = 1;
            this.notifyDataSetChanged();
        }
    }

    /*拷贝asset 文件*/
    private void copyAssetFaces() {
        // Both folders are created whatever the locale, but only the current locale's images are
        // copied. The copy runs when that folder does not hold exactly six entries, the three
        // thumb and full pairs below, so a partial folder is rewritten in full. An IOException
        // from opening any asset skips the copies after it.
        String cluDir = EffectStorage.getStorageDir(this.context);
        File faceCn = new File(cluDir + File.separator + "faceCn");
        if (!faceCn.exists()) {
            faceCn.mkdirs();
        }
        File faceEn = new File(cluDir + File.separator + "faceEn");
        if (!faceEn.exists()) {
            faceEn.mkdirs();
        }
        try {
            if (PhotoUtils.isChineseLocale()) {
                File[] files = faceCn.listFiles();
                if (null == files || files.length != 6) {
                    // Each plain asset is saved under a _thumb name so the scan lists it. The
                    // _full copies do not match the scan's suffixes and are never listed.
                    copyStream(this.context.getAssets().open("transformface/cn/sc1.jpg"), cluDir + File.separator + "faceCn" + File.separator + "sc1_thumb.jpg");
                    copyStream(this.context.getAssets().open("transformface/cn/sc1_full.jpg"), cluDir + File.separator + "faceCn" + File.separator + "sc1_full.jpg");
                    copyStream(this.context.getAssets().open("transformface/cn/sc2.jpg"), cluDir + File.separator + "faceCn" + File.separator + "sc2_thumb.jpg");
                    copyStream(this.context.getAssets().open("transformface/cn/sc2_full.jpg"), cluDir + File.separator + "faceCn" + File.separator + "sc2_full.jpg");
                    copyStream(this.context.getAssets().open("transformface/cn/sc3.jpg"), cluDir + File.separator + "faceCn" + File.separator + "sc3_thumb.jpg");
                    copyStream(this.context.getAssets().open("transformface/cn/sc3_full.jpg"), cluDir + File.separator + "faceCn" + File.separator + "sc3_full.jpg");

                }
            } else {
                File[] files = faceEn.listFiles();
                if (null == files || files.length != 6) {
                    copyStream(this.context.getAssets().open("transformface/en/sc1_en.jpg"), cluDir + File.separator + "faceEn" + File.separator + "sc1_en_thumb.jpg");
                    copyStream(this.context.getAssets().open("transformface/en/sc1_en_full.jpg"), cluDir + File.separator + "faceEn" + File.separator + "sc1_en_full.jpg");
                    copyStream(this.context.getAssets().open("transformface/en/sc2_en.jpg"), cluDir + File.separator + "faceEn" + File.separator + "sc2_en_thumb.jpg");
                    copyStream(this.context.getAssets().open("transformface/en/sc2_en_full.jpg"), cluDir + File.separator + "faceEn" + File.separator + "sc2_en_full.jpg");
                    copyStream(this.context.getAssets().open("transformface/en/sc3_en.jpg"), cluDir + File.separator + "faceEn" + File.separator + "sc3_en_thumb.jpg");
                    copyStream(this.context.getAssets().open("transformface/en/sc3_en_full.jpg"), cluDir + File.separator + "faceEn" + File.separator + "sc3_en_full.jpg");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void scanFaceDirectory() {
        String cluDir = EffectStorage.getStorageDir(this.context);
        File file = new File(cluDir);
        if (file.isDirectory()) {
            scanFolderLogged(file);
        }
    }

    /**
     * Copies in 1 KB chunks. Read and write failures are caught and ignored here. Both streams are
     * closed in finally, including the asset stream the caller opened and handed over.
     */
    private void copyStream(InputStream in, String dest) {
        FileOutputStream fos = null;
        try {
            byte[] buffer = new byte[1024];
            int i;
            fos = new FileOutputStream(dest);
            while ((i = in.read(buffer)) != -1) {
                fos.write(buffer, 0, i);
            }

        } catch (FileNotFoundException e) {

        } catch (IOException e1) {

        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {

                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {

                }
            }
        }

    }

    /**
     * Logs whether listFiles returned null and, if not, how many entries it returned. A null
     * result, such as for a folder that cannot be listed, ends this branch early. Subfolders are
     * walked depth-first, and because each hit goes in at index 1, the last file found ends up
     * first.
     */
    private void scanFolderLogged(File folder) {
        File[] files = folder.listFiles();
        log.setSecondaryLabel("addToUrls").log(" files " + (null == files) + " " + (null == files ? "" : "" + files.length));
        if (null == files) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scanFolderLogged(file);
            } else {
                String path = file.getAbsolutePath();
                String name = file.getName();
                if (name.startsWith(".")) {
                    // 删除隐藏文件
                    file.delete();
                } else if (path.endsWith("_thumb.png") || path.endsWith("_thumb.jpg")) {
                    if (!paths.contains(path)) {
                        paths.add(1, path);
                    }
                }
            }
        }
    }

    public FaceHolder createHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(this.context).inflate(ResourceIds.LayoutId.light_item_image, parent, false);
        return new FaceHolder(convertView);
    }

    /**
     * Non-placeholder rows decode their image from disk on every bind, on the thread that calls
     * bind.
     */
    public void bindHolder(FaceHolder holder, int position) {
        if (position == 0) {
            holder.faceView.setImageDrawable(defaultDrawable);
        } else {
            holder.faceView.setImageBitmap(BitmapUtil.decodeFile(this.paths.get(position)));
        }
        // Both branches set visibility, so a recycled holder never keeps another row's mark.
        if (this.selectedIndex == position) {
            holder.selectView.setVisibility(View.VISIBLE);
        } else {
            holder.selectView.setVisibility(View.INVISIBLE);
        }
        // New listeners are created on each bind and capture the position as it was at bind time.
        holder.faceView.setOnClickListener(new ThumbClickListener(position));
        holder.faceView.setOnLongClickListener(new ThumbLongClickListener(position));

    }

    @Override
    public int getItemCount() {
        return this.paths.size();
    }

    private class ThumbClickListener implements View.OnClickListener {

        private int position;

        public ThumbClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Only the previously and newly selected rows are refreshed. A tap on position 0 is
            // also reported, with the "" path.
            int tmp = selectedIndex;
            selectedIndex = position;
            notifyItemChanged(tmp);
            notifyItemChanged(position);
            if (faceListener != null) {
                faceListener.onFaceSelected(position, paths.get(position));
            }
        }
    }

    private class ThumbLongClickListener implements View.OnLongClickListener {

        private int position;

        public ThumbLongClickListener(int position) {
            this.position = position;
        }

        @Override
        public boolean onLongClick(View v) {
            // Positions 0 and 3 through 7 return false, leaving the long press unconsumed and
            // opening no dialog. Only position 1, position 2 and positions 8 and up can be
            // deleted.
            if(position > 2 && position <8) return false;
            if (position < 1) {
                return false;
            }
            removeIndex = position;
            confirmDialog.show();
            return true;
        }
    }

    public void setFaceListener(OnFaceSelectListener faceListener) {
        this.faceListener = faceListener;
    }

    class FaceHolder extends RecyclerView.ViewHolder {
        ImageView faceView, selectView;

        public FaceHolder(View convertView) {
            super(convertView);

            faceView = (ImageView) convertView
                    .findViewById(ResourceIds.Id.image_iv);
            selectView = (ImageView) convertView
                    .findViewById(ResourceIds.Id.image_select);
            // The mark starts hidden. bindHolder then sets it for the bound row.
            selectView.setVisibility(View.INVISIBLE);
        }
    }
}
