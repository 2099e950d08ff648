/*
 * Posted work that loads the photo only while the fragment is still attached, since getActivity is
 * null once it is detached.
 */
package com.torrorex.photo.sticker.ui;

/**
 * Runs once the sticker screen's container has been laid out: sizes the photo and the sticker
 * layer to it.
 */
class LayoutRunnable implements Runnable {
    private final StickerFragment fragment;

    LayoutRunnable(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getActivity() != null) {
            fragment.loadBitmap();
        }
    }
}
