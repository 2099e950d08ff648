/*
 * One activity serves two of its own pages and forwards every other page type. For a forwarded
 * type, onCreate starts that kind's screen and finishes at once. For the menu and sticker pages,
 * the base class lists the server's pack 7 and calls back here. It asks for the pack folder,
 * builds the adapter, loads the downloaded ids on a StickerLoadThread, and handles a tap on a pack
 * that is already downloaded. A static weak reference lets finishInstance close whichever instance
 * is open.
 */
package com.torrorex.photo.sticker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torrorex.photo.decorate.DecorateResources;
import com.torrorex.photo.decorate.ui.activity.MoreResActivity;
import com.torrorex.photo.decorate.ui.photoFrame.PhotoFrameDownloadAdapter;
import com.torrorex.photo.decorate.util.EffectStorage;
import com.torrorex.photo.sticker.data.StickerData;
import com.torrorex.photo.sticker.data.StickerGroup;
import com.torrorex.photo.sticker.data.StickerManager;
import com.torrorex.photo.sticker.data.StickerRecord;
import com.torrorex.photo.sticker.ui.menu.StickerMenu;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The resource manager, opened with "res_page_type":
 * <ul>
 * <li>6 (the menu): the kinds of resources, each opening the screen that downloads it, above the
 * server's sticker packs;</li>
 * <li>7 (the sticker strip's "more"): the server's sticker packs. Tapping one downloads it into
 * EffectStorage.getDiskDir/sticker_&lt;code&gt;/, where the sticker strip finds it; tapping a
 * downloaded one places it on the open sticker screen;</li>
 * <li>9, 16, 17, 19 (light, texture, halo, face plus tools): hands over to that kind's "more"
 * screen.</li>
 * </ul>
 * finishInstance closes it once a screen opened from it has picked a resource.
 */
public class ResMgrActivity extends MoreResActivity implements PhotoFrameDownloadAdapter.OnItemActionListener {
    public static final String RES_PAGE_TYPE = "res_page_type";
    public static final int PAGE_MENU = 6;
    public static final int PAGE_STICKER = 7;
    /**
     * The server pack of stickers.
     */
    public static final int PACK_ID = 7;
    static final int MSG_LOCAL_LOADED = 7052;

    /**
     * Weak, so a finished activity is not kept alive by this static.
     */
    private static WeakReference<ResMgrActivity> instance;

    private int pageType = PAGE_MENU;
    private PhotoFrameDownloadAdapter adapter;
    private StickerMenu menu;

    /**
     * Closes the open instance, if any; safe to call when none exists or it is already finishing.
     */
    public static void finishInstance() {
        ResMgrActivity activity = instance == null ? null : instance.get();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = new WeakReference<ResMgrActivity>(this);
        pageType = getIntent().getIntExtra(RES_PAGE_TYPE, PAGE_MENU);
        // Any type other than 6 or 7 is forwarded. A type with no kind, with no screen, or whose
        // screen class is missing starts nothing, and the activity still finishes.
        if (pageType != PAGE_MENU && pageType != PAGE_STICKER) {
            StickerData kind = StickerMenu.kindOf(pageType);
            if (kind != null && kind.getScreen() != null) {
                try {
                    startActivity(new Intent(this, Class.forName(kind.getScreen())));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
            finish();
            return;
        }
        RecyclerView menuList = (RecyclerView) findViewById(DecorateResources.ViewIds.menu_list_rv);
        if (pageType == PAGE_MENU) {
            // allKinds builds a new list on each call, so removing from it affects no other
            // caller.
            List<StickerData> kinds = StickerMenu.allKinds();
            // The stickers are this screen's own grid.
            kinds.remove(0);
            menu = new StickerMenu(this, kinds);
            menuList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            menuList.setAdapter(menu);
            menuList.setVisibility(View.VISIBLE);
        } else {
            // An empty menu, kept only so onDownloadedPicked can call useSticker.
            menu = new StickerMenu(this, null);
            menuList.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared only when it still points here, so a newer instance registered meanwhile is not
        // forgotten.
        if (instance != null && instance.get() == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return DecorateResources.LayoutIds.sticker_activity_res_mgr;
    }

    @Override
    protected int getPackId() {
        return PACK_ID;
    }

    @Override
    protected String getKindName() {
        return "sticker";
    }

    @Override
    protected int getTitleId() {
        return DecorateResources.Ids.decorate_resource;
    }

    @Override
    protected int getLoadedMessage() {
        return MSG_LOCAL_LOADED;
    }

    @Override
    protected void loadLocalData() {
        new StickerLoadThread(this).start();
    }

    /**
     * From the load thread: the ids of the downloaded stickers.
     */
    void setDownloaded(List<StickerGroup> stickers) {
        // Runs on the load thread. An empty scan leaves downloadedIds as it was rather than
        // setting an empty list.
        if (!stickers.isEmpty()) {
            ArrayList<Integer> ids = new ArrayList<Integer>();
            for (StickerGroup sticker : stickers) {
                ids.add(sticker.getNumericId());
            }
            downloadedIds = ids;
        }
    }

    void sendLoaded() {
        uiHandler.sendEmptyMessage(MSG_LOCAL_LOADED);
    }

    @Override
    protected File getPackDir(StickerRecord record) {
        // Example: a record with code 12 goes to a folder named ITEM_PREFIX followed by 12, inside
        // EffectStorage's disk directory; the sticker strip scans that folder.
        return new File(EffectStorage.getDiskDir(this), StickerManager.ITEM_PREFIX + record.getCode());
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<StickerRecord> records) {
        adapter = new PhotoFrameDownloadAdapter(this, records, this);
        // Downloaded packs start out marked.
        adapter.setSelectedIds(downloadedIds);
        return adapter;
    }

    @Override
    protected void markChecked(int position) {
        adapter.notifyItemChanged(position);
    }

    /**
     * A downloaded pack: the open sticker screen places it.
     */
    @Override
    protected void onDownloadedPicked(int position, StickerRecord record) {
        // The downloaded sticker whose numeric id equals the record's code is handed to
        // useSticker, which broadcasts it and finishes this activity.
        for (StickerGroup sticker : new StickerManager(this).loadDisk()) {
            if (sticker.getNumericId() == record.getCode()) {
                menu.useSticker(position, sticker);
                return;
            }
        }
        // No downloaded sticker matches the code, so the activity just closes.
        finish();
    }

    @Override
    public void onItemSelected(int position, StickerRecord item) {
        // Selecting a row and tapping its action button are both handled by the base class's
        // onPackClicked.
        onPackClicked(position);
    }

    @Override
    public void onItemAction(int position, StickerRecord item) {
        onPackClicked(position);
    }
}
