/*
 * Maps each ThemeItem's themeId to a sample drawable. The tens digit picks the colour in two
 * parallel tables, and the parity picks the light or the dark table. The saved theme is read from
 * ThemeHelper on each bind and gets a check mark drawn to match the sample's brightness.
 */
package com.ralralia.photo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ralralia.myphoto.R;
import com.ralralia.photo.model.ThemeItem;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;

import java.util.List;

/**
 * The theme picker's cells: each theme's sample picture, with a mark on the saved theme.
 */
public class ThemeAdapter extends BaseAdapter {

    /**
     * Both tables must keep the same length and order, since the single index tint reads either of
     * them.
     */
    private static final int[] WHITE_IMAGES = {
            R.drawable.theme_image_white, R.drawable.theme_image_white_blue, R.drawable.theme_image_white_green,
            R.drawable.theme_image_white_green2, R.drawable.theme_image_white_orange, R.drawable.theme_image_white_pink,
            R.drawable.theme_image_white_purple, R.drawable.theme_image_white_red, R.drawable.theme_image_white_yellow};
    private static final int[] BLACK_IMAGES = {
            R.drawable.theme_image_black, R.drawable.theme_image_black_blue, R.drawable.theme_image_black_green,
            R.drawable.theme_image_black_green2, R.drawable.theme_image_black_orange, R.drawable.theme_image_black_pink,
            R.drawable.theme_image_black_purple, R.drawable.theme_image_black_red, R.drawable.theme_image_black_yellow};

    private final Context context;
    private final List<ThemeItem> items;
    private final LayoutInflater inflater;

    public ThemeAdapter(Context context, List<ThemeItem> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_theme, parent, false);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_theme);
        ImageView selectView = (ImageView) convertView.findViewById(R.id.iv_theme_select);
        int themeId = items.get(position).themeId;
        // For example, themeId 31 gives tint 3 and, being odd, the dark table, so
        // theme_image_black_green2. themeId 40 gives tint 4 from the light table,
        // theme_image_white_orange.
        int tint = themeId / 10;
        // A tens value outside the tables, e.g. themeId 95 giving 9, falls back to the first
        // sample instead of running past the array.
        if (tint < 0 || tint >= WHITE_IMAGES.length) {
            tint = 0;
        }
        boolean black = themeId % 2 == 1;
        imageView.setImageResource(black ? BLACK_IMAGES[tint] : WHITE_IMAGES[tint]);
        // Only an exact themeId match marks the cell, and the check icon is switched for dark or
        // light samples.
        if (themeId == ThemeHelper.getThemeIndex(context)) {
            selectView.setVisibility(View.VISIBLE);
            selectView.setImageResource(black ? R.drawable.themeselect_black : R.drawable.themeselect_white);
        } else {
            selectView.setVisibility(View.GONE);
        }
        return convertView;
    }
}
