/*
 * Hosts the hidden-media screen: it shows a grid of private folders, then the items inside one
 * folder, and lets the user restore, delete, copy or move selected items, rename or delete
 * folders, or pick images for a collage or for the editor, depending on albumAction. Loads run in
 * task objects started from showFolders, showPrivateRoot, loadFolder and reloadFolder, and
 * handleMessage turns message codes 26, 36, 37 and 1026 into view updates. Selection lives in each
 * item's selected flag, while listMode, editMode and folderEditMode steer the back button, the
 * toolbars and refreshIfNeeded. The static AppConfig.dataChanged flag asks for a reload, and
 * AppConfig.mediaList hands the current list to the pager.
 */
package com.torrorex.photo.privacylib.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.collagewiz.ActivityRouter;
import com.torrorex.photo.editor.module.edit.ui.activity.MainEditActivity;
import com.torrorex.photo.privacylib.ActivityInjector;
import com.torrorex.photo.privacylib.AppConfig;
import com.torrorex.photo.privacylib.ResourceIds;
import com.torrorex.photo.privacylib.adapter.FolderGridAdapter;
import com.torrorex.photo.privacylib.adapter.PhotoGridAdapter;
import com.torrorex.photo.privacylib.broadcast.LockScreenReceiver;
import com.torrorex.photo.privacylib.dialog.FolderPickerDialog;
import com.torrorex.photo.privacylib.dialog.PhotoDeleter;
import com.torrorex.photo.privacylib.listener.SelectionListener;
import com.torrorex.photo.privacylib.model.MediaItem;
import com.torrorex.photo.privacylib.model.PrivateFolder;
import com.torrorex.photo.privacylib.pick.PickResult;
import com.torrorex.photo.privacylib.task.DeleteItemsTask;
import com.torrorex.photo.privacylib.task.ProgressTask;
import com.torrorex.photo.privacylib.task.ToggleItemsTask;
import com.torrorex.photo.cleaner.util.AnimUtils;
import com.torrorex.photo.cleaner.util.ScreenUtils;
import com.torrorex.photo.privacylib.media.FileDeleter;
import com.torrorex.photo.privacylib.media.MediaHelper;
import com.torrorex.photo.privacylib.util.StoragePaths;
import com.torrorex.photo.privacylib.media.StorageUtils;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.privacylib.util.UserSession;
import com.torrorex.photo.privacylib.view.GridViewWithHeaderAndFooter;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.gc.materialdesign.views.ButtonIcon;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 相册隐私主页面
 */
public class PrivacyActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemLongClickListener, ProgressTask.TaskListener, SelectionListener {
    /**
     * Task ids given to the progress tasks and passed back to the TaskListener callbacks;
     * onTaskStart reacts only to DEL_PHOTO.
     */
    static final String MOVE_PHOTO = "move_photo";
    static final String COPY_PHOTO = "copy_photo";
    private static final String REDUCTION_PHOTO = "reduction_photo";
    private static final String DEL_PHOTO = "del_photo";
    static final String DEL_FOLDER_PHOTO = "del_folder_photo";

    /**
     * View references filled in onCreate; the move and copy ones stay null when albumAction is 16,
     * because they are only looked up in the other modes.
     */
    private RelativeLayout rootLayout;
    private LinearLayout headerLayout;
    private ButtonIcon leftButton;
    private TextView titleText;
    private TextView rightText;
    private ButtonIcon rightButton;
    private LinearLayout retrievingLayout;
    private Button retrieveButton;
    private RelativeLayout addPrivacyLayout;
    private Button addPrivacyButton;

    private GridViewWithHeaderAndFooter photoGrid;
    private RelativeLayout emptyLayout;
    private TextView emptyText;
    private ImageView emptyIcon;
    private TextView retrieveText;

    private LinearLayout toolLayout;
    private LinearLayout copyLayout;
    private ImageView copyIcon;
    private TextView copyText;
    private LinearLayout reductionLayout;
    private ImageView reductionIcon;
    private TextView reductionText;
    private LinearLayout deleteLayout;
    private ImageView deleteIcon;
    private TextView deleteText;

    private LinearLayout folderToolLayout;
    private LinearLayout moveLayout;
    private ImageView moveIcon;
    private TextView moveText;
    private ImageView folderDelIcon;
    private TextView folderDelText;
    private ImageView folderRenameIcon;
    private TextView folderRenameText;
    private LinearLayout folderRenameLayout;
    private LinearLayout folderDelLayout;


    private TextView selectedCountText;
    private GridView folderGrid;

    /**
     * deleter shows the confirmation, progress, message and rename dialogs that the batch actions
     * go through.
     */
    PhotoGridAdapter photoAdapter;
    FolderGridAdapter folderAdapter;
    PhotoDeleter deleter;

    /**
     * Items of the folder shown now; selection is kept in each MediaItem.selected flag, and
     * selectedPhotos is rebuilt from those flags right before each batch action.
     */
    List<MediaItem> photos = new ArrayList<>();
    List<MediaItem> selectedPhotos = new ArrayList<>();
    /**
     * Folder entries of the folder grid; their selected flags are set by a long press and cleared
     * when folder edit mode ends.
     */
    List<PrivateFolder> folders = new ArrayList<>();
    List<PrivateFolder> selectedFolders = new ArrayList<>();

    /**
     * Read from the "privacy_type" extra with a default of 0; the code branches on the values 0
     * and 1.
     */
    int privacyType;

    // 8: privacy browsing, 16: collage picking, 32: single picture editing
    private int albumAction;

    /**
     * editMode is on while the photo toolbar is shown; allSelected tracks whether every loaded
     * item is selected and decides what the left button does next.
     */
    private boolean editMode;
    private boolean allSelected;

    /**
     * The one running progress task, if any; cancelTask stops it before a new one is assigned.
     */
    ProgressTask task;

