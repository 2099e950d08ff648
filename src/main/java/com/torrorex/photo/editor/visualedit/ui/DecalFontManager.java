/*
 * Supplies the sticker (decal) and font choices for the editor: a fixed set of built-in decals
 * read from the app's assets and built-in typefaces, both created in the constructor, plus custom
 * fonts and decals scanned on request from storage directories given by EffectStorage. Decal is an
 * inner class, so its loaders share the outer AssetManager and both caches. Each decal chooses
 * between asset and file reading by whether its name starts with DECAL_ID_PREFIX. The custom
 * loaders build a new list on each call and do not touch the decals or fonts fields.
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.torrorex.photo.decorate.util.EffectStorage;
import com.torrorex.photo.editor.util.FileComparator;
import com.torrorex.photo.editor.util.ImageCache;
import com.torrorex.photo.editor.util.SvgCache;
import com.torrorex.photo.editor.util.TextGraphic;
import com.larvalabs.svgandroid.SvgPicture;
import com.larvalabs.svgandroid.SVGParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 贴纸与字体管理类
 */
public class DecalFontManager {
    /**
     * Built-in decal names are this prefix plus their list index, e.g. DECALS_ID3 for mic_king.
     * The prefix is what sends a decal's loads to the assets folder.
     */
    public static final String DECAL_ID_PREFIX = "DECALS_ID";
    static final String SEPARATOR = "_";
    /**
     * Asset subfolder holding the built-in decal files. It also starts every SVG cache key,
     * including keys for file-based decals.
     */
    private static final String DECALS_DIR = "decals/";
    ArrayList<Decal> decals;
    ArrayList<FontItem> fonts;
    private Context context;
    private AssetManager assets;

    /**
     * Shared by every Decal of this manager: SVGs are keyed by path and parse options, and bitmaps
     * by pngPath.
     */
    SvgCache svgCache;
    ImageCache bitmapCache;

    public DecalFontManager(Context context) {
        this.context = context;
        this.assets = context.getAssets();
        initData();
        svgCache = new SvgCache();
        bitmapCache = new ImageCache();
    }

    public ArrayList<Decal> getDecals() {
        return decals;
    }

    public ArrayList<FontItem> getFonts() {
        return fonts;
    }

    /**
     * Creates seven decals with ids DECALS_ID0 to DECALS_ID6 and bare file names that loadBitmap
     * and loadSvg resolve under decals/. It then adds four system typefaces followed by five asset
     * fonts. These font names must stay equal to FontItem.builtInNames for isBuiltIn to report
     * them.
     */
    private void initData() {
        decals = new ArrayList<>();
        int index = 0;
        decals.add(new Decal(DECAL_ID_PREFIX + index++, "bazinga.png", "bazinga.svg"));
        decals.add(new Decal(DECAL_ID_PREFIX + index++, "friday.png", "friday.svg"));
        decals.add(new Decal(DECAL_ID_PREFIX + index++, "hello.png", "hello.svg"));
        decals.add(new Decal(DECAL_ID_PREFIX + index++, "mic_king.png", "mic_king.svg"));
        decals.add(new Decal(DECAL_ID_PREFIX + index++, "moring.png", "moring.svg"));
        decals.add(new Decal(DECAL_ID_PREFIX + index++, "music.png", "music.svg"));
        decals.add(new Decal(DECAL_ID_PREFIX + index++, "rookie.png", "rookie.svg"));
        fonts = new ArrayList<>();
        fonts.add(new FontItem(Typeface.SERIF, "serif"));
        fonts.add(new FontItem(Typeface.DEFAULT_BOLD, "bold"));
        fonts.add(new FontItem(Typeface.SANS_SERIF, "sans_serif"));
        fonts.add(new FontItem(Typeface.MONOSPACE, "monospace"));

        AssetManager mgr = context.getAssets();
        fonts.add(new FontItem(Typeface.createFromAsset(mgr, "font/Anklepants.ttf"), "Anklepants"));
        fonts.add(new FontItem(Typeface.createFromAsset(mgr, "font/DISTGRG.ttf"), "DISTGRG"));
        fonts.add(new FontItem(Typeface.createFromAsset(mgr, "font/england.ttf"), "england"));
        fonts.add(new FontItem(Typeface.createFromAsset(mgr, "font/KOMIKAX.ttf"), "KOMIKAX"));
        fonts.add(new FontItem(Typeface.createFromAsset(mgr, "font/Lucida Blackletter.ttf"), "Lucida Blackletter"));
    }

