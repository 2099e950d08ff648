/*
 * Shows the bitmap held by EditorSession on a filter screen: taps in a horizontal list from
 * FilterRepository reach applyFilter, which renders the chosen GPUImage filter over the source
 * bitmap and puts the result in the preview. Rendered bitmaps are cached by filter class name, so
 * going back to a filter reuses its earlier result. currentFilter is the state that the preview
 * and saving share. Saving hands the bitmap for currentFilter to EditorSession together with the
 * activity handler. Back asks through SaveCueDialog only after a selection, and the dialog's
 * result code decides between saving and leaving.
 */
package com.torrorex.photo.editor.ui;

import android.app.Activity;
import android.net.Uri;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.filter.FilterTools;
import com.torrorex.photo.editor.filter.adjust.FilterProcessor;
import com.torrorex.photo.editor.dialog.SaveCueDialog;
import com.torrorex.photo.editor.data.FilterRepository;
import com.torrorex.photo.editor.model.FilterInfo2;
import com.torrorex.photo.editor.ui.adapter.SeniorAdapter;
import com.torrorex.photo.editor.util.ImageCache;
import com.torrorex.photo.httplibrary.request.StatsParam;
import com.torrorex.photo.httplibrary.request.StatsRequest;
import com.dalriro.pretty.ad.GdtView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class FilterActivity extends BaseActivity
    implements DialogInterface.OnDismissListener , View.OnClickListener , SeniorAdapter.OnItemSelectListener , GPUImageView.OnPictureSavedListener {

    /**
     * Taken from EditorSession in onCreate; every render starts from this bitmap, so one filter is
     * never applied on top of another.
     */
    Bitmap sourceBitmap;
    /**
     * Maps a filter class's simple name to its rendered bitmap; it is created after the list in
     * onCreate, so it stays null if onCreate returned early.
     */
    ImageCache imageCache;
    List<FilterInfo2> filterInfos;
    RelativeLayout rootLayout;
    LinearLayout headerLayout;
    /**
     * Plain GPUImageFilter, which draws the image unchanged; used for list position 0 and created
     * in setupPreview or lazily in onItemSelected.
     */
    jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter defaultFilter;
    private TextView titleText;
    private ImageView leftButton, rightButton;
    /**
     * Last filter passed to renderThumbnail; it drives both the preview and the bitmap that
     * saveResult hands back.
     */
    private jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter currentFilter;
    private ImageView previewImage;
    private RecyclerView filterList;
    private LinearLayoutManager layoutManager;
    /**
     * Set by any selection, even of position 0 or of an entry with no filter; once set, back asks
     * before leaving.
     */
    private boolean hasEdits;
    /**
     * Rebuilt on each guarded back press; onDismiss reads its result code.
     */
    private SaveCueDialog exitDialog;
    private int[] filterIconIds = {
            ResourceIds.Drawable2.filter_normal, ResourceIds.Drawable2.filter_in1977,
            ResourceIds.Drawable2.filter_amaro, ResourceIds.Drawable2.filter_brannan,
            ResourceIds.Drawable2.filter_early_bird, ResourceIds.Drawable2.filter_hefe,
            ResourceIds.Drawable2.filter_hudson, ResourceIds.Drawable2.filter_inkwell,
            ResourceIds.Drawable2.filter_lomofi, ResourceIds.Drawable2.filter_lord_kelvin,
            ResourceIds.Drawable2.filter_rise, ResourceIds.Drawable2.filter_sierra,
            ResourceIds.Drawable2.filter_sutro, ResourceIds.Drawable2.filter_toaster,
            ResourceIds.Drawable2.filter_valencia, ResourceIds.Drawable2.filter_walden,
            ResourceIds.Drawable2.filter_xproii
    };
    private FilterTools.FilterList filterManager = new FilterTools.FilterList();
    /**
     * Position last selected; 0 means the unfiltered original, which buildEventParams does not
     * report.
     */
    private int selectedIndex = 0;
    @Override
    protected void onResume() {
        super.onResume();
        // Analytics session tracking, paired with the call in onPause.
        MobclickAgent.onResume(this);

        // The interstitial is requested on every resume, not only the first.
        GdtView.getInstance().openInterstitial(this, GdtView.PositionID_Interstitial_10);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void handleMessage(Message msg) {
        super.handleMessage(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Leaves at once when there is no bitmap to edit; the early return skips all view setup
        // below.
        sourceBitmap = EditorSession.getInstance().getBitmap();
        if (sourceBitmap == null) {
            finish();
            return;
        }
        setContentView(ResourceIds.LayoutId.edit_activity_filter);
        initViews();
        // initViews must run before this line, since titleText is bound there.
        titleText.setText(ResourceIds.Strings.edit_txt_sort_filter);

        rootLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_root_filter);
        headerLayout = (LinearLayout) findViewById(ResourceIds.Id.layout_header);
        previewImage = (ImageView) findViewById(ResourceIds.Id.gpuimage);

        filterList = (RecyclerView) findViewById(ResourceIds.Id.filters_rv);
        // Horizontal, non-reversed strip of filter thumbnails.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        filterList.setLayoutManager(layoutManager);
        filterList.setHasFixedSize(true);

        loadFilterList();

        imageCache = new ImageCache();

        // Renders the unfiltered image first, so the preview shows the photo before any selection
        // and currentFilter is set before a save.
        setupPreview(sourceBitmap);
        applyTheme();
    }

    private void loadFilterList() {
        // The activity serves as both context and selection listener, so taps arrive in
        // onItemSelected.
        filterInfos = FilterRepository.getInstance().getFilterList(this);
        SeniorAdapter adapter = new SeniorAdapter(this, filterInfos, this);
        filterList.setAdapter(adapter);
    }

    private void initViews() {
        leftButton = (ImageView) findViewById(ResourceIds.Id.iv_left);
        titleText = (TextView) findViewById(ResourceIds.Id.tv_title);
        rightButton = (ImageView) findViewById(ResourceIds.Id.iv_right);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    private void setupPreview(Bitmap originalImage) {
        try {
            defaultFilter = new jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter();
            applyFilter(defaultFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the filtered sourceBitmap for f and runs FilterProcessor only on a cache miss.
     * Because the key is the simple class name, two filters of one class share a single entry: a
     * second GPUImageFilter gets the bitmap cached for the first.
     */
    private Bitmap renderThumbnail(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter f) {
        currentFilter = f;
        // Rendered results are cached per filter class
        String filterName = currentFilter.getClass().getSimpleName();
        Bitmap b = imageCache.get(filterName);
        if (b == null) {
            b = FilterProcessor.process(context, currentFilter, sourceBitmap);
            imageCache.put(filterName, b);
        }

        return b;
    }

    /**
     * Builds name/type pairs whose positions FilterItemClickListener indexes. Position 0 is named
     * "default" and paired with I_1977, but that listener handles index 0 itself with a plain
     * GPUImageFilter, so it never reads that type.
     */
    private void initFilterOptions() {
        filterManager.add("default", FilterTools.FilterType.I_1977);
        filterManager.add("1977", FilterTools.FilterType.I_1977);
        filterManager.add("Amaro", FilterTools.FilterType.I_AMARO);
        filterManager.add("Brannan", FilterTools.FilterType.I_BRANNAN);
        filterManager.add("Earlybird", FilterTools.FilterType.I_EARLYBIRD);
        filterManager.add("Hefe", FilterTools.FilterType.I_HEFE);
        filterManager.add("Hudson", FilterTools.FilterType.I_HUDSON);
        filterManager.add("Inkwell", FilterTools.FilterType.I_INKWELL);
        filterManager.add("Lomo", FilterTools.FilterType.I_LOMO);
        filterManager.add("LordKelvin", FilterTools.FilterType.I_LORDKELVIN);
        filterManager.add("Nashville", FilterTools.FilterType.I_NASHVILLE);
        filterManager.add("Sierra", FilterTools.FilterType.I_SIERRA);
        filterManager.add("sutro", FilterTools.FilterType.I_SUTRO);
        filterManager.add("Toaster", FilterTools.FilterType.I_TOASTER);
        filterManager.add("Valencia", FilterTools.FilterType.I_VALENCIA);
        filterManager.add("Walden", FilterTools.FilterType.I_WALDEN);
        filterManager.add("Xproll", FilterTools.FilterType.I_XPROII);
        filterManager.add("Contrast", FilterTools.FilterType.CONTRAST);
        filterManager.add("Brightness", FilterTools.FilterType.BRIGHTNESS);
        filterManager.add("Sepia", FilterTools.FilterType.SEPIA);
        filterManager.add("Vignette", FilterTools.FilterType.VIGNETTE);
        filterManager.add("ToneCurve", FilterTools.FilterType.TONE_CURVE);
        filterManager.add("Lookup (Amatorka)", FilterTools.FilterType.LOOKUP_AMATORKA);
    }

    @Override
    public void onItemSelected(int pos, FilterInfo2 filterInfo2) {
        // Position 0 reuses one defaultFilter instance; since applyFilter skips the instance
        // already in currentFilter, selecting it again does no work.
        if (pos == 0) {
            if (defaultFilter == null) {
                defaultFilter = new jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter();
            }
            applyFilter(defaultFilter);
        } else if (filterInfo2 != null && filterInfo2.filter != null) {
            applyFilter(filterInfo2.filter);
        }
        selectedIndex = pos;
        hasEdits = true;
    }

    @Override
    public void onClick(View v) {
        int vID = v.getId();
        // The right icon saves; the left icon acts like the back key, including its save prompt.
        if (vID == ResourceIds.Id.iv_right) {
            saveResult();
        } else if (vID == ResourceIds.Id.iv_left) {
            onBackPressed();
        }
    }

    @Override
    public void onPictureSaved(Uri uri) {
        // Closes the loading dialog once GPUImageView reports that the picture was saved.
        loadingDialog.dismiss();
    }

    private void saveResult() {
        try {
            // currentFilter was rendered when it was applied, so this normally reads the cached
            // bitmap rather than running the filter again. Failures are only logged, and the
            // screen stays open.
            Bitmap rstBitmap = renderThumbnail(currentFilter);
            EditorSession.getInstance().setBitmap(rstBitmap, handler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter f) {
        // Renders only for a different object that is either the first filter or of another class.
        // For example, currentFilter null with f the default renders; the same instance skips; a
        // new GPUImageFilter while the default is shown skips because the classes match; f null
        // skips.
        if (currentFilter != f && (currentFilter == null || (f != null && !currentFilter.getClass().equals(f.getClass())))) {
            currentFilter = f;
            previewImage.setImageBitmap(renderThumbnail(currentFilter));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // 3 saves and 4 leaves without saving; any other result only closes the dialog and keeps
        // the screen.
        if (exitDialog.result == 3) {
            saveResult();
        } else if (exitDialog.result == 4) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // hasEdits is set when a filter is selected. Until then, back leaves without asking.
        if (hasEdits) {
            exitDialog = new SaveCueDialog(FilterActivity.this);
            exitDialog.show();
            // The listener is attached after show; onDismiss then reads this same instance through
            // exitDialog.
            exitDialog.setOnDismissListener(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate returned early because no bitmap was available.
        if (imageCache != null) {
            imageCache.clear();
        }
    }

    private StatsRequest buildEventParams() {
        // Position 0 yields null, as does any failure such as an index outside filterInfos.
        // Example: selectedIndex 2 sends the name of filterInfos entry 2 as "aw" and 2 as "ax",
        // next to the activity class name as "p" and a fixed 1 as "m".
        if (selectedIndex != 0) {
            try {
                String filterName = filterInfos.get(selectedIndex).name;

                StatsRequest params = new StatsRequest(context);
                params.addParam(new StatsParam("p", ((Activity) context).getClass().getSimpleName()));
                params.addParam(new StatsParam("aw", filterName));
                params.addParam(new StatsParam("ax", selectedIndex));
                params.addParam(new StatsParam("m", 1));
                return params;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
    /**
     * Called last in onCreate because it uses leftButton, headerLayout and titleText; the three
     * calls after ThemeHelper set the back icon, header background and title colour.
     */
    private void applyTheme() {
        ThemeHelper.apply(context);
        leftButton.setImageResource(ResourceIds.Drawable2.black_btn_back);
        headerLayout.setBackgroundResource(ResourceIds.Color2.edit_black);
        titleText.setTextColor(context.getResources().getColor(ResourceIds.Color2.edit_white));
    }

    /**
     * Click handler bound to one position in filterManager; unlike onItemSelected, it builds a new
     * filter through FilterTools.createFilter on each click, so filterIndex must be within
     * filterTypes.
     */
    public class FilterItemClickListener implements View.OnClickListener {
        private final int filterIndex;

        public FilterItemClickListener(int index) {
            filterIndex = index;
        }

        @Override
        public void onClick(View v) {
            selectedIndex = filterIndex;
            hasEdits = true;
            // A fresh GPUImageFilter has the same class as defaultFilter, so applyFilter skips it
            // while the default is shown.
            if (filterIndex == 0) {
                applyFilter(new jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter());
            } else {
                jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter filter = FilterTools.createFilter(context, filterManager.filterTypes.get(filterIndex));
                applyFilter(filter);
            }
        }
    }
}
