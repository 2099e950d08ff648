/*
 * Owns the bitmaps for halo editing, keeping the original plus a mutable ARGB_8888 copy that
 * HaloPreviewView draws into, and builds the list of halo templates. listTextures returns a blank
 * first item, then templates from the app's halo directory sorted with ModifiedTimeComparator,
 * then those bundled under the texture/halo assets folder. Each template folder holds a config
 * named after the folder plus "_config.json", which loadConfig parses into the item's fields and
 * HaloElement list. The same textures list is cleared and refilled on every call.
 */
package com.torrorex.photo.editor.visualedit.view.halo;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.torrorex.photo.decorate.util.EffectStorage;
import com.torrorex.photo.editor.comparator.ModifiedTimeComparator;
import com.torrorex.photo.editor.module.edit.model.EditItem;
import com.torrorex.photo.editor.module.edit.model.HaloElement;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HaloResourceLoader {
    // 原图
    private Bitmap sourceBitmap;
    // 工作图
    private Bitmap workBitmap;
    // 缩放后图
    private Bitmap scaledBitmap;
    private Context context;
    private List<EditItem> textures = new ArrayList<>();

    public HaloResourceLoader(Bitmap inputBitmap, Context context) {
        // A null or recycled input leaves every field unset, context included.
        if (inputBitmap != null && !inputBitmap.isRecycled()) {
            this.context = context;
            sourceBitmap = inputBitmap;
            // The copy is mutable, so a Canvas can draw into it.
            workBitmap = inputBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
    }

    public Bitmap getSourceBitmap() {
        return sourceBitmap;
    }

    public void setWorkBitmap(Bitmap bitmap) {
        // Only the reference changes; a Canvas already built on the old work bitmap keeps drawing
        // into that old bitmap.
        this.workBitmap = bitmap;
    }

    public Bitmap getWorkBitmap() {
        return workBitmap;
    }

    /**
     * 释放原图
     */
    public void recycleSource() {
        // Only the source is recycled; the work and scaled bitmaps are not touched.
        if (sourceBitmap != null && !sourceBitmap.isRecycled())
            sourceBitmap.recycle();
    }

    /**
     * 缩放图片
     *
     * @param outputWidth  图片宽度
     * @param outputHeight 图片高度
     */
    public void scaleBitmap(int outputWidth, int outputHeight) {
        // filter false means no bilinear filtering. Each call replaces the previous scaled bitmap
        // reference.
        scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, outputWidth, outputHeight, false);
    }


    public Bitmap getScaledBitmap() {
        return scaledBitmap;
    }

    /**
     * 枚举本地特效
     *
     * @return
     */
    public List<EditItem> listTextures() {
        textures.clear();
        // A blank first entry is always present, even when no templates are found, and loadConfig
        // is never run for it.
        EditItem none = new EditItem(0, "", "", "", 0);
        textures.add(none);
        textures.addAll(listLocalTextures());
        try {
            // Each name under texture/halo is taken as a template folder whose config path is
            // built from it; for example, glow gives texture/halo/glow/glow_config.json. An
            // exception while listing stops adding asset items, but the blank and local items
            // stay.
            String[] files = context.getAssets().list("texture/halo");
            if (files.length > 0) {
                EditItem item;
                for (int i = 0; i < files.length; i++) {
                    item = new EditItem(0, files[i], "texture/halo/" + files[i], "texture/halo/" + files[i] + "/" + files[i] + "_config.json", 0);
                    loadConfig(item);
                    textures.add(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return textures;
    }

    /**
     * 解析特效的配置文件，建立特效的元素组成结构
     *
     * @param texture
     * @return
     */
    private EditItem loadConfig(EditItem texture) {
        if (texture.configPath != null && texture.configPath.length() > 0) {
            try {
                InputStream inputStream = null;
                if (texture.sourceType == 0) {
                    inputStream = context.getAssets().open(texture.configPath);
                } else {
                    File configFile = new File(texture.configPath);
                    inputStream = new FileInputStream(configFile);
                }
                byte[] buffer;
                try {
                    int len = inputStream.available();
                    buffer = new byte[len];
                    inputStream.read(buffer);
                } finally {
                    inputStream.close();
                }
                // The whole buffer is decoded as UTF-8 and parsed as one JSON object. A key that
                // is absent leaves the item's current value.
                String json = new String(buffer, "UTF-8");
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.has("id")) {
                    texture.id = jsonObject.getInt("id");
                }
                if (jsonObject.has("name")) {
                    texture.name = jsonObject.getString("name");
                }
                if (jsonObject.has("model")) {
                    texture.model = jsonObject.getInt("model");
                }
                if (jsonObject.has("img")) {
                    // Image and element paths in the config are relative to the template folder
                    // and are joined to the item's dirPath with a slash.
                    texture.imagePath = texture.dirPath + "/" + jsonObject.getString("img");
                }
                if (jsonObject.has("detail")) {
                    JSONArray elementArray = jsonObject.getJSONArray("detail");
                    if (elementArray != null && elementArray.length() > 0) {
                        HaloElement element;
                        for (int i = 0; i < elementArray.length(); i++) {
                            JSONObject elementJson = elementArray.getJSONObject(i);
                            element = new HaloElement();
                            if (elementJson.has("path")) {
                                element.path = texture.dirPath + "/" + elementJson.getString("path");
                            }
                            if (elementJson.has("width")) {
                                element.width = elementJson.getInt("width");
                            }
                            if (elementJson.has("height")) {
                                element.height = elementJson.getInt("height");
                            }
                            if (elementJson.has("location")) {
                                // location is the fraction along the start-to-end line where
                                // HaloPreviewView centres the element, so 0 is the start point and
                                // 1 the end.
                                element.location = (float) elementJson.getDouble("location");
                            }
                            if (elementJson.has("dynamic")) {
                                // dynamic is true only for the integer 1.
                                element.dynamic = elementJson.getInt("dynamic") == 1;
                            }
                            texture.addElement(element);
                        }
                    }
                }
            } catch (Exception e) {
                // On any read or parse error the item is still returned, with whatever fields and
                // elements were set before the error.
                e.printStackTrace();
            }
        }
        return texture;
    }

    private List<EditItem> listLocalTextures() {
        List<EditItem> results = new ArrayList<>();
        // An empty path, or a directory that is missing, gives an empty list.
        String materials = EffectStorage.getHaloDirectory(context);
        if (TextUtils.isEmpty(materials)) return results;
        File root = new File(materials);
        if (!root.exists() || !root.isDirectory()) return results;
        for (String file : root.list()) {
            File item = new File(root, file);
            // Zip files are deleted here, and so is any other entry that is not a directory, so
            // only unpacked template folders stay in this directory.
            if (file.toLowerCase().endsWith(".zip")) {
                item.delete();
                continue;
            }
            if (item.exists() && item.isDirectory()) {
                String configFile = item.getAbsolutePath() + "/" + item.getName() + "_config.json";
                EditItem texture = new EditItem(0, item.getName(), item.getAbsolutePath(), configFile, 1);
                File reader = new File(configFile);
                // For a missing config, lastModified gives 0; loadConfig then fails to open the
                // file and the item keeps its constructor values.
                texture.modifiedTime = reader.lastModified();
                loadConfig(texture);
                results.add(texture);

            } else {
                item.delete();
            }
        }
        if (!results.isEmpty()) {
            Collections.sort(results, new ModifiedTimeComparator());
        }
        return results;
    }
}
