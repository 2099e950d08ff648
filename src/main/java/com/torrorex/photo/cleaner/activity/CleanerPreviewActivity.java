/*
 * Shows a swipeable full-screen preview of photo items taken from PreviewCache, starting at the
 * page given by the "POSITION" extra. The "from" extra picks the layout: mode 1 shows before and
 * after sizes, and other modes show ignore and delete buttons. The position field follows page
 * changes and tells deleteCurrent, ignoreCurrent and updateTitle which item to act on. Both remove
 * actions drop the item from the list, refresh the adapter, set the "REFRESH" preference and close
 * the screen once the list is empty.
 */
package com.torrorex.photo.cleaner.activity;

import android.text.format.Formatter;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.cleaner.R;
import com.torrorex.photo.cleaner.adapter.PreviewAdapter;
import com.torrorex.photo.cleaner.data.CleanerDataStore;
import com.torrorex.photo.cleaner.data.PreviewCache;
import com.torrorex.photo.cleaner.listbuddies.views.AutoNotifyViewPager;
import com.torrorex.photo.cleaner.model.PhotoItem;
import com.torrorex.photo.cleaner.util.AnimUtils;
import com.torrorex.photo.cleaner.util.DialogUtils;
import com.torrorex.photo.cleaner.util.FileUtils;
import com.torrorex.photo.cleaner.util.PrefUtils;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.gc.materialdesign.views.ButtonIcon;

import java.util.List;

public class CleanerPreviewActivity extends CleanerBaseActivity implements View.OnClickListener, AutoNotifyViewPager.PageChangeListener {

    int fromMode;
    int position;
    RelativeLayout rootLayout;
    View headerLayout;
    View bottomLayout;
    View footerLayout;
    AutoNotifyViewPager pager;
    PreviewAdapter adapter;
    List<PhotoItem> items;
    ButtonIcon leftButton;
    TextView titleText;
    TextView beforeSizeText;
    TextView afterSizeText;
    TextView mediaButton;
    TextView deleteButton;
    TextView beforeTipText;
    TextView afterTipText;

    @Override
    protected void initView() {
        // Without a "from" extra, or without cached items, the activity finishes before inflating
        // its layout, so the other methods can rely on the views and the items list being present.
        fromMode = getIntent().getIntExtra("from", -1);
        position = getIntent().getIntExtra("POSITION", 0);
        if(fromMode == -1){
            finish();
            return;
        }

        items = PreviewCache.getInstance().getItems();

        if(items == null || items.isEmpty()){
            finish();
            return;
        }


        setContentView(R.layout.cleaner_activity_preview);
        pager = (AutoNotifyViewPager)findViewById(R.id.viewpager);

        rootLayout = (RelativeLayout) findViewById(R.id.layout_root);
        headerLayout = findViewById(R.id.layout_header);
        bottomLayout = findViewById(R.id.layout_bottom);
        footerLayout = findViewById(R.id.layout_footer);
        leftButton = (ButtonIcon) findViewById(R.id.iv_left);
        titleText = (TextView) findViewById(R.id.tv_title);
        beforeSizeText = (TextView) findViewById(R.id.tv_before);
        afterSizeText = (TextView) findViewById(R.id.tv_after);

        mediaButton = (TextView) findViewById(R.id.tv_media);
        deleteButton = (TextView) findViewById(R.id.tv_lili);

        beforeTipText = (TextView) findViewById(R.id.tv_before_tip);
        afterTipText = (TextView) findViewById(R.id.tv_after_tip);

        leftButton.setDrawableIcon(getResources().getDrawable(R.drawable.btn_back_selector));
        // Mode 1 shows the bar with before and after sizes; every other mode shows the footer and
        // relabels its two buttons as ignore and delete.
        if(fromMode == 1){
            bottomLayout.setVisibility(View.VISIBLE);
            footerLayout.setVisibility(View.GONE);
        }else{
            bottomLayout.setVisibility(View.GONE);
            footerLayout.setVisibility(View.VISIBLE);
            mediaButton.setText(R.string.btn_ignore);
            deleteButton.setText(R.string.btn_delete);

        }

        adapter = new PreviewAdapter(context, items, position, new PreviewBarsListener(this));

        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(this);

        // The title is computed from the position field rather than read from the pager, so it is
        // updated right after the start page is set.
        pager.setCurrentItem(position);
        updateTitle();

        leftButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        mediaButton.setOnClickListener(this);


    }

