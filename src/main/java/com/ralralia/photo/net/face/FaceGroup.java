/*
 * A plain holder that FaceGroupRequest fills. The id and title are set from the server's JSON, and
 * the packs are added in place through getItems.
 */
package com.ralralia.photo.net.face;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of face packs on the server: its id, title and its first packs.
 */
public class FaceGroup {
    private String groupId;
    private String title;
    /**
     * Created empty and final, so getItems never returns null. Callers add to the list it returns.
     */
    private final List<FaceZipItem> items = new ArrayList<FaceZipItem>();

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FaceZipItem> getItems() {
        return items;
    }
}
