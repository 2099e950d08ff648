/*
 * Renders the senior effects on a bitmap: applyEffect copies the bitmap's pixels into an int array
 * and hands that array to a native routine chosen by effect id, with arguments looked up by level.
 * It then builds a new ARGB_8888 bitmap from the array. One instance, made by getInstance, holds a
 * fixed pool of four threads and an ImageCache. loadEffect either serves a cached render straight
 * to an ImageView or queues an EffectTask on the pool, which renders through applyEffect and
 * stores the result in the same cache under the same key.
 */
package com.torrorex.photo.editor.module.senior.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.torrorex.photo.editor.module.edit.effect.PriorityThreadFactory;
import com.torrorex.photo.editor.module.senior.params.EffectParams;
import com.torrorex.photo.editor.util.ImageCache;
import com.torrorex.photo.face.ImageAdjust;
import com.torrorex.photo.face.ImageFilter;
import com.torrorex.photo.face.ImageProcess;
import com.torrorex.photo.face.ImageProcessex;
import com.torrorex.photo.filter.jni.FilterModule;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class EffectProcessor {
    /**
     * Created once by getInstance and kept for the life of the process, together with the
     * application Context of the first caller.
     */
    public static EffectProcessor instance;
    /**
     * Application context of the first getInstance caller; only the filter branch of applyEffect
     * uses it, to initialize FilterModule.
     */
    Context context;
    public ImageCache imageCache;
    /**
     * Core and maximum size are equal and the queue is an unbounded LinkedBlockingDeque, so the
     * pool never grows past four threads; extra tasks wait in the queue instead of being rejected.
     */
    private static final int CORE_POOL_SIZE = 4;
    private static final int MAX_POOL_SIZE = 4;
    private static final int KEEP_ALIVE_SECONDS = 4;
    private Executor executor = null;

    private EffectProcessor(Context context) {
        this.context = context.getApplicationContext();
        this.imageCache = new ImageCache();
        PriorityThreadFactory threadFactory = new PriorityThreadFactory("thread-pool", 10);
        LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
        executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, queue, threadFactory);
    }

    /**
     * Only the first call's application context is stored, and later calls ignore theirs.
     */
    public static EffectProcessor getInstance(Context context) {
        if (instance == null) {
            synchronized (EffectProcessor.class) {
                if (instance == null) {
                    instance = new EffectProcessor(context);
                }
            }
        }
        return instance;
    }

    private void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * The cache key is galleryName, effect and value joined as text; for example "a.jpg", 6 and 3
     * give "a.jpg63". On a hit the bitmap is set at once on the calling thread. On a miss the view
     * is filled later, and only if its Integer tag still equals value.
     */
    public void loadEffect(Bitmap bitmap, ImageView imageView, int effect, int value, String galleryName) {
        Bitmap bitmap1 = this.imageCache.get(galleryName + effect + value);
        if (bitmap1 != null) {
            imageView.setImageBitmap(bitmap1);
        } else {
            // EffectTask's constructor takes the level third and the effect fifth, so its
            // effectType field holds value and its level field holds effect; its cache put
            // therefore builds the same key read above.
            this.execute(new EffectTask(this, imageView, value, bitmap, effect, galleryName));
        }

    }

    /**
     * Returns the input unchanged when it is null or recycled, or when value is negative.
     * Otherwise it returns a new bitmap, even for effect 15, for ids with no branch and for levels
     * a branch ignores. getPixels copies the pixels out, so the input bitmap is never modified and
     * a history entry passed in stays intact.
     */
    public Bitmap applyEffect(Bitmap bitmap, int effect, int value) {
        if (bitmap != null && !bitmap.isRecycled() && value >= 0) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One ARGB int per pixel: a 1000 x 800 bitmap needs 800,000 ints, about 3.2 MB, and
            // the bitmap built at the end needs as much again.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            // Table-driven branches read row value - 1, so their levels start at 1: effect 6 at
            // level 3 reads oilPaintLevels[2]. Only what a routine writes into the pixels array
            // reaches the returned bitmap.
            if(effect == 12) {
               ImageProcess.skinImage(pixels, width, height, 1, EffectParams.skinParams[value - 1][0], EffectParams.skinParams[value - 1][1]);

            } else if (effect == 2) {
                ImageProcessex.applyLifeOrCqTexture(pixels, width, height, false, EffectParams.textureLevels[value - 1]);

            } else if (effect == 1) {
                ImageProcessex.applySnowTexture(pixels, width, height, value, 100f);
            } else if (effect == 5) {
                // Effect 5 reads the shared colorPencilMode flag at render time, so the colour
                // button's state at that moment picks colour or plain pencil; effect 4 below
                // always passes true.
                if (EffectParams.colorPencilMode) {
                    ImageProcessex.applyPencilTexture(pixels, width, height, true, value);
                } else {
                    ImageProcessex.applyPencilTexture(pixels, width, height, false, value);
                }
            } else if (effect == 4) {
                ImageProcessex.applyPencilTexture(pixels, width, height, true, value);
            } else if (effect == 3) {
                // Level 11 of effect 3 uses a fixed 100f with the flag false instead of a table
                // row; other levels read textureLevels with the flag true.
                if (value == 11) {
                    ImageProcessex.applyLifeOrCqTexture(pixels, width, height, false, 100f);
                } else {
                    ImageProcessex.applyLifeOrCqTexture(pixels, width, height, true, EffectParams.textureLevels[value - 1]);
                }
            } else if (effect == 0) {
                ImageProcessex.applyOilTexture(pixels, width, height, EffectParams.textureLevels[value - 1]);
            } else if(effect == 6) {
                ImageProcessex.applyOilPaint(pixels, width, height, EffectParams.oilPaintLevels[value - 1]);
            } else if (effect == 8) {
                ImageProcessex.applyLineDrawing(pixels, width, height, EffectParams.lineLevels[value - 1]);
            } else if (effect == 10) {
                // Level 11 switches to the applyGta5 routine with fixed arguments 5 and 50 instead
                // of reading abstractParams (brush length, softening, passes of the abstract
                // painting).
                if(value == 11) {
                    ImageProcessex.applyGta5(pixels, width, height, 5, 50);
                } else {
                    ImageProcessex.applyCoherence(pixels, width, height, EffectParams.abstractParams[value - 1].size, EffectParams.abstractParams[value - 1].sigma, EffectParams.abstractParams[value - 1].iterations);
                }
            } else if (effect == 11) {
                ImageProcessex.applyHazeRemove(pixels, width, height);
            } else if (effect == 7) {
                ImageProcessex.applyGta5(pixels, width, height, EffectParams.gtaParams[value - 1][0], EffectParams.gtaParams[value - 1][1]);
            } else if(effect == 13) {
                ImageProcessex.applyWeave(pixels, width, height, EffectParams.weaveParams[value - 1][0], EffectParams.weaveParams[value - 1][1], EffectParams.weaveParams[value - 1][0]);
            } else if(effect == 17) {
                ImageProcessex.applyLookThroughGlass(pixels, width, height, EffectParams.glassLevels[value - 1]);
            } else if (effect == 14) {
                ImageProcessex.applyLenFlare(pixels, width, height, value);
            } else if (effect == 15) {
                // no processing for this effect
            } else if (effect == 16) {
                // Only levels 1 and 2 render; any other level leaves the pixels as they were.
                if (value == 1) {
                    ImageProcessex.applyCvPencil(pixels, width, height, true);
                } else if (value == 2) {
                    ImageProcessex.applyCvPencil(pixels, width, height, false);

                }
            } else if (effect == 101) {

                ImageAdjust.adjustHsl(pixels, width, height, EffectParams.sharpenParams[value - 1][0], EffectParams.sharpenParams[value - 1][1],EffectParams.sharpenParams[value - 1][2], 0);

            } else if (effect == 102) {
                if (value == 1) {
                    ImageAdjust.enhanceDetail(pixels, width, height);
                } else if (value == 2) {
                    ImageAdjust.enhanceClarity(pixels, width, height);
                } else if (value == 3) {
                    ImageAdjust.enhanceEdges(pixels, width, height, 0);
                } else if (value == 4) {
                } else if (value == 5) {
                    ImageAdjust.enhanceLocalContrast(pixels, width, height, 0.001f, 0);
                }
            } else if (effect == 18) {
                // FilterModule is initialized with the stored application context on every call,
                // and then the level is used as the filter id.
                FilterModule.init(this.context);
                FilterModule.applyFilter(value, pixels, width, height);
            } else if (effect == 19) {
                // Fire (level 1) or ice (level 2), as the visual edit screen's fire effect draws them.
                ImageFilter.process(pixels, width, height, 600, 50f, 5, value == 2);
            } else if (effect == 21) {
                ImageFilter.applyFilter(pixels, width, height, EffectParams.filterLevels[value - 1], 32, false);

            } else if (effect == 107) {
                ImageProcessex.applyDecolorize(pixels, width, height, value);
            }
            bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            return bitmap;
        } else {
            return bitmap;
        }
    }

}
