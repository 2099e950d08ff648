/*
 * Drives the bottom action bar of an album screen for a list of selected items. handleClick turns
 * a tap on a row layout into showClick on its button, and a tap on a button into
 * host.requestAction with one of the ACTION_ codes. onFunctionSelected receives such a code with
 * the items, stores them in selectedItems and runs the matching handler. Like, move, copy and
 * delete each start one MediaTask in currentTask with this object as listener, so onTaskProgress
 * feeds the shared DialogHelper and onTaskComplete flags a refresh, notifies the listener and
 * posts CompleteTask a second later.
 */
package com.ralralia.photo.controls;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.common.ViewAnimator;
import com.torrorex.photo.privacylib.activity.LockActivity;
import com.torrorex.photo.privacylib.model.PasswordInfo;
import com.torrorex.photo.privacylib.util.PasswordStore;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.gc.materialdesign.views.ButtonIcon;
import com.ralralia.myphoto.R;
import com.ralralia.photo.data.MediaFile;
import com.ralralia.photo.data.MediaItem;
import com.ralralia.photo.data.SelectionItem;
import com.ralralia.photo.dialog.DialogHelper;
import com.ralralia.photo.dialog.PasswordDialog;
import com.ralralia.photo.tag.ui.TagDialog;
import com.ralralia.photo.task.CopyTask;
import com.ralralia.photo.task.DeleteFilesTask;
import com.ralralia.photo.task.DeleteMediasTask;
import com.ralralia.photo.task.HideTask;
import com.ralralia.photo.task.LikeTask;
import com.ralralia.photo.task.MediaTask;
import com.ralralia.photo.task.MoveTask;
import com.ralralia.photo.ui.BottomControls;
import com.ralralia.photo.util.PathUtils;
import com.ralralia.photo.util.PhotoActions;
import com.ralralia.photo.util.PrefUtils;
import com.ralralia.photo.util.RefreshUtil;
import com.ralralia.photo.util.ShareUtil;

import java.util.ArrayList;
import java.util.List;

public class AlbumBottomControls extends BottomControls implements MediaTask.Listener {

	/**
	 * Codes sent to host.requestAction by handleClick and matched again in onFunctionSelected, so
	 * a code's value must stay the same in both places.
	 */
	public static final int ACTION_LOAD = 1;
	public static final int ACTION_SELECT_TAB = 2;
	public static final int ACTION_COLLAGE = 3;
	public static final int ACTION_SHARE = 4;
	public static final int ACTION_MOVE = 5;
	public static final int ACTION_COPY = 6;
	public static final int ACTION_DELETE = 7;
	public static final int ACTION_LIKE = 8;
	public static final int ACTION_ADD_TAG = 9;
	public static final int ACTION_HIDE = 10;
	public static final int ACTION_MORE = 11;
	public static final int ACTION_MAX = 18;

	LinearLayout collageLayout;
	LinearLayout hideLayout;

	ButtonIcon moveButton;
	ButtonIcon copyButton;
	ButtonIcon shareButton;
	ButtonIcon addTagButton;
	ButtonIcon collageButton;
	ButtonIcon hideButton;

	TextView moveText;
	TextView copyText;
	TextView shareText;
	TextView addTagText;
	TextView collageText;
	TextView hideText;

	RelativeLayout moreToolerRoot;
	LinearLayout moreTooler;
	View secondBlankView;
	DialogHelper progressDialog;
	/**
	 * Only one task is tracked: every path that assigns this field calls cancelTask first, which
	 * cancels and clears the previous task.
	 */
	private MediaTask currentTask; // 当前的任务
	/**
	 * Holds the second progress value of the latest task of any type; onTaskComplete uses a value
	 * above zero to request a refresh.
	 */
	int hiddenCount;
	/**
	 * Rebuilt on each password-protected hide; a dialog still showing is dismissed before the new
	 * one replaces it.
	 */
	PasswordDialog passwordDialog; // 密码框
	TagDialog tagDialog; // 对话框
	RelativeLayout toolerLayout;
	View moreToolLayout;
	ButtonIcon moreButton;
	TextView moreText;
	ImageView likeIcon;
	View delLayout;
	ButtonIcon delButton;
	TextView delText;
	LinearLayout moveLayout;
	LinearLayout copyLayout;
	LinearLayout shareLayout;
	LinearLayout addTagLayout;
	/**
	 * Overwritten by every onFunctionSelected branch; the hide and tag paths read it later, after
	 * their dialogs close, so it holds the items of the last dispatch.
	 */
	List<SelectionItem> selectedItems = new ArrayList<>();
	/**
	 * A no-argument Handler binds to the looper of the thread that builds this object; it only
	 * delays CompleteTask.
	 */
	private Handler handler = new Handler();

