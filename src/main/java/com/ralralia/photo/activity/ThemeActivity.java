/*
 * Lets the user pick an app theme from a grid of ThemeItem entries. onCreate fills items with
 * eighteen fixed theme ids, paired as x0 and x1 from 0 through 81, binds them to ThemeAdapter and
 * applies the current theme to the header. A tap saves the chosen id through ThemeHelper, reloads
 * it and passes it to BaseManager. It then redraws the grid and repaints the header, title and
 * back icon.
 */
package com.ralralia.photo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.photo.theme.manager.BaseManager;
import com.gc.materialdesign.views.ButtonIcon;
import com.ralralia.myphoto.R;
import com.ralralia.photo.adapter.ThemeAdapter;
import com.ralralia.photo.model.ThemeItem;

import java.util.ArrayList;
import java.util.List;

public class ThemeActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    LinearLayout rootLayout;
    LinearLayout headerLayout;
    ButtonIcon buttonBack;
    TextView titleView;
    TextView rightTextView;
    ButtonIcon buttonRight;
    GridView gridView;

    ThemeAdapter adapter;
    /**
     * The adapter holds this same list, which is filled once in onCreate and never changed
     * afterward.
     */
    List<ThemeItem> items = new ArrayList<ThemeItem>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        rootLayout = (LinearLayout) findViewById(R.id.layout_root);
        buttonBack = (ButtonIcon) findViewById(R.id.iv_left);
        titleView = (TextView) findViewById(R.id.tv_title);
        rightTextView = (TextView) findViewById(R.id.tv_right);
        buttonRight = (ButtonIcon) findViewById(R.id.iv_right);
        headerLayout = (LinearLayout) findViewById(R.id.layout_header);
        gridView = (GridView) findViewById(R.id.gridview_theme);
        buttonRight.setVisibility(View.GONE);
        rightTextView.setVisibility(View.GONE);
        titleView.setText(R.string.txt_model_theme);
        buttonBack.setOnClickListener(this);
        // The order of these calls is the grid order; onItemClick maps a tapped position back to
        // its id by index.
        items.add(new ThemeItem(0));
        items.add(new ThemeItem(1));
        items.add(new ThemeItem(10));
        items.add(new ThemeItem(11));
        items.add(new ThemeItem(20));
        items.add(new ThemeItem(21));
        items.add(new ThemeItem(30));
        items.add(new ThemeItem(31));
        items.add(new ThemeItem(40));
        items.add(new ThemeItem(41));
        items.add(new ThemeItem(50));
        items.add(new ThemeItem(51));
        items.add(new ThemeItem(60));
        items.add(new ThemeItem(61));
        items.add(new ThemeItem(70));
        items.add(new ThemeItem(71));
        items.add(new ThemeItem(80));
        items.add(new ThemeItem(81));
        adapter = new ThemeAdapter(mContext, items);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        applyTheme();
    }

    @Override
    public void onBackPressed() {
        // Calls finish after the default back handling; the header arrow also arrives here through
        // onClick.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_left) {
            onBackPressed();
        }
    }

    /**
     * Paints only the header, title and back icon; rootLayout and the grid are not themed here.
     */
    private void applyTheme() {
        ThemeHelper.loadTheme(mContext);
        ThemeHelper.applyHeader(mContext, headerLayout);
        ThemeHelper.applyTitleColor(mContext, new TextView[]{
                titleView
        });
        buttonBack.setDrawableIcon(getResources().getDrawable(ThemeHelper.getBackIcon()));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ThemeItem item = items.get(position);
        int themeId = item.themeId;
        // The id is saved before loadTheme and applyTheme run, so the repaint below uses the new
        // theme; BaseManager receives the same id separately.
        ThemeHelper.saveTheme(mContext, themeId);
        ThemeHelper.loadTheme(mContext);
        BaseManager.getInstance().setTheme(themeId);
        // Rebinds every grid cell after the change.
        adapter.notifyDataSetChanged();
        applyTheme();
    }
}
