/*
 * Serializable description of one album: its title, music, share details, templates and collage
 * grids keyed by type. createTime orders albums newest first.
 */
package com.torrorex.musicalbum.model;

import com.torrorex.photo.collage.model.MirrorSpec;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AlbumConfig implements Serializable,Comparable {

    public static final String MSG_CONFIG_FILE = "msg.config";

    public static final String TEMPLATE_TYPE = "template";

    public static final String SHARE_TYPE = "share";

    /**
     * Fixed value, so serialized albums stay readable after compatible class changes.
     */
    private static final long serialVersionUID = 2710467258239217800L;
    public String title;
    public String musicUrl;

    public boolean enabled = false;

    public String shareUrl;
    public String shareText;
    public String shareImage;

    public boolean pinned;
    public List<TemplateInfo> templates;

    public Map<Integer, List<MirrorSpec.CollageGrid>> itemsByType;

    public long createTime;
    public boolean downloaded;



    /**
     * Returns null when templates is null or empty.
     */
    public String getFirstTemplateName() {
        if (null != templates && templates.size() > 0) {
            return templates.get(0).getName();
        }
        return null;
    }

    /**
     * Sorts by createTime in descending order: 200 against 100 gives -1, so the newer album comes
     * first. Equal times, null and non-AlbumConfig arguments all give 0.
     */
    @Override
    public int compareTo(Object another) {
        int result = 0;
        if (null != another && another instanceof AlbumConfig) {
            AlbumConfig config = (AlbumConfig) another;
            if (this.createTime > config.createTime) {
                result = -1;
            } else if (this.createTime < config.createTime) {
                result = 1;
            }
        }
        return result;
    }
}
