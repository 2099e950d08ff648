/*
 * Paging fields filled from an answer, plus an age check measured from when the object was built.
 */
package com.torrorex.photo.httplibrary.request;

/**
 * An answer that is one page of a longer list: page counts from 1, pages is the number of pages.
 */
public abstract class PagedResponse extends ApiResponse {
    /** How long a held answer is used before it is asked for again. */
    private static final long FRESH_MILLIS = 10 * 60 * 1000;

    public int page;

    public int pages;

    /**
     * Set when the object is constructed, that is when the answer is parsed, not when it was sent.
     */
    private final long time = System.currentTimeMillis();

    public int getPage() {
        return page;
    }

    public int getPages() {
        return pages;
    }

    public boolean hasMore() {
        // False on the last page, and also when pages is 0.
        return page < pages;
    }

    public boolean isFresh() {
        return System.currentTimeMillis() - time < FRESH_MILLIS;
    }
}