	public AlbumBottomControls(BottomControls.Host owner, Context context,
			RelativeLayout parent) {
		super(owner, context, parent, R.layout.album_bottom_controls, false);
		// bindViews must run before initIcons, because initIcons themes and sets icons on the
		// views that bindViews looks up.
		bindViews();
		initIcons();
	}

	@Override
	protected boolean isToolerId(int id) {
		// Every id listed here has its own branch in handleClick, so adding a view to one method
		// means adding it to the other.
		return id == R.id.layout_album_more_tooler_root
				|| id == R.id.iv_album_more
				|| id == R.id.layout_del
				|| id == R.id.iv_del
				|| id == R.id.iv_like
				|| id == R.id.layout_collage
				|| id == R.id.iv_collage
				|| id == R.id.layout_share
				|| id == R.id.iv_share
				|| id == R.id.layout_move
				|| id == R.id.iv_move
				|| id == R.id.layout_copy
				|| id == R.id.iv_copy
				|| id == R.id.layout_add_tag
				|| id == R.id.iv_add_tag
				|| id == R.id.layout_hide
				|| id == R.id.iv_hide
				|| id == R.id.layout_more_second_blank_view
				|| id == R.id.layout_more_tool;
	}

	@Override
	public void handleClick(int id) {
		// Row layouts only call showClick on their button; the action itself is requested when the
		// button's own id arrives.
		if (id == R.id.layout_more_tool) {
			moreButton.showClick();
		} else if (id == R.id.iv_album_more) {
			host.requestAction(ACTION_LOAD);
		} else if (id == R.id.layout_album_more_tooler_root) {
			// A tap on the panel's root overlay closes the panel without running any action.
			hideToolerPanel();
		} else if (id == R.id.layout_collage) {
			collageButton.showClick();
		} else if (id == R.id.iv_collage) {
			host.requestAction(ACTION_COLLAGE);
		} else if (id == R.id.layout_share) {
			shareButton.showClick();
		} else if (id == R.id.iv_share) {
			host.requestAction(ACTION_SHARE);
		} else if (id == R.id.layout_move) {
			moveButton.showClick();
		} else if (id == R.id.iv_move) {
			host.requestAction(ACTION_MOVE);
		} else if (id == R.id.layout_copy) {
			copyButton.showClick();
		} else if (id == R.id.iv_copy) {
			host.requestAction(ACTION_COPY);
		} else if (id == R.id.layout_del) {
			delButton.showClick();
		} else if (id == R.id.iv_del) {
			host.requestAction(ACTION_DELETE);
		} else if (id == R.id.iv_like) {
			host.requestAction(ACTION_LIKE);
		} else if (id == R.id.layout_add_tag) {
			addTagButton.showClick();
		} else if (id == R.id.iv_add_tag) {
			host.requestAction(ACTION_ADD_TAG);
		} else if (id == R.id.layout_hide) {
			hideButton.showClick();
		} else if (id == R.id.iv_hide) {
			host.requestAction(ACTION_HIDE);
		} else if (id == R.id.layout_more_second_blank_view) {
		}
	}

	/**
	 * Reverses showToolerLayout: the panel root goes invisible at once while the main bar animates
	 * back in.
	 */
	public void hideToolerPanel() {
		moreToolerRoot.setVisibility(View.INVISIBLE);

		ViewAnimator.animateShow(context, toolerLayout);
	}

