/*
 * The setter is package-private, so only this package's request fills the list. getGroups returns
 * null until it does.
 */
package com.ralralia.photo.net.face;

import com.torrorex.photo.httplibrary.request.ApiResponse;

import java.util.List;

/**
 * The groups of face packs (FaceGroupRequest).
 */
public class FaceGroupResponse extends ApiResponse {
    private List<FaceGroup> groups;

    public List<FaceGroup> getGroups() {
        return groups;
    }

    void setGroups(List<FaceGroup> groups) {
        this.groups = groups;
    }
}
