/*
 * Holds what every gallery bar shares: the host activity, its framework ActionBar, the current
 * mode, and two fixed, labelled lists of cluster and sort choices built once from string
 * resources. Subclasses draw each mode through the abstract show methods. They keep the count and
 * all-selected state current as GalleryActivity calls them. The title lookups turn an id back into
 * its label.
 */
package com.ralralia.photo.app;

import android.app.ActionBar;
import android.content.Context;

import com.ralralia.myphoto.R;
import com.ralralia.photo.menu.SelectedItem;

/**
 * The gallery's action bar, as Gallery2's GalleryActionBar: it shows one bar per mode (barMode 1
 * album set, 2 album, 3 photo, 4 select) and reports the user's choices to the screen.
 * <p>
 * clusterItems are the ways to view the album set (the menu lists them by position), sortItems
 * the ways to sort an album's photos. Actions sent to ActionListener.onAction: 1 leave select
 * mode, 2 the list entry (show or hide albums on the album set, select in an album), 3 new
 * folder, 5 select, 6 slideshow, 13 like, 26 edit, 27 share, 28 delete, 99 organize.
 * onToolClick: 1 the label button, 2 the face button. onSelectAll: 1 select all, 0 none.
 */
public abstract class BaseActionBar {

    /**
     * Cluster ids are only compared for equality, e.g. in getClusterTitle and
     * GalleryActivity.selectMode; they are not positions in clusterItems.
     */
    public static final int CLUSTER_ALBUM = 1;
    public static final int CLUSTER_TAG = 8;
    public static final int CLUSTER_LIKE = 32;
    public static final int CLUSTER_ORDER = 64;

    /**
     * Sort ids 0 to 3 also match their positions in sortItems. GalleryActivity.sortFiles treats
     * any other value like SORT_TIME.
     */
    public static final int SORT_TIME = 0;
    public static final int SORT_NAME = 1;
    public static final int SORT_SIZE = 2;
    public static final int SORT_TYPE = 3;

    public interface ActionListener {
        void onAction(int action);

        void onToolClick(int tool);

        void onSelectAll(int all);
    }

    public interface ModeSelector {
        void selectMode(int id);
    }

    public interface BarModeListener {
        void onBarModeChanged(boolean albumSet);
    }

    public interface AlbumMenuListener {
    }

    public static class ActionItem {
        public final int id;
        public final String label;

        public ActionItem(int id, String label) {
            this.id = id;
            this.label = label;
        }
    }

    protected final AbstractGalleryActivity activity;
    protected final Context context;
    protected ActionBar actionBar;
    protected int barMode;
    protected ModeSelector modeSelector;
    protected boolean videoOnly;
    protected boolean organizeHidden;
    protected final ActionItem[] clusterItems;
    protected final ActionItem[] sortItems;
    protected int selectedClusterIndex;
    protected int currentSortType;

    protected BaseActionBar(AbstractGalleryActivity activity) {
        this.activity = activity;
        this.context = activity;
        // getActionBar returns null when the activity's theme has no action bar; restoreBar
        // fetches it again in that case.
        actionBar = activity.getActionBar();
        // The menu lists clusters by position, so the order here is the menu's order.
        clusterItems = new ActionItem[]{
                new ActionItem(CLUSTER_ALBUM, activity.getString(R.string.gallery_cluster_album)),
                new ActionItem(CLUSTER_TAG, activity.getString(R.string.gallery_cluster_tag)),
                new ActionItem(CLUSTER_LIKE, activity.getString(R.string.gallery_cluster_like)),
                new ActionItem(CLUSTER_ORDER, activity.getString(R.string.gallery_cluster_order)),
        };
        sortItems = new ActionItem[]{
                new ActionItem(SORT_TIME, activity.getString(R.string.gallery_sort_time)),
                new ActionItem(SORT_NAME, activity.getString(R.string.gallery_sort_name)),
                new ActionItem(SORT_SIZE, activity.getString(R.string.gallery_sort_size)),
                new ActionItem(SORT_TYPE, activity.getString(R.string.gallery_sort_type)),
        };
    }

    public int getBarMode() {
        return barMode;
    }

    /**
     * A linear search by id; an unknown id, e.g. 2, gives an empty title.
     */
    public String getClusterTitle(int id) {
        for (ActionItem item : clusterItems) {
            if (item.id == id) {
                return item.label;
            }
        }
        return "";
    }

    public String getSortTitle(int id) {
        for (ActionItem item : sortItems) {
            if (item.id == id) {
                return item.label;
            }
        }
        return "";
    }

    /** Shows the bar of the current mode again, after a screen hid it. */
    public void restoreBar() {
        // Only fills a missing bar reference; a bar already held is left as it is.
        if (actionBar == null) {
            actionBar = activity.getActionBar();
        }
    }

    /** Closes the bar's open popups. */
    public void dismissPopups() {
    }

    protected abstract void setupDisplay(int selectionCount);

    /**
     * GalleryActivity passes its current cluster, and itself as both selector and listener.
     */
    public abstract void showAlbumSetBar(int albumMode, ModeSelector spinner, ActionListener listener);

    /**
     * GalleryActivity passes its sort type here, not an album index, and calls this again after
     * every sort change.
     */
    public abstract void showAlbumBar(int albumIndex, ModeSelector spinner, ActionListener listener);

    /**
     * GalleryActivity always passes type 0.
     */
    public abstract void showPhotoBar(int type, ActionListener listener);

    public abstract void showSelectBar(ActionListener listener);

    public abstract void removeBar();

    public abstract void updateAlbumMenu(boolean inAlbum);

    public abstract void hideBar(boolean withTitle);

    public abstract void hideMenu();

    public abstract void updateMenu();

    /**
     * Receives the number selected and the number of cells in the current grid.
     */
    public abstract void setSelectedCount(int count, int mediaItemCount);

    public abstract void onSelectionChanged(boolean visible, SelectedItem selected);

    /**
     * Receives true only when the grid is non-empty and every cell is selected.
     */
    public abstract void setAllSelected(boolean all);

    public abstract void showProgress(boolean wantProgress, boolean wantMenu);

    public abstract void setStatus(String key);

    /**
     * GalleryActivity passes the shown photo's liked state and true.
     */
    public abstract void updateLoveButton(boolean theme, boolean visibleAll);

    public abstract void setTitle(String key);
}
