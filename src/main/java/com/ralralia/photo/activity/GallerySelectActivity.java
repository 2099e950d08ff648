/*
 * Lists the device's photo galleries as checkable rows and, when the user confirms, runs a
 * FaceFinder over the checked ones on a new thread. onCreate inflates the layout and wires the
 * title bar and theme in initViews. loadGalleries then scans, sorts and pre-checks the first
 * gallery before attaching the adapter. Each row flips the checked flag on its own GalleryItem, so
 * the items list is the only selection state, and confirmSelection reads it. SelectHandler turns
 * the two message codes into UI actions on the main thread.
 */
package com.ralralia.photo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torrorex.photo.cleaner.image.ImageLoaderHelper;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.gc.materialdesign.views.ButtonIcon;
import com.dalriro.pretty.ad.GdtView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.ralralia.myphoto.R;
import com.ralralia.photo.gallery.GalleryScanner;
import com.ralralia.photo.gallery.GalleryScanner.GalleryItem;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GallerySelectActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Values for Message.what that SelectHandler handles; senders must use exactly these codes.
	 */
	public static final int MSG_START_MOVE = 0;
	public static final int MSG_SHOW_TIP = 1;

	SelectHandler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_gallery_select);

		// Kept so inner classes and anonymous listeners can use the activity as a Context without
		// qualifying this.
		activity = this;

		inflater = LayoutInflater.from(activity);
		// A Handler built with no arguments binds to the looper of the creating thread, which is
		// the main thread in onCreate, so handleMessage runs on the UI thread even for messages
		// sent from a worker.
		handler = new SelectHandler();

		// initViews must run first, because loadGalleries sets the adapter on listView, and rows
		// depend on itemLayoutRes, imageSize and imageLoader, which initViews fills.
		initViews();
		loadGalleries();
	}

	private void loadGalleries() {
		galleryScanner = new GalleryScanner(activity);
		// The scan runs synchronously on the UI thread, and getGalleries is read only after load
		// returns.
		galleryScanner.load();
		items = galleryScanner.getGalleries();

		Collections.sort(items, new GalleryScanner.GalleryItemComparator());

		// Pre-checks the top gallery after sorting, so one gallery is selected by default; an
		// empty scan leaves nothing checked, and confirming then only shows the tip.
		if (items.size() > 0) {
			items.get(0).checked = true;
		}

		adapter = new GalleryAdapter();

		listView.setAdapter(adapter);

	}

	/**
	 * 界面元素
	 */
	ButtonIcon btnLeft, btnRight;
	TextView titleText;
	TextView galleryText;
	ListView listView;

	private void initViews() {
		btnLeft = (ButtonIcon) findViewById(R.id.iv_left);
		btnRight = (ButtonIcon) findViewById(R.id.iv_right);
		titleText = (TextView) findViewById(R.id.tv_title);
		galleryText = (TextView) findViewById(R.id.tv_gallery);
		listView = (ListView) findViewById(R.id.lv_gallery);
		btnLeft.setOnClickListener(this);
		btnRight.setOnClickListener(this);
		// Side length in pixels of the square thumbnail target built in bindView.
		imageSize = getResources().getDimensionPixelSize(R.dimen.gallery_img_size);
		imageLoader = ImageLoaderHelper.getLoader(activity);
		titleText.setText(R.string.menu_organize);

        applyTheme();
	}

    private void applyTheme() {
        ThemeHelper.applyBackground(activity, findViewById(R.id.layout_root));
        ThemeHelper.applyTitleBar(activity, findViewById(R.id.layout_title));
        ThemeHelper.applyTitleTextColor(activity, new TextView[]{titleText});
        btnLeft.setDrawableIcon(getResources().getDrawable(ThemeHelper.getBackIconRes()));
        btnRight.setDrawableIcon(getResources().getDrawable(R.drawable.btn_ok));

        // Odd theme indexes get light text and the _b row layout, and even ones get dark text and
        // the plain layout. For example, index 3 gives md_white_2 with item_gallery_select_b. This
        // must run before any row is inflated.
        if (ThemeHelper.getThemeIndex(activity) % 2 == 1) {
            galleryText.setTextColor(getResources().getColor(R.color.md_white_2));
            itemLayoutRes = R.layout.item_gallery_select_b;
        } else {
            galleryText.setTextColor(getResources().getColor(R.color.md_black_1));
            itemLayoutRes = R.layout.item_gallery_select;
        }

    }

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
        case R.id.iv_left:
            finish();
            break;
        case R.id.iv_right:

            confirmSelection();
            break;

		}
	}

	/**
	 * Gathers checked items in list order. If none are checked it only shows a toast; otherwise
	 * FaceFinder runs on a new thread instead of the UI thread.
	 */
	private void confirmSelection() {
		List<GalleryItem> selection = new ArrayList<GalleryItem>();
		for (GalleryItem item : items) {
			if (item.checked) {
				selection.add(item);
			}
		}
		if (selection.size() == 0) {
			ToastUtil.show(activity, R.string.tip_select_one);
		} else {
            FaceFinder ff = new FaceFinder(this,selection);
            new Thread(ff).start();
		}
	}

	class SelectHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_START_MOVE:
				Intent ie = new Intent(activity, PhotoMoveActivity.class);
				activity.startActivity(ie);
				// finish removes this screen, so Back from PhotoMoveActivity does not return to
				// the selection list.
				finish();
				break;
			case MSG_SHOW_TIP:
				ToastUtil.show(activity, R.string.tip_select_one);
				break;
			}

			super.handleMessage(msg);
		}
	}

	private GalleryScanner galleryScanner;
	private GallerySelectActivity activity;

	private LayoutInflater inflater;
	private List<GalleryItem> items;
	private GalleryAdapter adapter;
	private ImageLoader imageLoader;
	private int imageSize;
    private int itemLayoutRes;

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// The interstitial is requested on every resume, including returns from other screens.
		GdtView.getInstance().openInterstitial(this, GdtView.PositionID_Interstitial_39);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * Reads straight from the activity's items list: a position is a list index, and the item id
	 * is the position itself.
	 */
	class GalleryAdapter extends BaseAdapter {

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
		 * Built when the adapter is constructed in loadGalleries, after the activity is created,
		 * so getString can resolve resources here.
		 */
		private String countSuffix = " " + getString(R.string.gallery_select_num);

		class ViewHolder {
			ImageView thumbView;
			ImageView checkView;
			TextView nameText;
			TextView countText;
			View itemLayout;
			View bgLayout;

			String boundPath = "";
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates only when the ListView offers no recycled row; bindView then rewrites the
			// text, check state and click listener for the current position.
			if (convertView == null) {
				convertView = createViewHolder(parent);
			}
			bindView(convertView, position);
			return convertView;
		}

		private View createViewHolder(ViewGroup parent) {
			View itemView = inflater.inflate(itemLayoutRes, parent, false);
			ViewHolder holder = new ViewHolder();
			holder.thumbView = (ImageView) itemView.findViewById(R.id.iv_img);
			holder.checkView = (ImageView) itemView.findViewById(R.id.iv_check);
			holder.nameText = (TextView) itemView.findViewById(R.id.tv_name);
			holder.countText = (TextView) itemView.findViewById(R.id.tv_num);
			holder.itemLayout = itemView.findViewById(R.id.layout_item);
			holder.bgLayout = itemView.findViewById(R.id.layout_bg);
			itemView.setTag(holder);
			return itemView;
		}

		private void bindView(final View itemView, final int position) {
			final GalleryItem item = getItemAt(position);
			ViewHolder holder = (ViewHolder) itemView.getTag();

			holder.nameText.setText(item.name);
			holder.countText.setText(item.count + countSuffix);

			if (!holder.boundPath.equals(item.getCoverPath())) {
				ImageSize targetSize = new ImageSize(imageSize, imageSize);
				// FILE.wrap adds the file scheme that Universal Image Loader expects for local
				// paths, and targetSize limits decoding to thumbnail size.
				imageLoader.displayImage(ImageDownloader.Scheme.FILE.wrap(item.getCoverPath()), holder.thumbView, targetSize);
			}

			holder.checkView.setSelected(item.checked);

			// A fresh listener is set on each bind so it captures this row's item. Toggling
			// changes the shared GalleryItem, which confirmSelection later reads, and then updates
			// the check view in place without rebinding the list.
			holder.itemLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					item.checked = !item.checked;
					itemView.findViewById(R.id.iv_check).setSelected(item.checked);
				}
			});

		}
	}

}
