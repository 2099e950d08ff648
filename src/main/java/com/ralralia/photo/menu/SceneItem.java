/*
 * Describes one scene by where its files are and the labels it gives. The constructor takes only
 * the location fields (id, baseDir, configPath, sourceType); name, lastModified and the image
 * fields are assigned afterwards through the public fields. Details are added one at a time with
 * addDetail.
 */
package com.ralralia.photo.menu;

import java.util.ArrayList;

/**
 * One face-score scene: a folder (in the assets when sourceType is 0, on the device otherwise)
 * holding its config json, its cover, its watermark, the label frames for men and women, and the
 * labels it gives by score and gender (details).
 */
public class SceneItem {
    public int id;
    public String name;
    public String baseDir;
    public String configPath;
    /** 0: the paths are asset paths; 1: they are file paths. */
    public int sourceType;
    public long lastModified;
    public String coverImage;
    public String waterMark;
    public String topMaleImage;
    public String topFemaleImage;
    /**
     * getDetails() returns this same list, so changes the caller makes to it change the scene.
     */
    private final ArrayList<SceneDetail> details = new ArrayList<SceneDetail>();

    /**
     * Only these four fields are set here; the rest stay null or 0 until assigned.
     */
    public SceneItem(int id, String baseDir, String configPath, int sourceType) {
        this.id = id;
        this.baseDir = baseDir;
        this.configPath = configPath;
        this.sourceType = sourceType;
    }

    public void addDetail(SceneDetail detail) {
        details.add(detail);
    }

    public ArrayList<SceneDetail> getDetails() {
        return details;
    }
}
