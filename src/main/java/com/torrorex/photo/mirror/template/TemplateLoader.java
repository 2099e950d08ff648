/*
 * Loads template descriptions from JSON and keeps the results cached per category. Bundled
 * templates come either from the unpacked config directory or directly from the mirror asset
 * folders, and downloaded ones come from one subfolder each under the template directory. load
 * stores the callback and starts a TemplateLoadThread, which drives the loaders, the cache and
 * getCategory defined here; delete removes a downloaded template's folder and then its cache
 * entry. The cache and callback are static, so every caller shares them.
 */
package com.torrorex.photo.mirror.template;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.torrorex.photo.collagewiz.util.FileUtils;
import com.torrorex.photo.collagewiz.util.PathUtils;
import com.torrorex.photo.mirror.filter.DirectoryFilter;
import com.torrorex.photo.mirror.filter.JsonFileFilter;
import com.torrorex.photo.mirror.model.GridInfo;
import com.torrorex.photo.mirror.model.Template;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TemplateLoader {
    /**
     * Error code passed to onTemplateLoadFailed.
     */
    public static final int NONE = -1;
    /**
     * Holds the latest non-empty list per category. The worker passes the same list object to the
     * callback, so changes made through removeFromCache show up in lists callers already hold.
     */
    static Map<TemplateCategory, List<Template>> cache;
    /**
     * Asset folder with one subfolder per bundled template; image paths of templates read from the
     * unpacked config are also prefixed with it.
     */
    private static final String TEMPLATE_DIR = "mirror"; /* 模板配置文件指定位置 */
    /**
     * Replaced on every load and read by the worker when it finishes, so results go to whichever
     * callback was set last.
     */
    static LoadCallback callback;

    static {
        cache = new HashMap<>();
    }

    /**
     * Types 1 and 2 map grid counts 2 to 9 to their own keys; types 3 and 4 ignore the count.
     * Example: (2, 5) gives CREATIVE_FIVE, while (1, 1) or (5, 2) give null, which skips the cache
     * lookup in the worker and makes removeFromCache return false.
     */
    static TemplateCategory getCategory(int type, int filterNum) {
        TemplateCategory category = null;
        if (type == 1) {
            switch (filterNum) {
                case 2:
                    category = TemplateCategory.SIMPLE_TWO;
                    break;
                case 3:
                    category = TemplateCategory.SIMPLE_THREE;
                    break;
                case 4:
                    category = TemplateCategory.SIMPLE_FOUR;
                    break;
                case 5:
                    category = TemplateCategory.SIMPLE_FIVE;
                    break;
                case 6:
                    category = TemplateCategory.SIMPLE_SIX;
                    break;
                case 7:
                    category = TemplateCategory.SIMPLE_SEVEN;
                    break;
                case 8:
                    category = TemplateCategory.SIMPLE_EIGHT;
                    break;
                case 9:
                    category = TemplateCategory.SIMPLE_NINE;
                    break;
                default:
                    break;
            }
        } else if (type == 2) {
            switch (filterNum) {
                case 2:
                    category = TemplateCategory.CREATIVE_TWO;
                    break;
                case 3:
                    category = TemplateCategory.CREATIVE_THREE;
                    break;
                case 4:
                    category = TemplateCategory.CREATIVE_FOUR;
                    break;
                case 5:
                    category = TemplateCategory.CREATIVE_FIVE;
                    break;
                case 6:
                    category = TemplateCategory.CREATIVE_SIX;
                    break;
                case 7:
                    category = TemplateCategory.CREATIVE_SEVEN;
                    break;
                case 8:
                    category = TemplateCategory.CREATIVE_EIGHT;
                    break;
                case 9:
                    category = TemplateCategory.CREATIVE_NINE;
                    break;
                default:
                    break;
            }
        } else if (type == 3) {
            category = TemplateCategory.PIP;
        } else if (type == 4) {
            category = TemplateCategory.MIRROR;
        }
        return category;
    }

    /**
     * 加载模板
     *
     * @param context
     * @param type      模板类型
     * @param filterNum 模板格子数量
     * @param reqCode   请求代码
     * @param cached    是否使用缓存(true使用缓存，false不使用缓存)
     * @param callback  加载结果回调
     */
    public synchronized static void load(Context context, int type, int filterNum, int reqCode, boolean cached, LoadCallback callback) {
        // Synchronization covers only swapping the callback and starting the thread; the loading
        // itself runs on the new thread, possibly alongside earlier loads.
        TemplateLoader.callback = callback;
        new TemplateLoadThread(filterNum, reqCode, cached, type, context).start();
    }

    /**
     * Keeps a template when its type equals type and its grid count equals filternum; type 4 skips
     * the count check. Folders that fail to parse are skipped, and a listing failure leaves the
     * list as collected so far.
     */
    static void loadAssetTemplates(Context context, List<Template> templates, int type, int filternum) {
        try {
            AssetManager assetManager = context.getAssets();
            String[] templateDirs = assetManager.list(TEMPLATE_DIR);
            for (String s : templateDirs) {
                Template template = parseAssetDir(assetManager, TEMPLATE_DIR + File.separator + s);
                if (template != null && template.grids != null && ((template.grids.size() == filternum) || (type == 4))) {
                    if (template.type == type) {
                        templates.add(template);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads each JSON file directly inside the config directory. Unlike the asset loader, both
     * types 3 and 4 skip the grid count check here.
     */
    static void loadLocalTemplates(Context context, List<Template> templates, int type, int filternum) {
        String configDir = PathUtils.getConfigDir(context);
        if (!TextUtils.isEmpty(configDir)) {
            File configDirFile = new File(configDir);
            if (configDirFile.exists() && configDirFile.isDirectory()) {
                if (templates == null) {
                    templates = new ArrayList<>();
                }
                File[] files = configDirFile.listFiles(new JsonFileFilter());
                for (int i = 0; i < files.length; i++) {
                    byte[] data;
                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(files[i]);
                        // available() serves as the file length, so the file is read in one call;
                        // a read returning -1 skips the file.
                        data = new byte[fis.available()];
                        if (fis.read(data) < 0) {
                            fis.close();
                            continue;
                        }
                        fis.close();
                        String jsonData = new String(data, "utf-8");
                        Template template = parseTemplate(TEMPLATE_DIR, jsonData);
                        // Example: with filternum 4, a type 1 template with four grids is kept and
                        // one with three is dropped; a type 3 or 4 template is kept with any
                        // count.
                        if (template != null && template.grids != null && ((template.grids.size() == filternum) || (type == 3) || (type == 4))) {
                            if (template.type == type) {
                                // A source of 100 with downloaded false marks bundled templates;
                                // the downloaded loader sets 101 and true.
                                template.source = 100;
                                template.downloaded = false;
                                templates.add(template);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Returns the stored list itself, not a copy, or null for a category not yet loaded.
     */
    static List<Template> getCached(TemplateCategory category) {
        return cache.get(category);
    }

    /**
     * Treats each subfolder of the template directory as one downloaded template. Type 3 skips the
     * grid count check here, but type 4 does not.
     */
    static void loadDownloadedTemplates(Context context, List<Template> templates, int type, int filterNum) {
        String configDir = PathUtils.getTemplateDir(context);
        if (!TextUtils.isEmpty(configDir)) {
            File configDirFile = new File(configDir);
            if (configDirFile.exists() && configDirFile.isDirectory()) {
                if (templates == null) {
                    templates = new ArrayList<>();
                }
                File[] files = configDirFile.listFiles(new DirectoryFilter());
                List<Template> tempList = new ArrayList<>();
                for (int i = 0; i < files.length; i++) {
                    File file = files[i];
                    Template template = loadTemplateFromDir(file);
                    if (template != null && template.grids != null && ((template.grids.size() == filterNum) || (type == 3))) {
                        if (template.type == type) {
                            template.source = 101;
                            template.downloaded = true;
                            // delete relies on this path to find the folder; the bundled loaders
                            // set none.
                            template.setDirPath(file.getAbsolutePath());
                            tempList.add(template);
                        }
                    }
                }
                if (!tempList.isEmpty()) {
                    Collections.sort(tempList, new TemplateTimeComparator());
                    // Sorted newest download first, then inserted at index 0, so the whole group
                    // comes ahead of templates already in the list.
                    templates.addAll(0, tempList);
                }
            }
        }
    }

    /**
     * Requires exactly one JSON file in dir. A folder with none or several is passed to
     * File.delete, which removes it only when it is empty, and null is returned. Image paths are
     * resolved against the folder's absolute path.
     */
    private static Template loadTemplateFromDir(File dir) {
        Template template = null;
        if (dir != null && dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles(new JsonFileFilter());
            if (files == null || files.length != 1) {
                dir.delete();
            } else {
                String dirPath = dir.getAbsolutePath();
                byte[] data;
                FileInputStream fis = null;
                File configJsonFile = files[0];
                try {
                    fis = new FileInputStream(configJsonFile);
                    data = new byte[fis.available()];
                    if (fis.read(data) < 0) {
                        fis.close();
                        return template;
                    }
                    fis.close();
                    String jsonData = new String(data, "utf-8");
                    template = parseTemplate(dirPath, jsonData);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return template;
    }

    /**
     * Parses each .json entry in the asset folder; with several, the last one parsed wins, and any
     * exception gives null.
     */
    private static Template parseAssetDir(AssetManager assetManager, String dir) {
        Template template = null;
        try {
            String[] subList = assetManager.list(dir);
            for (String name : subList) {
                if (name.endsWith(".json")) {
                    InputStream is = assetManager.open(dir + File.separator + name);
                    byte[] buffer = new byte[is.available()];
                    is.read(buffer);
                    String content = new String(buffer, "utf-8");
                    is.close();
                    template = parseTemplate(dir, content);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            template = null;
        }

        return template;
    }

    /**
     * json 文件 转换为 template
     */
    private static Template parseTemplate(String dir, String data) {
        // Absent keys keep the Template defaults, but invalid JSON or a value of the wrong type
        // returns null for the whole template. Image names are joined onto dir to form paths.
        Template template = null;
        try {
            JSONObject jsonObject = new JSONObject(data);
            template = new Template();
            template.source = 100;
            if (jsonObject.has("template_id")) {
                template.id = jsonObject.getInt("template_id");
            }
            if (jsonObject.has("template_name")) {
                template.name = jsonObject.getString("template_name");
            }
            if (jsonObject.has("template_type")) {
                template.type = jsonObject.getInt("template_type");
            }
            if (jsonObject.has("bg_name")) {
                template.bgPath = dir + File.separator + jsonObject.getString("bg_name");
            }
            if (jsonObject.has("thumb_name")) {
                template.thumbPath = dir + File.separator + jsonObject.getString("thumb_name");
            }
            // Read after template_type so each grid copies the final type; reading grids first
            // would leave them with the default type.
            if (jsonObject.has("grids")) {
                JSONArray gridsJson = jsonObject.getJSONArray("grids");
                int gridsNum = gridsJson.length();
                for (int i = 0; i < gridsNum; i++) {
                    // An entry that is not a JSON object throws ClassCastException here, and the
                    // catch below drops the whole template.
                    JSONObject gridJson = (JSONObject) gridsJson.get(i);
                    GridInfo grid = parseGrid(dir, gridJson);
                    grid.templateType = template.type;
                    template.grids.add(grid);
                }
            }
            if (jsonObject.has("download_time")) {
                template.downloadTime = jsonObject.getLong("download_time");
            }
            if (jsonObject.has("orientation")) {
                template.orientation = jsonObject.optInt("orientation");
            }
        } catch (Exception e) {
            e.printStackTrace();
            template = null;
        }
        return template;
    }

    /**
     * A JSONException stops filling this grid but keeps the fields read so far. Edge values are
     * read as strings and parsed with Integer.parseInt. A non-numeric one throws
     * NumberFormatException, which is not caught here and makes parseTemplate return null.
     */
    private static GridInfo parseGrid(String dir, JSONObject gridJson) {
        GridInfo grid = new GridInfo();
        try {
            if (gridJson.has("grid_id")) {
                grid.id = gridJson.getString("grid_id");
            }
            if (gridJson.has("grid_name")) {
                grid.name = gridJson.getString("grid_name");
            }
            if (gridJson.has("left")) {
                grid.leftTop[0] = Integer.parseInt(gridJson.getString("left"));
            }
            if (gridJson.has("top")) {
                grid.leftTop[1] = Integer.parseInt(gridJson.getString("top"));
            }
            if (gridJson.has("right")) {
                grid.rightBottom[0] = Integer.parseInt(gridJson.getString("right"));
            }
            if (gridJson.has("bottom")) {
                grid.rightBottom[1] = Integer.parseInt(gridJson.getString("bottom"));
            }
            if (gridJson.has("mask_pic_name")) {
                String maskPicName = gridJson.getString("mask_pic_name");
                if (!FileUtils.isEmpty(maskPicName)) {
                    grid.maskPath = dir + File.separator + maskPicName;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return grid;
    }

    /**
     * Only templates with a dir path, the downloaded ones, can be removed. The cache is touched
     * only after the files are deleted. type and filterNum must map to the category the template
     * was cached under, or the cache is unchanged and false is returned. (Collage, picture-in-picture and
     * mirror screens all load and delete their templates here.)
     */
    public static boolean delete(int type, int filterNum, Template template) {
        String configDir = template.getDirPath();
        boolean res = false;
        if (!TextUtils.isEmpty(configDir)) {
            File configFile = new File(configDir);
            // When the folder is deleted but no cached entry matches, false is still returned
            // although the files are gone.
            if (PathUtils.deleteFile(configFile)) {
                res = removeFromCache(type, filterNum, template);
            }
        }
        return res;
    }

    /**
     * Matches by id and removes the first hit from the live cached list; breaking right after
     * remove keeps the for-each iterator from being used on the changed list.
     */
    private static boolean removeFromCache(int type, int filterNum, Template template) {
        boolean res = false;
        TemplateCategory category = getCategory(type, filterNum);
        if (category != null) {
            List<Template> cachedTemplates = getCached(category);
            if (cachedTemplates != null && !cachedTemplates.isEmpty()) {
                for (Template cached : cachedTemplates) {
                    if (cached.id == template.id) {
                        res = cachedTemplates.remove(cached);
                        break;
                    }
                }
            }
        }
        return res;
    }

    /**
     * Eighteen keys: grid counts 2 to 9 for each of types 1 and 2, plus one key each for types 3
     * and 4.
     */
    enum TemplateCategory {
        SIMPLE_TWO, SIMPLE_THREE, SIMPLE_FOUR,
        SIMPLE_FIVE, SIMPLE_SIX, SIMPLE_SEVEN,
        SIMPLE_EIGHT, SIMPLE_NINE, CREATIVE_TWO,
        CREATIVE_THREE, CREATIVE_FOUR, CREATIVE_FIVE,
        CREATIVE_SIX, CREATIVE_SEVEN, CREATIVE_EIGHT,
        CREATIVE_NINE, PIP, MIRROR
    }

    /**
     * Both methods run on the TemplateLoadThread, not on the caller's thread, so view updates must
     * be posted to the main thread.
     */
    public interface LoadCallback {
        void onTemplatesLoaded(int reqCode, List<Template> templates);

        void onTemplateLoadFailed(int reqCode, int errorCode);
    }
}
