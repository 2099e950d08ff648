/*
 * Sets up process-wide state at start: onCreate publishes this instance through AppContext and
 * then initialises ThemeHelper, while two static holders keep face-attribute model states that
 * begin at -1.
 */
package com.ralralia.photo.app;

import android.app.Application;

import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.photo.editor.AppContext;

/**
 * The application class named in the manifest. It holds the process-wide state of the face
 * attribute model: 0 means the model is loaded and ready, any other value is the last load
 * result (or -1 before the first load), so callers load it again until it reports 0.
 */
public class GalleryAppImpl extends Application {

    /** Face-attribute model state as SplashActivity reads it. */
    public static class AppConfig {
        public int attrState = -1;
    }

    /** Face-attribute model state as the face-score detector reads it. */
    public static class FaceConfig {
        public int attrStatus = -1;
    }

    /**
     * Static and final, so each holder lives for the whole process and every reader shares the one
     * instance.
     */
    public static final AppConfig appConfig = new AppConfig();
    public static final FaceConfig faceConfig = new FaceConfig();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before ThemeHelper.init runs.
        AppContext.application = this;
        AppContext.appContext = this;
        ThemeHelper.init(this);
    }
}
