/*
 * Builds or recovers three stacked pages in one container and routes their events to the activity:
 * initViews creates the pages, onStart wires the tab page's listeners to the activity, and album
 * or category taps swap which page is visible while back swaps it back. The activity registers
 * with the SelectionManager singleton twice, once in initData and again in every onResume, so the
 * manager's verdicts go to whichever picker resumed last. Those verdicts are forwarded to the
 * subclass hooks. The toolbar is picked after super.onCreate returns, so it reads the mode the
 * subclass has already set.
 */
package com.ralralia.photo.module.select;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.gc.materialdesign.views.ButtonIcon;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.photo.privacylib.model.Album;
import com.ralralia.myphoto.R;
import com.ralralia.photo.activity.BaseFragmentActivity;
import com.ralralia.photo.module.select.local.CategoryAdapter;
import com.ralralia.photo.module.select.local.SelectFileFragment;
import com.ralralia.photo.module.select.toolbar.SelectToolbarMoreFragment;
import com.ralralia.photo.module.select.toolbar.SelectToolbarSimpleFragment;
import com.ralralia.photo.module.select.wall.SelectCateDetailFragment;
import com.torrorex.wallpaperclient.model.WallpaperItem;
import com.torrorex.wallpaperclient.ui.adapter.WallpaperCateAdapter;

import java.util.ArrayList;

/**
 * Base of the photo pickers. It shows two tabs (SelectBaseFragment): the device's albums
 * (SelectLocalFragment) and the wallpaper categories. A tap on an album shows its photos
 * (SelectFileFragment), a tap on a category its wallpapers (SelectCateDetailFragment), where a tap
 * downloads one; taps select and deselect through the shared SelectionManager. The bottom toolbar confirms, and SelectionManager's verdict comes back as
 * onSelectFinished, onSelectNotEnough or onSelectOverflow. Subclasses set the selection mode in
 * initData, after calling super.initData().
 */
