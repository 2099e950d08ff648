/*
 * Lets the user reorder galleries by dragging rows in a DragSortListView and saves the order
 * through GalleryScanner. onCreate calls initViews, which sets the layout, title bar and theme,
 * then loadItems. loadItems scans, sorts, builds SortAdapter and attaches a DragSortController
 * plus drop and remove listeners. Drops and removals change the shared items list through the
 * adapter, which renumbers every order field with updateIndices and refreshes. Saving writes items
 * back and returns RESULT_OK; Back returns RESULT_CANCELED. While firstItemLocked is set, row 0
 * cannot move or be dropped onto, and removal only marks an item with order -1.
 */
package com.ralralia.photo.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrorex.photo.cleaner.image.ImageLoaderHelper;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.gc.materialdesign.views.ButtonIcon;
import com.dalriro.pretty.ad.GdtView;
import com.mobeta.android.dslv.DragSortController;
import com.mobeta.android.dslv.DragSortListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.ralralia.myphoto.R;
import com.ralralia.photo.gallery.GalleryScanner;
import com.ralralia.photo.gallery.GalleryScanner.GalleryItem;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.List;

public class GallerySortActivity extends BaseActivity implements View.OnClickListener {

	GalleryScanner galleryScanner;
	private Context context;

	private LayoutInflater inflater;
	List<GalleryItem> items;
	SortAdapter adapter;
	private ImageLoader imageLoader;
	private int imageSize;

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		GdtView.getInstance().openInterstitial(this,GdtView.PositionID_Interstitial_38);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		context = this;

		inflater = LayoutInflater.from(context);
		// initViews calls setContentView itself, so it must run before loadItems looks up and
		// configures dragList.
		initViews();

