/*
 * Builds an AlbumConfig from an album folder on disk. template/config.json supplies the title and
 * a list of templates, a serialized grids.info file beside it supplies collage grids keyed by
 * template index, and a music subfolder supplies the soundtrack. The three public loaders differ
 * in the root they read and in how they set downloaded: the template root marks it false, while
 * the my root and a caller-given root mark it true. loadAlbumInternal returns null when the root
 * is missing or empty, or when config.json is absent.
 */
package com.torrorex.musicalbum.storage;

import android.content.Context;

import com.torrorex.musicalbum.data.AlbumDirs;
import com.torrorex.musicalbum.util.AlbumFileUtils;
import com.torrorex.musicalbum.util.FileTextReader;
import com.torrorex.musicalbum.model.AlbumConfig;
import com.torrorex.musicalbum.model.TemplateInfo;
import com.torrorex.photo.collage.model.MirrorSpec;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlbumLoader {

    public static final String GRIDS_FILE = "grids.info";

    /**
     * 从相册模版目录加载相册
     */
    public static final AlbumConfig loadShareAlbum(Context context, String albumName) throws JSONException, IOException {
        String tempDir = AlbumStorage.getTempletDir(context);

        // Passing true makes the share image come only from AlbumDirs.getShareImage.
        AlbumConfig item = loadAlbumInternal(context, tempDir, albumName, true);
        if (item != null) {
            item.downloaded = false;
        }
        return item;
    }

    public static final AlbumConfig loadMyAlbum(Context context, String albumName) throws JSONException, IOException {
        String myDir = AlbumStorage.getMyDir(context);
        AlbumConfig item = loadAlbumInternal(context, myDir, albumName, false);
        if (item != null) {
            item.downloaded = true;
            String templatePath = AlbumStorage.getTempletDir(context) + File.separator + albumName;
        }
        return item;
    }

    public static final AlbumConfig loadAlbum(Context context, String rootDir, String albumName) throws JSONException, IOException {
        AlbumConfig item = loadAlbumInternal(context, rootDir, albumName, false);
        if (item != null) {
            item.downloaded = true;
            String templatePath = AlbumStorage.getTempletDir(context) + File.separator + albumName;

        }
        return item;
    }


    /**
     * Takes the first entry that listFiles returns; listFiles guarantees no order, so with several
     * files any one may be picked. Returns null when the folder is missing or empty.
     */
    private static String findMusicFile(String music) {
        String music_dir = music + "/music";
        File file = new File(music_dir);
        if (file.exists() && file.isDirectory()) {
            File[] list = file.listFiles();
            if (list != null && list.length > 0) {
                return list[0].getAbsolutePath();
            }
        }
        return null;
    }

    private static AlbumConfig loadAlbumInternal(Context context, String rootDir, String albumName, boolean findShareImage) throws JSONException, IOException {
        File file = new File(rootDir);
        if (!file.exists()) {
            return null;
        }
        File[] files = file.listFiles();
        // The root must exist and contain at least one entry; otherwise the result is null before
        // config.json is even checked.
        if (files == null || files.length <= 0) {
            return null;
        }
        // For example, root "/a" and album "x" give "/a/x/template/config.json".
        File templet = new File(rootDir, "/" + albumName + "/template/config.json");
        if (!templet.exists()) {
            return null;
        }

        AlbumConfig albumItem = new AlbumConfig();

        // shareUrl carries the album name and shareText carries the album's folder path.
        albumItem.shareUrl = albumName;
        albumItem.shareText = rootDir + "/" + albumName;
        albumItem.templates = new ArrayList<TemplateInfo>();

        if (findShareImage) {
            albumItem.shareImage = AlbumDirs.getShareImage(context, albumName);
        } else {
            // Prefers the album's own image and falls back to the share image when there is none.
            albumItem.shareImage = AlbumDirs.getMyImage(context, albumName);
            if (albumItem.shareImage == null) {
                albumItem.shareImage = AlbumDirs.getShareImage(context, albumName);
            }
        }

        String json = FileTextReader.readText(templet, "utf-8");

        JSONObject root = new JSONObject(json);

        albumItem.title = root.getString("name");
        // getString and getJSONArray throw JSONException when a key is missing, and that exception
        // propagates to the caller.
        JSONArray templets = root.getJSONArray("templates");
        String parentFolder = templet.getParent();
        String gridFile = parentFolder + "/" + GRIDS_FILE; // 数据位置

        // Deserialized map keyed by template position; when it is null, every template is parsed
        // with null grids.
        Map<Integer, List<MirrorSpec.CollageGrid>> grids = (Map<Integer, List<MirrorSpec.CollageGrid>>) AlbumFileUtils
                .readObject(context, gridFile);
        albumItem.itemsByType = grids;
        // {"template_name":"", "template_type":"", "grids": [{"grid_name":"",
        // "left":"", "top":"", "right":"", "bottom":"", "mask_pic_name":""},
        // ...] ,"bg_name":"" , "default_bg_name":"" } ]
        for (int i = 0; i < templets.length(); i++) {
            // The int i is autoboxed to an Integer key, so entry 0 of the map belongs to the first
            // template in config.json.
            List<MirrorSpec.CollageGrid> g = albumItem.itemsByType != null ? albumItem.itemsByType.get(i) : null;
            JSONObject root_model = templets.getJSONObject(i);
            TemplateInfo model = parseTemplate(i, parentFolder, root_model, g);

            // Music is looked up once, on the first template, even if that template is later
            // skipped; an empty templates array leaves musicUrl unset.
            if (i == 0) {
                albumItem.musicUrl = findMusicFile(rootDir + "/" + albumName);
            }
            // Templates without a "grids" key come back null and are skipped, so list positions
            // can differ from the template ids.
            if (model == null) {
                continue;
            }
            albumItem.templates.add(model);
        }
        return albumItem;
    }

    private static TemplateInfo parseTemplate(int index, String parentFolder, JSONObject model, List<MirrorSpec.CollageGrid> grids) throws JSONException, IOException {

        TemplateInfo result = new TemplateInfo();

        // The id is the template's position in the JSON array, not a value read from the file.
        result.id = String.valueOf(index);

        result.name = model.getString("template_name");
        result.type = model.getString("template_type");
        result.folder = parentFolder;

        result.bgName = model.getString("bg_name");
        result.defaultBgName = model.getString("default_bg_name");

        if (model.has("grids")) {
            result.grids = new ArrayList<TemplateInfo.GridInfo>();

            JSONArray grids_model = model.getJSONArray("grids");
            for (int i = 0; i < grids_model.length(); i++) {
                JSONObject grid_model = grids_model.getJSONObject(i);
                TemplateInfo.GridInfo grid = new TemplateInfo.GridInfo();
                grid.id = String.valueOf(i);

                grid.name = grid_model.getString("grid_name");
                // getString also accepts numeric JSON values, so 12 and "12" both parse to 12, but
                // 12.5 fails. On the first failure the template is marked invalid and returned
                // with only the grids parsed so far.
                try {
                    grid.left = Integer.valueOf(grid_model.getString("left"));
                    grid.top = Integer.valueOf(grid_model.getString("top"));
                    grid.right = Integer.valueOf(grid_model.getString("right"));
                    grid.bottom = Integer.valueOf(grid_model.getString("bottom"));
                } catch (NumberFormatException e) {
                    result.valid = false;
                    return result;
                }

                String maskName = grid_model.getString("mask_pic_name");
                // An empty mask name means the grid has no mask; otherwise the name is joined to
                // the template folder, for example "m.png" becomes parentFolder + "/m.png".
                if (maskName == null || "".equals(maskName)) {
                    grid.maskPath = null;
                } else {
                    grid.maskPath = parentFolder + "/" + grid_model.getString("mask_pic_name");
                }
                result.grids.add(grid);
            }
            return result;
        }


        return null;
    }
}
