/*
 * Adds the page's tutorials to the page data that PagedResponse holds. Only code in this package
 * can set the list, and it is null until set.
 */
package com.torrorex.photo.editor.net.tutorial;

import com.torrorex.photo.editor.module.edit.model.TutorialItem;
import com.torrorex.photo.httplibrary.request.PagedResponse;

import java.util.List;

/**
 * One page of tutorials (TutorialRequest).
 */
public class TutorialResponse extends PagedResponse {
    private List<TutorialItem> items;

    public List<TutorialItem> getItems() {
        return items;
    }

    void setItems(List<TutorialItem> items) {
        this.items = items;
    }
}
