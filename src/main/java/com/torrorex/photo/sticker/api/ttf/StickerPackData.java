/*
 * The response type for StickerRequest: the ApiResponse fields plus the parsed records, built from
 * either a fresh reply or the cache.
 */
package com.torrorex.photo.sticker.api.ttf;

import com.torrorex.photo.httplibrary.request.ApiResponse;
import com.torrorex.photo.sticker.data.StickerRecord;

import java.util.List;

/**
 * One resource pack as the server lists it (StickerRequest).
 */
public class StickerPackData extends ApiResponse {
    /**
     * Stays null until StickerRequest's parse fills it.
     */
    public List<StickerRecord> list;
}
