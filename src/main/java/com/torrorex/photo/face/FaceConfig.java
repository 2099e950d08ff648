package com.torrorex.photo.face;

/**
 * Describes one face resource: its folder, type, rotation, crop margins and timestamp. The
 * constants are the image names expected inside that folder.
 */
public class FaceConfig {
    public String name; // 资源名称
    public boolean enabled = false; // 资源是否可用
    public int type; // 资源类型
    public int rotation;

    public int cropLeft;
    public int cropRight;
    public int cropTop;
    public int cropBottom;
    public long timestamp; // 时间戳
    /**
     * The server pack the resource came from; 0 for a bundled one and -1 for an entry with no
     * files.
     */
    public int downloadId;

    private String dir; //资源所在目录
    public static final String iconFileName = "icon.jpg";
    public static final String leftEyeFileName = "l_eye.png";
    public static final String rightEyeFileName = "r_eye.png";
    public static final String leftEyeShadowFileName = "l_eye_shadow.png";
    public static final String rightEyeShadowFileName = "r_eye_shadow.png";
    public static final String leftFlashFileName = "l_flash.png";
    public static final String rightFlashFileName = "r_flash.png";
    public static final String leftFaceFileName = "l_face.png";
    public static final String rightFaceFileName = "r_face.png";

    public FaceConfig(String name, String dir, int type) {
        this.name = name;
        this.dir = dir;
        this.type = type;
    }

    public FaceConfig setRotation(int rotation) {
        this.rotation = rotation;
        return this;
    }

    /**
     * The arguments come in the order left, top, right, bottom, which is not the order the fields
     * are declared in.
     */
    public FaceConfig setCrop(int left, int top, int right, int bottom) {
        this.cropLeft = left;
        this.cropTop = top;
        this.cropRight = right;
        this.cropBottom = bottom;
        return this;
    }

    public String getDirPath() {
        String ret = dir;
        // Types 0 and -1 are placed under "face_plus/". For example, dir "x" gives "face_plus/x/"
        // for type 0 and "x/" for type 2. The result always ends with "/".
        if (type != 0 && type != -1) {
            ret = dir + "/";
        } else {
            ret = "face_plus/" + dir + "/";
        }
        return ret;
    }

    /**
     * The folder as given, with no "face_plus/" prefix: a file path for a downloaded resource.
     */
    public String getPath() {
        return dir;
    }


}