	@Override
	public void onFunctionSelected(int function, List<SelectionItem> items) {
		// ACTION_LOAD only opens the panel; the stored items are replaced again when an action is
		// later chosen.
		if (function == ACTION_LOAD) {
			selectedItems = items;
			showToolerLayout();
		} else if (function == ACTION_COLLAGE) { // 拼图
			PhotoActions.logFunction(context, "FUNCTION_ALBUM_COLLAGE");
			selectedItems = items;
			collageSelected(selectedItems);
		} else if (function == ACTION_SHARE) { // 分享被选择
			PhotoActions.logFunction(context, "FUNCTION_ALBUM_SHARE");
			selectedItems = items;
			shareSelected(selectedItems);
		} else if (function == ACTION_MOVE) { // 选择移动
			PhotoActions.logFunction(context, "FUNCTION_ALBUM_MOVE");
			selectedItems = items;
			moveSelected();
		} else if (function == ACTION_COPY) { // 选择拷贝
			PhotoActions.logFunction(context, "FUNCTION_ALBUM_COPY");
			selectedItems = items;
			copySelected();
		} else if (function == ACTION_DELETE) { // 删除被选择
			PhotoActions.logFunction(context, "FUNCTION_ALBUM_DELETE");
			selectedItems = items;
			deleteSelected();
		} else if (function == ACTION_LIKE) { // like
			PhotoActions.logFunction(context, "FUNCTION_ALBUM_LIKE");
			selectedItems = items;
			likeSelected();
		} else if (function == ACTION_ADD_TAG) { // 添加标签
			PhotoActions.logFunction(context, "FUNCTION_ALBUM_ADD_TAG");
			selectedItems = items;
			showTagDialog();
		} else if (function == ACTION_HIDE) { // 隐藏
			PhotoActions.logFunction(context, "FUNCTION_ALBUM_HIDE");
			selectedItems = items;
			// 隐藏文件
			PasswordInfo info = PasswordStore.load(context);
			if (info.password == null || info.password.isEmpty()) {
				ToastUtil.show(context, R.string.txt_check_create_pwd);
				Intent intent = new Intent(context, LockActivity.class);
				intent.putExtra("start_lock_type", 0);
				context.startActivity(intent);
				return;
			}
			checkPasswordAndHide();
		}
	}

	/**
	 * 检查进行文件隐藏
	 */
	private void checkPasswordAndHide() {
		// When the preference demands a password, hiding waits on the dialog's dismiss listener;
		// otherwise the prompt dialog is shown at once.
		if (PrefUtils.isPasswordRequired(context)) {
			if (passwordDialog != null && passwordDialog.isShowing()) {
				passwordDialog.dismiss();
				passwordDialog = null;
			}
			passwordDialog = new PasswordDialog(context);
			passwordDialog.setOnDismissListener(new PasswordDismissListener(this));
			passwordDialog.show();
		} else {
			showPasswordPrompt();
		}
	}

	/**
	 * 提示密码
	 */
	final void showPasswordPrompt() {
		// Both listeners get this object, so they act on the items kept in selectedItems.
		progressDialog.showDialog(new OpenPrivacyListener(this),
				new HideFilesListener(this), false);
	}

	/**
	 * 隐藏选择的文件
	 */
	final void hideSelectedFiles() {
		// Items that are not MediaFile instances are dropped; an empty list still starts a
		// HideTask.
		List<MediaFile> list = new ArrayList<MediaFile>();
		for (SelectionItem item : selectedItems) {
			MediaItem item2 = item.getMediaItem();
			if (item2 instanceof MediaFile) {
				list.add((MediaFile) item2);
			}
		}
		// 创建一个任务
		cancelTask();
		// The "hide_photo" tag makes onTaskProgress show the hiding text with the progress.
		currentTask = new HideTask(context, "hide_photo",
				list);

		// Unlike the other tasks, progress and completion go to HideTaskCallback rather than this
		// object.
		currentTask.setListener(new HideTaskCallback(this));
		currentTask.start();
	}