    /**
     * defaultTitle is the title shown in photo mode, and folderPath is the folder that reloads and
     * the picker work on; onBackPressed sets both to null when it returns to the folder list.
     */
    String defaultTitle;
    String folderPath;
    /**
     * Holds MODE_FOLDER or MODE_PHOTO; onBackPressed and refreshIfNeeded choose their path by it,
     * and updateSelectionUi only resets the title in folder mode.
     */
    private int listMode;

    /**
     * Set by a long press on a folder; while it is true, the right text and back both leave folder
     * edit mode instead of doing anything else.
     */
    boolean folderEditMode;
    String currentFolder;

    LockScreenReceiver lockScreenReceiver;
    boolean needsRefresh;
    /**
     * Instance fields with the values 0 and 1, compared against listMode.
     */
    private int MODE_FOLDER = 0;
    private int MODE_PHOTO = 1;

    @Override
    protected void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            // An empty or null folder list shows the empty layout; the retrieve button appears
            // there only when privacyType is not 1.
            case 26:
                if (folders != null && !folders.isEmpty()) {
                    folderAdapter.setData(folders);
                    folderAdapter.notifyDataSetChanged();
                    emptyLayout.setVisibility(View.GONE);
                    folderGrid.setVisibility(View.VISIBLE);
                } else {
                    if (folders != null) {
                        folderAdapter.setData(folders);
                        folderAdapter.notifyDataSetChanged();
                    }
                    emptyLayout.setVisibility(View.VISIBLE);

                    if (privacyType == 1) {
                        retrievingLayout.setVisibility(View.GONE);
                    } else {
                        retrievingLayout.setVisibility(View.VISIBLE);
                    }
                }
                // The add bar stays hidden in the two picking modes (16 and 32), since adding
                // items is only offered while browsing.
                addPrivacyLayout.setVisibility((albumAction == 16 || albumAction == 32) ? View.GONE : View.VISIBLE);
                if (privacyType == 0) {
                    rightButton.setVisibility(View.VISIBLE);
                }
                titleText.setText(ResourceIds.StringIds.txt_hide);
                rightText.setVisibility(View.GONE);
                break;

            // A non-empty list shows the photo grid and hides the folder grid; an empty one leaves
            // both grids hidden and shows only the empty layout.
            case 36:
                if (photos != null && !photos.isEmpty()) {
                    photoAdapter.setData(photos, currentFolder);
                    photoAdapter.notifyDataSetChanged();
                    emptyLayout.setVisibility(View.GONE);
                    photoGrid.setVisibility(View.VISIBLE);
                    folderGrid.setVisibility(View.GONE);

                    addPrivacyButton.setVisibility(View.VISIBLE);
                } else {
                    if (photos != null) {
                        photoAdapter.setData(photos, currentFolder);
                        photoAdapter.notifyDataSetChanged();
                    }
                    emptyLayout.setVisibility(View.VISIBLE);
                    retrievingLayout.setVisibility(View.GONE);
                    photoGrid.setVisibility(View.GONE);
                    folderGrid.setVisibility(View.GONE);
                }

                // Runs after the adapter has its data; if the list is now empty while edit mode is
                // on, edit mode is left, because there is nothing left to select.
                updateSelectionUi();
                if (photos.size() == 0) {
                    if (editMode) {
                        toggleEditMode();
                    }
                }
                if (privacyType == 0 || privacyType == 1) {
                    titleText.setText(defaultTitle);
                }
                rightButton.setVisibility(View.GONE);
                rightText.setVisibility(albumAction == 16 || albumAction == 32 ? View.GONE : View.VISIBLE);
                rightText.setText(ResourceIds.StringIds.title_edit);
                addPrivacyLayout.setVisibility(View.VISIBLE);
                // The badge update is posted as message 1026 rather than called here, so it runs
                // on a later pass of the message loop.
                handler.sendEmptyMessage(1026);
                break;

            // Ends the deleter's operation first, then reloads the top-level list that matches
            // privacyType.
            case 37:
                deleter.onOperationEnd();
                if (privacyType == 1) {
                    showPrivateRoot();
                } else {
                    showFolders();
                }
                break;

            case 1026:
                updateSelectedBadge();
                break;
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ActivityInjector.getInstance().register(this);
        StoragePaths storagePaths = new StoragePaths(context);
        storagePaths.init(context);
        FileDeleter.rootPath = storagePaths.getRootPath();
        FileDeleter.trashPath = FileDeleter.buildTrashPath(FileDeleter.rootPath);
        // Both extras have defaults: privacyType falls back to 0 and albumAction to 8 (browsing).
        privacyType = getIntent().getIntExtra("privacy_type", 0);
        albumAction = getIntent().getIntExtra("privacy_album_action", 8);
        // Collage picking uses its own layout; every other mode shares the main layout.
        if (albumAction == 16){
            setContentView(ResourceIds.LayoutIds.activity_privacy_collage_layout);
        } else {
            setContentView(ResourceIds.LayoutIds.activity_privacy);
        }

        rootLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.layout_root_privacy);
        headerLayout = (LinearLayout) findViewById(ResourceIds.ViewIds.layout_header);
        leftButton = (ButtonIcon) findViewById(ResourceIds.ViewIds.iv_left);
        rightButton = (ButtonIcon) findViewById(ResourceIds.ViewIds.iv_right);
        rightText = (TextView) findViewById(ResourceIds.ViewIds.tv_right);
        titleText = (TextView) findViewById(ResourceIds.ViewIds.tv_title);

        toolLayout = (LinearLayout) findViewById(ResourceIds.ViewIds.layout_tooler);
        folderToolLayout = (LinearLayout) findViewById(ResourceIds.ViewIds.layout_privacy_folder_tooler);
        folderRenameLayout = (LinearLayout) findViewById(ResourceIds.ViewIds.layout_folder_rename);
        folderRenameIcon = (ImageView) findViewById(ResourceIds.ViewIds.iv_folder_rename);
        folderRenameText = (TextView) findViewById(ResourceIds.ViewIds.tv_folder_rename);
        folderDelLayout = (LinearLayout) findViewById(ResourceIds.ViewIds.layout_folder_del);
        folderDelIcon = (ImageView) findViewById(ResourceIds.ViewIds.iv_folder_del);
        folderDelText = (TextView) findViewById(ResourceIds.ViewIds.tv_folder_del);

        // Move and copy views are looked up only outside collage mode, so in mode 16 those fields
        // are null and any new use of them needs the same albumAction guard.
        if (albumAction != 16) {
            moveLayout = (LinearLayout) findViewById(ResourceIds.ViewIds.layout_move);
            moveIcon = (ImageView) findViewById(ResourceIds.ViewIds.iv_move);
            moveText = (TextView) findViewById(ResourceIds.ViewIds.tv_move);
            copyLayout = (LinearLayout) findViewById(ResourceIds.ViewIds.layout_copy);
            copyIcon = (ImageView) findViewById(ResourceIds.ViewIds.iv_copy);
            copyText = (TextView) findViewById(ResourceIds.ViewIds.tv_copy);
        }
        reductionLayout = (LinearLayout) findViewById(ResourceIds.ViewIds.layout_reduction);
        reductionIcon = (ImageView) findViewById(ResourceIds.ViewIds.iv_reduction);
        reductionText = (TextView) findViewById(ResourceIds.ViewIds.tv_reduction);
        deleteLayout = (LinearLayout) findViewById(ResourceIds.ViewIds.layout_del);
        deleteIcon = (ImageView) findViewById(ResourceIds.ViewIds.iv_del);
        deleteText = (TextView) findViewById(ResourceIds.ViewIds.tv_del);

        retrievingLayout = (LinearLayout) findViewById(ResourceIds.ViewIds.layout_retrieving);
        retrieveButton = (Button) findViewById(ResourceIds.ViewIds.btn_retrieve);
        addPrivacyLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.layout_add_privacy);
        addPrivacyButton = (Button) findViewById(ResourceIds.ViewIds.btn_add_privacy);

        photoGrid = (GridViewWithHeaderAndFooter) findViewById(ResourceIds.ViewIds.gv_privacy);
        emptyLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.layout_empty);
        emptyText = (TextView) findViewById(ResourceIds.ViewIds.tv_empty);
        emptyIcon = (ImageView) findViewById(ResourceIds.ViewIds.iv_empty);
        retrieveText = (TextView) findViewById(ResourceIds.ViewIds.tv_retrieve);

        folderGrid = (GridView) findViewById(ResourceIds.ViewIds.gv_folder);

        rightButton.setVisibility(View.GONE);
        rightText.setVisibility(View.GONE);

        // 增加Header Footer
        View headerView = new View(context);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ScreenUtils.getScreenWidth(context),
                ScreenUtils.dpToPx(context, 56));
        headerView.setLayoutParams(params);
        photoGrid.addHeaderView(headerView);

        View footerView = new View(context);
        AbsListView.LayoutParams params2 = new AbsListView.LayoutParams(ScreenUtils.getScreenWidth(context),
                ScreenUtils.dpToPx(context, 56));
        footerView.setLayoutParams(params2);
        photoGrid.addFooterView(footerView);

        deleter = new PhotoDeleter(context);

        if (privacyType == 1) {
            rightButton.setVisibility(View.GONE);
            retrievingLayout.setVisibility(View.GONE);
        }
        retrieveButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        rightText.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        addPrivacyButton.setOnClickListener(this);
        // The folder rename and delete listeners are wired inside the same guard, so in collage
        // mode those two actions never fire.
        if (albumAction != 16) {
            moveLayout.setOnClickListener(this);
            copyLayout.setOnClickListener(this);
            folderRenameLayout.setOnClickListener(this);
            folderDelLayout.setOnClickListener(this);
        }
        reductionLayout.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);

        rightButton.setVisibility(View.GONE);
        rightText.setVisibility(View.GONE);
        // In single-edit mode the add bar is shrunk to one pixel high through its layout params
        // rather than hidden, and the title shows the edit text.
        if (albumAction == 32) {
            titleText.setText(ResourceIds.StringIds.txt_edit_pic);
            RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) addPrivacyLayout.getLayoutParams();
            rp.height = 1;
            addPrivacyLayout.setLayoutParams(rp);
        } else {
            titleText.setText(ResourceIds.StringIds.txt_hide);
        }
        rightText.setText(ResourceIds.StringIds.title_edit);

        // Both lists are cleared and the adapters are built on the empty lists; the real data
        // comes later from the load tasks started below, through handleMessage.
        photos.clear();
        if (photoAdapter == null) {
            photoAdapter = new PhotoGridAdapter(context, photos, currentFolder, albumAction);
            photoAdapter.setListener(this);
        } else {
            photoAdapter.setData(photos, currentFolder);
        }
        photoGrid.setAdapter(photoAdapter);

        photoGrid.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        rightButton.setVisibility(View.VISIBLE);

        folders.clear();
        if (folderAdapter == null) {
            folderAdapter = new FolderGridAdapter(context, folders);
        } else {
            folderAdapter.setData(folders);
        }
        folderGrid.setAdapter(folderAdapter);
        folderGrid.setOnItemClickListener(new FolderClickListener(this));

        // folder long click
        folderGrid.setOnItemLongClickListener(this);

        // privacyType 1 opens on the private root list and hides move and copy together with their
        // divider views; other types open on the folder list.
        if (privacyType == 1) {
            // 默认显示所有文件夹列表
            showPrivateRoot();
            if (albumAction != 16) {
                findViewById(ResourceIds.ViewIds.view_copy).setVisibility(View.GONE);
                findViewById(ResourceIds.ViewIds.view_move).setVisibility(View.GONE);
            }
            if (albumAction != 16) {
                moveLayout.setVisibility(View.GONE);
                copyLayout.setVisibility(View.GONE);
            }
        } else {
            showFolders();
        }


        // Registers the lock receiver, then checks whether an upgrade run is needed.
        registerLockReceiver();

        checkUpgrade();

        // The picking modes skip edit mode entirely: the grid is put into select mode at once and
        // the badge is drawn through onItemSelected.
        if (albumAction == 16
                || albumAction == 32) {
            rightText.setVisibility(View.GONE);
            rightButton.setVisibility(View.GONE);
            photoGrid.setSelect(true);
            onItemSelected(0);
        } else {
            photoGrid.setSelect(false);
        }
     }

    /**
     * The folder toolbar is hidden only when it is visible, so the hide animation does not replay
     * on a toolbar that is already gone; the folder grid is shown later by message 26.
     */
    final void showFolders() {
        listMode = MODE_FOLDER;
        photoGrid.setVisibility(View.GONE);
        rightText.setVisibility(View.GONE);
        rightButton.setVisibility(View.VISIBLE);
        if (albumAction != 16 && folderToolLayout.getVisibility() == View.VISIBLE) {
            AnimUtils.hideBottom(context, folderToolLayout);
        }
        new LoadFoldersTask(this).start();
    }

    /**
     * Switches to photo mode with the edit text visible, then loads the given folder in the
     * background.
     */
    void loadFolder(String path) {
        listMode = MODE_PHOTO;
        rightText.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.GONE);
        new LoadFolderPhotosTask(this, path).start();
    }

    /**
     * Like showFolders, but the right button stays hidden and a different loader fills the list.
     */
    void showPrivateRoot() {
        listMode = MODE_FOLDER;
        photoGrid.setVisibility(View.GONE);
        rightText.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);
        new LoadRootTask(this).start();
    }

    /**
     * Same view changes as loadFolder, but uses the reload task for the folder.
     */
    void reloadFolder(String path) {
        listMode = MODE_PHOTO;
        rightText.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.GONE);
        new ReloadFolderTask(this, path).start();
    }

    /**
     * Asks for confirmation; ReduceConfirm and ReduceCancel decide what follows.
     */
    void reduceSelected() {
        deleter.confirm(new ReduceConfirm(this), new ReduceCancel(this), false);
    }

    private void deleteFolder(String path) {
        deleter.confirm(new DeleteFolderConfirm(this), new DeleteFolderCancel(this, path), false);
    }

    /**
     * Uses the same confirmation dialog as reduceSelected, with the folder path given to the
     * cancel callback.
     */
    final void restoreFolder(String path) {
        deleter.confirm(new RestoreConfirm(this), new RestoreCancel(this, path), false);
    }

    /**
     * Any running task is cancelled first, so only one task reports progress at a time; the new
     * task gets the whole photos list plus the size of selectedPhotos, not the selected list
     * itself.
     */
    final void startReduction() {
        cancelTask();
        task = new ToggleItemsTask(context, REDUCTION_PHOTO, photos, selectedPhotos.size(),
                privacyType == 1);
        task.setListener(this);
        task.start();
    }

    /**
     * Sets task to null after cancelling, so a second call does nothing.
     */
    final void cancelTask() {
        if (task != null) {
            task.cancelTask();
            task = null;
        }
    }

    /**
     * Counts the selected items by type: mediaType 1 goes into videoCnt and anything else into
     * photoCnt, and the first selected item is passed along. For example, selected types [1, 0, 0]
     * give videoCnt 1, photoCnt 2, and the item of type 1 as i.
     */
    void deleteSelectedPhotos() {
        if (selectedPhotos.size() > 0) {
            int photoCnt = 0;
            int videoCnt = 0;
            MediaItem i = null;
            for (MediaItem item : photos) {
                if (item.selected) {
                    if (i == null)
                        i = item;
                    if (item.mediaType == 1) {
                        videoCnt++;
                    } else {
                        photoCnt++;
                    }
                }
            }
            if (i != null)
                deleter.deletePhotos(videoCnt, photoCnt, i, true, false,
                        new DeletePhotosCallback(this));
        } else {
            ToastUtil.show(context, ResourceIds.StringIds.tip_select_one);
        }
    }

    /**
     * Works like startReduction but with the delete task; when it starts, onTaskStart opens the
     * progress dialog for DEL_PHOTO.
     */
    final void startDelete() {
        cancelTask();
        task = new DeleteItemsTask(context, DEL_PHOTO, photos, selectedPhotos.size(),
                privacyType == 1);
        task.setListener(this);
        task.start();
    }

    /**
     * allSelected becomes true only if the list is non-empty and every item is selected: 5 of 5
     * gives true, 4 of 5 gives false, and an empty list gives false. The count title is shown only
     * when items are loaded.
     */
    void updateSelectionUi() {
        if (this.editMode) {
            int cnt = 0;
            for (int i = 0; i < photos.size(); i++) {
                if (photos.get(i).selected)
                    cnt++;
            }
            if (photos.size() > 0 && cnt == photos.size()) {
                // 当前选中数==全部=选项
                allSelected = true;
                leftButton.setDrawableIcon(getResources().getDrawable(ThemeHelper.selectedIcon()));
            } else {
                allSelected = false;
                leftButton.setDrawableIcon(getResources().getDrawable(ThemeHelper.unselectedIcon()));
            }
            if (photos.size() > 0) {
                titleText.setText(getString(ResourceIds.StringIds.text_chosed_num, cnt));
            } else {
                // With no items, the hide title is restored only outside single-edit mode and only
                // in folder mode.
                if (albumAction != 32 && listMode != MODE_PHOTO) {
                    titleText.setText(ResourceIds.StringIds.txt_hide);
                }
            }

        } else {
            if (albumAction != 32 && listMode != MODE_PHOTO) {
                // 非选择单张图片编辑
                titleText.setText(ResourceIds.StringIds.txt_hide);
            }
        }
    }


    /**
     * Positions outside 0..size-1 are ignored; browsing (8) opens the pager, single edit (32)
     * opens the editor, and every other mode falls through to selection.
     */
    public void openItem(int position) {
        if (position < 0 || position > photos.size() - 1) {
            return;
        }
        if (albumAction == 8)
            openPager(position);
        else if (albumAction == 32)
            selectForEdit(position);
        else
            onItemSelected(position);

    }

    /**
     * Repeats the bounds check because it can be reached with a list that changed since openItem
     * ran.
     */
    private void selectForEdit(int position) {
        if (photos != null && !photos.isEmpty() && position >= 0 && position < photos.size()) {
            MediaItem item = photos.get(position);
            openEditor(item);
            reportUser();
        } else {
            ToastUtil.show(this, ResourceIds.StringIds.tip_no_exist);
        }
    }

    private void openEditor(MediaItem item) {
        if (item.isImage()) {
            if (!MediaHelper.isGif(item)) {
                File f = new File(item.getCurrentPath());
                if (f.exists()) {
                    Intent intent = new Intent(this, MainEditActivity.class);
                    intent.putExtra("intent_uri_edit_image", Uri.parse("file://" +
                            f.getAbsolutePath()));
                    startActivity(intent);
                } else {
                    ToastUtil.show(this, ResourceIds.StringIds.tip_no_exist);
                }
            } else {
                ToastUtil.show(this, ResourceIds.StringIds.tip_gif_nowrite);
            }
        } else {
            ToastUtil.show(this, ResourceIds.StringIds.tip_video_nowrite);
        }
    }

    private void onItemSelected(int position) {
        bindSelectListener();
        updateSelectedBadge();
    }

    /**
     * Puts the adapter and grid into select mode and attaches PhotoChangeListener, which is used
     * by the picking modes.
     */
    private void bindSelectListener() {
        photoAdapter.selectMode = true;
        photoGrid.setSelect(true);
        photoGrid.setOnChangeListener(new PhotoChangeListener(this));
    }

    /**
     * Runs only in collage mode; the badge view is looked up on first use, and a failed lookup
     * stops the method.
     */
    private void updateSelectedBadge(){
        if (albumAction == 16) {
            try {
                if (selectedCountText == null) {
                    selectedCountText = (TextView) findViewById(ResourceIds.ViewIds.has_selected_pic_tip);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
            int cnt = 0;
            for (int i = 0; i < photos.size(); i++) {
                if (photos.get(i).selected) {
                    cnt++;
                }
            }
            // Font size shrinks with the number of digits: 1 digit gives 14sp, 2 digits give 13sp,
            // 3 or more give 12sp.
            if (cnt > 0) {
                String cntTxt = String.valueOf(cnt);
                int len = cntTxt.length();
                if (len <= 1) {
                    selectedCountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else if (len == 2) {
                    selectedCountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                } else {
                    selectedCountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
                selectedCountText.setText(cntTxt);
                selectedCountText.setVisibility(View.VISIBLE);

                //测量字体宽度
                Rect rect = new Rect();
                Paint paint = selectedCountText.getPaint();
                paint.getTextBounds(cntTxt, 0, cntTxt.length(), rect);
                // The badge is a square whose side is the larger of the text bounds' width and
                // height plus 10dp; at density 2, bounds of 14x20 px give 20 + 20 = 40 px.
                int ww = rect.right - rect.left;
                int hh = rect.bottom - rect.top;
                int max = ww > hh ? ww : hh;
                RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) selectedCountText.getLayoutParams();
                llp.width = llp.height = max + ScreenUtils.dpToPx(this, 10);
                int selBtnWw = addPrivacyButton.getWidth();
                // 按钮文字的宽高
                rect = new Rect();
                paint = addPrivacyButton.getPaint();
                String btnText = addPrivacyButton.getText().toString();
                paint.getTextBounds(btnText, 0, btnText.length(), rect);
                int btnTextWw = rect.right - rect.left;
                int btnTextHh = rect.bottom - rect.top;
                int btnTextMax = btnTextWw > btnTextHh ? btnTextWw : btnTextHh;
                // The right margin places the badge just past the end of the button text: half the
                // button width + 14dp − half the text's larger side − the badge width. At density
                // 2, a 200 px button with 60 px text and a 40 px badge gives 100 + 28 − 30 − 40 =
                // 58 px.
                llp.setMargins(0, 0, selBtnWw / 2 + ScreenUtils.dpToPx(this, 14) - btnTextMax / 2 - llp.width, 0);

                selectedCountText.setLayoutParams(llp);
            } else {
                // With no selection the text is reset and the badge becomes INVISIBLE, so it keeps
                // its place in the layout.
                selectedCountText.setText("0");
                selectedCountText.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The pager opens only outside edit mode; the selection title is refreshed either way.
     */
    private void openPager(int position) {
        if (!editMode) {
            Intent intent = new Intent(context, MediaPagerActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("privacy_type", privacyType);
            // The pager receives the list through the static AppConfig.mediaList, not through
            // intent extras. The position extra indexes into that same list.
            AppConfig.mediaList = photos;
            startActivity(intent);
        }
        updateSelectionUi();
    }

    /**
     * Outside the picking modes, a valid position turns on edit mode if it is off, and the method
     * returns true; in modes 16 and 32 it returns false.
     */
    public boolean checkSelectable(int position) {
        if (albumAction != 16 && albumAction != 32) {
            if (position >= 0 && position <= photos.size() - 1 && !editMode) {
                toggleEditMode();
            }
            return true;
        }
        return false;
    }

    /**
     * Leaving edit mode clears every selected flag, hides the toolbar and brings back the add bar;
     * entering it does the reverse and attaches EditChangeListener. Either way it ends with
     * updateSelectionUi.
     */
    void toggleEditMode() {
        if (editMode) {
            editMode = false;
            photoAdapter.selectMode = false;
            rightText.setText(ResourceIds.StringIds.title_edit);
            if (privacyType == 1) {
                AnimUtils.showBottom(context, addPrivacyLayout);
            }
            AnimUtils.hideBottom(context, toolLayout);
            addPrivacyLayout.setVisibility((albumAction == 16 ||
                    albumAction == 32) ? View.GONE : View.VISIBLE);
            leftButton.setDrawableIcon(getResources().getDrawable(ThemeHelper.leftIcon()));

            if (photos != null) {
                for (int i = 0; i < photos.size(); i++) {
                    if (photos.get(i) != null) {
                        photos.get(i).selected = false;
                    }
                }
            }
            photoAdapter.notifyDataSetChanged();
            // The grid stays in select mode after leaving edit mode; only the change listener is
            // removed.
            photoGrid.setSelect(true);
            photoGrid.setOnChangeListener(null);
            // The title goes back to the hide text for privacyType 1 and to defaultTitle
            // otherwise.
            if (privacyType == 1) {
                titleText.setText(ResourceIds.StringIds.txt_hide);
            } else {
                titleText.setText(defaultTitle);
            }

        } else {
            editMode = true;
            photoAdapter.selectMode = true;
            rightText.setText(ResourceIds.StringIds.btn_cancel);
            if (privacyType == 1) {
                AnimUtils.hideBottom(context, addPrivacyLayout);
            }
            addPrivacyLayout.setVisibility(View.GONE);
            AnimUtils.showBottom(context, toolLayout);
            leftButton.setDrawableIcon(getResources().getDrawable(ThemeHelper.selectedIcon()));
            photoGrid.setSelect(true);
            photoGrid.setOnChangeListener(new EditChangeListener(this));
        }
        updateSelectionUi();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.ViewIds.btn_add_privacy) {
            onAddPrivacy();
        } else if (id == ResourceIds.ViewIds.iv_left) {
            // In edit mode the left button toggles select-all, based on allSelected; outside edit
            // mode it acts as back.
            if (editMode) {
                if (allSelected) {
                    for (int i = 0; i < photos.size(); i++) {
                        photos.get(i).selected = false;
                    }
                    allSelected = false;
                    leftButton.setDrawableIcon(getResources().getDrawable(ThemeHelper.unselectedIcon()));
                } else {
                    for (int i = 0; i < photos.size(); i++) {
                        photos.get(i).selected = true;
                    }
                    allSelected = true;
                    leftButton.setDrawableIcon(getResources().getDrawable(ThemeHelper.selectedIcon()));
                }
                photoAdapter.notifyDataSetChanged();
                updateSelectionUi();
            } else {
                onBackPressed();
            }
        } else if (id == ResourceIds.ViewIds.tv_right) {
            // While folder edit mode is on, the right text only cancels it, through onBackPressed.
            if (folderEditMode) {
                onBackPressed();
            } else {
                // 编辑模式
                toggleEditMode();
            }
        } else if (id == ResourceIds.ViewIds.layout_reduction) {
            // 批量还原
            selectedPhotos = new ArrayList<MediaItem>();
            for (int i = 0; i < photos.size(); i++) {
                if (photos.get(i).selected) {
                    selectedPhotos.add(photos.get(i));
                }
            }
            if (selectedPhotos.size() > 0) {
                reduceSelected();
            } else {
                ToastUtil.show(context, ResourceIds.StringIds.tip_select_one);
            }
        } else if (id == ResourceIds.ViewIds.layout_del) {
            // 批量删除
            selectedPhotos = new ArrayList<MediaItem>();
            for (int i = 0; i < photos.size(); i++) {
                if (photos.get(i).selected) {
                    selectedPhotos.add(photos.get(i));
                }
            }
            if (selectedPhotos.size() > 0) {
                deleteSelectedPhotos();
            } else {
                ToastUtil.show(context, ResourceIds.StringIds.tip_select_one);
            }
        } else if (id == ResourceIds.ViewIds.iv_right) {
            Intent it = new Intent(this, SetPwdActivity.class);
            startActivity(it);
        } else if (id == ResourceIds.ViewIds.btn_retrieve) {
            // 去提取
            Intent it = new Intent(this, RetrieveActivity.class);
            startActivity(it);
        } else if (id == ResourceIds.ViewIds.layout_move) {
            // 批量移动
            selectedPhotos = new ArrayList<MediaItem>();
            for (int i = 0; i < photos.size(); i++) {
                if (photos.get(i).selected) {
                    selectedPhotos.add(photos.get(i));
                }
            }
            if (selectedPhotos.size() > 0) {
                movePhotos();
            } else {
                ToastUtil.show(context, ResourceIds.StringIds.tip_select_one);
            }
        } else if (id == ResourceIds.ViewIds.layout_copy) {
            // 批量复制
            selectedPhotos = new ArrayList<MediaItem>();
            for (int i = 0; i < photos.size(); i++) {
                if (photos.get(i).selected) {
                    selectedPhotos.add(photos.get(i));
                }
            }
            if (selectedPhotos.size() > 0) {
                copyPhotos();
            } else {
                ToastUtil.show(context, ResourceIds.StringIds.tip_select_one);
            }
        } else if (id == ResourceIds.ViewIds.layout_folder_rename) {
            // 重命名选中的文件夹
            selectedFolders = new ArrayList<PrivateFolder>();
            for (int i = 0; i < folders.size(); i++) {
                if (folders.get(i).selected) {
                    selectedFolders.add(folders.get(i));
                }
            }
            // Renaming needs exactly one folder: none shows the select-one toast, and two or more
            // show the only-one toast.
            if (selectedFolders.size() == 1) {
                deleter.renameFolder(new RenameFolderCallback(this), selectedFolders.get(0).path);
            } else if (selectedFolders.size() == 0) {
                ToastUtil.show(context, ResourceIds.StringIds.tip_select_one);
            } else {
                ToastUtil.show(context, ResourceIds.StringIds.tip_select_only_one);
            }
        } else if (id == ResourceIds.ViewIds.layout_folder_del) {
            // 批量删除
            selectedFolders = new ArrayList<PrivateFolder>();
            for (int i = 0; i < folders.size(); i++) {
                if (folders.get(i).selected) {
                    selectedFolders.add(folders.get(i));
                }
            }
            if (selectedFolders.size() > 0) {
                deleteSelectedFolders();
            } else {
                ToastUtil.show(context, ResourceIds.StringIds.tip_select_one);
            }
        }
    }

    /**
     * Both copy and move open the same folder picker, with a different callback and title.
     */
    private void copyPhotos() {
        new FolderPickerDialog(context, new CopyDialogCallback(this),
                context.getString(ResourceIds.StringIds.txt_privacy_copy)).show();
    }

    private void movePhotos() {
        new FolderPickerDialog(context, new MoveDialogCallback(this),
                context.getString(ResourceIds.StringIds.txt_privacy_move)).show();
    }

    /**
     * Only runs when the source exists; it then sets the shared changed flag and calls
     * refreshIfNeeded right away, which reloads the current view.
     */
    void renameFile(String oldPath, String newPath) {
        File oldFile = new File(oldPath);
        File newFile = new File(newPath);
        if (oldFile.exists()) {
            oldFile.renameTo(newFile);
            AppConfig.dataChanged = true;
            refreshIfNeeded();
        }
    }

    /**
     * Folder deletion goes through the same deleter dialog as item deletion, with zero counts and
     * no item; DeleteFoldersCallback handles the rest.
     */
    private void deleteSelectedFolders() {
        deleter.deletePhotos(0, 0, null,
                true, false, new DeleteFoldersCallback(this));

    }

    /**
     * Collage mode returns the picked items to its caller; single-edit mode does nothing;
     * otherwise the router's picker opens with the privacy type and, if one is set, the folder
     * path.
     */
    private void onAddPrivacy() {
        if (16 == albumAction) {
            pickPhotosForResult();
        } else if(32 != albumAction) {
            Class<?> clazz = ActivityRouter.getPickerActivityClass();
            if (clazz != null) {
                Intent intent = new Intent(this, clazz);
                intent.putExtra("privacy_type", privacyType);
                if (folderPath != null) {
                    intent.putExtra("privacy_folder_path", folderPath);
                }
                startActivity(intent);
            }
        }
    }

    /**
     * Takes selected images in list order and stops once 9 are collected; non-images are skipped
     * before the size check. With 12 selected images, the first 9 are stored in PickResult
     * together with currentFolder, and the screen closes.
     */
    private void pickPhotosForResult() {
        List<MediaItem> pendingItems = new ArrayList<MediaItem>();
        for (MediaItem item : photos) {
            if (item.selected && item.isImage()) {
                pendingItems.add(item);
            } else {
                continue;
            }
            if (pendingItems.size() >= 9) {
                break;
            }
        }
        PickResult.getInstance().setSelection(currentFolder, pendingItems);
        finish();
    }

    @Override
    public void onItemClick(int position, View view, MediaItem item) {
        openItem(position);
    }

    @Override
    public boolean isSelectable(int position) {
        return checkSelectable(position);
    }

    /**
     * Collage mode redraws the badge, single-edit mode ignores the change, and browsing refreshes
     * the title and select-all state.
     */
    @Override
    public void onSelectionChanged(boolean bySelectAll) {
        if (albumAction == 16) {
            updateSelectedBadge();
        } else if (albumAction != 32) {
            updateSelectionUi();
        }
    }

    /**
     * Only the delete task opens the deleter dialog, with DeleteConfirmCallback, no cancel
     * callback and the final flag set to true.
     */
    @Override
    public void onTaskStart(String taskId) {
        if (DEL_PHOTO.equals(taskId)) {
            deleter.confirm(new DeleteConfirmCallback(this), null, true);
        }
    }

    /**
     * Expects params[0] to be an Integer; anything else there throws.
     */
    @Override
    public void onTaskProgress(String taskId, Object... params) {
        int pg = (Integer) params[0];
        deleter.updateProgress(pg);
    }

    @Override
    public void onTaskFinish(String taskId) {
        // Finishing always dismisses the progress dialog. A reload happens only if the task set
        // AppConfig.dataChanged.
        deleter.dismissProgress();
        refreshIfNeeded();
    }

    @Override
    public void onTaskCancel(String taskId) {

    }

    /**
     * Back unwinds one level at a time: first folder edit mode, then photo edit mode, then the
     * photo list back to the folder list, and only from the top list does it close the screen.
     */
    @Override
    public void onBackPressed() {
        if (folderEditMode) {
            folderEditMode = false;
            // 取消选中
            Iterator<PrivateFolder> it = folders.iterator();
            while (it.hasNext()) {
                it.next().selected = false;
            }
            folderAdapter.notifyDataSetChanged();
            rightButton.setVisibility(View.VISIBLE);
            rightText.setVisibility(View.GONE);
            AnimUtils.hideBottom(context, folderToolLayout);
        } else if (editMode) {
            toggleEditMode();
        } else {
            if (listMode == MODE_PHOTO) {
                if (privacyType == 1) {
                    showPrivateRoot();
                } else {
                    // For privacyType 0, the folder title and path are cleared before going back
                    // to the folder list.
                    defaultTitle = null;
                    folderPath = null;
                    showFolders();
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * The theme is applied and the lock state checked before any reload that a change flagged
     * while the screen was away may cause.
     */
    @Override
    public void onResume() {
        applyTheme();
        checkLockState();
        refreshIfNeeded();
        super.onResume();
    }

    /**
     * Unregisters the lock receiver and the ActivityInjector entry made in onCreate.
     */
    @Override
    protected void onDestroy() {
        if (lockScreenReceiver != null) {
            lockScreenReceiver.unregister(context);
        }
        lockScreenReceiver = null;
        ActivityInjector.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * AppConfig.dataChanged is a static flag. It is cleared before reloading so each request
     * triggers exactly one reload, whether it comes from onResume, a finished task or a rename.
     */
    private void refreshIfNeeded() {
        // For privacyType 1 in photo mode the folder is reloaded with whatever folderPath holds;
        // for other types a null folderPath skips the reload. In both cases edit mode is left
        // after the reload starts.
        if (AppConfig.dataChanged) {
            AppConfig.dataChanged = false;
            if (privacyType == 1) {
                if (listMode == MODE_PHOTO) {
                    reloadFolder(this.folderPath);
                } else {
                    showPrivateRoot();
                }
                if (editMode) {
                    toggleEditMode();
                }
            } else {
                if (listMode == MODE_PHOTO) {
                    if (folderPath != null) {
                        loadFolder(folderPath);
                    }
                } else {
                    this.folderEditMode = false;
                    showFolders();
                }
                if (editMode) {
                    toggleEditMode();
                }
            }
        }
    }

    /**
     * Builds a parameter map holding the user id from UserSession.
     */
    private void reportUser() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("user_id", UserSession.getUserId(this));
        Context context = this.context;
    }

    /**
     * Any earlier receiver is unregistered before the new one is registered, so calling this twice
     * never leaves two receivers registered.
     */
    public void registerLockReceiver() {
        if (lockScreenReceiver != null) {
            lockScreenReceiver.unregister(context);
            lockScreenReceiver = null;
        }
        lockScreenReceiver = new LockScreenReceiver();
        lockScreenReceiver.register(context);
    }

    /**
     * Only when FileDeleter is not ready and a hide file exists does it show the compatibility
     * message and start UpgradeTask on a plain background thread.
     */
    public void checkUpgrade() {
        if (!FileDeleter.isReady() && hasHideFiles()) {
            deleter.showMessage(getString(ResourceIds.StringIds.txt_upgrade_compatible), new UpgradeCallback(this));
            new Thread(new UpgradeTask(this)).start();
        }
    }


    /**
     * Looks in four places in order: the internal path and then the external path with the current
     * hide file name, then both again with a second fixed name; it stops at the first file that
     * exists.
     */
    public boolean hasHideFiles() {
        boolean hasHideFiles = false;
        String interPath = StorageUtils.getInternalPath(context);
        String externalPath = StorageUtils.getExternalPath(context);
        String middlePath = File.separator + AppConfig.hideFileName;
        String oldMiddlePath = File.separator + ".greengallery_hide.xml";
        String path1 = interPath + middlePath;
        if (new File(path1).exists()) {
            hasHideFiles = true;
        } else {
            path1 = externalPath + middlePath;
            if (new File(path1).exists()) {
                hasHideFiles = true;
            } else {
                path1 = interPath + oldMiddlePath;
                if (new File(path1).exists()) {
                    hasHideFiles = true;
                } else {
                    path1 = externalPath + oldMiddlePath;
                    if (new File(path1).exists()) {
                        hasHideFiles = true;
                    }
                }
            }
        }
        return hasHideFiles;
    }

    /**
     * 主题替换
     */
    private void applyTheme() {
        ThemeHelper.loadTheme(context);

        ThemeHelper.applyBackground(context, this.rootLayout);
        // actionBar
        ThemeHelper.applyColor(context, this.headerLayout);

        // Skipped in collage mode because moveText, moveIcon, copyText and copyIcon are never
        // assigned there.
        if (albumAction != 16) {
            ThemeHelper.applyColor(context, this.folderToolLayout);
            ThemeHelper.applyColor(context, new TextView[]{ this.moveText, this.copyText, this.folderDelText, this.folderRenameText, rightText });
            this.moveIcon.setImageResource(ThemeHelper.moveIconRes());
            this.copyIcon.setImageResource(ThemeHelper.copyIconRes());
            this.folderRenameIcon.setImageResource(ThemeHelper.renameIconRes());
            this.folderDelIcon.setImageResource(ThemeHelper.deleteIconRes());
        }

        ThemeHelper.applyColor(context, new View[] { this.toolLayout });
        ThemeHelper.applyColor(context, new TextView[]{ titleText ,rightText, emptyText, retrieveText, this.deleteText,this.reductionText });
        this.leftButton.setDrawableIcon(getResources().getDrawable(ThemeHelper.leftIcon()));
        this.rightButton.setDrawableIcon(getResources().getDrawable(ThemeHelper.rightIcon()));

        this.reductionIcon.setImageResource(ThemeHelper.reductionIconRes());
        this.deleteIcon.setImageResource(ThemeHelper.deleteIconRes());
        this.emptyIcon.setImageResource(ThemeHelper.emptyIconRes());
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (privacyType != 0 || albumAction == 16) {
            return false;
        }
        this.folderEditMode = true;
        // 显示选中效果
        rightButton.setVisibility(View.GONE);
        addPrivacyLayout.setVisibility(View.GONE);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(ResourceIds.StringIds.btn_cancel);
        // The long-pressed folder is selected only if its path is not the trash private directory
        // and its count is not negative; the toolbar slides in only when it is currently GONE.
        if (!(FileDeleter.trashPath + FileDeleter.privateDirName).equals(folders.get(position).path)
                && folders.get(position).count >= 0) {
            folders.get(position).selected = true;
            folderAdapter.notifyDataSetChanged();
        }
        if (folderToolLayout.getVisibility() == View.GONE) {
            AnimUtils.showBottom(context, folderToolLayout);
        }
        return true;
    }
}
