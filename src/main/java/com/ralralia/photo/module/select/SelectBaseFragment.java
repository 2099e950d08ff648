/*
 * Hosts the photo source picker as a two-page ViewPager, with local folders on page 0 and
 * wallpaper categories on page 1, and a clickable tab title above each page. onCreateView builds
 * the pages and tabs, then reopens the page that matches the last selection type saved in
 * SelectHistory. Item click listeners set from outside are kept in fields and passed to whichever
 * page instance the pager attaches. Tab clicks and pager callbacks keep the title colours and
 * indicators in step with the current item, and any change of pager scroll state asks the
 * wallpaper page to load.
 */
package com.ralralia.photo.module.select;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.torrorex.photo.d.AppBarHelper;
import com.torrorex.wallpaperclient.ui.activity.BaseFragment;
import com.torrorex.wallpaperclient.ui.adapter.WallpaperCateAdapter;
import com.ralralia.myphoto.R;
import com.ralralia.photo.module.select.local.CategoryAdapter;
import com.ralralia.photo.module.select.local.SelectLocalFragment;
import com.ralralia.photo.module.select.wall.SelectWallpaperCateFragment;

import java.util.ArrayList;

/**
 *基础对象
 */
public class SelectBaseFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Pages in pager order; instantiateItem swaps in the instance the pager actually shows.
     */
    private ArrayList<Fragment> fragments;
    private ViewPager mViewPager;

    /**
     * After instantiateItem has run, these point at the attached page instances, not only the ones
     * created in initViews.
     */
    private SelectLocalFragment localFragment;
    private SelectWallpaperCateFragment wallpaperFragment;
    /**
     * Kept so that a page attached after the setter was called still receives the listener.
     */
    private CategoryAdapter.OnItemClickListener localListener;
    private WallpaperCateAdapter.OnItemClickListener wallpaperListener;

    private TextView mTabTitle1;
    private TextView mTabTitle2;
    private View mLatestIndicator1;
    private View mLatestIndicator2;

    private View mTopLayout;


    /**
     * 这里的整数数值对应的是控件的宽度 方便之后计算滑动的偏移量
     */
    private int indicator_offset = 0;// 指示器滑动的偏移量
    private int indicator_padding = 0;// 指示器占整体的比例
    private int currentActiveTab = 0;//记录当前页码

    private MyFragmentPagerAdapter mFragmentPageAdapter;
    private MyOnPageChangeListener mOnPageChangeListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_select_folder, container, false);
        initViews(v);
        initPlaceholder();
        // Runs after initViews because it needs mViewPager with its adapter already set.
        restoreSelectedPage();
        return v;
    }

    /**
     * 重置Tab选中状态
     */
    private void restoreSelectedPage() {
        // 根据上次选择的类型恢复页面
        if (4098 == SelectHistory.getInstance().getType(getContext())) {
            // A saved type of 4098 reopens the wallpaper page.
            mViewPager.setCurrentItem(1);
        } else {
            // Any other type, including the -1 SelectHistory returns when nothing was saved, opens
            // the local page.
            mViewPager.setCurrentItem(0);
        }
    }

    /**
     * 刷新Local列表
     */
    public void refreshLocalFragment() {
        // Null only before initViews has run.
        if (localFragment != null) {
            localFragment.reload();
        }
    }

    private void initPlaceholder() {

    }

    /**
     * 初始化View
     *
     * @param view
     */
    private void initViews(View view) {

        mOnPageChangeListener = new MyOnPageChangeListener();
        mViewPager = (ViewPager) view.findViewById(R.id.viewpager);
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);

        // This order fixes the indices used everywhere else: 0 is local, 1 is wallpaper.
        localFragment = new SelectLocalFragment();
        wallpaperFragment = new SelectWallpaperCateFragment();

        fragments = new ArrayList<>();
        fragments.add(localFragment);
        fragments.add(wallpaperFragment);
        mFragmentPageAdapter = new MyFragmentPagerAdapter(getActivity().getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mFragmentPageAdapter);

        mTopLayout = view.findViewById(R.id.layout_top);
        mTabTitle1 = (TextView) view.findViewById(R.id.title1);
        mTabTitle2 = (TextView) view.findViewById(R.id.title2);
        mLatestIndicator1 = view.findViewById(R.id.latest_indicator1);
        mLatestIndicator2 = view.findViewById(R.id.latest_indicator2);

        mTabTitle1.setOnClickListener(this);
        mTabTitle2.setOnClickListener(this);

        // Paints the tabs for the current item, which is page 0 at this point.
        updateTabs();

    }

    /**
     * 更新Tab文字颜色
     */
    public void updateTabs() {
        // The selected title turns select_yellow and shows its indicator. The other title takes
        // the theme text colour from AppBarHelper, and its indicator is hidden as INVISIBLE, so it
        // still takes its place in the layout.
        if (mViewPager.getCurrentItem() == 0) {
            mTabTitle1.setTextColor(getResources().getColor(R.color.select_yellow));
            AppBarHelper.ThemeHelper.applyTextColor(mContext, new TextView[]{mTabTitle2});
            mLatestIndicator1.setVisibility(View.VISIBLE);
            mLatestIndicator2.setVisibility(View.INVISIBLE);
        } else {
            AppBarHelper.ThemeHelper.applyTextColor(mContext, new TextView[]{mTabTitle1});
            mTabTitle2.setTextColor(getResources().getColor(R.color.select_yellow));
            mLatestIndicator1.setVisibility(View.INVISIBLE);
            mLatestIndicator2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title1:
                // Clicking the tab that is already shown does nothing; otherwise the pager moves
                // and the tabs are repainted at once.
                if (mViewPager.getCurrentItem() != 0) {
                    mViewPager.setCurrentItem(0);
                    updateTabs();
                }
                break;
            case R.id.title2:
                if (mViewPager.getCurrentItem() != 1) {
                    mViewPager.setCurrentItem(1);
                    updateTabs();
                }
                break;
        }
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Read once, when initViews builds the listener, while both fields are still 0, so
         * tabWidth is 0. For example, a padding of 10 and an offset of 100 would give 120 per
         * page.
         */
        private int tabWidth = 2 * indicator_padding + indicator_offset; // 页卡1 -> 页卡2 偏移量

        @Override
        public void onPageScrollStateChanged(int arg0) {

            // Fires on every scroll state change (dragging, settling, idle), so one swipe can ask
            // the wallpaper page to load several times.
            if (wallpaperFragment != null) {
                // 页面滑动状态回调
                wallpaperFragment.startLoading();
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
            // Repaints from getCurrentItem on every scroll frame, so the tab colours follow the
            // pager during a swipe.
            updateTabs();
        }

        @Override
        public void onPageSelected(int page) {
            // Slides from the old page's x (tabWidth times the old index) to the new page's x;
            // with tabWidth 0, both ends are 0. currentActiveTab must be read here, before the
            // next line overwrites it.
            Animation animation = new TranslateAnimation(tabWidth * currentActiveTab, tabWidth * page, 0, 0);
            currentActiveTab = page;
            // setFillAfter keeps the end position after the 200 ms animation stops.
            animation.setFillAfter(true);
            animation.setDuration(200);

            // The animation runs on the ViewPager itself.
            mViewPager.startAnimation(animation);
        }
    }

    /**
     * Serves pages from the shared fragments list, so the count is 2 and positions follow the list
     * order.
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        ArrayList<Fragment> fragments;

        public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fsl) {
            super(fm);
            fragments = fsl;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int num) {
            return fragments.get(num);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may return a fragment that the FragmentManager already holds instead
            // of the one from getItem. This block stores that instance in the list and in the
            // fields, and gives it the stored listener.
            Fragment f = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, f);
            // Position 0 is cast to the local page and any other position to the wallpaper page,
            // matching the list built in initViews.
            if (position == 0) {
                localFragment = (SelectLocalFragment) f;
                localFragment.setItemClickListener(localListener);
            } else {
                wallpaperFragment = (SelectWallpaperCateFragment) f;
                wallpaperFragment.setItemClickListener(wallpaperListener);
            }
            return f;
        }
    }

    /**
     * The listener is kept and also handed to the page that the pager shows later, such as one
     * restored after the activity was recreated.
     */
    public void setWallpaperListener(WallpaperCateAdapter.OnItemClickListener listener) {
        wallpaperListener = listener;
        if (wallpaperFragment != null) {
            wallpaperFragment.setItemClickListener(listener);
        }
    }

    /**
     * Same storing and forwarding as setWallpaperListener, for the local page.
     */
    public void setLocalListener(CategoryAdapter.OnItemClickListener listener) {
        localListener = listener;
        if (localFragment != null) {
            localFragment.setItemClickListener(listener);
        }
    }

    public void onEmptyUpdate() {


    }

    @Override
    protected void onApplyTheme() {
        AppBarHelper.ThemeHelper.applyTheme(mContext);
    }

    /**
     * 当前页面是壁纸页时刷新
     */
    public void refreshWallpaperIfSelected() {
        // Reloads only when the wallpaper page is the one shown and it already exists.
        if (mViewPager.getCurrentItem() == 1 && wallpaperFragment != null) {
            wallpaperFragment.startLoading();
        }
    }

}
