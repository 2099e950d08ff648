/*
 * The screen treats EditorSession as shared state: onCreate loads the image into it, onResume and
 * undo or redo redraw from its proxy bitmap, and save and share take a full bitmap from it and
 * recycle that bitmap after use. Tabs and pager pages are built from the same categories list, so
 * tab i and page i always match, and a page change drives the tab highlight. The ImageView owns
 * the bitmap it shows: each redraw recycles the previous one, and onDestroy recycles the last one
 * and calls clearTempImage.
 */
package com.torrorex.photo.editor.module.edit.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ImageSaver;
import com.torrorex.photo.editor.R;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.module.edit.EditToolRegistry;
import com.torrorex.photo.editor.module.edit.model.EditCategory;
import com.torrorex.photo.editor.module.edit.model.EditToolInfo;
import com.torrorex.photo.editor.ui.BaseActivity;
import com.torrorex.photo.editor.ui.ShareActivity;

import java.util.List;

/**
 * The editor's main screen. It loads the picture named by intent_uri_edit_image (a file Uri)
 * into EditorSession and shows it; the tool categories of EditToolRegistry.getCategories sit in
 * tabs over a pager of tools, and a tap on a tool opens it through EditToolRegistry.openEditTool.
 * A tool hands its result to EditorSession and closes; this screen shows the session's current
 * picture again when it resumes. Undo and redo step through the session's history; save hands
 * the current picture to the save-and-share screen; more offers sharing it.
 */
public class MainEditActivity extends BaseActivity {
    public static final String EXTRA_EDIT_IMAGE = "intent_uri_edit_image";

    private Uri imageUri;
    private List<EditCategory> categories;

