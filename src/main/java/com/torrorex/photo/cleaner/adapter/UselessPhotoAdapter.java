/*
 * Flattens four photo lists into one grid with a sticky header over each list. An adapter position
 * maps to a list (a section) and an index within it by subtracting list sizes in order, and the
 * section index doubles as the header id. Every bound cell and header captures its item, section
 * and offset in fresh click listeners. Checks are reported to the ItemCallback with the index
 * inside the section and that section's from value. The context must be an Activity, since getView
 * casts it.
 */
package com.torrorex.photo.cleaner.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrorex.photo.cleaner.AppResources;
import com.torrorex.photo.cleaner.image.ImageLoaderHelper;
import com.torrorex.photo.cleaner.model.PhotoItem;
import com.torrorex.photo.cleaner.util.ScreenUtils;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersSimpleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The useless photos in sections under headers, in the order small (from 3), screenshots (4),
 * thumbnails (5) and blurred (6); empty sections are left out. The first three sections can be
 * checked photo by photo or all at once from the header; blurred photos are shown only.
 */
public class UselessPhotoAdapter extends BaseAdapter implements StickyGridHeadersSimpleAdapter {

    /**
     * Implemented by the screen. A from value with an offset names one photo in one of the four
     * lists; the size calls carry the new checked state and a size total.
     */
    public interface ItemCallback {
        void onItemChecked(int position, PhotoItem model, int from);

        void onItemPreview(int position, PhotoItem model, int from);

        void onCheckedSizeChanged(boolean isChecked, long size);

        void onAllCheckedSizeChanged(boolean isChecked, long size);
    }

    /**
     * The from values sent with each callback; froms holds them in section order.
     */
    public static final int FROM_SMALL = 3;
    public static final int FROM_SCREENSHOT = 4;
    public static final int FROM_THUMB = 5;
    public static final int FROM_BLUR = 6;

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Indexed 0 small, 1 screenshot, 2 thumb, 3 blur; froms and titles follow the same order. A
     * null list counts as empty.
     */
    private final List<List<PhotoItem>> sections = new ArrayList<>();
    private final int[] froms = {FROM_SMALL, FROM_SCREENSHOT, FROM_THUMB, FROM_BLUR};
    private final int[] titles = {AppResources.Text.small_photo_count, AppResources.Text.screenshot_photo_count,
            AppResources.Text.thumb_photo_count, AppResources.Text.blur_photo_count};
    private final ItemCallback callback;
    private final int itemSize;
    private final ImageSize imageSize;

