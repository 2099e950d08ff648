/*
 * Marks the holder as scrolling. It then checks whether scrollY falls in the top or bottom edge
 * zone of the movie view's picture band, calling scrollMovie(true) for the top zone and
 * scrollMovie(false) for the bottom.
 */
package com.torrorex.photo.editor.ui;

class MovieScrollRunnable implements Runnable {
    final MovieActivity.ScrollHolder holder;

    MovieScrollRunnable(MovieActivity.ScrollHolder h) {
        holder = h;
    }

    @Override
    public void run() {
        holder.scrolling = true;
        int top = holder.movieActivity.movieView.getSpaceHeight();
        int bottom = top + holder.movieActivity.movieView.getSrcHeight();
        // Each zone is three spacings deep but never passes the band's middle, with exclusive
        // bounds. For example, top 100, bottom 300 and spacing 20 give upTo 160 and downTo 240.
        int upTo = (top + bottom) / 2;
        int d = holder.movieActivity.movieView.spacing * 3;
        if (top + d < upTo) {
            upTo = top + d;
        }
        int downTo = (top + bottom) / 2;
        if (bottom - d > downTo) {
            downTo = bottom - d;
        }
        if (holder.scrollY > top && holder.scrollY < upTo) {
            holder.movieActivity.scrollMovie(true);
        }
        else if (holder.scrollY > downTo && holder.scrollY < bottom) {
            holder.movieActivity.scrollMovie(false);
        }
    }
}
