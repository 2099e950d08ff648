/*
 * Drives the action bar's custom view through four modes held in barMode: 1 is the album set, 2
 * one album, 3 one photo and 4 selection. Each show method inflates its layout, installs it as the
 * custom view, stores the caller's ActionListener in listener, wires the click objects made in the
 * constructor and applies theme colors and icons. Those click objects keep a reference to this
 * panel and read listener, albumMode and the menus from it. Dropdown picks come back to
 * onMenuItemClick, which either fires a click object or hands the position to
 * onNavigationItemSelected, where the sort order is saved and the ModeSelector gets the chosen
 * mode.
 */
package com.ralralia.photo.app;

import android.app.ActionBar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.d.AppBarHelper;
import com.gc.materialdesign.views.ButtonIcon;
import com.ralralia.myphoto.R;
import com.ralralia.photo.menu.DropdownActionMenu;
import com.ralralia.photo.menu.SelectedItem;
import com.ralralia.photo.store.config.ChannelInfo;
import com.ralralia.photo.ui.ActionMenu;
import com.ralralia.photo.ui.MenuPopup;
import com.ralralia.photo.ui.MorePopup;
import com.ralralia.photo.util.PhotoActions;
import com.ralralia.photo.util.PrefUtils;

public class ToolPanel extends BaseActionBar
        implements ActionBar.OnNavigationListener, MenuPopup.OnMenuItemClickListener {

    /**
     * Log tag for the hide and show messages written by hideBar and showAlbumSetBar.
     */
    private static final String DELAY_CLUSTER = "tooken-clusterbar";

    /**
     * Second dropdown, opened from the album-set menu's third entry and built anew each time.
     */
    private ActionMenu albumMenuPopup;
    private BaseActionBar.AlbumMenuListener albumMenuListener;
    /**
     * Album index from the last showAlbumBar call, kept so that restoreBar can rebuild the album
     * bar with it.
     */
    private int pendingAlbumIndex;
    /**
     * True after setupDisplay received a positive count. It sends setTitle to the custom title
     * view and lets updateLoveButton act.
     */
    private boolean toolbarHomeHidden = false;
    /**
     * The two sort orders that onNavigationItemSelected toggles between and saves through
     * PrefUtils.setSortOrder; the constructor sets them to 0 and 1.
     */
    int modeOne;
    int modeTwo;
    private View.OnClickListener loveClick;
    private View.OnClickListener labelClick;
    private View.OnClickListener faceClick;
    private View.OnClickListener moreClick;
    private View.OnClickListener leftClick;
    private View.OnClickListener cameraClick;
    private View.OnClickListener editClick;
    private View.OnClickListener selectClick;
    private View.OnClickListener backClick;
    private View.OnClickListener selectAlbumClick;
    private View.OnClickListener menuClick;
    private View.OnClickListener listClick;
    private View.OnClickListener sortClick;
    private View.OnClickListener settingsClick;
    /**
     * Told true when the album-set bar is shown and false for the other bars.
     */
    private BaseActionBar.BarModeListener barListener;
    private ImageView selectIcon;
    private View.OnClickListener selectAllClick;
    private ImageView cameraIcon;
    private MorePopup.OnItemClickListener moreMenuListener;
    ButtonIcon editButton;
    private MorePopup moreMenu;
    ButtonIcon loveButton;
    ButtonIcon moreButton;
    ButtonIcon labelButton;
    ButtonIcon faceButton;
    ButtonIcon leftButton;
    /**
     * Set to 1 once showAlbumBar has built its sort dropdown, so menu positions are read as
     * sort-menu items. showAlbumSetBar resets it to 0 so that positions refer to cluster items.
     */
    private int clusterSelected = 0;
    /**
     * Cluster mode given to showAlbumSetBar. Value 1 gets the fixed four-entry clusterMenu, and
     * any other value gets a menu built from clusterItems.
     */
    int albumMode;
    /**
     * Dropdown behind the edit button of the album or album-set bar; hideBar dismisses it and sets
     * it to null.
     */
    ActionMenu currentMenu;
    ActionMenu clusterMenu;
    /**
     * ActionListener from the latest show call. The click objects read it and skip their work
     * while it is null.
     */
    BaseActionBar.ActionListener listener;
    int sortMode;
    /**
     * Becomes 1 after the album-set menu's third entry opens the second dropdown, so the next pick
     * is handled as a clusterItems position; otherwise it is 0.
     */
    int newAlbumState = 0;
    private boolean flagJ = false;
    private long startTime = System.currentTimeMillis();
    private final long delayMillis = 1700;

    public ToolPanel(AbstractGalleryActivity context, BaseActionBar.BarModeListener listener) {
        super(context);
        // modeOne and modeTwo have to hold their values before any sort toggle. setupDisplay(1)
        // leaves only the custom view enabled on the action bar.
        modeOne = 0;
        modeTwo = 1;
        setupDisplay(1);

        // Each click object is created once and reused by every bar inflated later. For example,
        // sortClick sends onAction(3), labelClick sends onToolClick(1) and faceClick sends
        // onToolClick(2).
        selectAllClick = new SelectToggleListener(this);

        moreClick = new MoreClickListener(this);

        moreMenuListener = new MoreMenuItemListener(this);

        loveClick = new LoveClickListener(this);

        leftClick = new LeftClickListener(this);

        selectClick = new SelectClickListener(this);

        backClick = new BackClickListener(this);

        selectAlbumClick = new AlbumSelectModeListener(this);

        menuClick = new MenuClickListener(this);

        listClick = new AlbumSetClickListener(this);

        settingsClick = new SettingsClickListener(this);

        sortClick = new SelectAlbumClickListener(this);

        labelClick = new PhotoActionListener(this);

        faceClick = new PhotoSortListener(this);
        cameraClick = new CameraLaunchListener(this);

        editClick = new EditClickListener(this);
        barListener = listener;
    }

    @Override
    public void restoreBar() {
        // Re-shows the custom view for the current barMode. showPhotoBar and showSelectBar return
        // at once when already in their mode with a custom view set, so for modes 3 and 4 an
        // existing view is only made visible again.
        super.restoreBar();

        // An open dropdown is closed before the rebuild, so it does not stay attached to a view
        // that modes 1 and 2 replace.
        if (currentMenu != null) {
            currentMenu.dismiss();
        }
        if (actionBar.getCustomView() != null) {
            actionBar.getCustomView().setVisibility(View.VISIBLE);
        }
        actionBar.show();

        // Modes 1 and 2 rebuild from the stored albumMode and pendingAlbumIndex with the current
        // modeSelector. Any barMode other than 1, 2 or 3 falls through to the select bar.
        if (barMode == 1) {
            showAlbumSetBar(albumMode, modeSelector, listener);
        } else if (barMode == 2) {
            showAlbumBar(pendingAlbumIndex, modeSelector, listener);
        } else if (barMode == 3) {
            showPhotoBar(barMode, listener);
        } else {
            showSelectBar(listener);
        }
    }

    @Override
    protected void setupDisplay(int selectionCount) {
        // Every call in this class passes 1, so toolbarHomeHidden ends up true. A count of 0 would
        // send setTitle to the native title and make updateLoveButton do nothing.
        applyToolbarFlags(selectionCount > 0);
    }

    /**
     * Whatever the value of selecting, only the custom view is left enabled; the flag itself is
     * just stored.
     */
    public void applyToolbarFlags(boolean selecting) {
        toolbarHomeHidden = selecting;
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
    }

    @Override
    public void showPhotoBar(int type, BaseActionBar.ActionListener listener) {
        // Returning early keeps the existing photo view, its moreMenu and its button state instead
        // of inflating a fresh copy.
        if (barMode == 3 && actionBar.getCustomView() != null) {
            return;
        }

        barMode = 3;
        // The photo bar has no mode selector, so onNavigationItemSelected does nothing here unless
        // albumMenuListener is set.
        modeSelector = null;
        setupDisplay(1);
        if (barListener != null) {
            barListener.onBarModeChanged(false);
        }
        LayoutInflater inflater = activity.getLayoutInflater();

        View customNav =
                inflater.inflate(R.layout.photo_toolbar, null);

        actionBar.setCustomView(customNav);
        actionBar.setDisplayShowCustomEnabled(true);
        this.listener = listener;

        RelativeLayout toolbar =
                (RelativeLayout) customNav.findViewById(R.id.layout_photo_toolbar);
        TextView title = (TextView) customNav.findViewById(R.id.title_iv);

        // This local shadows the labelButton field, which keeps the button set by the album-set
        // bar.
        View labelButton = customNav.findViewById(R.id.iv_label);
        labelButton.setOnClickListener(labelClick);
        faceButton = (ButtonIcon) customNav.findViewById(R.id.iv_face);
        if (videoOnly) {
            faceButton.setVisibility(View.GONE);
        } else {
            faceButton.setVisibility(View.VISIBLE);
        }

        faceButton.setOnClickListener(faceClick);
        faceButton.setDrawableIcon(context.getResources().getDrawable(AppBarHelper.ThemeHelper.getFaceIcon()));

        loveButton = (ButtonIcon) customNav.findViewById(R.id.iv_love);
        loveButton.setOnClickListener(loveClick);

        moreButton = (ButtonIcon) customNav.findViewById(R.id.iv_more);
        moreButton.setOnClickListener(moreClick);

        // A new MorePopup is anchored to each freshly inflated more button. toggleMoreMenu and
        // dismissPopups depend on it.
        moreMenu = new MorePopup(context, moreButton, videoOnly);
        moreMenu.setOnItemClickListener(moreMenuListener);

        ButtonIcon leftButton = (ButtonIcon) customNav.findViewById(R.id.iv_left);
        leftButton.setOnClickListener(backClick);

        // Sets selectedClusterIndex to the clusterItems entry whose id is 0, if there is one.
        selectItemById(0);

        AppBarHelper.ThemeHelper.applyBackground(context, new View[] { toolbar });
        AppBarHelper.ThemeHelper.applyTextColor(context, new TextView[] { title });
        leftButton.setDrawableIcon(context.getResources().getDrawable(AppBarHelper.ThemeHelper.getBackIcon()));
        moreButton.setDrawableIcon(context.getResources().getDrawable(AppBarHelper.ThemeHelper.getMoreIcon()));
    }

    @Override
    public void dismissPopups() {
        // moreMenu is only dismissed in photo mode, where it belongs to the current view.
        if (barMode == 3 && moreMenu != null) {
            moreMenu.dismiss();
        }
        super.dismissPopups();
    }

    @Override
    public void removeBar() {
        // Only the view is dropped. With no custom view, the next showPhotoBar or showSelectBar
        // call builds again instead of returning early.
        actionBar.setCustomView(null);
    }

    @Override
    public void showAlbumBar(int albumIndex, BaseActionBar.ModeSelector spinner, BaseActionBar.ActionListener listener) {
        pendingAlbumIndex = albumIndex;
        barMode = 2;
        // Clearing the field first does no harm when restoreBar passes modeSelector itself,
        // because the spinner parameter keeps that reference until it is stored again below.
        modeSelector = null;
        setupDisplay(1);
        if (barListener != null) {
            barListener.onBarModeChanged(false);
        }
        LayoutInflater inflater = activity.getLayoutInflater();

        View customNav =
                inflater.inflate(R.layout.album_toolbar, null);
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER);
        actionBar.setCustomView(customNav);
        this.listener = listener;
        RelativeLayout toolbar =
                (RelativeLayout) customNav.findViewById(R.id.layout_album_toolbar);
        TextView title = (TextView) customNav.findViewById(R.id.title_iv);
        // This menu on the selection_menu view is kept only for albumMode 2, 4 and 8; the else
        // branch replaces it with a menu on the edit button.
        currentMenu =
                new DropdownActionMenu(activity,
                        customNav.findViewById(R.id.selection_menu), this);
        View labelButton = customNav.findViewById(R.id.iv_label);
        labelButton.setOnClickListener(labelClick);
        ButtonIcon leftButton = (ButtonIcon) customNav.findViewById(R.id.iv_left);
        ButtonIcon editTv = (ButtonIcon) customNav.findViewById(R.id.btn_edit);
        leftButton.setOnClickListener(backClick);
        TextView titleText = (TextView) customNav.findViewById(R.id.edit_tv);
        // albumMode 2, 4 and 8 get a tappable title that fires selectAlbumClick and no edit
        // button. Every other mode gets the edit button with the sort dropdown.
        if (albumMode == 4 || albumMode == 2 || albumMode == 8) {
            titleText.setOnClickListener(selectAlbumClick);
            titleText.setVisibility(View.VISIBLE);
            editTv.setVisibility(View.GONE);
        } else {
            titleText.setVisibility(View.GONE);
            editTv.setVisibility(View.VISIBLE);
            editTv.setTag("album");
            PrefUtils.saveSortTitle(context, getSortTitle(albumIndex));
            currentMenu =
                    new DropdownActionMenu(activity, editTv, this);
            // Sort items fill positions 0 to n-1, where n is sortItems.length, and the extra
            // entries follow from position n.
            populateMenu(currentMenu, sortItems, 0);
            int i = sortItems.length;
            // Switches onMenuItemClick and onNavigationItemSelected to the sort-menu branch.
            clusterSelected = 1;
            if (!videoOnly) {
                // With n sort items and videoOnly false, position n is slideshow, then organize
                // unless it is hidden, then select. The fixed positions 4, 5 and 6 in
                // onMenuItemClick line up with this only when n is 4; for example, hiding organize
                // moves select to 5.
                currentMenu.addItem(i++, activity.getString(R.string.slideshow));
            }
            if (!organizeHidden && !videoOnly)
                currentMenu.addItem(i++, activity.getString(R.string.menu_organize));
            if (!videoOnly) { // image
                currentMenu.addItem(i, activity.getString(R.string.select_image));
            } else { // video
                currentMenu.addItem(i, activity.getString(R.string.select_video));
            }
        }

        selectItemById(0);

        // Remembered so that picking the same sort item again in onNavigationItemSelected flips
        // the order instead of resetting it.
        currentSortType = albumIndex;

        actionBar.setDisplayShowCustomEnabled(true);
        {
            modeSelector = spinner;
        }
        actionBar.show();
        AppBarHelper.ThemeHelper.applyTheme(context);
        AppBarHelper.ThemeHelper.applyBackground(context, new View[] { toolbar });
        AppBarHelper.ThemeHelper.applyTextColor(context, new TextView[] { title, titleText });
        leftButton.setDrawableIcon(context.getResources().getDrawable(AppBarHelper.ThemeHelper.getBackIcon()));
        editTv.setDrawableIcon(context.getResources().getDrawable(AppBarHelper.ThemeHelper.getMoreIcon()));
    }

    @Override
    public void updateAlbumMenu(boolean inAlbum) {
    }

    @Override
    public void hideBar(boolean WithTitle) {
        // Clears the dropdown, the mode selector and the custom view. clusterMenu and moreMenu are
        // left untouched.
        AppLog.print(DELAY_CLUSTER, "hide");
        if (currentMenu != null) {
            currentMenu.dismiss();
            currentMenu = null;
        }
        modeSelector = null;
        actionBar.setCustomView(null);

    }

    @Override
    public void hideMenu() {

        // Unlike hideBar, this keeps the menu assigned so it can be shown again.
        if (currentMenu != null) {
            currentMenu.dismiss();
        }
    }

    @Override
    public void showAlbumSetBar(final int albumMode, BaseActionBar.ModeSelector spinner, BaseActionBar.ActionListener listener) {
        // Resetting clusterSelected and newAlbumState puts onMenuItemClick back in its album-set
        // branch.
        barMode = 1;
        newAlbumState = 0;
        clusterSelected = 0;
        this.albumMode = albumMode;
        // hideBar drops the previous view and menu first, so for albumMode 1 currentMenu stays
        // null and only clusterMenu is built.
        hideBar(true);
        setupDisplay(1);
        if (barListener != null) {
            barListener.onBarModeChanged(true);
        }
        LayoutInflater inflater = activity.getLayoutInflater();
        View customNav =
                inflater.inflate(R.layout.album_set_toolbar, null);
        ActionBar.LayoutParams lp =
                new ActionBar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                        Gravity.CENTER);
        actionBar.setCustomView(customNav);
        actionBar.setDisplayShowCustomEnabled(true);
        this.listener = listener;
        RelativeLayout toolbar =
                (RelativeLayout) customNav.findViewById(R.id.layout_root_album_set_toolbar);
        TextView title = (TextView) customNav.findViewById(R.id.title_iv);
        editButton = (ButtonIcon) customNav.findViewById(R.id.edit_tv);
        editButton.setTag("gallery");
        PrefUtils.saveClusterTitle(context, getClusterTitle(albumMode));

        leftButton = (ButtonIcon) customNav.findViewById(R.id.iv_left);
        leftButton.setDrawableIcon(context.getResources().getDrawable(AppBarHelper.ThemeHelper.getBackIcon()));

        leftButton.setOnClickListener(backClick);

        labelButton = (ButtonIcon) customNav.findViewById(R.id.iv_label);

        labelButton.setOnClickListener(labelClick);
        cameraIcon = (ImageView) customNav.findViewById(R.id.iv_camera);
        cameraIcon.setOnClickListener(cameraClick);

        // The four fixed entries take positions 0 to 3, the same numbers onMenuItemClick tests
        // when albumMode is 1.
        if (albumMode == 1) {
            clusterMenu =
                    new DropdownActionMenu(activity, editButton, this, true, true);
            clusterMenu.addItem(0, activity.getString(R.string.select_new_folder));
            clusterMenu.addItem(1, activity.getString(R.string.select_show_all));
            clusterMenu.addItem(2, activity.getString(R.string.select_sort_item));
            clusterMenu.addItem(3, activity.getString(R.string.select_gallery_item));
        } else {
            currentMenu =
                    new DropdownActionMenu(activity, editButton, this, true);
            // Menu positions equal clusterItems indices, which onNavigationItemSelected relies on.
            populateMenu(currentMenu, clusterItems, 0);
        }

        editButton.setOnClickListener(editClick);
        View button = customNav.findViewById(R.id.iv_left);
        // This is the same view as leftButton, so this call replaces backClick and taps there go
        // to leftClick.
        button.setOnClickListener(leftClick);

        // Selects the clusterItems entry whose id equals albumMode.
        selectItemById(albumMode);

        {
            modeSelector = spinner;
        }
        this.checkStorageQuota();

        AppLog.print(DELAY_CLUSTER, "show");
        AppBarHelper.ThemeHelper.applyTheme(context);
        AppBarHelper.ThemeHelper.applyBackground(context, new View[] { toolbar });
        AppBarHelper.ThemeHelper.applyTextColor(context, new TextView[] { title });
        cameraIcon.setImageResource(AppBarHelper.ThemeHelper.getCameraIcon());
        labelButton.setDrawableIcon(context.getResources().getDrawable(
                AppBarHelper.ThemeHelper.getLabelIcon()));
        editButton.setDrawableIcon(context.getResources().getDrawable(
                AppBarHelper.ThemeHelper.getMoreIcon()));
    }

    public void checkStorageQuota() {
        if (!"33".equals(ChannelInfo.getChannel(context))) {
            long availMemory = PrefUtils.getAvailMemory(context);
            if (PrefUtils.getTotalMemory(context) > availMemory && availMemory != 0L) {
            }
        }
    }

    @Override
    public void updateMenu() {
    }

    @Override
    public void showSelectBar(BaseActionBar.ActionListener listener) {
        // As in showPhotoBar, an existing select view is kept, so the select-all icon keeps its
        // state. modeSelector is not cleared in this mode.
        if (barMode == 4 && actionBar.getCustomView() != null) {
            return;
        }
        barMode = 4;
        setupDisplay(1);
        if (barListener != null) {
            barListener.onBarModeChanged(false);
        }
        LayoutInflater inflater = activity.getLayoutInflater();
        View customNav =
                inflater.inflate(R.layout.album_set_selectbar, null);
        ActionBar.LayoutParams lp =
                new ActionBar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                        Gravity.CENTER);
        actionBar.setCustomView(customNav);
        this.listener = listener;
        RelativeLayout toolbar =
                (RelativeLayout) customNav.findViewById(R.id.layout_album_set_selectbar);
        TextView title = (TextView) customNav.findViewById(R.id.title_iv);
        // The left icon becomes the select-all toggle. Its tag starts unset, which
        // SelectToggleListener reads as 0, so the first tap selects all.
        selectIcon = (ImageView) customNav.findViewById(R.id.iv_left);
        selectIcon.setOnClickListener(selectAllClick);
        TextView selectButton = (TextView) customNav.findViewById(R.id.edit_tv);

        selectButton.setOnClickListener(selectClick);
        actionBar.setDisplayShowCustomEnabled(true);

        AppBarHelper.ThemeHelper.applyBackground(context, new View[] { toolbar });
        AppBarHelper.ThemeHelper.applyTextColor(context, new TextView[] { title, selectButton });
        selectIcon.setImageResource(AppBarHelper.ThemeHelper.getUnselectedIcon());
    }

    @Override
    public void setSelectedCount(int count, int mediaItemCount) {
        // Only the title of whatever custom view is showing changes; nothing happens without a
        // custom view or without a title_iv inside it.
        View v = actionBar.getCustomView();
        if (v != null) {
            v = v.findViewById(R.id.title_iv);
            if (v != null) {

                // The plural form is chosen by count and the same count is formatted into it, so 3
                // picks the plural text filled with 3. The text size is then fixed at 15sp.
                String title =
                        String.format(activity.getResources().getQuantityString(
                                R.plurals.number_of_items_selected, count), count);
                ((TextView) v).setText(title);
                ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            }
        }
    }

    @Override
    public void onSelectionChanged(boolean visible, SelectedItem selected) {
    }

    @Override
    public void setAllSelected(boolean all) {
        // SelectToggleListener reads the tag written here on the next tap, so after
        // setAllSelected(true) a tap deselects all. selectIcon exists only after showSelectBar has
        // run.
        if (all) {
            selectIcon.setImageResource(AppBarHelper.ThemeHelper.getSelectedIcon());
            selectIcon.setTag(Integer.valueOf(1));

        } else {
            selectIcon.setImageResource(AppBarHelper.ThemeHelper.getUnselectedIcon());
            selectIcon.setTag(Integer.valueOf(0));
        }
    }

    final void toggleMoreMenu() {
        // showPhotoBar creates moreMenu, so this must only run after a photo bar has been shown.
        if (moreMenu.isShowing()) {
            moreMenu.dismiss();
        } else {
            moreMenu.show();
        }
    }

    private void notifyLabelAction() {
        if (listener != null) {
            listener.onAction(21);
        }
    }

    /**
     * Each notify method sends a fixed action code to the current listener and does nothing when
     * there is none.
     */
    final void notifyFaceAction() {
        if (listener != null) {
            listener.onAction(10);
        }
    }

    final void notifyLoveAction() {
        if (listener != null) {
            listener.onAction(13);
        }
    }

    final void notifyEditAction() {
        if (listener != null) {
            listener.onAction(26);
        }
    }

    public boolean selectItemById(int menuItemId) {
        // Returns false and leaves selectedClusterIndex unchanged when there is no action bar or
        // no clusterItems entry has this id. Otherwise the first matching index wins.
        if (actionBar == null) {
            return false;
        }
        for (int i = 0; i < clusterItems.length; i++) {
            if (clusterItems[i].id == menuItemId) {
                selectedClusterIndex = i;
                return true;
            }
        }
        return false;
    }

    private void populateMenu(ActionMenu menu, BaseActionBar.ActionItem[] items, int i) {
        // Entry i is added for items[i], so a clicked position indexes the same array again later.
        for (; i < items.length; i++) {
            menu.addItem(i, items[i].label);
        }
    }

    @Override
    public boolean onMenuItemClick(int position) {

        // clusterSelected 1 means the album bar's sort dropdown, where positions after the sort
        // items map to fixed actions.
        if (clusterSelected == 1) {
            if (videoOnly) {
                // Video-only menus have no slideshow or organize entries, so with four sort items
                // position 4 is the select entry.
                if (position == 4) {
                    listClick.onClick(null);
                } else {
                    onNavigationItemSelected(position, 0);
                }
            } else {
                // With four sort items, 4 is slideshow (menuClick) and 5 is organize
                // (settingsClick). When organize is hidden, 5 is select (listClick); otherwise
                // select sits at 6.
                if (position == 4) {
                    menuClick.onClick(null);
                } else if (position == 5) {
                    if (organizeHidden) {
                        listClick.onClick(null);
                    } else {
                        settingsClick.onClick(null);
                    }
                } else if (position == 6) {
                    listClick.onClick(null);
                } else {
                    onNavigationItemSelected(position, 0);
                }
            }

        } else {
            // This handles the top-level clusterMenu of albumMode 1. Once newAlbumState is 1,
            // picks come from the second menu and are treated as clusterItems positions.
            if (albumMode == 1 && newAlbumState == 0) {
                if (position == 0) {
                    sortClick.onClick(null);
                } else if (position == 1) {
                    listClick.onClick(null);
                } else if (position == 2) {
                    // The second menu lists clusterItems, and setting newAlbumState to 1 routes
                    // its next pick to onNavigationItemSelected.
                    albumMenuPopup =
                            new DropdownActionMenu(activity, editButton, this,
                                    true);
                    populateMenu(albumMenuPopup, clusterItems, 0);
                    albumMenuPopup.show();
                    newAlbumState = 1;
                } else if (position == 3) {
                    PhotoActions.logStartMenu(context,
                            "click_select_album_in_home_page");
                    selectAlbumClick.onClick(null);
                }
            } else {
                onNavigationItemSelected(position, 0);
            }
        }

        // The click is always reported as handled.
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(int position, long itemId) {

        // Nothing changes unless a mode selector or an album menu listener is present.
        if (modeSelector != null || albumMenuListener != null) {
            // The render root stays locked while the order and the mode change, and finally
            // unlocks it even if selectMode throws.
            activity.getRenderRoot().lock();
            try {
                if (clusterSelected == 1) {
                    // Picking the current sort type again flips the stored order: with
                    // currentSortType 2 and order 0, picking the item with id 2 gives order 1. Any
                    // stored value other than modeOne becomes modeOne, and picking another item
                    // resets to modeOne.
                    sortMode = PrefUtils.getSortOrder(activity);
                    //sort mode
                    if (sortItems[position].id == currentSortType) {
                        if (sortMode == modeOne) {
                            sortMode = modeTwo;
                        } else {
                            sortMode = modeOne;
                        }
                    } else {
                        sortMode = modeOne;
                    }
                    PrefUtils.setSortOrder(activity, sortMode);
                    modeSelector.selectMode(sortItems[position].id);
                } else {
                    // Otherwise the position indexes clusterItems, matching the menus built by
                    // populateMenu.
                    modeSelector.selectMode(clusterItems[position].id);
                }
            } finally {
                activity.getRenderRoot().unlock();
            }
        }
        return false;
    }

    @Override
    public void showProgress(boolean wantProgress, boolean wantMenu) {
    }

    @Override
    public void setStatus(String key) {
    }

    @Override
    public void updateLoveButton(boolean theme, boolean visibleAll) {
        // Acts only while toolbarHomeHidden is true and a photo bar has created loveButton.
        // visibleAll shows or hides the button, and theme picks the filled icon.
        if (actionBar != null && toolbarHomeHidden && null != loveButton) {
            if (!visibleAll) {
                loveButton.setVisibility(View.GONE);
                loveButton.setVisibility(View.GONE);
            } else {
                loveButton.setVisibility(View.VISIBLE);
            }

            int love = theme ? AppBarHelper.ThemeHelper.getLovedIcon() : AppBarHelper.ThemeHelper.getLoveIcon();

            loveButton.setDrawableIcon(context.getResources().getDrawable(love));


        }

    }

    @Override
    public void setTitle(String key) {
        // With toolbarHomeHidden set, the text goes to the custom view's title_iv. Otherwise it
        // goes to the native title, which applyToolbarFlags keeps hidden.
        if (actionBar != null) {
            if (toolbarHomeHidden) {
                View v = actionBar.getCustomView();
                if (v != null) {
                    v = v.findViewById(R.id.title_iv);
                    if (v != null) {
                        ((TextView) v).setText(key);
                    }
                }
            } else if (actionBar != null) {
                actionBar.setTitle(key);
            }
        }
    }

}
