package com.torrorex.photo.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.torrorex.photo.filter.jni.FilterModule;
import com.torrorex.photo.image.ImageCvProcess;
import com.ralralia.photo.util.CvCompat;
import com.torrorex.photo.image.PixelMath;

import java.io.IOException;
import java.io.InputStream;

/**
 * Static wrappers around the photo library's image filters (the ones the app calls have Java
 * bodies in place of their native ones). Each one works on the caller's pixel array and
 * returns only a boolean or a float, so any result has to land in that array. All state is static,
 * and initialize must run before any method that loads a texture asset.
 */
public class ImageProcessex {
    /**
     * Set only by initialize. It stays null until then.
     */
    private static Context appContext = null;
    /**
     * Shared monitor for every AutoLevelEx call and every ImageCvProcess call in this class. The
     * synchronized methods take the class monitor first and this lock second. Keep that order,
     * because taking them the other way round elsewhere can deadlock.
     */
    private static Object lock =  new Object();
    private static int defaultThreads = 4;

    /**
     * Returns null when the asset cannot be opened, since the IOException is only printed, and
     * also when BitmapFactory cannot decode the stream. Every caller treats null as failure.
     */
    public static Bitmap loadAssetBitmap(Context context,String assetName) {
        Bitmap bitmap = null;
        InputStream stream = null;
        try {
            stream = context.getAssets().open(assetName);
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * merge two images with a different texture
     *
     * @param pixel   The destination image pixels
     * @param width   The destination image width
     * @param height  The destination image height
     * @param type    The blend type
     * @param textureFile  A texture File to blend the destination pixels with
     * @param texturePercent The texture percent
     * @return  Return true if successful
     */
    public static boolean blendTexture(int[] pixel, int width, int height, int type, String textureFile, float texturePercent) {
        // The load sits outside the try, so a missing context propagates as an exception instead
        // of returning false. A missing or undecodable asset comes back as null and gives false.
        Bitmap textureBitmap = loadAssetBitmap(appContext,textureFile);
        if (textureBitmap != null) {
            try {
                int textureWidth = textureBitmap.getWidth();
                int textureHeight = textureBitmap.getHeight();
                // One int per texture pixel. A 1024x1024 texture needs 1,048,576 ints, about 4 MB.
                // An OutOfMemoryError here is caught below as a Throwable, and the method then
                // returns false.
                int[] texturePixel = new int[textureWidth * textureHeight];
                textureBitmap.getPixels(texturePixel, 0, textureWidth, 0, 0, textureWidth, textureHeight);
                Mtxx(pixel,width,height,texturePixel,textureWidth,textureHeight,texturePercent,type);
                // True only means Mtxx returned without throwing. Nothing it reports is checked.
                return true;
            } catch (Throwable throwable) {

            }
        }
        return false;
    }

    /**
     *
     * @param srcPixels srcImagePixels
     * @param w   srcImageWidth
     * @param h   srcImageHeight
     * @param mixPixels Another Pixels Blend with srcImagePixels
     * @param texW  Another srcImageWidth
     * @param texH  Another srcImageHeight
     * @param percentage  Another Pixels weight
     * @return Return true if successful
     */
    public static boolean mixPixels(int[] srcPixels,int w,int h,int[] mixPixels,int texW,int texH,float percentage) {
        // Type 0 blends the two arrays with no texture-specific processing. The method always
        // reports true because nothing is checked.
        Mtxx(srcPixels,w,h,mixPixels,texW,texH,percentage,0);
        return true;
    }


    /**
     * Blend source images with texture image
     * @param pixel
     * @param width
     * @param height
     * @param type 0, Snow;1,Life;2,Oil;3,Chengqian
     * @return Return true if successful
     */
    public static boolean applyTexture(int[] pixel, int width, int height,int type) {
        // Types 0 to 3 each pick a texture asset and blend at 100. The type is forwarded so Mtxx
        // can apply the matching blend.
        float percent = 100.0f;
        String textureName = "";
        switch (type) {
            case 0:
                textureName = "texture/texsnow.jpg";
                break;
            case 1:
                textureName = "texture/texlife.jpg";
                break;
            case 2:
                textureName = "texture/texoil.jpg";
                percent = 100.0f;
                break;
            case 3:
                textureName = "texture/texcq.jpg";
                break;
            default:
                textureName = "";
                percent = 1.0f;
                break;
        }
        // Any failure to load the chosen asset makes this return false.
        return blendTexture(pixel, width, height,type,textureName,percent);
    }

    /**
     * Blend Image With OilTexture
     *
     * @param pixel Source image pixels
     * @param width    Source image width
     * @param height   Source image height
     *
     * @param returnPercent to return pixel with  os_pixel*return_per + texture*(1-return_per)
     * @return Return true if successful
     */
    public static boolean applyOilTexture(int[] pixel,int width,int height,float returnPercent) {
        // Blend type 2 matches the oil case in applyTexture. Only the percentage comes from the
        // caller.
        String textureName = "texture/texoil.jpg";
        return blendTexture(pixel,width,height,2,textureName,returnPercent);
    }

    /**
     * Blend Image With SnowTexture
     *
     * @param pixel Source image pixels
     * @param width    Source image width
     * @param height   Source image height
     * @param index  texture index
     * @param returnPercent to return pixel with  os_pixel*return_per + texture*(1-return_per)
     * @return Return true if successful
     */
    public static boolean applySnowTexture(int[] pixel,int width,int height,int index,float returnPercent) {
        String textureName = "texture/texsnow.jpg";
        // Index 0 keeps the base snow texture. Any other index loads texture/snow/<index>.jpg, so
        // index 3 loads texture/snow/3.jpg, and a missing file gives false.
        if(index!=0){
            textureName =  "texture/snow/" + index + ".jpg";
        }
        return blendTexture(pixel,width,height,0,textureName,returnPercent);
    }

    /**
     * Blend Image With LifeOrCq Texture
     *
     * @param pixel Source image pixels
     * @param width    Source image width
     * @param height   Source image height
     * @param isCqOrLife is CqTexture:True，LifeTexture:False
     * @param returnPercent to return pixel with  os_pixel*return_per + texture*(1-return_per)
     * @return Return true if successful
     */
    public static boolean applyLifeOrCqTexture(int[] pixel,int width,int height,boolean isCqOrLife,float returnPercent) {
        // Uses the same type numbers as applyTexture: 3 for the cq texture and 1 for the life
        // texture.
        String textureName = isCqOrLife ? "texture/texcq.jpg" : "texture/texlife.jpg";
        int type = isCqOrLife ? 3 : 1;
        return blendTexture(pixel,width,height,type,textureName,returnPercent);
    }

    /**
     * Blend Image With PencilTexture
     *
     * @param pixel Source image pixels
     * @param width    Source image width
     * @param height   Source image height
     * @param isSortOrColor is Sort Draw:True；Color Draw:False
     * @param level DrawLevel
     * @return Return true if successful
     */
    public static synchronized boolean applyPencilTexture(int[] pixel,int width,int height,boolean isSortOrColor,int level){
        // Level 0 uses the OpenCV pencil paper. Other levels load texture/pencil/<level>.jpg.
        String textureName = level == 0 ? "texture/texcvp.jpg" : "texture/pencil/" + level + ".jpg";
        Bitmap textureBitmap = loadAssetBitmap(appContext,textureName);
        if(textureBitmap!=null){
            // The texture is read and drawn while holding the class monitor and lock, in that
            // order.
            synchronized (lock) {
                int texW = textureBitmap.getWidth();
                int texH = textureBitmap.getHeight();
                int[] texPixels = new int[texW * texH];
                textureBitmap.getPixels(texPixels, 0, texW, 0, 0, texW, texH);
                // Colour type 1 for sort drawing and 0 for colour drawing. applyCvPencil uses 3
                // and 2 for the same choice, so these two methods select different native
                // variants.
                CvPencil(pixel, width, height, texPixels, texW, texH, 1, 5, 1.5f, isSortOrColor ? 1 : 0);
                return true;
            }
        }
        return false;
    }

    /**
     * Only filterId 1 to 4 map to a module filter. Any other value leaves fid at 0, and the pixels
     * are left untouched.
     */
    private static void applyFilterById(int[] pixels,int width,int height,int filterId){
        int fid = 0;
        if(filterId == 1){
            fid = 82;
        }else if(filterId == 2){
            fid = 108;
        }else if(filterId == 3){
            fid = 109;
        }else if(filterId == 4){
            fid = 110;
        }
        if(fid > 0) FilterModule.applyFilter(fid,pixels,width,height);
    }


    /**
     * Blend Image With Pencil Sketch Texture
     *
     * @param pixel Source image pixels
     * @param width    Source image width
     * @param height   Source image height
     * @param isSortOrColor is Sort Draw:True；Color Draw:False
     * @param type DrawType (0 white paper sort , > 100 filter)
     * @return Return true if successful
     */
    public static boolean applyPencilSketch(int[] pixel,int width,int height,boolean isSortOrColor,int type){
        // Types above 100 bypass the paper texture completely and select a FilterModule filter by
        // type minus 100, so 102 selects filter id 2. The method reports true even when that id
        // maps to nothing.
        if(type > 100){
            applyFilterById(pixel, width, height, type-100);
            return true;
        }
        // Type 0 uses the base pencil paper. Any other type loads texture/pencil/<type>.jpg, so
        // type 7 loads texture/pencil/7.jpg, and a missing file gives false.
        String textureName = type == 0 ? "texture/texpen.jpg" : "texture/pencil/" + type + ".jpg";
        Bitmap textureBitmap = loadAssetBitmap(appContext,textureName);
        if(textureBitmap!=null){
            int texW = textureBitmap.getWidth();
            int texH = textureBitmap.getHeight();
            int[] texPixels = new int[texW*texH];
            textureBitmap.getPixels(texPixels,0,texW,0,0,texW,texH);
            long start = System.currentTimeMillis();
            Log.d("tooken-pencil", "+++++" + start);
            // Sort is fixed at 1 and darkness at 5. The isSortOrColor argument does not reach this
            // native call.
            pencildraw(pixel,width,height,texPixels,texW,texH,1,5f);
            Log.d("tooken-pencil", "----" + (System.currentTimeMillis() - start));
            // The texture bitmap is recycled once pencildraw returns. It must not be touched after
            // this point.
            textureBitmap.recycle();
            return true;
        }
        return false;
    }

    /**
     * Oil Paint Filter
     *
     * @param pixel Source image pixels
     * @param width    Source image width
     * @param height   Source image height
     * @param strength  OilPaint Strength
     * @return Return true if successful
     */
    public static boolean applyOilPaint(int[] pixel,int width,int height,int strength){
        // The native oil-paint type is always 50. Only strength varies.
        OilPaint(pixel,width,height,strength,50);
        return true;
    }


    /**
     *  Make Image like GTA5，With AbstractDegree
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height Source image height
     * @param abstractDegree  abstractDegree
     * @param channel RGB(0),R(1),G(2),B(3)
     * @return  Return true if successful
     */
    public static boolean applyGta5(int[] pixel,int width,int height,int abstractDegree,int channel){
        Gta5Style(pixel,width,height,abstractDegree,channel);
        return true;
    }


    /**
     * New Pencil Sketch Filter
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param percent  the percent of return pixels
     * @return  Return true if successful
     */
    public static boolean applyLineDrawing(int[] pixel,int width,int height,float percent){
        long start = System.currentTimeMillis();
        // Levels 4, bins 3 and sigma 1.0 are fixed. Only percent comes from the caller.
        LineDrawing(pixel,width,height,4,3,1.0f,percent);
        Log.d("tooken-time","---------"+(System.currentTimeMillis() - start));
        return true;
    }

    /**
     * Return Pixels
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @return  Return true if successful
     */
    public static  boolean passThrough(int[] pixel,int width,int height) {
        // Leaves the pixels as they are and reports success.
        return true;
    }

    /**
     *
     * Coherence Enhancing Filter ,similar with Oil Style
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param strength  filter strength
     * @param type   sharpen type
     * @param iteration  iteration number
     * @return Return true if successful
     */
    public static boolean applyCoherence(int[] pixel,int width,int height,int strength,float type,int iteration){
        // Blur size is fixed at 11. The remaining arguments are forwarded in the order the native
        // signature expects.
        CoherenceFilter(pixel,width,height,strength, 11,type,iteration);
        return true;
    }


    /**
     * Haze Remove Filter
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height Source image height
     * @return Return true if successful
     */
    public static  boolean applyHazeRemove(int[] pixel,int width,int height) {
        // The native strength is always 0.
        hazeRemove(pixel,width,height,0);
        return true;
    }


    /**
     * Weave Image with another texture image
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height Source image height
     * @param type  weave type (0,1,2,3,4)
     * @param strength  weave strenght
     * @param depth weave depth
     * @return  Return true if successful
     */
    public static  boolean applyWeave(int[] pixel,int width,int height,int type,int strength,int depth)
    {
        Weave(pixel,width,height,type,strength,depth);
        return true;
    }

    /**
     * Look Through Glass Filter
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param strength Look Strength
     * @return Return true if successful
     */
    public static boolean applyLookThroughGlass(int[] pixel,int width,int height,int strength){
        LookThroughGlass(pixel,width,height,strength);
        return true;
    }

    /**
     * Apply Lenflare Filter
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param type  Lense Flare Type
     * @return  Return true if successful
     */
    public static boolean applyLenFlare(int[] pixel,int width,int height,int type) {
        // Strength is always 100. Only the flare centre depends on type, and any type other than
        // 1, 2 or 3 puts it at the top-left corner (0,0).
        int flareX = 0,flareY = 0,strength = 0;
        switch (type){
            case 1:
                flareX = 50;
                flareY = 100;
                strength = 100;
                break;
            case 2:
                // Horizontally centred and 100 pixels down. For width 1080, x is 540.
                flareX = width/2;
                flareY = 100;
                strength = 100;
                break;
            case 3:
                // 50 pixels in from the right edge. For width 1080, x is 1030.
                flareX = width - 50;
                flareY = 100;
                strength = 100;
                break;
            default:
                flareX = 0;
                flareY = 0;
                strength = 100;
                break;
        }
        LenFlares(pixel,  width, height,flareX,flareY,strength);
        return true;
    }

    /**
     * Vibrance Filter
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param color  The Vibrance Color Go to
     * @return  Return true if successful
     */
    public static  boolean applyVibrance(int[] pixel, int width, int height,int color) {
        Vibrance(pixel, width, height, color);
        return true;
    }


    /**
     * Temperature Filter
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param strength Temperature strength
     * @return Return true if successful
     */
    public static  boolean applyTemperature(int[] pixel, int width, int height,int strength) {
        Temperatrue(pixel, width, height, strength);
        return true;
    }

    /**
     * Zoom Blur Filter
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param strength Zoom Blur strength
     * @return Return true if successful
     */
    public static boolean applyZoomBlur(int[] pixel, int width, int height,int strength) {
        // The zoom is always centred on the image, with (width/2, height/2) giving (540, 960) for
        // 1080x1920, and channel is fixed at 3.
        ZoomBlur(pixel,width,height,strength,3,width/2,height/2);
        return true;
    }


    /**
     * Auto Level With Percentage
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param percentage  Auto Level Percentage
     * @return Return true if successful
     */
    public static  boolean applyAutoLevel(int[] pixel,int width,int height,float percentage){
        // Mode 1, preserving luminance, with the caller's percentage and no fixed low level.
        // Unlike AutoLevelEx, AutoLevel is called here without taking lock.
        AutoLevel(pixel,width,height,percentage,1,0,1);
        return true;
    }

    public static  boolean applyAutoLevelHalf(int[] pixel,int width,int height) {
        // Mode 2 with a fixed low level of half the shorter side. For 800x600 it is 300.
        // Percentage is 0 and luminance is not preserved.
        AutoLevel(pixel,width, height, 0f, 0, width > height ? height / 2 : width / 2, 2);
        return true;
    }

    public static boolean applyAutoLevel3(int[] pixel, int width, int height) {
        // Mode 3 with no percentage, no luminance preservation and no fixed low level. Levels 4
        // and 5 below differ only in the mode number.
        AutoLevel(pixel,width, height, 0f, 0, 0, 3);
        return true;
    }

    public static boolean applyAutoLevel4(int[] pixel, int width, int height) {
        AutoLevel(pixel,width, height, 0f, 0, 0, 4);
        return true;
    }

    public static boolean applyAutoLevel5(int[] pixel, int width, int height) {
        AutoLevel(pixel,width, height, 0f, 0, 0, 5);
        return true;
    }


    /**
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param percentage  The percent of autolevel，increasing the value can reduce the blow-out highlights
     * @return Return true if successful
     */
    public static boolean applyAutoLevelEx(int[] pixel,int width,int height,float percentage){
        // Mode 1 with luminance preserved and the caller's percentage, run under lock like every
        // AutoLevelEx call.
        synchronized (lock) {
            AutoLevelEx(pixel, width, height, percentage, 1, 0, 1, 0, 0);
            return true;
        }
    }

    /**
     * Auto Level Use OpenCv
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @return Return true if successful
     */
    public static  boolean applyAutoLevelCv(int[] pixel,int width,int height){
        // Half of the shorter side. For 800x600 the threshold is 300.
        int threshold = width > height ? height/2 : width/2;
        synchronized (lock) {
            // The OpenCV path is used only when it is available and not disabled. Otherwise
            // AutoLevelEx runs in mode 2 with the same half-short-side threshold as its fixed low
            // level.
            if (ImageCvProcess.isAvailable && !CvCompat.isCvDisabled()){
                ImageCvProcess.autoLevel(pixel, width, height, threshold);
            } else{
                // Every AutoLevelEx call in this class runs while lock is held.
                AutoLevelEx(pixel, width, height, 0.0f, 0, threshold, 2, 0, 0);
            }
        }
        return true;
    }

    /**
     * Mode 3 counterpart of applyAutoLevelCv. OpenCV is used when usable, otherwise AutoLevelEx
     * runs in mode 3 with no fixed low level.
     */
    public static boolean applyAutoLevelCv3(int[] pixel, int width, int height) {
        synchronized (lock) {
            if (ImageCvProcess.isAvailable && !CvCompat.isCvDisabled()){
                ImageCvProcess.autoLevelMode3(pixel,width,height,0);
            } else {
                AutoLevelEx(pixel, width, height, 0.0f, 0, 0, 3, 0, 0);
            }
        }
        return true;
    }

    /**
     * Mode 4 counterpart of applyAutoLevelCv, with the same OpenCV-or-native choice.
     */
    public static boolean applyAutoLevelCv4(int[] pixel, int width, int height) {
        synchronized (lock) {
            if (ImageCvProcess.isAvailable && !CvCompat.isCvDisabled()) {
                ImageCvProcess.autoLevelMode4(pixel, width, height, 0);
            } else {
                AutoLevelEx(pixel, width, height, 0.0f, 0, 0, 4, 0, 0);
            }
        }
        return true;
    }

    /**
     * Mode 5 has no OpenCV alternative and always runs the native AutoLevelEx under lock.
     */
    public static boolean applyAutoLevelEx5(int[] pixel, int width, int height) {
        synchronized (lock) {
            AutoLevelEx(pixel, width, height, 0.0f, 0, 0, 5, 0, 0);
            return true;
        }
    }

    /**
     * Mode 6 is the only call that passes the caller's fixed0 and fixed1 through as AutoLevelEx's
     * last two arguments. Every other call passes 0 for both.
     */
    public static boolean applyAutoLevelExLevels(int[] pixel, int width, int height,int fixed0,int fixed1) {
        synchronized (lock) {
            AutoLevelEx(pixel, width, height, 0.0f, 0, 0, 6, fixed0, fixed1);
            return true;
        }
    }

    /**
     * Blur Detection
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param level  Blur level
     * @return  the blur detection result
     */
    public static float detectBlur(int[] pixel,int width,int height,int level){
        // BlurDetection's float is returned unchanged. This is the only filter entry point that
        // returns a measure rather than changing the pixels.
        return BlurDetection(pixel,width,height,level);
    }


    /**
     * Blend Image With Pencil Sketch Texture
     *
     * @param pixel Source image pixels
     * @param width    Source image width
     * @param height   Source image height
     * @param isSort is Sort Draw:True；Color Draw:False
     * @return Return true if successfule
     */
    public static synchronized boolean applyCvPencil(int[] pixel,int width,int height,boolean isSort){
        String textureName = "texture/texcvp.jpg";
        Bitmap textureBitmap = loadAssetBitmap(appContext,textureName);
        if(textureBitmap!=null){
            int texW = textureBitmap.getWidth();
            int texH = textureBitmap.getHeight();
            int[] texPixels = new int[texW*texH];
            textureBitmap.getPixels(texPixels,0,texW,0,0,texW,texH);
            // Sort gives colour type 3 and colour gives 2. Darkness is fixed at 5 and strength at
            // 1.5, as in applyPencilTexture.
            CvPencil(pixel,width,height,texPixels,texW,texH,1,5,1.5f,isSort ? 3 : 2);
            return true;
        }
        return false;
    }

    /**
     * Get DeColorization Image
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height Source image height
     * @param strength  Decolor strength
     * @return  Return true if successful
     */
    public static boolean applyDecolorize(int[] pixel,int width,int height,int strength){
        long start = System.currentTimeMillis();
        Decolorization(pixel,width,height,strength);
        Log.d("tooken-decolor",""+(System.currentTimeMillis()-start));
        return true;
    }

    /**
     * Color Balance Alogrithm
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param shadow  shadow[0]:Cyan,1:Magenta,2:Yellow
     * @param mid  mid[0]:Cyan,1:Magenta,2:Yellow
     * @param high high[0]:Cyan,1:Magenta,2:Yellow
     * @param preserveLuma if Preserve Luma
     * @return  Return true if successful
     */
    public static boolean applyColorBalance(int[] pixel,int width,int height,int[] shadow,int[] mid,int[] high,boolean preserveLuma){
        // Each array needs at least three entries, otherwise this throws
        // ArrayIndexOutOfBoundsException. Values are regrouped by channel: every [0] goes to
        // cyan-red, every [1] to magenta-green and every [2] to yellow-blue, each in shadow, mid,
        // highlight order.
        ColorBalance(pixel,width,height,shadow[0],mid[0],high[0],shadow[1],mid[1],high[1],shadow[2],mid[2],high[2],preserveLuma ? 1 : 0);
        return  true;
    }

    /**
     * Guided FIlter Algorithm
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param radius Guided Filter Radius
     * @return  Return true if successful
     */
    public static boolean applyGuidedFilter(int[] pixel,int width,int height,int radius){
        // Mode 1 uses only the radius, with an epsilon of 0 and a percent of 0.
        GuidedFilter(pixel,width,height,radius,0,0.0f,1);
        return true;
    }

    /**
     * Guided FIlterEx Alogrithm
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param radius Guided Filter Radius
     * @param epslon Guided Filter Epslon
     * @return  Return true if successful
     */
    public static boolean applyGuidedFilterRadius(int[] pixel,int width,int height,int radius,int epslon){
        // Mode 2 is the only guided-filter call that passes the caller's epsilon through.
        GuidedFilter(pixel,width,height,radius,epslon,0.0f,2);
        return true;
    }


    /**
     * Guided FIlterEx Algorithm with OpenCv
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param radius Guided Filter Radius
     * @param percent Guided Filter Percent to return new pixels
     * @return  Return true if successful
     */
    public static boolean applyGuidedFilterCv(int[] pixel,int width,int height,int radius,float percent){
        // With OpenCV, 4 is passed along with the radius. Otherwise the native guided filter runs
        // in mode 3 with the same percent and an epsilon of 0.
        synchronized (lock) {
            if (ImageCvProcess.isAvailable)
                ImageCvProcess.guidedFilter(pixel, width, height, 4, radius, percent);
            else
                GuidedFilter(pixel,width,height,radius,0,percent,3);
        }
        return true;
    }

    /**
     * Flat Guided FIlter Alogrithm
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param radius Guided Filter Radius
     * @return  Return true if successful
     */
    public static boolean applyGuidedFilterFlat(int[] pixel,int width,int height,int radius){
        // Mode 4 with only the radius, like mode 1.
        GuidedFilter(pixel,width,height,radius,0,0.0f,4);
        return true;
    }

    /**
     * High Pass Sharpen Algorithm
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @return  Return true if successful
     */
    public static boolean applyHighPassSharpen(int[] pixel,int width,int height){
        // Mode 1 with a strength of 0. The sharpen variants differ only in mode number and in
        // passing the caller's level.
        HighPassSharpen(pixel,width,height,0.0f,1);
        return true;
    }

    /**
     * High Pass Sharpen Algorithm2
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param percentage Sharpen Level
     * @return  Return true if successful
     */
    public static boolean applyHighPassSharpen2(int[] pixel,int width,int height,int percentage){
        // The int percentage is widened to the native float strength.
        HighPassSharpen(pixel,width,height,percentage,2);
        return true;
    }

    /**
     * High Pass Sharpen Algorithm with Level
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param percentage Sharpen Level
     * @return  Return true if successful
     */
    public static boolean applyHighPassSharpen3(int[] pixel,int width,int height,int percentage){
        HighPassSharpen(pixel,width,height,percentage,3);
        return true;
    }

    /**
     * High Pass Sharpen Algorithm with Level2
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param percentage Sharpen Level
     * @return  Return true if successful
     */
    public static boolean applyHighPassSharpen4(int[] pixel,int width,int height,int percentage){
        HighPassSharpen(pixel,width,height,percentage,4);
        return true;
    }

    /**
     * CLAHE Algorithm
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param tileX CLACHE tileX
     * @param tileY CLACHE tileY
     * @param weigthed  If use weigth function
     * @return  Return true if successful
     */
    public static boolean applyAdaptHist(int[] pixel,int width,int height,int tileX, int tileY, float clipLimit, boolean weigthed) {
        // The boolean becomes 1 or 0 for the native weighted flag.
        AdaptHistEqualize(pixel,width,height,tileX,tileY,clipLimit,weigthed ? 1 : 0);
        return true;
    }

    /**
     * Crystalize Algorithm
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param size  Crystalize Size
     * @return  Return true if successful
     */
    public static boolean applyCrystalize(int[] pixel,int width,int height,int size){
        Crystalize(pixel,width,height,size);
        return  true;
    }


    /**
     * Soft Glow Algorithm
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param blur  Blur Radius
     * @param mixLevel  Mix level (0-100)
     * @param brightness Brightness(-100-100)
     * @return  Return true if successful
     */
    public static boolean applySoftGlow(int[] pixel,int width,int height,int blur,int mixLevel,int brightness) {
        SoftGlow(pixel,width,height,blur,brightness,mixLevel);
        return true;
    }

    /**
     * Kaleidoscope Algorithm
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param angel  the angel to rotate (0-360)
     * @param centerX the rotate center x
     * @param centerY the rotate center y
     * @param radius  the radius of KaleidoscopeLength
     * @param sides  the side number of kaleidoscope
     * @return  Return true if successful
     */
    public static boolean applyKaleidoscope(int[] pixel,int width,int height,int angel,int centerX,int centerY,int radius,int sides){
        Kaleidoscope(pixel,width,height,angel,centerX,centerY,radius,sides);
        return true;
    }

    /**
     * Polar Coordinates Algorithm
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param mode  the polar coordinates mode,0 mean rectangular to polar，1 mean polar to rectangular
     * @return  Return true if successful
     */
    public static boolean applyPolar(int[] pixel,int width,int height,int mode,boolean maxOrMin) {
        // maxOrMin becomes 1 or 0 for the native polarization argument.
        PolarCoordinates(pixel,width,height,mode,maxOrMin ? 1 : 0);
        return true;
    }


    /**
     * Skin Optimization
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param level  0-100,detect level
     * @param strength blur strength
     * @return Return true if successful
     */
    public static boolean applySkinOpt(int[] pixel,int width,int height,int level,int strength) {
        // Level is raised to at least 2 and strength to at least 1 before the native call. Values
        // of 0 or below never reach SkinOpt.
        SkinOpt(pixel,width,height,level < 2 ? 2 : level,strength < 1 ? 1 : strength);
        return true;
    }


    /**
     * Haze Boxblur Filter
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @return  Return true if successful
     */
    public static  boolean applyHazeBoxBlur(int[] pixel,int width,int height){
        HazeBoxBlur(pixel,width,height,0);
        return true;
    }


    /**
     * Radial Blur Filter
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param strength Radial Blur streng
     * @param x  x value to radial blur
     * @param y  y value to radial blur
     * @return Return true if successful
     */
    public static  boolean applyRadialBlur(int[] pixel,int width,int height,int strength,int x,int y) {
        RadialBlur(pixel,width,height,strength,x,y);
        return true;
    }


    /**
     * Retinex Algorithm
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param strength  the strength of Retinex
     * @return  Return true if successful
     */
    public static boolean applyRetinex(int[] pixel,int width,int height,float strength){
        Log.d("tooken", "retinex :" + strength);
        // Maps strength to a native value of 2 - strength/100. 0 gives 2.0, 50 gives 1.5 and 100
        // gives 1.0, so a larger strength sends a smaller number.
        Retinex(pixel,width,height,2.0f-strength*0.01f);
        return true;
    }

    /**
     * Box Blur Filter
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param radius  blur radius
     * @return  Return true if successful
     */
    public static boolean applyBoxBlur(int[] pixel,int width,int height,int radius){
        BoxBlur(pixel,width,height,radius);
        return true;
    }

    /**
     * Stack Blur Filter
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param radius  blur radius
     * @return  Return true if successful
     */
    public static boolean applyStackBlur(int[] pixel,int width,int height,int radius) {
        StackBlur(pixel,width,height,radius);
        return true;
    }

    /**
     * Shadow Highlight Algorithm
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param shadow the strength of shadow(0-100)
     * @param highlight the strength of highlight(0-100)
     * @return Return true if successful
     */
    public static boolean applyShadowHighlight(int[] pixel,int width,int height,int shadow,int highlight) {
        ShadowHighlight(pixel,width,height,shadow,highlight);
        return true;
    }

    /**
     * Linear Blur Filter
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param radius  Blur radius
     * @return Return true if successful
     */
    public static boolean applyLinearBlur(int[] pixel,int width,int height,int radius) {
        LinearBlur(pixel,width,height,radius);
        return true;
    }

    /**
     * Color Transfer Filter
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param thumbPixels 1024*1024
     * @param thumbWidth thumb width
     * @param thumbHeight thumb height
     * @return  Return true if successful
     */
    public static boolean applyColorTransfer(int[] pixel,int width,int height,int[] thumbPixels,int thumbWidth,int thumbHeight) {
        ColorTransfer(pixel,width,height,thumbPixels,thumbWidth,thumbHeight,0);
        return true;
    }

    /**
     * Blend Image With a mask image
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param maskPixels  mask pixels
     * @param thumbPixels thumb pixels
     * @return Return true if successful
     */
    public static  boolean applyBlendMask(int[] pixel,int width, int height,int[] maskPixels,int[] thumbPixels) {
        BlendImageWithMask(pixel,width, height,thumbPixels,maskPixels,0);
        return true;
    }

    /**
     * Blend Image With Another image
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param angel  Rotate angel (0-360)
     * @param centerx Rotate center x
     * @param centery  Rotate center y
     * @param focus the focus value about blend area,(0-image minwh)
     * @param radious  the radious about rotate efffect  (0-sqrt(w*w+h*h)/2)
     * @param out if replace outside area
     * @param outSidePercent percent about ouside area to return oldpixels+ rotate pixels*percent
     * @param alpha effect power (0-100)
     * @return  Return true if successful
     */
    public static synchronized boolean applyBlendImageEx(int[] pixel,int width, int height,int angel,int centerx,int centery,int focus,int radious,boolean out,int outSidePercent,int alpha) {
        Log.d("tooken-blendimage","angle:"+ angel + "--fouse:" +focus+"--granden:" + radious + "--power:" + alpha+"---------cxcy:" + centerx + "-" + centery);
        // w is the shorter side and caps both focus and radius. For 1920x1080, focus and radius
        // are clamped into 0..1080.
        int w = width;
        if(width>height){
            w = height;
        }
        if(angel < 0)
            angel = 0;
        if(angel > 360)
            angel = 359;
        if(focus < 0)
            focus = 0;
        if(focus > w)
            focus = w;
        if(radious<0)
            radious = 0;
        if(radious > w)
            radious = w;
        // alpha is held to 0..100 before the native call. Negative angle, focus and radius are
        // raised to 0.
        if(alpha < 0)
            alpha = 0;
        if(alpha > 100)
            alpha = 100;

        // out becomes 1 or 0. outSidePercent and the centre are passed through unclamped.
        BlendImageWithMaskEx(pixel,width, height,angel,centerx,centery,focus,radious,out ? 1 : 0, outSidePercent,alpha);
        return true;
    }

    /**
     * Cut Image With Another Image
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param pixel2  cut image pixels
     * @param angel  Rotate angel (0-360)
     * @param centerx Rotate center x
     * @param centery  Rotate center y
     * @param focus the focus value about blend area,(0-image minwh)
     * @param radious  the radious about rotate efffect  (0-sqrt(w*w+h*h)/2)
     * @param out if replace outside area
     * @param outSidePercent percent about ouside area to return oldpixels+ rotate pixels*percent
     * @param alpha effect power (0-100)
     * @return  Return true if successful
     */
    public static  synchronized boolean applyCutImageEx(int[] pixel,int width, int height,int[] pixel2,int angel,int centerx,int centery,int focus,int radious,boolean out,int outSidePercent,int alpha) {
        Log.d("tooken-blendimage","angle:"+ angel + "--fouse:" +focus+"--granden:" + radious + "--power:" + alpha+"---------cxcy:" + centerx + "-" + centery);
        // Same clamping as applyBlendImageEx: w is the shorter side, focus and radius stay within
        // 0..w, and alpha stays within 0..100.
        int w = width;
        if(width>height){
            w = height;
        }
        if(angel < 0)
            angel = 0;
        if(angel > 360)
            angel = 359;
        if(focus < 0)
            focus = 0;
        if(focus > w)
            focus = w;
        if(radious<0)
            radious = 0;
        if(radious > w)
            radious = w;
        if(alpha < 0)
            alpha = 0;
        if(alpha > 100)
            alpha = 100;

        // pixel2 is passed through unchanged. Only the angle, focus, radius and alpha are clamped
        // first.
        CutImageWithMaskEx(pixel,width,height,pixel2,angel,centerx,centery,focus,radious,out ? 1 : 0, outSidePercent,alpha);
        return true;
    }

    /**
     * Color Another Image With Another Image
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param angel  Rotate angel (0-360)
     * @param centerx Rotate center x
     * @param centery  Rotate center y
     * @param focus focus the focus value about blend area,(0-image minwh)
     * @param radious radious  the radious about rotate efffect  (0-sqrt(w*w+h*h)/2)
     * @param out if replace outside area
     * @param outSidePercent  percent about ouside area to return oldpixels+ rotate pixels*percent
     * @param alpha effect power (0-100)
     * @param mode blend mode
     * @return  Return true if successful
     */
    public static synchronized boolean applyColorImageEx(int[] pixel,int width, int height,int angel,int centerx,int centery,int focus,int radious,boolean out,int outSidePercent,int alpha,int thumb,int tw, ImageMath.BlendMode mode) {
        Log.d("tooken-blendimage","angle:"+ angel + "--fouse:" +focus+"--granden:" + radious + "--power:" + alpha+"---------cxcy:" + centerx + "-" + centery);
        // Same clamping as applyBlendImageEx, applied before the mode is converted to its ordinal.
        int w = width;
        if(width>height){
            w = height;
        }
        if(angel < 0)
            angel = 0;
        if(angel > 360)
            angel = 359;
        if(focus < 0)
            focus = 0;
        if(focus > w)
            focus = w;
        if(radious<0)
            radious = 0;
        if(radious > w)
            radious = w;
        if(alpha < 0)
            alpha = 0;
        if(alpha > 100)
            alpha = 100;

        // The blend mode crosses to native code as its ordinal. Reordering or inserting BlendMode
        // constants silently changes which mode is applied.
        ColorImageWithMaskEx(pixel,width,height,angel,centerx,centery,focus,radious,out ? 1 : 0, outSidePercent,alpha,thumb,tw,mode.ordinal());

        return true;
    }


    /**
     * Apply Motion Blur With angel
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param angel angel to blur
     * @param strength blur strength
     * @return Return true if successful
     */
    public static  boolean  applyMotionBlur(int[] pixel,int width, int height,int angel,float strength) {
        MotionBlur(pixel,width, height,angel,strength);
        return true;
    }

    /**
     * Apply Motion Blur Ex With angel
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param anger angel to blur
     * @param strength blur strength
     * @param replaceEdge if replace edge
     * @return Return true if successful
     */
    public static  boolean applyMotionBlurEx(int[] pixel,int width, int height,int anger,float strength,boolean replaceEdge) {
        // replaceEdge becomes 1 or 0. The native return code is discarded, so the result is always
        // true.
        MotionBlurEx(pixel,width,height,anger,strength,replaceEdge ? 1 : 0);
        return true;
    }

    /**
     * Clahe Algorihtm Ex
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param clipLimit  clipLimit (0-100)
     * @param tileWidth tileWidth
     * @param tileHeight tileHeight
     * @return  Return true if successful
     */
    public static synchronized boolean applyClahe(int[] pixel,int width, int height,int clipLimit,int tileWidth,int tileHeight) {
        // This method holds the class monitor and then takes lock, in that order.
        Log.d("tooken-clahe",width+":"+height+"?"+clipLimit+"%"+tileWidth+"%"+tileHeight);
        synchronized (lock) {
            // Without the OpenCV path, the fallback ignores clipLimit and the tile sizes. It
            // always runs the native histogram equalisation with a 1x1 tile, a clip limit of 0.01
            // and no weighting.
            if(ImageCvProcess.isAvailable)
                ImageCvProcess.clahe(pixel,width,height,clipLimit,tileWidth,tileHeight);
            else
                applyAdaptHist(pixel,width,height,1,1,0.01f,false);
        }
        Log.d("tooken-clahe","ok");
        return true;
    }

    /**
     * Must be called before blendTexture, applyPencilTexture, applyPencilSketch or applyCvPencil.
     * Those load assets through appContext, and loadAssetBitmap calls getAssets() on it, so a null
     * context throws NullPointerException before any try block can catch it.
     */
    public static void initialize(Context context){
        // Only the application context is kept, so this static field never holds the shorter-lived
        // context that was passed in. It is assigned before the calls below, so
        // ImageCvProcess.init gets the same object.
        appContext = context.getApplicationContext();
        // The CV side receives the application context stored above, not the caller's.
        ImageCvProcess.init(appContext);
        NativeLibLoader.loadPhotoCv(context);
        NativeLibLoader.loadSkinImageEx(context);
        FilterModule.init(context);
    }

    /**
     *
     * @param pixels: Source image pixels
     * @param iw:  Source image w
     * @param ih:  Source image h
     * @param thatpixels: Another Pixels Blend with srcImagePixels
     * @param texW;  Another srcImageWidth
     * @param texH:   Another srcImageHeight
     * @param betaper:  Another  Pixels weight
     * @param type  0:None;1:Life;2:Oil;3:Chengqian
     */
    private static void     Mtxx(int[] pixels, int iw, int ih, int[] thatpixels, int texW, int texH, float betaper,int type) {
        // The texture is stretched over the image and blended in by betaper percent: type 0 (snow)
        // by screen, 1 (life) by soft light, 2 (oil) by overlay, 3 (cq) by multiply, others
        // normally.
        int[] modes = {PixelMath.SCREEN, PixelMath.SOFT_LIGHT, PixelMath.OVERLAY, PixelMath.MULTIPLY};
        int mode = type >= 0 && type < modes.length ? modes[type] : PixelMath.NORMAL;
        float strength = Math.max(0f, Math.min(100f, betaper)) / 100f;
        for (int y = 0; y < ih; y++) {
            int ty = Math.min(texH - 1, y * texH / ih);
            for (int x = 0; x < iw; x++) {
                int tx = Math.min(texW - 1, x * texW / iw);
                int i = y * iw + x;
                pixels[i] = PixelMath.blendPixel(mode, pixels[i], thatpixels[ty * texW + tx], strength, i);
            }
        }
    }

    /**
     *  Oil-Paint Filter
     * @param pixels:   Source Image Pixels
     * @param iw:             Source Image W
     * @param ih:             Source Image H
     * @param strenght:    OilPaint Strenght
     * @param type:          OilPaint Type
     */
    private static void  OilPaint(int[] pixels,int iw,int ih,int strenght,int type) {
        // Each pixel takes the mean colour of the most frequent brightness level in its
        // neighbourhood (radius strenght); type sets the number of levels (type / 2, at least 4).
        int r = Math.max(1, strenght);
        int levels = Math.max(4, Math.min(64, type / 2));
        int step = Math.max(1, r / 3);
        int lim = r - r % step;
        int[] src = pixels.clone();
        int[] level = new int[src.length];
        for (int i = 0; i < src.length; i++) level[i] = PixelMath.lum(src[i]) * (levels - 1) / 255;
        int[] count = new int[levels], sr = new int[levels], sg = new int[levels], sb = new int[levels];
        for (int y = 0; y < ih; y++) {
            for (int x = 0; x < iw; x++) {
                java.util.Arrays.fill(count, 0);
                java.util.Arrays.fill(sr, 0);
                java.util.Arrays.fill(sg, 0);
                java.util.Arrays.fill(sb, 0);
                for (int dy = -lim; dy <= lim; dy += step) {
                    int yy = Math.max(0, Math.min(ih - 1, y + dy));
                    for (int dx = -lim; dx <= lim; dx += step) {
                        int j = yy * iw + Math.max(0, Math.min(iw - 1, x + dx));
                        int l = level[j], c = src[j];
                        count[l]++;
                        sr[l] += (c >> 16) & 0xff;
                        sg[l] += (c >> 8) & 0xff;
                        sb[l] += c & 0xff;
                    }
                }
                int best = 0;
                for (int l = 1; l < levels; l++) if (count[l] > count[best]) best = l;
                int n = count[best];
                pixels[y * iw + x] = (src[y * iw + x] & 0xff000000) | (sr[best] / n) << 16 | (sg[best] / n) << 8 | (sb[best] / n);
            }
        }
    }

    /**
     * Make Image like GTA5，With AbstractDegree
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height Source image height
     * @param abstractDegree  abstractDegree
     * @param channel RGB(0),R(1),G(2),B(3)
     */
    private static void     Gta5Style(int[] pixel,int width,int height,int abstractDegree,int channel) {
        // Poster look: edge-keeping smoothing, colours cut to fewer levels the higher abstractDegree
        // is, and dark outlines where the brightness changes sharply. channel 1, 2 or 3 limits the
        // level cut to red, green or blue; any other value cuts all three.
        int levels = Math.max(2, 12 - Math.max(0, abstractDegree));
        PixelMath.surfaceBlur(pixel, width, height, 2, 30);
        int[] lum = new int[pixel.length];
        for (int i = 0; i < pixel.length; i++) lum[i] = PixelMath.lum(pixel[i]);
        float q = 255f / (levels - 1);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * width + x, c = pixel[i];
                int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                if (channel < 1 || channel > 3 || channel == 1) r = Math.round(Math.round(r / q) * q);
                if (channel < 1 || channel > 3 || channel == 2) g = Math.round(Math.round(g / q) * q);
                if (channel < 1 || channel > 3 || channel == 3) b = Math.round(Math.round(b / q) * q);
                int gx = lum[y * width + Math.min(width - 1, x + 1)] - lum[y * width + Math.max(0, x - 1)];
                int gy = lum[Math.min(height - 1, y + 1) * width + x] - lum[Math.max(0, y - 1) * width + x];
                float edge = Math.min(1f, (float) Math.sqrt(gx * gx + gy * gy) / 120f);
                float k = 1f - 0.8f * edge;
                pixel[i] = (c & 0xff000000) | PixelMath.clamp(r * k) << 16 | PixelMath.clamp(g * k) << 8 | PixelMath.clamp(b * k);
            }
        }
    }


