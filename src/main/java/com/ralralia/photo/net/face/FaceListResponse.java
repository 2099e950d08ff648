/*
 * PagedResponse supplies the paging part, and this class adds the page's packs. items stays null
 * until FaceListRequest sets it through the package-private setter.
 */
package com.ralralia.photo.net.face;

import com.torrorex.photo.httplibrary.request.PagedResponse;

import java.util.List;

/**
 * One page of a face group's packs (FaceListRequest).
 */
public class FaceListResponse extends PagedResponse {
    private List<FaceZipItem> items;

    public List<FaceZipItem> getItems() {
        return items;
    }

    void setItems(List<FaceZipItem> items) {
        this.items = items;
    }
}