    /**
     * 加载自定义字体列表
     */
    public ArrayList loadCustomFonts(Context context) {
        ArrayList fonts = new ArrayList();
        String rootDir = EffectStorage.getFontDir(context);
        // Returns null when the font directory is unknown or absent, but an empty list when the
        // directory exists with no usable fonts, so callers must handle both.
        if (TextUtils.isEmpty(rootDir)) {
            return null;
        }
        File dir = new File(rootDir);
        if (!dir.exists() || !dir.isDirectory()) {
            return null;
        }
        File[] fs = dir.listFiles();
        Arrays.sort(fs, new FileComparator());
        // Non-file entries, files whose typeface creation throws, and files whose name cannot be
        // parsed are deleted from the directory during the scan.
        for (File f : fs) {
            if (f.exists() && f.isFile()) {
                Typeface tf = null;
                try {
                    tf = Typeface.createFromFile(f);
                } catch (Exception e) {
                    e.printStackTrace();
                    f.delete();
                }
                if (tf == null) {
                    continue;
                }
                FontItem item = null;
                try {
                    // For Foo_700.ttf the parts are Foo and 700.ttf, so the font is named Foo and
                    // marked heavy. A name without an underscore has no second part, so indexing
                    // it throws and the file is deleted.
                    String[] names = f.getName().split(DecalFontManager.SEPARATOR);
                    // 文件名第二段以"7"开头时置heavy标记
                    boolean flag = names[1].startsWith("7");
                    item = new FontItem(tf, names[0], f.getAbsolutePath(), flag);
                } catch (Exception e) {
                    e.printStackTrace();
                    f.delete();
                }
                if (item == null) {
                    continue;
                }
                fonts.add(item);
            } else {
                f.delete();
            }
        }
        return fonts;
    }

    /**
     * 加载自定义贴纸列表
     */
    public ArrayList loadCustomDecals(Context context) {
        ArrayList decals = new ArrayList();
        String rootDir = EffectStorage.getDecalDir(context);
        // Null for an unknown, missing or empty directory. Otherwise each subdirectory holding
        // exactly two entries may become one decal.
        if (TextUtils.isEmpty(rootDir)) {
            return null;
        }
        File dir = new File(rootDir);
        if (!dir.exists() || !dir.isDirectory()) {
            return null;
        }
        File[] result = dir.listFiles();
        if (result.length <= 0) {
            return null;
        }
        Arrays.sort(result, new FileComparator());
        for (File f : result) {
            if (!f.isDirectory() || f.list().length != 2) {
                continue;
            }
            File[] fs = f.listFiles();
            String p = null;
            String s = null;
            // The entry whose name ends in svg, in any letter case, becomes the SVG and the other
            // entry the image. If both end in svg, the image path stays null and the folder is
            // skipped.
            for (File f1 : fs) {
                if (f1.getName().toLowerCase().endsWith("svg")) {
                    s = f1.getAbsolutePath();
                } else {
                    p = f1.getAbsolutePath();
                }
            }
            if (TextUtils.isEmpty(s) || TextUtils.isEmpty(p)) {
                continue;
            }
            // The folder name becomes the decal name, which decides asset versus file loading, so
            // a folder named with DECAL_ID_PREFIX would be looked up in the assets.
            Decal decal = new Decal(f.getName(), p, s);
            decals.add(decal);
        }
        return decals;
    }

    public class Decal {
        public static final String DEFAULT_ID = DECAL_ID_PREFIX + 0;
        public String name;
        public String pngPath;
        public String svgPath;
        boolean enabled;