    /**
     * The header's visibility decides whether all bars are hidden or shown, and fromMode picks
     * which bottom bar moves with the header.
     */
    final void toggleBars(){
        if(headerLayout.getVisibility() == View.VISIBLE){
            AnimUtils.hideTop(context, headerLayout);
            if(fromMode == 1) {
                AnimUtils.hideBottom(context, bottomLayout);
            }else{
                AnimUtils.hideBottom(context, footerLayout);
            }
        }else {
            AnimUtils.showTop(context, headerLayout);
            if(fromMode == 1) {
                AnimUtils.showBottom(context, bottomLayout);
            }else{
                AnimUtils.showBottom(context, footerLayout);
            }
        }
    }

    @Override
    protected void initData() {

    }

    private void onEmptyAction() {

    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_left){
            finish();
        }else if(v.getId() == R.id.tv_media){
            ignoreCurrent();
        }else if(v.getId() == R.id.tv_lili){
            deleteCurrent();
        }
    }

    /**
     * Removes the item from the list only if FileUtils.delete reports success; otherwise a failure
     * dialog is shown. Because the position stays the same, the following photo moves into view.
     */
    private void deleteCurrent() {
        if(position >= 0 && position < items.size()){
            PhotoItem item = items.get(position);
            if(FileUtils.delete(context, item)){
                items.remove(item);
                adapter.notifyDataSetChanged();
                updateTitle();
                PrefUtils.put(context, "REFRESH", true);
                if(items.isEmpty()){
                    finish();
                }
            }else{
                DialogUtils.showDeleteResult(this, false);
            }

        }
    }

    /**
     * Mode 2 records a similar-photo ignore key and modes 3 to 5 record a useless-photo ignore
     * key, both built from the item path. Any other mode only removes the item from this list.
     */
    private void ignoreCurrent() {
        if(position >= 0 && position < items.size()){
            PhotoItem item = items.get(position);
            switch (fromMode){
                case 2:
                    CleanerDataStore.getInstance(context).put("SIMILAR_IGNORE_" + item.path, true);
                    break;
                case 3:
                case 4:
                case 5:
                    CleanerDataStore.getInstance(context).put("USELESS_IGNORE_" + item.path, true);
                    break;
            }
            PrefUtils.put(context, "REFRESH", true);
            items.remove(item);
            adapter.notifyDataSetChanged();
             if(items.isEmpty()){
                 finish();
             }else{
                 updateTitle();
             }


        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps the position field in step with the pager so that delete, ignore and the title all act
     * on the visible page.
     */
    @Override
    public void onPageSelected(int position) {
        this.position = position;
        updateTitle();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Example: position 0 in a list of five shows "1/5". After the last page is removed, position
     * can equal the list size, and the bounds check then leaves the text unchanged.
     */
    private void updateTitle() {
        if(position >= 0 && position < items.size()){
            PhotoItem item = items.get(position);
            titleText.setText(position + 1 + "/" + items.size());
            if(fromMode == 1) {
                beforeSizeText.setText(Formatter.formatFileSize(context, item.size));
                afterSizeText.setText(Formatter.formatFileSize(context, item.slimSize));
            }
        }
    }

    /**
     * Reapplies the theme on every resume, so a theme change made elsewhere appears when returning
     * to the preview.
     */
    @Override
    protected void onResume() {
        super.onResume();
        applyTheme();
    }

    private void applyTheme() {
        ThemeHelper.init(context);
        ThemeHelper.applyBackground(context, rootLayout);
        ThemeHelper.applyHeader(context, headerLayout);
        ThemeHelper.applyTextColor(context, new TextView[] {titleText});
        leftButton.setDrawableIcon(getResources().getDrawable(ThemeHelper.getBackIcon()));
    }
}