    public UselessPhotoAdapter(Context context, List<PhotoItem> small, List<PhotoItem> screenshot,
                               List<PhotoItem> thumb, List<PhotoItem> blur, ItemCallback callback) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.callback = callback;
        sections.add(small);
        sections.add(screenshot);
        sections.add(thumb);
        sections.add(blur);
        // Three cells across after 16dp of margin, with integer division: on a 1080 px screen
        // where 16dp is 48 px, (1080 - 48) / 3 = 344 px squares.
        itemSize = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 16.0F)) / 3;
        imageSize = new ImageSize(itemSize, itemSize);
    }

    /** Section index (0 to 3) of a position. */
    private int sectionOf(int position) {
        // Subtracts each section's size until the position falls inside one. With sizes 2, 0, 3,
        // 1, position 4 goes 4-2=2, then 2-0=2, which is below 3, so it is section 2. Empty
        // sections are passed over and never own a position or a header. A position at or past
        // getCount() gives -1.
        for (int s = 0; s < sections.size(); s++) {
            int n = size(s);
            if (position < n) {
                return s;
            }
            position -= n;
        }
        return -1;
    }

    /** Position inside its section. */
    private int offsetOf(int position) {
        // Finds the section again, then subtracts the sizes of the sections before it: with sizes
        // 2, 0, 3, 1, position 4 gives offset 2. With section -1 nothing is subtracted and the
        // position comes back unchanged.
        int s = sectionOf(position);
        for (int i = 0; i < s; i++) {
            position -= size(i);
        }
        return position;
    }

    private int size(int section) {
        List<PhotoItem> list = sections.get(section);
        return list == null ? 0 : list.size();
    }

    @Override
    public int getCount() {
        int count = 0;
        for (int s = 0; s < sections.size(); s++) {
            count += size(s);
        }
        return count;
    }

    @Override
    public PhotoItem getItem(int position) {
        int s = sectionOf(position);
        // An out-of-range position gives null instead of throwing.
        return s < 0 ? null : sections.get(s).get(offsetOf(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public long getHeaderId(int position) {
        // All positions of one section share its index as header id, so the grid puts one header
        // over each run; positions past the end get -1.
        return sectionOf(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(AppResources.Layout.cleaner_item_useless, parent, false);
            // The square size is applied only when a cell is first inflated; recycled cells keep
            // it.
            convertView.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));
        }
        // Once the activity is finishing, binding stops and the cell is left as it was.
        if (((Activity) context).isFinishing()) {
            return convertView;
        }
        final int section = sectionOf(position);
        final int offset = offsetOf(position);
        final PhotoItem item = getItem(position);
        ImageView thumb = (ImageView) convertView.findViewById(AppResources.ViewId.item_iv_pic);
        ImageView select = (ImageView) convertView.findViewById(AppResources.ViewId.item_iv_select);
        // The tag holds the path last requested for this ImageView, so rebinding a recycled cell
        // to the same photo does not start the load again. A new cell has no tag and always loads.
        if (!item.path.equals(thumb.getTag())) {
            thumb.setTag(item.path);
            ImageLoaderHelper.getLoader(context).displayImage(ImageDownloader.Scheme.FILE.wrap(item.path),
                    new ImageViewAware(thumb), ImageLoaderHelper.gridOptions(), imageSize, null, null);
        }
        // Blurred photos get no select icon, but tapping the cell still opens the preview.
        boolean checkable = froms[section] != FROM_BLUR;
        select.setVisibility(checkable ? View.VISIBLE : View.GONE);
        select.setImageResource(item.checked ? AppResources.Graphic.useless_photo_btn_checked
                : AppResources.Graphic.useless_photo_btn_nor);
        // Listeners are made anew on every bind, so a recycled cell acts on its current photo and
        // not on the one it showed before.
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag and redraws. It then reports the offset within the section with
                // its from value, and the new state with this one photo's size.
                item.checked = !item.checked;
                notifyDataSetChanged();
                callback.onItemChecked(offset, item, froms[section]);
                callback.onCheckedSizeChanged(item.checked, item.size);
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onItemPreview(offset, item, froms[section]);
            }
        });
        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(AppResources.Layout.cleaner_item_header_useless, parent, false);
        }
        // A position with no section leaves the header view unbound.
        final int section = sectionOf(position);
        if (section < 0) {
            return convertView;
        }
        final List<PhotoItem> list = sections.get(section);
        TextView count = (TextView) convertView.findViewById(AppResources.ViewId.small_photo_count);
        CheckBox all = (CheckBox) convertView.findViewById(AppResources.ViewId.small_photo_select_all_checkbox);
        // The title resource is formatted with the section's photo count.
        count.setText(context.getString(titles[section], list.size()));
        boolean checkable = froms[section] != FROM_BLUR;
        all.setVisibility(checkable ? View.VISIBLE : View.GONE);
        // Any checked-change listener is cleared before setChecked, so setting the box while
        // binding triggers none; user taps go through the click listener below.
        all.setOnCheckedChangeListener(null);
        // Blurred sections always show unchecked; the others show checked only when every photo is
        // checked.
        all.setChecked(checkable && allChecked(list));
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled when onClick runs, so isChecked is the user's new
                // choice.
                boolean check = ((CheckBox) v).isChecked();
                long size = 0;
                // Every photo in the section is set to that state, and size totals every photo's
                // size, whatever each one was before.
                for (PhotoItem p : list) {
                    p.checked = check;
                    size += p.size;
                }
                notifyDataSetChanged();
                callback.onAllCheckedSizeChanged(check, size);
            }
        });
        return convertView;
    }

    private static boolean allChecked(List<PhotoItem> list) {
        for (PhotoItem p : list) {
            if (!p.checked) {
                return false;
            }
        }
        // An empty list does not count as all checked, so its box stays unchecked.
        return !list.isEmpty();
    }
}