		loadItems();
	}

	/**
	 * 界面元素
	 */
	ButtonIcon btnLeft, btnRight;
	TextView titleText, saveText;
	TextView selectHintText, dragHintText;

	DragSortListView dragList;
	private int selectedCount;
    private int itemLayoutRes;

	private void initViews() {

		setContentView(R.layout.activity_gallery_sort);

		dragList = (DragSortListView) findViewById(R.id.drag_list_main);

		btnLeft = (ButtonIcon) findViewById(R.id.iv_left);
		btnLeft.setDrawableIcon(getResources().getDrawable(R.drawable.btn_back_selector));
		btnLeft.setOnClickListener(this);

		btnRight = (ButtonIcon) findViewById(R.id.iv_right);
		btnRight.setOnClickListener(this);

		saveText = (TextView) findViewById(R.id.tv_right);
		saveText.setText(R.string.btn_save);
		saveText.setOnClickListener(this);

		titleText = (TextView) findViewById(R.id.tv_title);
		titleText.setText(R.string.title_gallery_sort);
		titleText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

		selectHintText = (TextView) findViewById(R.id.tv_gallery);
		dragHintText = (TextView) findViewById(R.id.tv_drag);

		imageLoader = ImageLoaderHelper.getLoader(context);
		imageSize = context.getResources().getDimensionPixelSize(R.dimen.gallery_img_size);

        applyTheme();
	}

	private void loadItems() {
		galleryScanner = new GalleryScanner(context);
		galleryScanner.load();
		// Read before any drag, because updateIndices uses it to decide how many trailing entries
		// get negative orders.
		selectedCount = galleryScanner.getSelectedCount();
		items = galleryScanner.getGalleries();

		Collections.sort(items, new GalleryScanner.GalleryItemComparator());

		// A single controller serves as both float view manager and touch listener, so drags start
		// from the drag_handle view of each row.
		DragSortController controller = createFloatViewManager(dragList);

		adapter = new SortAdapter();
		dragList.setAdapter(adapter);

		dragList.setFloatViewManager(controller);
		dragList.setOnTouchListener(controller);
		// dragEnabled and the other flags are instance initializers below; they are set when the
		// activity is constructed, so they already hold their values here.
		dragList.setDragEnabled(dragEnabled);
		dragList.setDropListener(dropListener);
		dragList.setRemoveListener(removeListener);

	}

	private DragSortListView.DropListener dropListener = new DragSortListView.DropListener() {
		@Override
		public void drop(int from, int to) {
			// While locked, any drag from or to position 0 is ignored, so the first gallery keeps
			// the top slot. For example, drop(3, 0) leaves the list unchanged.
			if (firstItemLocked && (to == 0 || from == 0)) {
				return;
			}
			// Moves by removing and then inserting at the target index. With A,B,C,D, drop(1, 3)
			// removes B to give A,C,D and then inserts at 3 to give A,C,D,B. Each step renumbers
			// and notifies.
			if (from != to) {
				GalleryItem item = adapter.getItemAt(from);
				if (adapter != null) {
					adapter.removeItem(item);
					adapter.insertItem(item, to);
				}
			}
		}
	};

	private DragSortListView.RemoveListener removeListener = new DragSortListView.RemoveListener() {
		@Override
		public void remove(int which) {
			if (firstItemLocked && which == 0) {
				return;
			}

			GalleryItem item = adapter.getItemAt(which);
			// While locked, removal keeps the item in the list and sets its order to -1 so
			// bindView dims it. Without the lock, the item is taken out of the list.
			if (firstItemLocked) {
				item.order = -1;
				adapter.notifyDataSetChanged();
			} else {
				adapter.removeItem(item);
			}
		}
	};

	/**
	 * The row layout must contain the drag_handle and click_remove ids for the controller's
	 * gestures to find their targets.
	 */
	public DragSortController createFloatViewManager(DragSortListView mList) {
		DragSortController controller = new DragSortController(mList);
		controller.setDragHandleId(R.id.drag_handle);
		controller.setClickRemoveId(R.id.click_remove);
		controller.setRemoveEnabled(removeEnabled);
		controller.setSortEnabled(sortEnabled);
		controller.setDragInitMode(dragInitMode);
		controller.setRemoveMode(removeMode);
		return controller;
	}

	/**
	 * These are read only when the controller and list are set up in loadItems, so changing them
	 * later does not reconfigure the existing controller.
	 */
	public int dragInitMode = 0;
	public int removeMode = 1;
	public boolean removeEnabled = false;
	public boolean sortEnabled = true;
	public boolean dragEnabled = true;

	/**
	 * Shared by both listeners and isLockedPosition to pin row 0 in place.
	 */
	boolean firstItemLocked = true;

	class SortAdapter extends BaseAdapter {

		@Override
		public Object getItem(int arg0) {
			return getItemAt(arg0);
		}

		@Override
		public int getCount() {
			return items.size();
		}

		public GalleryItem getItemAt(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int arg0) {
			return arg0;
		}

		/**
		 * List.remove(Object) drops the first element equal to item, and the remaining entries are
		 * then renumbered.
		 */
		public void removeItem(GalleryItem item) {
			items.remove(item);
			updateIndices();
			notifyDataSetChanged();
		}

		public void insertItem(GalleryItem item, int to) {
			// add(to, item) shifts later entries down; a to equal to the list size appends.
			items.add(to, item);
			updateIndices();
			notifyDataSetChanged();

		}

		private String countSuffix = " " + getString(R.string.gallery_select_num);

		class ViewHolder {
			ImageView dragHandle;
			ImageView disableView;
			TextView nameText;
			TextView countText;
			View itemLayout;
			View bgLayout;
			View tipsLayout;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = createViewHolder(parent);
			}
			bindView(convertView, position);
			return convertView;
		}

		private View createViewHolder(ViewGroup parent) {
			View itemView = inflater.inflate(itemLayoutRes, parent, false);
			ViewHolder holder = new ViewHolder();
			holder.disableView = (ImageView) itemView.findViewById(R.id.iv_disable);
			holder.nameText = (TextView) itemView.findViewById(R.id.tv_name);
			holder.countText = (TextView) itemView.findViewById(R.id.tv_num);
			holder.dragHandle = (ImageView) itemView.findViewById(R.id.drag_handle);
			holder.itemLayout = itemView.findViewById(R.id.layout_item);
			holder.bgLayout = itemView.findViewById(R.id.layout_bg);
			holder.tipsLayout = itemView.findViewById(R.id.tv_tips);
			itemView.setTag(holder);
			return itemView;
		}

		private boolean isLockedPosition(int position) {
			return position == 0 && firstItemLocked;
		}

		private void bindView(final View itemView, final int position) {
			final GalleryItem item = getItemAt(position);
			ViewHolder holder = (ViewHolder) itemView.getTag();

			holder.nameText.setText(item.name);
			holder.countText.setText(item.count + countSuffix);

			ImageSize targetSize = new ImageSize(imageSize, imageSize);
			imageLoader.displayImage(ImageDownloader.Scheme.FILE.wrap(item.getCoverPath()), holder.disableView, targetSize);

			// Removed items are dimmed most, items below the first seven slightly
			if (item.order < 0) {
				// The order check comes first, so a removed item shows at 0.382 even in the top
				// seven; index 7, the eighth row, is the first to get 0.618.
				holder.itemLayout.setAlpha(0.382f);
			} else if (position > 6) {
				holder.itemLayout.setAlpha(0.618f);
			} else {
				holder.itemLayout.setAlpha(1.0f);
			}

			// The tip shows only on row 0, and only while the first row is locked.
			holder.tipsLayout.setVisibility(isLockedPosition(position) ? View.VISIBLE : View.GONE);

		}
	}

	// Numbers the items downwards so that the last selectedCount entries end up negative
	private void updateIndices() {
		// Worked example: with 5 items and selectedCount 2, counting starts at 5 - 2 - 1 = 2,
		// giving orders 2, 1, 0, -1, -2.
		int currentIndex = items.size() - selectedCount - 1;
		for (GalleryItem item : items) {
			item.order = currentIndex--;
		}
	}

	@Override
	public void onClick(View view) {
		// The left button goes through onBackPressed to cancel; tv_right and iv_right both save.
		switch (view.getId()) {
		case R.id.iv_left:
			onBackPressed();
			break;
		case R.id.tv_right:
		case R.id.iv_right:
			saveAndFinish();
			break;
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		setResult(RESULT_CANCELED);
		finish();
	}

	private void saveAndFinish() {
		// Items carry the order values from the last drag or removal, or their loaded values if
		// nothing changed.
		galleryScanner.saveOrder(items);
		setResult(RESULT_OK);
		finish();
	}

    private void applyTheme() {
        ThemeHelper.applyBackground(context, findViewById(R.id.layout_root));
        ThemeHelper.applyTitleBar(context, findViewById(R.id.layout_title));
        ThemeHelper.applyTitleTextColor(context, new TextView[]{titleText});
        ThemeHelper.applyTitleTextColor(context, new TextView[]{saveText});
        btnLeft.setDrawableIcon(getResources().getDrawable(ThemeHelper.getBackIconRes()));
        btnRight.setDrawableIcon(getResources().getDrawable(ThemeHelper.getConfirmIconRes()));

        // Odd theme indexes use light hint text and the _b row layout, and even ones use dark
        // text; itemLayoutRes must be set before the adapter inflates rows.
        if (ThemeHelper.getThemeIndex(context) % 2 == 1) {
            itemLayoutRes = R.layout.item_gallery_sort_b;
            selectHintText.setTextColor(getResources().getColor(R.color.md_white_2));
            dragHintText.setTextColor(getResources().getColor(R.color.md_white_2));
        } else {
            itemLayoutRes = R.layout.item_gallery_sort;
            selectHintText.setTextColor(getResources().getColor(R.color.md_black_1));
            dragHintText.setTextColor(getResources().getColor(R.color.md_black_1));
        }

    }

}