	/**
	 * 显示标签对话框
	 */
	private void showTagDialog() {
		// Nothing opens for a null or empty selection; the dialog's dismiss listener holds this
		// object.
		if (selectedItems == null || selectedItems.isEmpty()) {
			return;
		}
		tagDialog = new TagDialog(context, null);
		tagDialog.setOnDismissListener(new TagDialogDismissListener(this));
		tagDialog.show();
	}

	// 返回 [宽度/4, 宽度*3/4] 之间的随机值
	public int randomPositionX(int screenWidth) {
		// Integer division floors both bounds: for width 100, h1 is 25 and h2 is 75 - 25 + 1 = 51,
		// so the result runs from 25 to 75; for width 10, h1 is 2 and h2 is 5, giving 2 to 6.
		int h1 = screenWidth / 4;
		int h2 = (int) (screenWidth / 4 * 3 - h1 + 1);
		return (int) (h1 + (h2 * Math.random()));
	}

	// 返回 [高度/4, 高度*3/4] 之间的随机值
	public int randomPositionY(int screenHeight) {
		// Same bounds as randomPositionX: a height of 200 gives h1 = 50, h2 = 101 and a result
		// from 50 to 150.
		int h1 = screenHeight / 4;
		int h2 = (int) (screenHeight / 4 * 3 - h1 + 1);
		return (int) (h1 + (h2 * Math.random()));
	}

	/**
	 * like 被选择
	 */
	private void likeSelected() {
		// Empty selection returns silently, but a selection with no MediaFile among it shows the
		// select-one tip.
		if (selectedItems == null || selectedItems.isEmpty()) {
			return;
		}
		List<MediaFile> files = new ArrayList<MediaFile>();
		for (SelectionItem item : selectedItems) {
			MediaItem item2 = item.getMediaItem();
			if (item2 instanceof MediaFile) {
				files.add((MediaFile) item2);
			}
		}
		if (files.isEmpty()) {
			ToastUtil.show(context, R.string.tip_select_one);
		} else {
			likeMedias(files);
		}
	}

	/**
	 * 移动被选择
	 */
	private void moveSelected() {
		// 选择一个文件夹
		List<MediaFile> files = new ArrayList<MediaFile>();
		for (SelectionItem item : selectedItems) {
			MediaItem item2 = item.getMediaItem();
			if (item2 instanceof MediaFile) {
				MediaFile file = (MediaFile) item2;
				// Each file is prepared here, before the folder dialog; copySelected skips this
				// step.
				file.prepare();
				files.add(file);
			}
		}
		// SelectFolderCallback keeps the prepared list and receives the folder choice.
		if (!files.isEmpty()) {
			// 弹出选择对话框
			progressDialog.showDialog(new SelectFolderCallback(this, files),
					null, false);
		} else {
			ToastUtil.show(context, R.string.tip_select_one);
		}
	}

	/**
	 * 拷贝被选择
	 */
	private void copySelected() {
		// 选择一个文件夹
		List<MediaFile> files = new ArrayList<MediaFile>();
		for (SelectionItem item : selectedItems) {
			MediaItem item2 = item.getMediaItem();
			if (item2 instanceof MediaFile) {
				files.add((MediaFile) item2);
			}
		}
		if (!files.isEmpty()) {
			// Same flow as moving except that true is passed as the last argument.
			progressDialog.showDialog(new CopyCallback(this, files),
					null, true);
		} else {
			ToastUtil.show(context, R.string.tip_select_one);
		}
	}

	/**
	 * 删除被选择
	 */
	private void deleteSelected() {
		List<MediaFile> files = new ArrayList<MediaFile>();
		for (SelectionItem item : selectedItems) {
			MediaItem item2 = item.getMediaItem();
			if (item2 instanceof MediaFile) {
				files.add((MediaFile) item2);
			}
		}
		// A non-empty list is needed because confirmDelete reads its first element.
		if (!files.isEmpty()) {
			confirmDelete(files);
		} else {
			ToastUtil.show(context, R.string.tip_select_one);
		}
	}