        public void setEnabled(boolean flag) {
            enabled = flag;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public Decal() {
        }

        public Decal(String name, String pngPath, String svgPath) {
            this.name = name;
            this.pngPath = pngPath;
            this.svgPath = svgPath;
        }

        public Bitmap getBitmap() {
            // Bitmaps are cached by pngPath alone, and a failed load puts null under that key.
            Bitmap bitmap = bitmapCache.get(pngPath);
            if (bitmap == null) {
                bitmap = loadBitmap(pngPath);
                bitmapCache.put(pngPath, bitmap);
            }
            return bitmap;
        }

        private Bitmap loadBitmap(String path) {
            Bitmap bitmap = null;
            try {
                // Built-in decals open decals/ plus the bare name from the assets; any other decal
                // opens pngPath as a file path.
                InputStream is = name.startsWith(DECAL_ID_PREFIX) ? assets.open(DECALS_DIR + path) : new FileInputStream(path);
                bitmap = BitmapFactory.decodeStream(is);
            } catch (Throwable e) {
                e.printStackTrace();
                System.gc();
            }
            return bitmap;
        }

        public SvgPicture getSvg() {
            return loadSvg(false, 0);
        }

        public SvgPicture loadSvg(boolean recycle, float size) {
            // recycle and size only vary the cache key and are not passed to the parser. For
            // hello.svg with the defaults from getSvg, the key is decals/hello.svg_false_0.0.
            String key = DECALS_DIR + svgPath + SEPARATOR + recycle + SEPARATOR + size;
            SvgPicture svg = svgCache.get(key);
            if (svg != null) {
                return svg;
            }
            try {
                InputStream is = name.startsWith(DECAL_ID_PREFIX) ? assets.open(DECALS_DIR + svgPath) :
                        new FileInputStream(svgPath);
                svg = SVGParser.getSVGFromInputStream(is);
                svgCache.put(key, svg);
            } catch (Exception e) {
                e.printStackTrace();
                // On failure null is returned and nothing is cached, so the next call tries the
                // parse again.
                return null;
            }
            return svg;
        }

        public SvgPicture loadSvg(int w, int h) {
            return loadSvg(w, h, false, 0);
        }

        public SvgPicture loadSvg(int w, int h, boolean recycled, float size) {
            // Width and height are part of the key too, e.g. decals/hello.svg_200_100_false_0.0,
            // so each requested size is parsed and cached separately.
            String key = DECALS_DIR + svgPath + SEPARATOR + w + SEPARATOR + h + SEPARATOR + recycled + SEPARATOR + size;
            SvgPicture svg = svgCache.get(key);
            if (svg != null) {
                return svg;
            }
            try {
                InputStream is = name.startsWith(DECAL_ID_PREFIX) ? assets.open(DECALS_DIR + svgPath) :
                        new FileInputStream(svgPath);
                svg = SVGParser.getSVGFromInputStream(is, w, h);
                svgCache.put(key, svg);
            } catch (Exception e) {
                return null;
            }
            return svg;
        }

        public boolean isAsset() {
            // A null name also counts as an asset decal.
            return name == null || name.startsWith(DECAL_ID_PREFIX);
        }
    }

    /**
     * Pairs a typeface with a display name. Fonts from loadCustomFonts also carry their file path
     * and heavy flag. Being static, it needs no manager instance.
     */
    public static class FontItem {
        public static String DEFAULT_FONT_NAME = "serif";
        public Typeface typeface;
        public String name;
        public String path;
        /**
         * 是否是粗体
         */
        boolean heavy = false;
        /**
         * The names initData gives its fonts. isBuiltIn compares against them exactly and
         * case-sensitively.
         */
        String[] builtInNames = "serif,bold,sans_serif,monospace,Anklepants,DISTGRG,england,KOMIKAX,Lucida Blackletter".split(",");
        /**
         * 是否被选中
         */
        boolean selected;

        public FontItem() {
        }

        public boolean isSerif() {
            return "serif".equals(name);
        }

        public FontItem(Typeface typeface, String name) {
            this();
            this.typeface = typeface;
            this.name = name;
        }

        public FontItem(Typeface typeface, String name, String path, boolean heavy) {
            this(typeface, name);
            this.path = path;
            this.heavy = heavy;
        }

        /**
         * Each overload hands this item's typeface, the text and any given options straight to a
         * TextGraphic.
         */
        public TextGraphic createStyle(String text) {
            return new TextGraphic(typeface, text);
        }

        public TextGraphic createStyle(String text, boolean fill, float rate) {
            return new TextGraphic(typeface, text, fill, rate);
        }

        public TextGraphic createStyle(String text, int alpha) {
            return new TextGraphic(typeface, text, alpha);
        }

        public TextGraphic createStyle(String text, int alpha, boolean fill, float rate) {
            return new TextGraphic(typeface, text, alpha, fill, rate);
        }

        public boolean isHeavy() {
            return heavy;
        }

        public void setSelected(boolean flag) {
            selected = flag;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * 是否是内置字体
         */
        public boolean isBuiltIn() {
            // An empty or null name counts as built-in. Matching is by name only, so a custom file
            // serif_400.ttf, whose name part is serif, also reports true.
            if (TextUtils.isEmpty(name)) {
                return true;
            }
            if (builtInNames == null || builtInNames.length <= 0) {
                return false;
            }
            for (String str : builtInNames) {
                if (name.equals(str)) {
                    return true;
                }
            }
            return false;
        }
    }

}