    /**
     * Apply Motion Blur With angel
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param angel angel to blur
     * @param strength blur strength
     * @return Return 0 if successful,or return error code
     */
    private static  int MotionBlur(int[] pixel,int width, int height,int angel,float strength) {
        // Each pixel becomes the mean of the pixels along a line through it at angel degrees,
        // strength pixels long (half on each side).
        int len = Math.max(1, Math.round(strength));
        double a = Math.toRadians(angel);
        float dx = (float) Math.cos(a), dy = (float) Math.sin(a);
        int[] src = pixel.clone();
        int steps = Math.max(2, Math.min(len, 64));
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int sa = 0, sr = 0, sg = 0, sb = 0;
                for (int k = 0; k < steps; k++) {
                    float t = (k / (float) (steps - 1) - 0.5f) * len;
                    int xx = Math.max(0, Math.min(width - 1, Math.round(x + dx * t)));
                    int yy = Math.max(0, Math.min(height - 1, Math.round(y + dy * t)));
                    int c = src[yy * width + xx];
                    sa += c >>> 24;
                    sr += (c >> 16) & 0xff;
                    sg += (c >> 8) & 0xff;
                    sb += c & 0xff;
                }
                pixel[y * width + x] = (sa / steps) << 24 | (sr / steps) << 16 | (sg / steps) << 8 | (sb / steps);
            }
        }
        return 0;
    }

    /**
     * LineDrawing  Algorithm
     * @src     source pixels
     * @width      image Width()
     * @height     image Height()
     * @num_levels   integer value for  Number of levels
     * @num_bins      integer value for  Number of bins
     * @sigma         float value for  Sigma
     * @percent  float value for  Percent
     */
    private static void LineDrawing(int[] pixel,int width, int height,int levels,int bins,float sigma,float percent) {
        // Dark lines where a difference of Gaussians (sigma and 1.6 sigma) of the brightness falls,
        // on white, with the brightness quantised to levels greys in between; percent is the share
        // of the drawing laid over the photo as a fraction (the callers pass 0.5, 1 and 3: half,
        // and all of it from 1 up; 0 or less also means all of it).
        int n = width * height;
        int[] a = new int[n], b = new int[n];
        for (int i = 0; i < n; i++) {
            int l = PixelMath.lum(pixel[i]);
            a[i] = 0xff000000 | l << 16 | l << 8 | l;
        }
        System.arraycopy(a, 0, b, 0, n);
        PixelMath.gaussianBlur(a, width, height, Math.max(0.5f, sigma));
        PixelMath.gaussianBlur(b, width, height, Math.max(0.8f, sigma * 1.6f));
        float mix = percent <= 0f ? 1f : Math.min(1f, percent);
        float q = 255f / Math.max(1, levels - 1);
        for (int i = 0; i < n; i++) {
            int la = a[i] & 0xff, lb = b[i] & 0xff;
            float dog = la - lb;
            float line = dog < 0 ? Math.max(0f, 1f + dog / (6f * Math.max(1, bins))) : 1f;
            float tone = 255f - (255f - Math.round(Math.round(la / q) * q)) * 0.25f;
            int v = PixelMath.clamp(tone * line);
            int c = pixel[i];
            pixel[i] = (c & 0xff000000) | PixelMath.mix((c >> 16) & 0xff, v, mix) << 16
                    | PixelMath.mix((c >> 8) & 0xff, v, mix) << 8 | PixelMath.mix(c & 0xff, v, mix);
        }
    }

    /**
     * CoherenceFilter Filter
     * @img         source pixels
     * @width      image Width()
     * @height     image Height()
     * @length     int value for Length
     * @blurSize   integer value for  Blur Size
     * @stdDev     float value for StdDev
     * @strength   int value for Strength
     */
    private static  void CoherenceFilter(int[] img, int width, int height, int length,int blurSize,float stdDev, int strength) {
        // Painterly abstraction: strength passes of an edge-keeping Kuwahara filter over quadrants
        // of length/4 pixels, then a light blur of blurSize/4 scaled by stdDev to soften the brush
        // edges.
        int r = Math.max(1, length / 4);
        for (int pass = 0; pass < Math.max(1, strength); pass++) {
            kuwahara(img, width, height, r);
        }
        int[] soft = img.clone();
        PixelMath.gaussianBlur(soft, width, height, Math.max(0.5f, blurSize / 4f * stdDev));
        for (int i = 0; i < img.length; i++) {
            int a = img[i], b = soft[i];
            img[i] = (a & 0xff000000) | PixelMath.mix((a >> 16) & 0xff, (b >> 16) & 0xff, 0.3f) << 16
                    | PixelMath.mix((a >> 8) & 0xff, (b >> 8) & 0xff, 0.3f) << 8 | PixelMath.mix(a & 0xff, b & 0xff, 0.3f);
        }
    }

    /** Kuwahara filter: each pixel takes the mean of the least varied of its four r x r quadrants. */
    private static void kuwahara(int[] px, int w, int h, int r) {
        int W = w + 1;
        long[][] sum = new long[3][W * (h + 1)];
        long[] sq = new long[W * (h + 1)];
        for (int y = 0; y < h; y++) {
            long[] row = new long[4];
            for (int x = 0; x < w; x++) {
                int c = px[y * w + x];
                int cr = (c >> 16) & 0xff, cg = (c >> 8) & 0xff, cb = c & 0xff;
                row[0] += cr;
                row[1] += cg;
                row[2] += cb;
                int l = (cr * 299 + cg * 587 + cb * 114) / 1000;
                row[3] += (long) l * l;
                int o = (y + 1) * W + x + 1, up = y * W + x + 1;
                sum[0][o] = sum[0][up] + row[0];
                sum[1][o] = sum[1][up] + row[1];
                sum[2][o] = sum[2][up] + row[2];
                sq[o] = sq[up] + row[3];
            }
        }
        int[] src = px.clone();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double best = Double.MAX_VALUE;
                int br = 0, bg = 0, bb = 0;
                for (int q = 0; q < 4; q++) {
                    int x0 = (q & 1) == 0 ? x - r : x, y0 = (q & 2) == 0 ? y - r : y;
                    int x1 = Math.min(w - 1, x0 + r), y1 = Math.min(h - 1, y0 + r);
                    x0 = Math.max(0, x0);
                    y0 = Math.max(0, y0);
                    int n = (x1 - x0 + 1) * (y1 - y0 + 1);
                    long s0 = rect(sum[0], W, x0, y0, x1, y1), s1 = rect(sum[1], W, x0, y0, x1, y1), s2 = rect(sum[2], W, x0, y0, x1, y1);
                    double mean = (s0 * 0.299 + s1 * 0.587 + s2 * 0.114) / n;
                    double var = rect(sq, W, x0, y0, x1, y1) / (double) n - mean * mean;
                    if (var < best) {
                        best = var;
                        br = (int) (s0 / n);
                        bg = (int) (s1 / n);
                        bb = (int) (s2 / n);
                    }
                }
                px[y * w + x] = (src[y * w + x] & 0xff000000) | br << 16 | bg << 8 | bb;
            }
        }
    }

    private static long rect(long[] s, int W, int x0, int y0, int x1, int y1) {
        return s[(y1 + 1) * W + x1 + 1] - s[y0 * W + x1 + 1] - s[(y1 + 1) * W + x0] + s[y0 * W + x0];
    }


    /**
     * Apply Motion Blur With angel
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param angel angel to blur
     * @param strength blur strength
     * @return  Return 0 if successful,or return error code
     */

    private static native  int  MotionBlurEx(int[] pixel,int width,int height,int angel,float strength,int replaceEdge);

    /**
     * Haze Remove Filter
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height Source image height
     */
    private static void     hazeRemove(int[] pixel,int width,int height,int strength) {
        // Dark-channel-prior dehazing: haze is estimated from each patch's darkest channel and the
        // brightest haze colour, and divided out. strength 1..100 sets how much haze is removed
        // (0 means the usual 95 percent).
        int n = width * height;
        int r = Math.max(2, Math.min(width, height) / 60);
        int[] dark = new int[n];
        for (int i = 0; i < n; i++) {
            int c = pixel[i];
            dark[i] = Math.min((c >> 16) & 0xff, Math.min((c >> 8) & 0xff, c & 0xff));
        }
        dark = minFilter(dark, width, height, r);
        int[] sorted = dark.clone();
        java.util.Arrays.sort(sorted);
        int threshold = sorted[Math.max(0, n - 1 - n / 1000)];
        int ar = 0, ag = 0, ab = 0, best = -1;
        for (int i = 0; i < n; i++) {
            if (dark[i] >= threshold) {
                int c = pixel[i], sum = ((c >> 16) & 0xff) + ((c >> 8) & 0xff) + (c & 0xff);
                if (sum > best) {
                    best = sum;
                    ar = Math.max(1, (c >> 16) & 0xff);
                    ag = Math.max(1, (c >> 8) & 0xff);
                    ab = Math.max(1, c & 0xff);
                }
            }
        }
        float omega = strength > 0 ? Math.min(100, strength) / 100f : 0.95f;
        int[] norm = new int[n];
        for (int i = 0; i < n; i++) {
            int c = pixel[i];
            float m = Math.min(((c >> 16) & 0xff) / (float) ar, Math.min(((c >> 8) & 0xff) / (float) ag, (c & 0xff) / (float) ab));
            norm[i] = PixelMath.clamp(m * 255f);
        }
        norm = minFilter(norm, width, height, r);
        PixelMath.boxBlurChannel(norm, width, height, r * 2);
        for (int i = 0; i < n; i++) {
            float t = Math.max(0.1f, 1f - omega * norm[i] / 255f);
            int c = pixel[i];
            int nr = PixelMath.clamp((((c >> 16) & 0xff) - ar) / t + ar);
            int ng = PixelMath.clamp((((c >> 8) & 0xff) - ag) / t + ag);
            int nb = PixelMath.clamp(((c & 0xff) - ab) / t + ab);
            pixel[i] = (c & 0xff000000) | nr << 16 | ng << 8 | nb;
        }
    }

    // Minimum over a (2r+1) square, by rows then columns.
    private static int[] minFilter(int[] v, int w, int h, int r) {
        int[] tmp = new int[v.length], out = new int[v.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int m = 255;
                for (int k = Math.max(0, x - r); k <= Math.min(w - 1, x + r); k++) m = Math.min(m, v[y * w + k]);
                tmp[y * w + x] = m;
            }
        }
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int m = 255;
                for (int k = Math.max(0, y - r); k <= Math.min(h - 1, y + r); k++) m = Math.min(m, tmp[k * w + x]);
                out[y * w + x] = m;
            }
        }
        return out;
    }


    /**
     * Haze Boxblur Filter
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     */
    private static void     HazeBoxBlur(int[] pixel,int width,int height,int unused) {
        // Quick dehazing: the dark channel is taken per pixel (no minimum filter) and smoothed
        // with a wide box blur, which is the haze estimate; the haze colour is the mean of the
        // brightest thousandth, and 90 percent of the haze is divided out.
        int n = width * height;
        int[] dark = new int[n];
        for (int i = 0; i < n; i++) {
            int c = pixel[i];
            dark[i] = Math.min((c >> 16) & 0xff, Math.min((c >> 8) & 0xff, c & 0xff));
        }
        PixelMath.boxBlurChannel(dark, width, height, Math.max(2, Math.min(width, height) / 30));
        int[] sorted = dark.clone();
        java.util.Arrays.sort(sorted);
        int threshold = sorted[Math.max(0, n - 1 - n / 1000)];
        long ar = 0, ag = 0, ab = 0, count = 0;
        for (int i = 0; i < n; i++) {
            if (dark[i] >= threshold) {
                int c = pixel[i];
                ar += (c >> 16) & 0xff;
                ag += (c >> 8) & 0xff;
                ab += c & 0xff;
                count++;
            }
        }
        float a = Math.max(1f, (ar + ag + ab) / (3f * Math.max(1, count)));
        for (int i = 0; i < n; i++) {
            float t = Math.max(0.2f, 1f - 0.9f * dark[i] / a);
            int c = pixel[i];
            pixel[i] = (c & 0xff000000) | PixelMath.clamp((((c >> 16) & 0xff) - a) / t + a) << 16
                    | PixelMath.clamp((((c >> 8) & 0xff) - a) / t + a) << 8 | PixelMath.clamp(((c & 0xff) - a) / t + a);
        }
    }



    /**
     * Radial Blur Filter
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param strength Radial Blur streng
     * @param x  x value to radial blur
     * @param y  y value to radial blur
     */
    private static void RadialBlur(int[] pixel,int width,int height,int strength,int x,int y) {
        // Spin blur around (x, y): each pixel is averaged along the arc through it, strength/2
        // degrees each way, so the blur grows with the distance from the centre.
        int[] src = pixel.clone();
        double span = Math.toRadians(Math.max(1, strength) / 2.0);
        int steps = 12;
        for (int py = 0; py < height; py++) {
            for (int px = 0; px < width; px++) {
                float dx = px - x, dy = py - y;
                int sa = 0, sr = 0, sg = 0, sb = 0;
                for (int k = 0; k < steps; k++) {
                    double t = (k / (double) (steps - 1) - 0.5) * 2 * span;
                    float cos = (float) Math.cos(t), sin = (float) Math.sin(t);
                    int xx = Math.max(0, Math.min(width - 1, Math.round(x + dx * cos - dy * sin)));
                    int yy = Math.max(0, Math.min(height - 1, Math.round(y + dx * sin + dy * cos)));
                    int c = src[yy * width + xx];
                    sa += c >>> 24;
                    sr += (c >> 16) & 0xff;
                    sg += (c >> 8) & 0xff;
                    sb += c & 0xff;
                }
                pixel[py * width + px] = (sa / steps) << 24 | (sr / steps) << 16 | (sg / steps) << 8 | (sb / steps);
            }
        }
    }


    /**
     * Skin Optimization
     * @param pixel    Source image pixels
     * @param width    Source image width
     * @param height   Source image height
     * @param level 0-100,detect level
     * @param strenth blur strength
     * @return Return 0 if successful,or return error code
     */
    private static native int     SkinOpt(int[] pixel,int width,int height,int level,int strenth);

    /**
     * Apply Pencil Sketch
     *
     * @param pixel Source image pixels
     * @param width    Source image width
     * @param height   Source image height
     * @param texPixels texPixels for paper
     * @param textWidth texWidth for paper
     * @param textHeight texHeight for paper
     * @param isSort if sort
     * @param darkness darkness of pencil
     */
    private static native void     pencildraw(int[] pixel, int width, int height, int[] texPixels, int textWidth, int textHeight, int isSort, float darkness);

    /**
     * Blur Detection
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height  Source image height
     * @param type  Blur type
     * @return the blur detection result
     */
    private static float  BlurDetection(int[] pixel,int width,int height,int type) {
        // Sharpness from the variance of the brightness Laplacian, mapped to 0..1: a blurred image
        // scores near 0, a crisp one near 1. type is not needed.
        double sum = 0, sum2 = 0;
        int n = 0;
        int step = Math.max(1, Math.max(width, height) / 600);
        for (int y = step; y < height - step; y += step) {
            for (int x = step; x < width - step; x += step) {
                int c = PixelMath.lum(pixel[y * width + x]);
                int lap = PixelMath.lum(pixel[y * width + x - step]) + PixelMath.lum(pixel[y * width + x + step])
                        + PixelMath.lum(pixel[(y - step) * width + x]) + PixelMath.lum(pixel[(y + step) * width + x]) - 4 * c;
                sum += lap;
                sum2 += (double) lap * lap;
                n++;
            }
        }
        if (n == 0) {
            return 0f;
        }
        double var = sum2 / n - (sum / n) * (sum / n);
        return (float) (1.0 - Math.exp(-var / 300.0));
    }


    /**
     * PencilSketch Filter use OpenCV Sketch
     *
     * @param pixel Source image pixels
     * @param w    Source image width
     * @param h   Source image height
     * @param texPixels texPixels for paper
     * @param textWidth texWidth for paper
     * @param textHeight texHeight for paper
     * @param isSort if sort
     * @param darkness darkness of pencil
     * @param colorType draw color type
     */
    private static void CvPencil(int[] pixel,int w,int h,int[] texpixel,int texw,int texh,int sort,int darkness,float strangth, int colorType) {
        // Pencil sketch: the brightness colour-dodged by its blurred negative gives the strokes,
        // darkened by darkness and strangth and laid on the paper texture (stretched). colorType 1
        // and 3 draw in grey; 0 and 2 keep the photo's colours under the strokes. sort is not
        // needed.
        int n = w * h;
        int[] inv = new int[n];
        int[] lum = new int[n];
        for (int i = 0; i < n; i++) {
            lum[i] = PixelMath.lum(pixel[i]);
            int v = 255 - lum[i];
            inv[i] = 0xff000000 | v << 16 | v << 8 | v;
        }
        PixelMath.gaussianBlur(inv, w, h, Math.max(2f, Math.min(w, h) / 120f));
        float gamma = 1f + Math.max(0, darkness) * 0.15f * Math.max(0.5f, strangth);
        boolean grey = colorType == 1 || colorType == 3;
        for (int y = 0; y < h; y++) {
            int ty = Math.min(texh - 1, y * texh / h);
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                int b = inv[i] & 0xff;
                float dodge = b >= 255 ? 255f : Math.min(255f, lum[i] * 255f / (255 - b));
                float stroke = (float) Math.pow(dodge / 255f, gamma);
                int paper = PixelMath.lum(texpixel[ty * texw + Math.min(texw - 1, x * texw / w)]);
                float v = stroke * (0.75f + 0.25f * paper / 255f);
                int c = pixel[i];
                if (grey) {
                    int g = PixelMath.clamp(v * 255f);
                    pixel[i] = (c & 0xff000000) | g << 16 | g << 8 | g;
                } else {
                    pixel[i] = (c & 0xff000000) | PixelMath.clamp((((c >> 16) & 0xff) * 0.6f + 102f) * v) << 16
                            | PixelMath.clamp((((c >> 8) & 0xff) * 0.6f + 102f) * v) << 8
                            | PixelMath.clamp(((c & 0xff) * 0.6f + 102f) * v);
                }
            }
        }
    }

    /**
     *  Get Decolorization Image
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height Source image height
     * @param percentage  image decolor percentage
     * @return  Return 0 if successful,or return error code
     */
    private static int      Decolorization(int[] pixels,int width,int height,int percentage) {
        // Contrast-keeping greyscale: of the channel weightings in steps of a tenth, the one whose
        // grey spreads the most is used, and percentage (0..100) of it replaces the colours.
        // The desaturate list's options 1..5 are the decolour kinds, each fully grey: 1 classic
        // (luma weights), 2 contrast-keeping, 3 brightest channel, 4 darkest channel, 5 average.
        if (percentage >= 1 && percentage <= 5 && percentage != 2) {
            for (int i = 0; i < pixels.length; i++) {
                int c = pixels[i];
                int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                int v = percentage == 1 ? PixelMath.lum(c) : percentage == 3 ? Math.max(r, Math.max(g, b))
                        : percentage == 4 ? Math.min(r, Math.min(g, b)) : (r + g + b) / 3;
                pixels[i] = (c & 0xff000000) | v << 16 | v << 8 | v;
            }
            return 0;
        }
        if (percentage == 2) {
            percentage = 100;
        }
        int step = Math.max(1, (int) Math.sqrt(width * height / 20000.0));
        float bestVar = -1f, br = 0.299f, bg = 0.587f, bb = 0.114f;
        for (int wr = 0; wr <= 10; wr++) {
            for (int wg = 0; wg <= 10 - wr; wg++) {
                float fr = wr / 10f, fg = wg / 10f, fb = 1f - fr - fg;
                double sum = 0, sum2 = 0;
                int n = 0;
                for (int i = 0; i < pixels.length; i += step) {
                    int c = pixels[i];
                    float v = fr * ((c >> 16) & 0xff) + fg * ((c >> 8) & 0xff) + fb * (c & 0xff);
                    sum += v;
                    sum2 += v * v;
                    n++;
                }
                float var = (float) (sum2 / n - (sum / n) * (sum / n));
                if (var > bestVar) {
                    bestVar = var;
                    br = fr;
                    bg = fg;
                    bb = fb;
                }
            }
        }
        float t = Math.max(0, Math.min(100, percentage)) / 100f;
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int v = PixelMath.clamp(br * ((c >> 16) & 0xff) + bg * ((c >> 8) & 0xff) + bb * (c & 0xff));
            pixels[i] = (c & 0xff000000) | PixelMath.mix((c >> 16) & 0xff, v, t) << 16
                    | PixelMath.mix((c >> 8) & 0xff, v, t) << 8 | PixelMath.mix(c & 0xff, v, t);
        }
        return 0;
    }

    /**
     * Color Balance Alogrithm
     *
     * @param pixel Source image pixels
     * @param width  Source image width
     * @param height   Source image height
     * @param cyan_red_shadow   cyan_red_shadow
     * @param cyan_red_mid   cyan_red_mid
     * @param cyan_red_highlight   cyan_red_highlight
     * @param magenta_green_shadow    magenta_green_shadow
     * @param magenta_green_mid    magenta_green_mid
     * @param magenta_green_highlight   magenta_green_highlight
     * @param yellow_blue_shadow    yellow_blue_shadow
     * @param yellow_blue_mid    yellow_blue_mid
     * @param yello_blue_highlight    yellow_blue_highlight
     * @param preserve_lum    preserve_lum
     * @return  Return 0 if successful,or return error code
     */
    private static int      ColorBalance(int[] pixel, int width, int height,int cyan_red_shadow, int cyan_red_mid, int cyan_red_highlight,int magenta_green_shadow, int magenta_green_mid, int magenta_green_highlight,int yellow_blue_shadow,int yellow_blue_mid,int yello_blue_highlight, int preserve_lum) {
        // Colour balance as in GIMP: each value (-100..100) pushes its channel towards red, green
        // or blue (positive) or cyan, magenta or yellow (negative) with a weight that peaks in the
        // shadows, the midtones or the highlights. preserve_lum keeps each pixel's lightness.
        int[][] lut = new int[3][256];
        int[][] amounts = {{cyan_red_shadow, cyan_red_mid, cyan_red_highlight},
                {magenta_green_shadow, magenta_green_mid, magenta_green_highlight},
                {yellow_blue_shadow, yellow_blue_mid, yello_blue_highlight}};
        float a = 64f, b = 85f, scale = 1.785f;
        for (int v = 0; v < 256; v++) {
            float low = Math.max(0f, Math.min(1f, (v - b) / -a + 0.5f)) * scale;
            float mid = Math.max(0f, Math.min(1f, (v - b) / a + 0.5f)) * Math.max(0f, Math.min(1f, (v + b - 255) / -a + 0.5f)) * scale;
            float high = Math.max(0f, Math.min(1f, (v + b - 255) / a + 0.5f)) * scale;
            for (int c = 0; c < 3; c++) {
                lut[c][v] = PixelMath.clamp(v + amounts[c][0] * low + amounts[c][1] * mid + amounts[c][2] * high);
            }
        }
        for (int i = 0; i < pixel.length; i++) {
            int c = pixel[i];
            int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, bl = c & 0xff;
            int nr = lut[0][r], ng = lut[1][g], nb = lut[2][bl];
            if (preserve_lum != 0) {
                int before = (Math.max(r, Math.max(g, bl)) + Math.min(r, Math.min(g, bl))) / 2;
                int after = (Math.max(nr, Math.max(ng, nb)) + Math.min(nr, Math.min(ng, nb))) / 2;
                int d = before - after;
                nr = PixelMath.clamp(nr + d);
                ng = PixelMath.clamp(ng + d);
                nb = PixelMath.clamp(nb + d);
            }
            pixel[i] = (c & 0xff000000) | nr << 16 | ng << 8 | nb;
        }
        return 0;
    }

    /**
     * Get GuidedFilter Image with radius
     *
     * @param r Radius
     * @param epslion Epslon
     * @return  Return 0 if successful,or return error code
     */
    private static int      GuidedFilter(int srcpixels[],int ew,int eh,int r,int epslion,float percent_,int type) {
        // He's guided filter with the picture as its own guide, per channel over windows of radius
        // r. type 1 smooths (eps 0.01), type 3 smooths (eps 0.02) and keeps percent_ of the
        // original, type 4 flattens strongly (eps 0.1); type 2 adds the detail the smoothing
        // removes back epslion/100 times over, sharpening the picture's texture.
        int n = ew * eh;
        r = Math.max(1, r);
        float eps = type == 4 ? 0.1f : (type == 3 ? 0.02f : 0.01f);
        int[][] ch = PixelMath.split(srcpixels);
        int[][] out = new int[4][];
        out[0] = ch[0];
        for (int c = 1; c < 4; c++) {
            float[] I = new float[n];
            for (int i = 0; i < n; i++) I[i] = ch[c][i] / 255f;
            float[] mean = boxMean(I, ew, eh, r);
            float[] sq = new float[n];
            for (int i = 0; i < n; i++) sq[i] = I[i] * I[i];
            float[] corr = boxMean(sq, ew, eh, r);
            float[] a = new float[n], b = new float[n];
            for (int i = 0; i < n; i++) {
                float var = corr[i] - mean[i] * mean[i];
                a[i] = var / (var + eps);
                b[i] = mean[i] - a[i] * mean[i];
            }
            a = boxMean(a, ew, eh, r);
            b = boxMean(b, ew, eh, r);
            out[c] = new int[n];
            for (int i = 0; i < n; i++) {
                float q = a[i] * I[i] + b[i];
                float v;
                if (type == 2) {
                    v = I[i] + (I[i] - q) * Math.max(0, epslion) / 100f;
                } else if (type == 3) {
                    float keep = Math.max(0f, Math.min(1f, percent_));
                    v = q * (1 - keep) + I[i] * keep;
                } else {
                    v = q;
                }
                out[c][i] = PixelMath.clamp(v * 255f);
            }
        }
        PixelMath.join(out, srcpixels);
        return 0;
    }

    /** Mean over (2r+1)^2 windows, edges clamped, through a summed-area table. */
    private static float[] boxMean(float[] v, int w, int h, int r) {
        int W = w + 1;
        double[] s = new double[W * (h + 1)];
        for (int y = 0; y < h; y++) {
            double row = 0;
            for (int x = 0; x < w; x++) {
                row += v[y * w + x];
                s[(y + 1) * W + x + 1] = s[y * W + x + 1] + row;
            }
        }
        float[] out = new float[v.length];
        for (int y = 0; y < h; y++) {
            int y0 = Math.max(0, y - r), y1 = Math.min(h - 1, y + r);
            for (int x = 0; x < w; x++) {
                int x0 = Math.max(0, x - r), x1 = Math.min(w - 1, x + r);
                double sum = s[(y1 + 1) * W + x1 + 1] - s[y0 * W + x1 + 1] - s[(y1 + 1) * W + x0] + s[y0 * W + x0];
                out[y * w + x] = (float) (sum / ((x1 - x0 + 1) * (y1 - y0 + 1)));
            }
        }
        return out;
    }


    /**
     * High Pass Sharpen Image
     *
     * @paramint[] value for  image pixels
     * @param w, h           image Width Height
     * @param strength
     * @param type
     * @return  Return 0 if successful,or return error code
     */
    private static int      HighPassSharpen(int[] img,int w,int h,float strength,int type) {
        // Adds the high-pass detail (picture minus its Gaussian blur) back: type 1 once at radius
        // 2; types 2, 3 and 4 strength/50, strength/25 and strength/20 times at radii 1, 3 and 5.
        float sigma = type == 2 ? 1f : (type == 3 ? 3f : (type == 4 ? 5f : 2f));
        float k = type == 1 ? 1f : strength / (type == 2 ? 50f : (type == 3 ? 25f : 20f));
        int[] blur = img.clone();
        PixelMath.gaussianBlur(blur, w, h, sigma);
        for (int i = 0; i < img.length; i++) {
            int a = img[i], b = blur[i];
            img[i] = (a & 0xff000000)
                    | PixelMath.clamp(((a >> 16) & 0xff) + k * (((a >> 16) & 0xff) - ((b >> 16) & 0xff))) << 16
                    | PixelMath.clamp(((a >> 8) & 0xff) + k * (((a >> 8) & 0xff) - ((b >> 8) & 0xff))) << 8
                    | PixelMath.clamp((a & 0xff) + k * ((a & 0xff) - (b & 0xff)));
        }
        return 0;
    }


    /**
     *  CLAHE
     *
     * @paramint[] value for  image pixels
     * @param w               image Width
     * @param h                image  Height
     * @param tw,th             integer value for Tile Size
     * @param clipLimit          float value for clip limit
     * @param weighted           integer value for weight
     * @return  Return 0 if successful,or return error code
     */
    private static int      AdaptHistEqualize(int[] img,int w,int h,int tw,int th,float clipLimit,int weighted) {
        // CLAHE on the lightness: the picture is cut into tw x th tiles, each tile's histogram is
        // clipped at clipLimit of its pixels per level (the excess spread over all levels) and
        // equalised, and each pixel maps through the four nearest tiles' curves, weighted by
        // distance. The colour follows the lightness change; weighted keeps half the original.
        tw = Math.max(1, tw);
        th = Math.max(1, th);
        int[] lum = new int[img.length];
        for (int i = 0; i < img.length; i++) lum[i] = PixelMath.lum(img[i]);
        int[][] maps = new int[tw * th][256];
        for (int ty = 0; ty < th; ty++) {
            for (int tx = 0; tx < tw; tx++) {
                int x0 = tx * w / tw, x1 = (tx + 1) * w / tw, y0 = ty * h / th, y1 = (ty + 1) * h / th;
                int[] hist = new int[256];
                int count = 0;
                for (int y = y0; y < y1; y++) {
                    for (int x = x0; x < x1; x++) {
                        hist[lum[y * w + x]]++;
                        count++;
                    }
                }
                int limit = Math.max(1, Math.round(clipLimit * count));
                int excess = 0;
                for (int v = 0; v < 256; v++) {
                    if (hist[v] > limit) {
                        excess += hist[v] - limit;
                        hist[v] = limit;
                    }
                }
                int cum = 0;
                for (int v = 0; v < 256; v++) {
                    cum += hist[v] + excess / 256;
                    maps[ty * tw + tx][v] = count == 0 ? v : PixelMath.clamp(cum * 255f / count);
                }
            }
        }
        for (int y = 0; y < h; y++) {
            float fy = Math.max(0f, Math.min(th - 1f, (y + 0.5f) * th / h - 0.5f));
            int ty0 = (int) fy, ty1 = Math.min(th - 1, ty0 + 1);
            float wy = fy - ty0;
            for (int x = 0; x < w; x++) {
                float fx = Math.max(0f, Math.min(tw - 1f, (x + 0.5f) * tw / w - 0.5f));
                int tx0 = (int) fx, tx1 = Math.min(tw - 1, tx0 + 1);
                float wx = fx - tx0;
                int i = y * w + x, l = lum[i];
                float nl = (maps[ty0 * tw + tx0][l] * (1 - wx) + maps[ty0 * tw + tx1][l] * wx) * (1 - wy)
                        + (maps[ty1 * tw + tx0][l] * (1 - wx) + maps[ty1 * tw + tx1][l] * wx) * wy;
                if (weighted != 0) nl = (nl + l) / 2f;
                float d = nl - l;
                int c = img[i];
                img[i] = (c & 0xff000000) | PixelMath.clamp(((c >> 16) & 0xff) + d) << 16
                        | PixelMath.clamp(((c >> 8) & 0xff) + d) << 8 | PixelMath.clamp((c & 0xff) + d);
            }
        }
        return 0;
    }


    /**
     * Crystalize
     *
     * @paramint[] value for  image pixels
     * @param w
     * @param h
     * @param crsize  CrystalizeSize
     * @return  Return 0 if successful,or return error code
     */
    private static int      Crystalize(int[] intpixels,int w,int h,int crsize) {
        // Crystallise: one seed per crsize x crsize cell, jittered inside it, and every pixel takes
        // the colour of its nearest seed.
        int size = Math.max(2, crsize);
        int gw = (w + size - 1) / size, gh = (h + size - 1) / size;
        int[] sx = new int[gw * gh], sy = new int[gw * gh];
        java.util.Random random = new java.util.Random(size * 7919L);
        for (int gy = 0; gy < gh; gy++) {
            for (int gx = 0; gx < gw; gx++) {
                sx[gy * gw + gx] = Math.min(w - 1, gx * size + random.nextInt(size));
                sy[gy * gw + gx] = Math.min(h - 1, gy * size + random.nextInt(size));
            }
        }
        int[] src = intpixels.clone();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int gx = x / size, gy = y / size, best = 0;
                long bestD = Long.MAX_VALUE;
                for (int j = Math.max(0, gy - 1); j <= Math.min(gh - 1, gy + 1); j++) {
                    for (int i = Math.max(0, gx - 1); i <= Math.min(gw - 1, gx + 1); i++) {
                        int k = j * gw + i;
                        long d = (long) (sx[k] - x) * (sx[k] - x) + (long) (sy[k] - y) * (sy[k] - y);
                        if (d < bestD) {
                            bestD = d;
                            best = k;
                        }
                    }
                }
                intpixels[y * w + x] = src[sy[best] * w + sx[best]];
            }
        }
        return 0;
    }


    /**
     * Soft Glow Image
     *
     * @paramint[] value for  image pixels
     * @param w:  Source image w
     * @param h:  Source image h
     * @param sgvalue:  Blur Radius
     * @param sglevel:  Mix level (0-100)
     * @param brightness:  Brightness(-100-100)
     * @return  Return 0 if successful,or return error code
     */
    private static int      SoftGlow(int[] intpixels,int w,int h,int sgvalue,int sglevel,int brightness) {
        // A glow layer (the picture blurred by sgvalue, lightened by sglevel * 2 levels, its
        // contrast raised by brightness * 2 percent) is screened over the picture at half strength.
        int[] glow = intpixels.clone();
        PixelMath.gaussianBlur(glow, w, h, Math.max(1, sgvalue));
        float gain = 1f + brightness / 50f;
        float lift = sglevel * 2f;
        for (int i = 0; i < intpixels.length; i++) {
            int c = intpixels[i], g = glow[i];
            int out = c & 0xff000000;
            for (int s = 16; s >= 0; s -= 8) {
                float base = (c >> s) & 0xff;
                float layer = Math.max(0f, Math.min(255f, ((((g >> s) & 0xff) - 128f) * gain + 128f) + lift));
                float screen = 255f - (255f - base) * (255f - layer) / 255f;
                out |= PixelMath.clamp(base + (screen - base) * 0.5f) << s;
            }
            intpixels[i] = out;
        }
        return 0;
    }

    /**
     * Kaleidoscope Image
     * @param srcPixels    source Pixels to handle
     * @param iw:         Source image w
     * @param ih:         Source image h
     * @param Angle:       the angel to rotate (0-360)
     * @param centerX:    the rotate center x
     * @param centerY:    the rotate center y
     * @param radius:     the radius of KaleidoscopeLength
     * @param sides:      the side number of kaleidoscope
     * @return  Return 0 if successful,or return error code
     */
    private static int      Kaleidoscope(int[] srcPixels, int iw, int ih,int Angle, int centerX, int centerY,int radius,int sides) {
        // Kaleidoscope around (centerX, centerY): the angle round the centre is folded into one
        // mirrored wedge of 360/sides degrees turned by Angle, and each pixel takes the colour at
        // the folded point. radius 0 folds the whole picture; otherwise only within radius.
        int n = Math.max(2, sides);
        double wedge = Math.PI * 2 / n;
        double turn = Math.toRadians(Angle);
        int[] src = srcPixels.clone();
        for (int y = 0; y < ih; y++) {
            for (int x = 0; x < iw; x++) {
                double dx = x - centerX, dy = y - centerY;
                double d = Math.sqrt(dx * dx + dy * dy);
                if (radius > 0 && d > radius) continue;
                double a = Math.atan2(dy, dx) - turn;
                a = a - wedge * Math.floor(a / wedge);
                if (a > wedge / 2) a = wedge - a;
                a += turn;
                float sx = (float) (centerX + d * Math.cos(a)), sy = (float) (centerY + d * Math.sin(a));
                int xx = Math.round(sx), yy = Math.round(sy);
                // Points folded off the picture are mirrored back at its edges.
                xx = xx < 0 ? -xx : (xx >= iw ? 2 * iw - 2 - xx : xx);
                yy = yy < 0 ? -yy : (yy >= ih ? 2 * ih - 2 - yy : yy);
                xx = Math.max(0, Math.min(iw - 1, xx));
                yy = Math.max(0, Math.min(ih - 1, yy));
                srcPixels[y * iw + x] = src[yy * iw + xx];
            }
        }
        return 0;
    }


    /**
     * Polar Coordinates Pixels
     *
     * @paramint[] value for  image pixels
     * @param w           image Width
     * @param h           image Height
     * @param rect2polar          Polar Coordinates mode
     * @param polarization          integer value for Polar Coordinates Type
     * @return  Return 0 if successful,or return error code
     */
    private static int      PolarCoordinates(int[] pixel,int w,int h,int rect2polar,int polarization) {
        // polarization 1: rectangular to polar (the picture's width wrapped round the centre, its
        // top at the middle); 0: polar to rectangular (the inverse). rect2polar turns the result
        // by that many degrees.
        int[] src = pixel.clone();
        float cx = w / 2f, cy = h / 2f;
        float maxR = (float) Math.sqrt(cx * cx + cy * cy);
        double turn = Math.toRadians(rect2polar);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float sx, sy;
                if (polarization != 0) {
                    double dx = x - cx, dy = y - cy;
                    double a = Math.atan2(dx, -dy) + Math.PI - turn;
                    a = a - Math.PI * 2 * Math.floor(a / (Math.PI * 2));
                    sx = (float) (a / (Math.PI * 2) * (w - 1));
                    sy = (float) (Math.sqrt(dx * dx + dy * dy) / maxR * (h - 1));
                } else {
                    double a = x / (double) (w - 1) * Math.PI * 2 + turn;
                    double r = y / (double) (h - 1) * maxR;
                    sx = (float) (cx + r * Math.sin(a));
                    sy = (float) (cy - r * Math.cos(a));
                }
                int xx = Math.max(0, Math.min(w - 1, Math.round(sx)));
                int yy = Math.max(0, Math.min(h - 1, Math.round(sy)));
                pixel[y * w + x] = src[yy * w + xx];
            }
        }
        return 0;
    }

    /**
     * BoxBlur Image
     *
     * @paramint[] value for  image pixels
     * @param w           image Width
     * @param h           image Height
     * @param radius:     integer value for BoxBlur Radius
     * @return  Return 0 if successful,or return error code
     */
    private static int      BoxBlur(int[] pixel, int w, int h, int radius) {
        // Mean of the (2 radius + 1)^2 square round each pixel.
        PixelMath.boxBlur(pixel, w, h, radius);
        return 0;
    }

    /**
     * StackBlur Image
     *
     * @paramint[] value for  image pixels
     * @param w           image Width
     * @param h           image Height
     * @param radii     integer value for StackBlur Radius
     * @return  Return 0 if successful,or return error code
     */
    private static int      StackBlur(int[] pixel, int w, int h,int radii) {
        // Two box passes of half the radius each way, a tent-shaped blur like the stack blur's,
        // over all four channels.
        if (radii < 1) {
            return 0;
        }
        int r = Math.max(1, radii / 2);
        int[][] ch = PixelMath.split(pixel);
        for (int[] c : ch) {
            PixelMath.boxBlurChannel(c, w, h, r);
            PixelMath.boxBlurChannel(c, w, h, r);
        }
        PixelMath.join(ch, pixel);
        return 0;
    }

    /**
     * Shadow Highlight
     *
     * @param width
     * @param height
     * @param shadow_amount: integer value for Shadow Amount
     * @param highlight_amount:  integer value for Highlight amount
     * @return  Return 0 if successful,or return error code
     */
    private static native int     ShadowHighlight(int[] pixel, int width, int height,int shadow_amount,int highlight_amount);


    /**
     * Linear Blur Image
     *
     * @paramint[] value for  image pixels
     * @param width image Width
     * @param height  image Height
     * @param degree  degree value for  LinearBlur
     * @return Return 0 if successful,or return error code
     */
    private static native int     LinearBlur(int[] pixel, int width, int height,int degree);

    /**
     * Colortransfer Image to match thumbPixels
     *
     * @paramint[] value for  image pixels
     * @param w           image Width
     * @param h           image Height
     * @paramint[] value for  thumb image pixels
     * @param tw           thumb image Width
     * @param th           thumb  Height
     * @return  Return 0 if successful,or return error code
     */
    private static int      ColorTransfer(int[] pixel,int w,int h,int[]pixel2,int tw,int th,int KM) {
        // Reinhard colour transfer: in Lab, each channel of the picture is shifted and scaled to
        // the mean and spread of the reference picture's, giving the picture the reference's
        // colours. KM 0 transfers all three channels; otherwise the lightness is kept.
        float[][] lab = toLab(pixel), ref = toLab(pixel2);
        for (int c = KM == 0 ? 0 : 1; c < 3; c++) {
            float[] m1 = meanStd(lab[c]), m2 = meanStd(ref[c]);
            float k = m1[1] > 1e-4f ? m2[1] / m1[1] : 1f;
            for (int i = 0; i < pixel.length; i++) {
                lab[c][i] = (lab[c][i] - m1[0]) * k + m2[0];
            }
        }
        for (int i = 0; i < pixel.length; i++) {
            pixel[i] = (pixel[i] & 0xff000000) | labToRgb(lab[0][i], lab[1][i], lab[2][i]);
        }
        return 0;
    }

    private static float[] meanStd(float[] v) {
        double s = 0, s2 = 0;
        for (float f : v) {
            s += f;
            s2 += f * f;
        }
        double mean = s / v.length;
        return new float[]{(float) mean, (float) Math.sqrt(Math.max(0, s2 / v.length - mean * mean))};
    }

    private static float[][] toLab(int[] px) {
        float[][] lab = new float[3][px.length];
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            float r = lin(((c >> 16) & 0xff) / 255f), g = lin(((c >> 8) & 0xff) / 255f), b = lin((c & 0xff) / 255f);
            float x = (0.4124f * r + 0.3576f * g + 0.1805f * b) / 0.95047f;
            float y = 0.2126f * r + 0.7152f * g + 0.0722f * b;
            float z = (0.0193f * r + 0.1192f * g + 0.9505f * b) / 1.08883f;
            float fx = labF(x), fy = labF(y), fz = labF(z);
            lab[0][i] = 116f * fy - 16f;
            lab[1][i] = 500f * (fx - fy);
            lab[2][i] = 200f * (fy - fz);
        }
        return lab;
    }

    private static int labToRgb(float l, float a, float bb) {
        float fy = (l + 16f) / 116f, fx = fy + a / 500f, fz = fy - bb / 200f;
        float x = 0.95047f * labFInv(fx), y = labFInv(fy), z = 1.08883f * labFInv(fz);
        float r = 3.2406f * x - 1.5372f * y - 0.4986f * z;
        float g = -0.9689f * x + 1.8758f * y + 0.0415f * z;
        float b = 0.0557f * x - 0.2040f * y + 1.0570f * z;
        return PixelMath.clamp(gam(r) * 255f) << 16 | PixelMath.clamp(gam(g) * 255f) << 8 | PixelMath.clamp(gam(b) * 255f);
    }

    private static float lin(float v) {
        return v <= 0.04045f ? v / 12.92f : (float) Math.pow((v + 0.055f) / 1.055f, 2.4);
    }

    private static float gam(float v) {
        v = Math.max(0f, v);
        return v <= 0.0031308f ? v * 12.92f : (float) (1.055 * Math.pow(v, 1 / 2.4) - 0.055);
    }

    private static float labF(float t) {
        return t > 0.008856f ? (float) Math.cbrt(t) : 7.787f * t + 16f / 116f;
    }

    private static float labFInv(float t) {
        return t > 0.206893f ? t * t * t : (t - 16f / 116f) / 7.787f;
    }


    /**
     * ZoomBlur Image
     *
     * @param pixel
     * @param width
     * @param height
     * @param level
     * @param channel
     * @param cx
     * @param cy
     */
    private static void    ZoomBlur(int[] pixel, int width, int height,int level,int channel,int cx,int cy) {
        // Zoom blur towards (cx, cy): each pixel is averaged along the line to the centre over
        // level percent of its distance. channel is unused (all channels are blurred).
        int[] src = pixel.clone();
        float span = Math.max(1, level) / 100f;
        int steps = 16;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float dx = x - cx, dy = y - cy;
                int sa = 0, sr = 0, sg = 0, sb = 0;
                for (int k = 0; k < steps; k++) {
                    float t = 1f - span * k / steps;
                    int xx = Math.max(0, Math.min(width - 1, Math.round(cx + dx * t)));
                    int yy = Math.max(0, Math.min(height - 1, Math.round(cy + dy * t)));
                    int c = src[yy * width + xx];
                    sa += c >>> 24;
                    sr += (c >> 16) & 0xff;
                    sg += (c >> 8) & 0xff;
                    sb += c & 0xff;
                }
                pixel[y * width + x] = (sa / steps) << 24 | (sr / steps) << 16 | (sg / steps) << 8 | (sb / steps);
            }
        }
    }

    /**
     * AutoLevel Image
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height   Source image height
     * @param percentage    the percent about autolevel，increasing the value can reduce the blow-out highlights
     * @param preserveLum    preserve the original luminance
     * @param fixedLow   the fixed low level
     * @param mode  the auto level mode
     */
    private static native void AutoLevel(int[] pixel,int width, int height,float percentage,int preserveLum,int fixedLow, int mode);

    /**
     * AutoLevelEx Image
     *
     * @param pixel Source image pixels
     * @param width Source image width
     * @param height   Source image height
     * @param percentage    the percent about autolevel，increasing the value can reduce the blow-out highlights
     * @param preserveLum   preserve the original luminance
     * @param fixedLow  the fixed low level
     * @param mode  the auto level mode
     * @param low01        the fixed low level for grayscale image
     * @param high01         the fixed high level for grayscale image
     */
    private static void AutoLevelEx(int[] pixel, int width, int height, float percentage, int preserveLum, int fixedLow, int mode,int low01,int high01) {
        // The auto levels and white balances:
        // 1  levels: each channel (or, with preserveLum, the lightness) stretched so that
        //    percentage of the pixels clip at each end;
        // 2  white patch: the brightest 5 percent of the picture (fixedLow, half the shorter side,
        //    sets the sampling step's reach) averaged and made white;
        // 3  grey world: each channel scaled so the three averages meet;
        // 4  perfect reflector: each channel's maximum made white;
        // 5  mid-tone grey world: the averages taken over pixels of middle lightness only;
        // 6  grey point: the pixels round (low01, high01) made neutral grey.
        int n = width * height;
        float gr = 1f, gg = 1f, gb = 1f;
        if (mode == 1) {
            float clip = Math.max(0f, percentage);
            if (preserveLum != 0) {
                int[] lum = new int[n];
                for (int i = 0; i < n; i++) lum[i] = PixelMath.lum(pixel[i]);
                int[] lh = stretchTable(lum, clip);
                for (int i = 0; i < n; i++) {
                    int c = pixel[i], d = lh[lum[i]] - lum[i];
                    pixel[i] = (c & 0xff000000) | PixelMath.clamp(((c >> 16) & 0xff) + d) << 16
                            | PixelMath.clamp(((c >> 8) & 0xff) + d) << 8 | PixelMath.clamp((c & 0xff) + d);
                }
            } else {
                int[][] ch = PixelMath.split(pixel);
                for (int c = 1; c < 4; c++) {
                    int[] t = stretchTable(ch[c], clip);
                    for (int i = 0; i < n; i++) ch[c][i] = t[ch[c][i]];
                }
                PixelMath.join(ch, pixel);
            }
            return;
        } else if (mode == 2 || mode == 4) {
            int[] lum = new int[n];
            for (int i = 0; i < n; i++) lum[i] = PixelMath.lum(pixel[i]);
            int[] sorted = lum.clone();
            java.util.Arrays.sort(sorted);
            int limit = mode == 2 ? sorted[Math.max(0, n - 1 - n / 20)] : sorted[n - 1];
            long sr = 0, sg = 0, sb = 0, count = 0;
            int mr = 1, mg = 1, mb = 1;
            for (int i = 0; i < n; i++) {
                int c = pixel[i];
                mr = Math.max(mr, (c >> 16) & 0xff);
                mg = Math.max(mg, (c >> 8) & 0xff);
                mb = Math.max(mb, c & 0xff);
                if (lum[i] >= limit) {
                    sr += (c >> 16) & 0xff;
                    sg += (c >> 8) & 0xff;
                    sb += c & 0xff;
                    count++;
                }
            }
            if (mode == 2) {
                count = Math.max(1, count);
                gr = 255f * count / Math.max(1, sr);
                gg = 255f * count / Math.max(1, sg);
                gb = 255f * count / Math.max(1, sb);
            } else {
                gr = 255f / mr;
                gg = 255f / mg;
                gb = 255f / mb;
            }
        } else if (mode == 3 || mode == 5 || mode == 6) {
            long sr = 0, sg = 0, sb = 0, count = 0;
            int x0 = 0, y0 = 0, x1 = width - 1, y1 = height - 1;
            if (mode == 6) {
                int r = Math.max(2, Math.min(width, height) / 100);
                x0 = Math.max(0, Math.min(width - 1, low01) - r);
                x1 = Math.min(width - 1, Math.max(0, low01) + r);
                y0 = Math.max(0, Math.min(height - 1, high01) - r);
                y1 = Math.min(height - 1, Math.max(0, high01) + r);
            }
            for (int y = y0; y <= y1; y++) {
                for (int x = x0; x <= x1; x++) {
                    int c = pixel[y * width + x];
                    if (mode == 5) {
                        int l = PixelMath.lum(c);
                        if (l < 40 || l > 215) continue;
                    }
                    sr += (c >> 16) & 0xff;
                    sg += (c >> 8) & 0xff;
                    sb += c & 0xff;
                    count++;
                }
            }
            if (count == 0) return;
            float mean = (sr + sg + sb) / 3f;
            gr = mean / Math.max(1, sr);
            gg = mean / Math.max(1, sg);
            gb = mean / Math.max(1, sb);
        } else {
            return;
        }
        for (int i = 0; i < n; i++) {
            int c = pixel[i];
            pixel[i] = (c & 0xff000000) | PixelMath.clamp(((c >> 16) & 0xff) * gr) << 16
                    | PixelMath.clamp(((c >> 8) & 0xff) * gg) << 8 | PixelMath.clamp((c & 0xff) * gb);
        }
    }

    /** A table stretching values so that clip of them fall at or below 0 and at or above 255. */
    private static int[] stretchTable(int[] values, float clip) {
        int[] hist = new int[256];
        for (int v : values) hist[v]++;
        int cut = Math.round(clip * values.length), lo = 0, hi = 255, acc = 0;
        while (lo < 255 && (acc += hist[lo]) <= cut) lo++;
        acc = 0;
        while (hi > 0 && (acc += hist[hi]) <= cut) hi--;
        int[] t = new int[256];
        for (int v = 0; v < 256; v++) {
            t[v] = hi <= lo ? v : PixelMath.clamp((v - lo) * 255f / (hi - lo));
        }
        return t;
    }


    /**
     * Native methods bind by name and parameter types. Renaming one, including oddly spelled ones
     * such as Temperatrue, or changing its parameter list breaks the link at call time.
     */
    private static  void LookThroughGlass(int[] pixel, int width, int height, int strength) {
        // Ribbed, frosted glass: each pixel is taken from a spot shifted by waves across both axes
        // plus a small fixed jitter, up to strength pixels away.
        int amp = Math.max(1, strength);
        float period = Math.max(6f, Math.min(width, height) / 40f);
        int[] src = pixel.clone();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int hash = (x * 73856093) ^ (y * 19349663);
                hash ^= hash >>> 13;
                float jx = ((hash & 0xff) / 255f - 0.5f) * 0.5f, jy = (((hash >> 8) & 0xff) / 255f - 0.5f) * 0.5f;
                float sx = x + amp * ((float) Math.sin(y / period * Math.PI) * 0.7f + jx);
                float sy = y + amp * ((float) Math.cos(x / period * Math.PI) * 0.7f + jy);
                int xx = Math.max(0, Math.min(width - 1, Math.round(sx)));
                int yy = Math.max(0, Math.min(height - 1, Math.round(sy)));
                pixel[y * width + x] = src[yy * width + xx];
            }
        }
    }

    private static  void  LenFlares(int[] pixel, int iw, int ih, int centerX, int centerY, int strength) {
        // A lens flare from (centerX, centerY): a warm glow with a ring, and ghost discs along the
        // line through the image centre, screened over the image at strength percent.
        float k = Math.max(0, Math.min(100, strength)) / 100f;
        float size = Math.max(iw, ih);
        float cx = iw / 2f, cy = ih / 2f;
        float[][] ghosts = {{0.5f, 0.05f, 0.25f}, {1.2f, 0.03f, 0.35f}, {1.6f, 0.08f, 0.15f}, {2.0f, 0.04f, 0.3f}};
        int[] ghostColors = {0xff80c0ff, 0xffffc080, 0xff80ffa0, 0xffc080ff};
        for (int y = 0; y < ih; y++) {
            for (int x = 0; x < iw; x++) {
                float dx = x - centerX, dy = y - centerY;
                float d = (float) Math.sqrt(dx * dx + dy * dy) / size;
                float glow = (float) Math.exp(-d * d / 0.004f) + 0.4f * (float) Math.exp(-d * d / 0.05f);
                float ring = (float) Math.exp(-(d - 0.12f) * (d - 0.12f) / 0.00005f) * 0.3f;
                float r = (glow + ring) * 255f, g = (glow * 0.9f + ring) * 230f, b = (glow * 0.7f + ring) * 200f;
                for (int j = 0; j < ghosts.length; j++) {
                    float gx = centerX + (cx - centerX) * ghosts[j][0], gy = centerY + (cy - centerY) * ghosts[j][0];
                    float gd = (float) Math.sqrt((x - gx) * (x - gx) + (y - gy) * (y - gy)) / size;
                    if (gd < ghosts[j][1]) {
                        float a = ghosts[j][2] * (1f - gd / ghosts[j][1]);
                        r += a * ((ghostColors[j] >> 16) & 0xff);
                        g += a * ((ghostColors[j] >> 8) & 0xff);
                        b += a * (ghostColors[j] & 0xff);
                    }
                }
                int flare = 0xff000000 | PixelMath.clamp(r) << 16 | PixelMath.clamp(g) << 8 | PixelMath.clamp(b);
                int i = y * iw + x;
                pixel[i] = PixelMath.blendPixel(PixelMath.SCREEN, pixel[i], flare, k, i);
            }
        }
    }

    private static  void  Vibrance(int[] pixel, int width, int height, int level) {
        // Vibrance: saturation raised (or lowered, for a negative level) by level percent,
        // weighted towards the pixels that are least saturated.
        float k = Math.max(-100, Math.min(100, level)) / 100f;
        for (int i = 0; i < pixel.length; i++) {
            int c = pixel[i];
            int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            int max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
            float sat = max == 0 ? 0f : (max - min) / (float) max;
            float amount = 1f + k * (1f - sat);
            float l = 0.299f * r + 0.587f * g + 0.114f * b;
            pixel[i] = (c & 0xff000000) | PixelMath.clamp(l + (r - l) * amount) << 16
                    | PixelMath.clamp(l + (g - l) * amount) << 8 | PixelMath.clamp(l + (b - l) * amount);
        }
    }

    private static  void  Temperatrue(int[] pixel, int iw, int ih, int strength) {
        // Colour temperature: a positive strength warms (red up, blue down), a negative one cools,
        // by up to strength * 0.4 levels, most in the midtones.
        float k = strength * 0.4f;
        for (int i = 0; i < pixel.length; i++) {
            int c = pixel[i];
            int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            float l = (0.299f * r + 0.587f * g + 0.114f * b) / 255f;
            float wgt = 0.4f + 2.4f * l * (1f - l);
            pixel[i] = (c & 0xff000000) | PixelMath.clamp(r + k * wgt) << 16 | PixelMath.clamp(g + k * wgt * 0.2f) << 8
                    | PixelMath.clamp(b - k * wgt);
        }
    }

    private static  void   Retinex(int[] pixel,int width,int height,float floatValue) {
        // Multi-scale retinex on the lightness: log(L) minus the log of L blurred at three scales
        // (1, 5 and 15 percent of the shorter side), spread back over 0..255 round its mean at
        // +-floatValue standard deviations; the colours follow the lightness ratio.
        int n = width * height;
        float[] lum = new float[n];
        for (int i = 0; i < n; i++) lum[i] = PixelMath.lum(pixel[i]) + 1f;
        float[] msr = new float[n];
        int side = Math.min(width, height);
        float[] sigmas = {Math.max(1f, side * 0.01f), Math.max(2f, side * 0.05f), Math.max(3f, side * 0.15f)};
        for (float sigma : sigmas) {
            int[] blur = new int[n];
            for (int i = 0; i < n; i++) blur[i] = 0xff000000 | (int) Math.min(255f, lum[i]);
            PixelMath.gaussianBlur(blur, width, height, sigma);
            for (int i = 0; i < n; i++) {
                msr[i] += (float) (Math.log(lum[i]) - Math.log((blur[i] & 0xff) + 1f)) / 3f;
            }
        }
        double s = 0, s2 = 0;
        for (float v : msr) {
            s += v;
            s2 += v * v;
        }
        float mean = (float) (s / n), std = (float) Math.sqrt(Math.max(1e-8, s2 / n - (s / n) * (s / n)));
        float span = Math.max(0.1f, floatValue) * std;
        for (int i = 0; i < n; i++) {
            float nl = Math.max(1f, (msr[i] - mean + span) / (2 * span) * 255f);
            float ratio = Math.min(4f, nl / lum[i]);
            int c = pixel[i];
            pixel[i] = (c & 0xff000000) | PixelMath.clamp(((c >> 16) & 0xff) * ratio) << 16
                    | PixelMath.clamp(((c >> 8) & 0xff) * ratio) << 8 | PixelMath.clamp((c & 0xff) * ratio);
        }
    }

    private static native int BlendImageWithMask(int[] pixel, int width, int height, int[] thumbPixel, int[] maskPixel, int isSoft);

    // How much of the effect each pixel gets (0..1) for the shapes of the focus tools, given as
    // outside: 2 circle around the centre (clear within focus, full beyond focus + radious),
    // 1 mirror (a band along the line through the centre at angel degrees, clear within focus of
    // it), 3 linear (clear on one side of that line, full from radious on the other), anything
    // else the whole image. out 1 turns it round (effect inside, clear outside): the lens blur
    // passes 0 (blur outside its focus unless inverted), the targeted adjust and the two-colour
    // gradient pass 1 (the effect inside the shape unless inverted).
    private static float[] shapeWeights(int width, int height, int angel, int centerx, int centery, int focus, int radious, int out, int outside) {
        float[] wt = new float[width * height];
        double a = Math.toRadians(angel);
        // angel is the screen angle of the line negated (the tools draw the line at -angel
        // degrees, y down), so (sin, cos) is the normal on the side of the tools' shade line.
        float nx = (float) Math.sin(a), ny = (float) Math.cos(a);
        float ramp = Math.max(1, radious);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float dx = x - centerx, dy = y - centery, v;
                if (outside == 2) {
                    v = ((float) Math.sqrt(dx * dx + dy * dy) - focus) / ramp;
                } else if (outside == 1) {
                    v = (Math.abs(dx * nx + dy * ny) - focus) / ramp;
                } else if (outside == 3) {
                    v = (dx * nx + dy * ny) / ramp;
                } else {
                    v = 1f;
                }
                v = Math.max(0f, Math.min(1f, v));
                wt[y * width + x] = out == 0 ? v : 1f - v;
            }
        }
        return wt;
    }

    private static int BlendImageWithMaskEx(int[] pixel, int width, int height,int angel,int centerx,int centery,int focus,int radious,int out,int outside,int alpha) {
        // Focus blur: a blur of alpha percent strength mixed in by shapeWeights.
        int[] blurred = pixel.clone();
        PixelMath.gaussianBlur(blurred, width, height, alpha / 100f * Math.max(width, height) / 50f);
        float[] wt = shapeWeights(width, height, angel, centerx, centery, focus, radious, out, outside);
        mixWeighted(pixel, blurred, wt, 1f);
        return 0;
    }

    private static int CutImageWithMaskEx(int[] pixel, int iw, int ih,int[] pixel2,int angel,int centerx,int centery,int focus,int radious,int out,int outside,int alpha) {
        // pixel2 (the processed image) mixed in by shapeWeights; alpha percent of the original
        // stays over it (0 in use: none).
        float[] wt = shapeWeights(iw, ih, angel, centerx, centery, focus, radious, out, outside);
        mixWeighted(pixel, pixel2, wt, 1f - Math.max(0, Math.min(100, alpha)) / 100f);
        return 0;
    }

    private static void mixWeighted(int[] pixel, int[] other, float[] wt, float strength) {
        for (int i = 0; i < pixel.length; i++) {
            float t = wt[i] * strength;
            if (t <= 0f) continue;
            int a = pixel[i], b = other[i];
            pixel[i] = (a & 0xff000000) | PixelMath.mix((a >> 16) & 0xff, (b >> 16) & 0xff, t) << 16
                    | PixelMath.mix((a >> 8) & 0xff, (b >> 8) & 0xff, t) << 8 | PixelMath.mix(a & 0xff, b & 0xff, t);
        }
    }

    /**
     * mode is BlendMode.ordinal() from applyColorImageEx.
     */
    private static int ColorImageWithMaskEx(int[] pixel, int iw, int ih,int angel,int centerx,int centery,int focus,int radious,int out,int outside,int alpha,int thumb,int tw,int mode) {
        // A gradient from colour thumb (where shapeWeights is 0) to colour tw (where it is 1),
        // blended over the image by that mode; alpha percent of the original stays over it.
        float[] wt = shapeWeights(iw, ih, angel, centerx, centery, focus, radious, out, outside);
        float strength = 1f - Math.max(0, Math.min(100, alpha)) / 100f;
        for (int i = 0; i < pixel.length; i++) {
            float t = wt[i];
            int g = 0xff000000 | PixelMath.mix((thumb >> 16) & 0xff, (tw >> 16) & 0xff, t) << 16
                    | PixelMath.mix((thumb >> 8) & 0xff, (tw >> 8) & 0xff, t) << 8 | PixelMath.mix(thumb & 0xff, tw & 0xff, t);
            pixel[i] = PixelMath.blendPixel(mode, pixel[i], g, strength, i);
        }
        return 0;
    }

    private static void Weave(int[] pixel, int width, int height, int weaveColor, int strength, int weavePolygon) {
        // A woven cloth over the image, as the knit tool's density and gap settings give it:
        // weaveColor is the density (1..100; 50 gives threads of 18 pixels, 100 of 4), strength
        // the dark gap between threads in pixels, and weavePolygon the pattern (1 plain weave, a
        // checker of over and under; others a twill, the checker shifted one cell a row). Each
        // thread is shaded round across its width.
        int cell = Math.max(4, 4 + (100 - Math.max(0, Math.min(100, weaveColor))) * 28 / 100);
        int gapWidth = Math.max(1, Math.min(cell / 3, strength));
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int cx = x / cell, cy = y / cell;
                int fx = x % cell, fy = y % cell;
                boolean horizontal = (weavePolygon == 1 ? (cx + cy) & 1 : ((cx + cy * 2) / 2) & 1) == 0;
                int across = horizontal ? fy : fx;
                int i = y * width + x;
                int c = pixel[i];
                float shade;
                if (across < gapWidth / 2 || across >= cell - (gapWidth + 1) / 2) {
                    shade = 0.35f;
                } else {
                    float pos = (across - gapWidth / 2 + 0.5f) / (cell - gapWidth);
                    shade = 0.7f + 0.45f * (float) Math.sin(pos * Math.PI);
                }
                pixel[i] = (c & 0xff000000) | PixelMath.clamp(((c >> 16) & 0xff) * shade) << 16
                        | PixelMath.clamp(((c >> 8) & 0xff) * shade) << 8 | PixelMath.clamp((c & 0xff) * shade);
            }
        }
    }

}