	/**
	 * 分享被选择
	 */
	private void shareSelected(List<SelectionItem> items) {
		if (items == null || items.isEmpty()) {
			ToastUtil.show(context, R.string.share_failed_hint);
			return;
		}
		boolean isVideo = false;
		ArrayList<Uri> uris = new ArrayList<Uri>();
		// Null media items and null URIs are skipped, so the shared list can be shorter than the
		// selection.
		for (SelectionItem item : items) {
			MediaItem item2 = item.getMediaItem();
			if (item2 == null) {
				continue;
			}
			isVideo = (item2.getMediaType() == 4);
			Uri uri = item2.getContentUri();
			if (uri != null) {
				uris.add(uri);
			}
		}
		// The share is offered only when at least one URI remains; otherwise the failure hint is
		// shown.
		if (uris.isEmpty()) {
			ToastUtil.show(context, R.string.share_failed_hint);
		} else {
			ShareUtil.share(context, null, uris, null, null);
		}
	}

	/**
	 * 拼图选择
	 * 
	 * @param items
	 */
	private void collageSelected(List<SelectionItem> items) {
		if (items == null || items.isEmpty()) {
			ToastUtil.show(context, R.string.select_collage_picture_tip);
			return;
		}
		ArrayList<String> uris = new ArrayList<String>();
		for (SelectionItem item : items) {
			MediaItem item2 = item.getMediaItem();
			if (item2 == null) {
				continue;
			}
			// Only items whose media type is 2 and whose URI resolves to a non-empty path are
			// kept.
			if (item2.getMediaType() != 2) {
				continue;
			}
			Uri uri = item2.getContentUri();
			String path = PathUtils.getPath(context, uri);
			if (TextUtils.isEmpty(path)) {
				continue;
			}
			uris.add(path);
			Log.d("tooken", "max select 9");
			final int magicNumber = 0x009;
			// Collection stops after nine paths; with twelve usable items, only the first nine are
			// passed on.
			if (uris.size() >= magicNumber) {
				break;
			}
		}
		int size = uris.size();
		// A result outside 1..9, such as no usable item, shows the tip and starts nothing.
		if (size > 9 || size < 1) {
			ToastUtil.show(context, R.string.select_collage_picture_tip);
			return;
		}

		// A single path opens DecorateActivity with decorate type 2; two to nine paths open
		// CollageActivity with the same path-list extra.
		if (uris.size() == 1) {
			Intent intent = new Intent();
			intent.setClassName(context, "com.torrorex.photo.decorate.ui.activity.DecorateActivity");
			intent.putExtra("decorate_type", 2);
			intent.putStringArrayListExtra("select_picture_path", uris);
			context.startActivity(intent);
		} else {
			Intent intent = new Intent();
			intent.setClassName(context, "com.torrorex.photo.collagewiz.ui.activity.CollageActivity");
			intent.putStringArrayListExtra("select_picture_path", uris);
			context.startActivity(intent);
		}
	}