    private ImageView imageView;
    private ImageView undoView;
    private ImageView redoView;
    private LinearLayout tabsLayout;
    private ViewPager pager;
    private PopupWindow morePopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutId.activity_main_edit);

        // The extra must be a Parcelable Uri; without it the screen closes before any view is
        // looked up.
        imageUri = getIntent().getParcelableExtra(EXTRA_EDIT_IMAGE);
        if (imageUri == null) {
            finish();
            return;
        }
        EditorSession.getInstance().loadImage(this, imageUri);
        // A negative index after loadImage counts as a failed load: a toast shows and the screen
        // closes before the view fields are set, which is why onDestroy checks imageView for null.
        if (EditorSession.getInstance().getIndex() < 0) {
            ToastUtil.show(this, R.string.edit_main_open_failed);
            finish();
            return;
        }

        imageView = (ImageView) findViewById(ResourceIds.Id.iv_image);
        undoView = (ImageView) findViewById(ResourceIds.Id.iv_undo);
        redoView = (ImageView) findViewById(ResourceIds.Id.iv_redo);
        tabsLayout = (LinearLayout) findViewById(ResourceIds.Id.layout_tabs);
        pager = (ViewPager) findViewById(ResourceIds.Id.vp_edit);

        categories = EditToolRegistry.getCategories();
        buildTabs();
        pager.setAdapter(new ToolPagerAdapter());
        // Swiping keeps the tab highlight in step with the pager; tab taps go the other way,
        // through setCurrentItem.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The listener is not called for the page shown first, so tab 0 is highlighted here by
        // hand.
        selectTab(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so the first picture appears without a separate call
        // there.
        showCurrentPicture();
    }

    @Override
    protected void onDestroy() {
        // A popup still showing is dismissed before the window goes, so its window is not leaked.
        if (morePopup != null && morePopup.isShowing()) {
            morePopup.dismiss();
        }
        if (imageView != null) {
            // Passing null empties the view and recycles the bitmap it showed.
            recycleShown(null);
        }
        EditorSession.clearTempImage();
        super.onDestroy();
    }

    private void buildTabs() {
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < categories.size(); i++) {
            // Inflated with tabsLayout as parent but not attached, so the layout params come from
            // tabsLayout and the tab is added explicitly below.
            TextView tab = (TextView) inflater.inflate(ResourceIds.LayoutId.item_edit_category_layout, tabsLayout, false);
            tab.setText(categories.get(i).titleRes);
            // A final copy of i is captured by the listener, so each tab jumps to its own page.
            final int position = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            tabsLayout.addView(tab);
        }
    }

    private void selectTab(int position) {
        // Every child of tabsLayout is cast to TextView, as buildTabs adds only those; the
        // selected tab turns green, the others white.
        for (int i = 0; i < tabsLayout.getChildCount(); i++) {
            tabsLayout.getChildAt(i).setSelected(i == position);
            ((TextView) tabsLayout.getChildAt(i)).setTextColor(getResources().getColor(
                    i == position ? ResourceIds.Color2.visual_color_green : ResourceIds.Color2.edit_white));
        }
    }

    /**
     * Shows the session's current step, and which of undo and redo can be used.
     */
    private void showCurrentPicture() {
        // A null proxy bitmap leaves the view and the undo and redo buttons as they were.
        Bitmap bitmap = EditorSession.getInstance().getProxyBitmap();
        if (bitmap == null) {
            return;
        }
        // The new bitmap goes in before the old one is recycled, so the view never draws a
        // recycled bitmap.
        recycleShown(bitmap);
        undoView.setEnabled(EditorSession.getInstance().canUndo());
        // Disabled buttons are dimmed to 40% opacity.
        undoView.setAlpha(undoView.isEnabled() ? 1f : 0.4f);
        redoView.setEnabled(EditorSession.getInstance().canRedo());
        redoView.setAlpha(redoView.isEnabled() ? 1f : 0.4f);
    }

    /**
     * Puts next (may be null) in the picture view and recycles the bitmap it showed before.
     */
    private void recycleShown(Bitmap next) {
        // Read before setImageBitmap replaces it; afterwards the old bitmap could no longer be
        // reached.
        Drawable old = imageView.getDrawable();
        imageView.setImageBitmap(next);
        if (old instanceof BitmapDrawable) {
            Bitmap oldBitmap = ((BitmapDrawable) old).getBitmap();
            // Skips recycling when the view already showed next, which would otherwise recycle the
            // bitmap just set, and skips a bitmap that is already recycled.
            if (oldBitmap != null && oldBitmap != next && !oldBitmap.isRecycled()) {
                oldBitmap.recycle();
            }
        }
    }

    @Override
    public void onClickEvent(View v) {
        int id = v.getId();
        if (id == ResourceIds.Id.iv_back) {
            onBackPressed();
        } else if (id == ResourceIds.Id.iv_undo) {
            // The picture is redrawn only when the session reports that a step was taken.
            if (EditorSession.getInstance().undo()) {
                showCurrentPicture();
            }
        } else if (id == ResourceIds.Id.iv_redo) {
            if (EditorSession.getInstance().redo()) {
                showCurrentPicture();
            }
        } else if (id == ResourceIds.Id.tv_save) {
            save();
        } else if (id == ResourceIds.Id.iv_more) {
            showMore(v);
        }
    }

    /**
     * Opens the tool with the given code on the picture being edited.
     */
    void openTool(EditToolInfo tool) {
        // Passes the Uri this screen was opened with and the tool's title string; dispatch on the
        // code happens in EditToolRegistry.
        EditToolRegistry.openEditTool(this, tool.code, imageUri, tool.titleRes);
    }

    /**
     * Hands the current picture to the save-and-share screen, which writes it as a new picture
     * and never replaces the one it was made from.
     */
    void save() {
        // The full bitmap, not the proxy, is taken here; it is recycled as soon as ImageSaver.save
        // returns, so save must not need it afterwards.
        Bitmap bitmap = EditorSession.getInstance().getBitmap();
        if (bitmap == null) {
            return;
        }
        ImageSaver.getInstance().save(this, bitmap, imageUri.getPath());
        bitmap.recycle();
    }

    /**
     * Shares the current picture: it is written to a temporary file (deleted when this screen
     * closes) and shown on the share screen.
     */
    void share() {
        Bitmap bitmap = EditorSession.getInstance().getBitmap();
        if (bitmap == null) {
            return;
        }
        // The bitmap is recycled whether or not the write worked; on a null path a failure toast
        // shows and no share screen opens.
        String path = EditorSession.saveTempImage(this, bitmap, imageUri.getPath());
        bitmap.recycle();
        if (path == null) {
            ToastUtil.show(this, ResourceIds.Strings.edit_txt_save_fail);
            return;
        }
        Intent intent = new Intent(this, ShareActivity.class);
        // The share screen receives the temporary file path, not a Uri.
        intent.putExtra(ShareActivity.EXTRA_IMAGE_URL, path);
        startActivity(intent);
    }

    private void showMore(View anchor) {
        // The popup is built once and reused; its share entry dismisses the popup before sharing.
        if (morePopup == null) {
            View content = LayoutInflater.from(this).inflate(ResourceIds.LayoutId.popup_window_edit_main_more, null);
            content.findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    morePopup.dismiss();
                    share();
                }
            });
            morePopup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            morePopup.setOutsideTouchable(true);
        }
        morePopup.showAsDropDown(anchor);
    }

    /**
     * One page per category, holding its tools in a row.
     */
    class ToolPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Page count follows the category list, matching the number of tabs built.
            return categories.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(categories.get(position).titleRes);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(MainEditActivity.this);
            View page = inflater.inflate(ResourceIds.LayoutId.item_edit_pager_layout, container, false);
            LinearLayout row = (LinearLayout) page.findViewById(ResourceIds.Id.layout_content);
            for (final EditToolInfo tool : categories.get(position).getTools()) {
                View item = inflater.inflate(ResourceIds.LayoutId.edit_item_image, row, false);
                ((ImageView) item.findViewById(ResourceIds.Id.img)).setImageResource(tool.iconRes);
                ((TextView) item.findViewById(ResourceIds.Id.tv_text)).setText(tool.titleRes);
                item.setTag(tool.code);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openTool(tool);
                    }
                });
                row.addView(item);
            }
            // The page has to be added to the container here; ViewPager does not add it.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view instantiateItem added; the page is built again from categories when
            // it is needed.
            container.removeView((View) object);
        }
    }
}