public abstract class SelectBaseActivity extends BaseFragmentActivity implements
        SelectionManager.SelectionCallback, CategoryAdapter.OnItemClickListener, View.OnClickListener,
        WallpaperCateAdapter.OnItemClickListener {

    /**
     * The tab page. Its tag "select_base" lets initViews find it again after the activity is
     * recreated.
     */
    protected SelectBaseFragment baseFragment;
    protected SelectCateDetailFragment wallpaperFragment;
    protected SelectFileFragment fileFragment;
    /**
     * Lives in the platform fragment manager, not the support manager that holds the three pages,
     * so addToolbar looks it up there.
     */
    protected Fragment toolbarFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews and initData run inside; the mode is known only after initData.
        super.onCreate(savedInstanceState);
        addToolbar();
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_select_single);
        ButtonIcon back = (ButtonIcon) findViewById(R.id.btn_back);
        back.setDrawableIcon(getResources().getDrawable(ThemeHelper.getBackIcon()));
        back.setOnClickListener(this);
        View root = findViewById(R.id.layout_root);
        View header = findViewById(R.id.layout_header);
        TextView title = (TextView) findViewById(R.id.tv_title);
        ThemeHelper.loadTheme(this);
        ThemeHelper.applyRootBackground(this, root);
        ThemeHelper.applyHeader(this, header);
        ThemeHelper.applyTitleTextColor(this, title);

        // After recreation the support manager has restored the pages with their tags. All three
        // were added in one transaction, so finding the base page means the other two exist too.
        // Only the fields are refilled, and nothing is added a second time.
        baseFragment = (SelectBaseFragment) getSupportFragmentManager().findFragmentByTag("select_base");
        if (baseFragment != null) {
            fileFragment = (SelectFileFragment) getSupportFragmentManager().findFragmentByTag("select_file");
            wallpaperFragment = (SelectCateDetailFragment) getSupportFragmentManager().findFragmentByTag("select_wallpaper");
            return;
        }
        baseFragment = new SelectBaseFragment();
        fileFragment = new SelectFileFragment();
        wallpaperFragment = new SelectCateDetailFragment();

        // The pages are added once; an album or category tap hides the tabs and shows its photos
        // or wallpapers, and back returns to the tabs.
        FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
        // The tab page is added last, so it sits on top. The photo and wallpaper pages start
        // hidden.
        tran.add(R.id.layout_fragment, fileFragment, "select_file");
        tran.hide(fileFragment);
        tran.add(R.id.layout_fragment, wallpaperFragment, "select_wallpaper");
        tran.hide(wallpaperFragment);
        tran.add(R.id.layout_fragment, baseFragment, "select_base");
        tran.commit();
    }

    @Override
    protected void initData() {
        SelectionManager.getInstance().setActivity(this);
        SelectionManager.getInstance().setCallback(this);
    }

    /**
     * Single selection gets the confirm-only bar; the other modes get the bar with the strip of
     * selected photos, where a tap deselects.
     */
    private void addToolbar() {
        // On recreation the toolbar fragment is already in its container, so a second one is not
        // added.
        toolbarFragment = getFragmentManager().findFragmentById(R.id.layout_toolbar);
        if (toolbarFragment != null) {
            return;
        }
        if (SelectionManager.getInstance().getMode() == 1) {
            toolbarFragment = new SelectToolbarSimpleFragment();
        } else {
            toolbarFragment = new SelectToolbarMoreFragment();
        }
        getFragmentManager().beginTransaction().add(R.id.layout_toolbar, toolbarFragment).commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The tabs' pages exist once the tabs' view is built.
        baseFragment.setLocalListener(this);
        baseFragment.setWallpaperListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Another picker may have taken the shared manager's callback meanwhile.
        SelectionManager.getInstance().setActivity(this);
        SelectionManager.getInstance().setCallback(this);
    }

    /**
     * Album taps from the local tab. commit schedules the swap rather than running it, so
     * showFolder is called before the file page actually becomes visible.
     */
    @Override
    public void onItemClick(View view, Album album, int position) {
        getSupportFragmentManager().beginTransaction().hide(baseFragment).show(fileFragment).commit();
        fileFragment.showFolder(album, true);
    }

    /**
     * Category taps from the wallpaper tab, the same way: the swap is scheduled, and the category
     * starts loading at once.
     */
    @Override
    public void onItemClick(View view, WallpaperItem category, int position) {
        getSupportFragmentManager().beginTransaction().hide(baseFragment).show(wallpaperFragment).commit();
        wallpaperFragment.loadCate(category);
    }

    @Override
    public void onClick(View v) {
        // Only the header's back button is handled here. It behaves exactly like the system back
        // key.
        if (v.getId() == R.id.btn_back) {
            onBackPressed();
        }
    }

    /**
     * Back goes up one level at a time. From the photos or wallpapers page it returns to the tabs,
     * and only from the tabs does it leave the activity.
     */
    @Override
    public void onBackPressed() {
        if (fileFragment != null && fileFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().hide(fileFragment).show(baseFragment).commit();
        } else if (wallpaperFragment != null && wallpaperFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().hide(wallpaperFragment).show(baseFragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * SelectionManager's three results map one to one onto the hooks below, so subclasses only
     * override those hooks.
     */
    @Override
    public void onSelectionReady(ArrayList<String> paths) {
        onSelectFinished(paths);
    }

    @Override
    public void onSelectionNotReady() {
        onSelectNotEnough();
    }

    @Override
    public void onSelectionFull() {
        onSelectOverflow();
    }

    /**
     * The selection satisfies the mode: hand the paths on.
     */
    public abstract void onSelectFinished(ArrayList<String> paths);

    /**
     * Confirmed with fewer photos than the mode asks for.
     */
    public void onSelectNotEnough() {
    }

    /**
     * A photo was tapped while the selection already held the most the mode allows.
     */
    public void onSelectOverflow() {
    }
}
