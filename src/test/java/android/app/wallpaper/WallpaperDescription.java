/*
 * Test-only stand-in for android.app.wallpaper.WallpaperDescription, an Android 16 (API 36) class.
 * Robolectric 4.18.1's ShadowWallpaperManager names it in fields and method signatures, so without
 * it WallpaperManager cannot even load on the SDK 35 android-all these tests run on. Nothing calls
 * it: setBitmap and getBitmap, which the tests use, never touch a description.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
    /**
     * The private constructor leaves no way to create an instance, so the class can be loaded by
     * name but never used.
     */
    private WallpaperDescription() {
    }
}