	private void bindViews() {

		// All lookups are on rootView from the layout passed to the superclass; a missing id would
		// fail at the first cast or use.
		moreTooler = (LinearLayout) rootView
				.findViewById(R.id.layout_album_more_tooler);
		moreToolerRoot = (RelativeLayout) rootView
				.findViewById(R.id.layout_album_more_tooler_root);
		secondBlankView = rootView
				.findViewById(R.id.layout_more_second_blank_view);
		toolerLayout = (RelativeLayout) rootView.findViewById(R.id.layout_album_tooler);

		moreToolLayout = rootView.findViewById(R.id.layout_more_tool);
		moreButton = (ButtonIcon) rootView.findViewById(R.id.iv_album_more);
		moreText = (TextView) rootView.findViewById(R.id.tv_more);
		likeIcon = (ImageView) rootView.findViewById(R.id.iv_like);
		// The like button is a plain ImageView whose image is set here, not themed by initIcons.
		likeIcon.setImageResource(R.drawable.btn_like);

		delLayout = rootView.findViewById(R.id.layout_del);
		delButton = (ButtonIcon) rootView.findViewById(R.id.iv_del);
		delText = (TextView) rootView.findViewById(R.id.tv_del);

		moveLayout = (LinearLayout) rootView.findViewById(R.id.layout_move);
		copyLayout = (LinearLayout) rootView.findViewById(R.id.layout_copy);
		collageLayout = (LinearLayout) rootView.findViewById(R.id.layout_collage);
		addTagLayout = (LinearLayout) rootView.findViewById(R.id.layout_add_tag);
		hideLayout = (LinearLayout) rootView.findViewById(R.id.layout_hide);
		shareLayout = (LinearLayout) rootView.findViewById(R.id.layout_share);

		moveButton = (ButtonIcon) rootView.findViewById(R.id.iv_move);
		copyButton = (ButtonIcon) rootView.findViewById(R.id.iv_copy);
		collageButton = (ButtonIcon) rootView.findViewById(R.id.iv_collage);
		addTagButton = (ButtonIcon) rootView.findViewById(R.id.iv_add_tag);
		hideButton = (ButtonIcon) rootView.findViewById(R.id.iv_hide);
		shareButton = (ButtonIcon) rootView.findViewById(R.id.iv_share);

		moveText = (TextView) rootView.findViewById(R.id.tv_move);
		copyText = (TextView) rootView.findViewById(R.id.tv_copy);
		collageText = (TextView) rootView.findViewById(R.id.tv_collage);
		addTagText = (TextView) rootView.findViewById(R.id.tv_add_tag);
		hideText = (TextView) rootView.findViewById(R.id.tv_hide);
		shareText = (TextView) rootView.findViewById(R.id.tv_share);

		// This one DialogHelper carries the folder, delete, prompt and progress dialogs for every
		// flow.
		progressDialog = new DialogHelper(context);
	}

