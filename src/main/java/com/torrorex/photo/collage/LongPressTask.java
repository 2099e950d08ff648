package com.torrorex.photo.collage;

/**
 * Runs later for a press; acts only if the finger has not moved and touchState is still 2.
 */
class LongPressTask implements Runnable {

    private final CollageImageView view;

    LongPressTask(CollageImageView view) {
        this.view = view;
    }

    // Starts a drag once the press has been held without moving.
    @Override
    public void run() {
        if (!view.moved && view.touchState == 2) {
            // Set before onTouchDown(), so the listener already sees the long-press flag.
            view.longPressed = true;
            if (view.touchListener != null) {
                view.touchListener.onTouchDown(view);
            }
        }
    }
}