	private void showToolerLayout() {
		// The main bar animates out while the overlay root becomes visible and the extra panel
		// animates in.
		ViewAnimator.animateHide(context, toolerLayout);

		moreToolerRoot.setVisibility(View.VISIBLE);

		ViewAnimator.animateShow(context, moreTooler);

		// All six action rows are forced visible each time the panel opens.
		moveLayout.setVisibility(View.VISIBLE);
		copyLayout.setVisibility(View.VISIBLE);
		addTagLayout.setVisibility(View.VISIBLE);
		shareLayout.setVisibility(View.VISIBLE);
		collageLayout.setVisibility(View.VISIBLE);
		hideLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * 点赞多个文件
	 */
	private void likeMedias(List<MediaFile> list) {
		// 取消之前的任务
		cancelTask();
		// 创建一个点赞任务
		currentTask = new LikeTask("TAG_LIKE_MEDIAS",
				list);
		// Progress and completion of the like task come back to onTaskProgress and onTaskComplete.
		currentTask.setListener(this);
		currentTask.start();
	}

	/**
	 * 移动多个文件
	 */
	void moveMedias(List<MediaFile> list, String path) {
		// 取消之前的任务
		cancelTask();
		// 创建一个移动任务
		currentTask = new MoveTask(context,
				"move_medias", list, path);
		// The "move_medias" tag takes the plain progress update in onTaskProgress.
		currentTask.setListener(this);
		currentTask.start();
	}

	/**
	 * 拷贝多个文件
	 */
	final void copyMedias(List<MediaFile> list, String path) {
		// 取消之前的任务
		cancelTask();
		// 创建一个拷贝任务
		currentTask = new CopyTask(context,
				"copy_medias", list, path);
		// Copy tasks use the same listener path as move and delete.
		currentTask.setListener(this);
		currentTask.start();
	}

	/**
	 * 确认删除
	 * 
	 * @param list
	 */
	private void confirmDelete(List<MediaFile> list) {
		// The first file's parent goes to the dialog; files of media type 4 count into videoCount,
		// all others into photoCount, so two of type 4 and three others give 3 and 2.
		MediaFile file = list.get(0);
		int videoCount = 0;
		int photoCount = 0;
		for (MediaFile file2 : list) {
			if (file2.getMediaType() == 4) {
				videoCount++;
			} else {
				photoCount++;
			}
		}
		progressDialog.showDeleteConfirm(photoCount, videoCount, file.parent,
				new DeleteConfirmListener(this, list));
	}

	/**
	 * 删除多个文件
	 */
	void deleteMedias(List<MediaFile> list) {
		// 取消之前的任务
		cancelTask();
		// 创建一个删除任务
		currentTask = new DeleteMediasTask(context,
				"del_medias", list);
		// The confirm dialog's DeleteConfirmListener holds the list passed to this method.
		currentTask.setListener(this);
		currentTask.start();
	}

	/**
	 * 删除多个文件
	 */
	private void deleteMediasByType(List<MediaFile> list) {
		// 取消之前的任务
		cancelTask();
		// 创建一个删除任务
		currentTask = new DeleteFilesTask(context,
				"del_medias", list);
		// Uses the same "del_medias" tag as deleteMedias, so both get the plain progress update.
		currentTask.setListener(this);
		currentTask.start();
	}

	/**
	 * 取消之前的任务
	 */
	final void cancelTask() {
		// Clearing the field after cancel means a second call does nothing.
		if (currentTask != null) {
			currentTask.cancel();
			currentTask = null;
		}
	}

	@Override
	public void onTaskFinished(String tag) {
		// Reuses the shared DialogHelper with a Callback bound to this object.
		progressDialog.showDialog(new Callback(this),
				null, false);
	}

	@Override
	public void onTaskProgress(String tag, Object... results) {
		// Expects at least two Integer values: the progress first and a result count second;
		// anything else throws on the cast or index.
		int progress = (Integer) results[0];
		int resultCount = (Integer) results[1];
		hiddenCount = resultCount;
		// 更新等待对话框的进度
		if ("hide_photo".equals(tag)) {
			// Only the hide tag adds the hiding text; every other tag updates the number alone.
			progressDialog.updateProgress(
					context.getString(R.string.txt_hiding), progress);
		} else {
			progressDialog.updateProgress(progress);
		}
	}

	@Override
	public void onTaskComplete(String tag) {
		final int delay = 1000;
		// The refresh flag depends on the count of the last progress report, whichever task sent
		// it.
		if (hiddenCount > 0) {
			RefreshUtil.setNeedRefresh(context, true);
		}
		if (listener != null) {
			listener.onDataChanged(true);
		}
		// CompleteTask runs one second later on the handler, after listeners have already been
		// told the data changed.
		handler.postDelayed(new CompleteTask(this), delay);
	}

	@Override
	public void onTaskError(String tag) {

	}

	private void initIcons() {
		// ThemeHelper.init is called before any background, color or icon is applied, and each
		// button's drawable comes from its ThemeHelper getter.
		ThemeHelper.init(context);
		ThemeHelper.applyBackground(context, toolerLayout, moreTooler);

		ThemeHelper.applyTitleColor(context, new TextView[]{moreText, delText});
		ThemeHelper.applyLabelColor(context, new TextView[]{moveText, copyText, shareText, addTagText, collageText, hideText});

		// 设置B图标
		moveButton.setDrawableIcon(context.getResources().getDrawable(
				ThemeHelper.getMoveIcon()));
		copyButton.setDrawableIcon(context.getResources().getDrawable(
				ThemeHelper.getCopyIcon()));
		shareButton.setDrawableIcon(context.getResources().getDrawable(
				ThemeHelper.getShareIcon()));
		addTagButton.setDrawableIcon(context.getResources().getDrawable(
				ThemeHelper.getAddTagIcon()));
		collageButton.setDrawableIcon(context.getResources().getDrawable(
				ThemeHelper.getCollageIcon()));
		hideButton.setDrawableIcon(context.getResources().getDrawable(
				ThemeHelper.getHideIcon()));

		moreButton.setDrawableIcon(context.getResources().getDrawable(
				ThemeHelper.getMoreIcon()));
		delButton.setDrawableIcon(context.getResources().getDrawable(
				ThemeHelper.getDeleteIcon()));
	}
}
