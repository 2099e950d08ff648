/*
 * Lists photo albums in a grid and lets the user toggle a per-album check flag kept in
 * ShowHideSettings. onCreate builds the header and grid, binds ShowHideAdapter to the shared items
 * list, creates the PhotoDeleter and calls reloadData. reloadData opens the deleter and loads
 * albums on a worker thread, which then sends MSG_REFRESH. handCustomMessage then copies the
 * albums into items and redraws the grid. A grid tap flips the stored flag for that album's id,
 * and the reset text calls the deleter's reset; both are followed by a redraw.
 */
package com.ralralia.photo.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.photo.privacylib.data.PhotoDeleter;
import com.torrorex.photo.privacylib.model.Album;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.gc.materialdesign.views.ButtonIcon;
import com.ralralia.myphoto.R;
import com.ralralia.photo.adapter.ShowHideAdapter;
import com.ralralia.photo.utils.ShowHideSettings;

import java.util.ArrayList;
import java.util.List;

public class ShowOrHideActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    LinearLayout layoutRoot;
    LinearLayout layoutHeader;
    ButtonIcon buttonBack;
    TextView titleView;
    TextView resetView;
    ButtonIcon buttonRight;

    GridView gridView;
    TextView tipView;

    /**
     * Created in onCreate before reloadData runs; reloadData opens it, the worker thread loads
     * albums into it, and the MSG_REFRESH branch closes it before reading getAlbums.
     */
    PhotoDeleter privacyManager;

    ShowHideAdapter adapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced; assigning a new list would not reach the adapter.
     */
    List<Album> items = new ArrayList<Album>();
    /**
     * Sent by the loader thread in reloadData once loadAlbums has returned.
     */
    public static final int MSG_REFRESH = 1;

    @Override
    protected void handCustomMessage(Message msg) {
        super.handCustomMessage(msg);
        switch (msg.what) {
            case MSG_REFRESH:
                // The manager is closed before getAlbums is read; the albums were already loaded
                // by the worker thread that sent this message.
                privacyManager.close();
                // The loaded albums are copied in here, on the main thread, before the grid redraws.
                items.clear();
                items.addAll(privacyManager.getAlbums());
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_hide);
        layoutRoot = (LinearLayout) findViewById(R.id.layout_root);
        layoutHeader = (LinearLayout) findViewById(R.id.layout_header);
        buttonBack = (ButtonIcon) findViewById(R.id.iv_left);
        titleView = (TextView) findViewById(R.id.tv_title);
        resetView = (TextView) findViewById(R.id.tv_right);
        buttonRight = (ButtonIcon) findViewById(R.id.iv_right);
        tipView = (TextView) findViewById(R.id.tv_show_hide_tip);
        gridView = (GridView) findViewById(R.id.show_hide_gridview);
        layoutHeader.setBackgroundColor(getResources().getColor(R.color.white));
        buttonRight.setVisibility(View.GONE);
        resetView.setVisibility(View.VISIBLE);

        titleView.setText(R.string.txt_show_hide);
        resetView.setText(R.string.txt_reset);

        buttonBack.setDrawableIcon(getResources().getDrawable(R.drawable.btn_back_selector));
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                privacyManager.reset();
                adapter.notifyDataSetChanged();
            }
        });

        // The adapter must exist before reloadData is called, because the refresh message calls
        // notifyDataSetChanged on it.
        adapter = new ShowHideAdapter(mContext, items);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        privacyManager = new PhotoDeleter(mContext);
        reloadData();
        applyTheme();
    }

    /**
     * Only the slow load runs off the handler's thread; items and the adapter are touched only
     * when the message is handled, so the list never changes under the grid mid-draw.
     */
    final void reloadData() {
        privacyManager.open();
        // load in the background, then refresh the grid on the handler
        new Thread() {
            @Override
            public void run() {
                privacyManager.loadAlbums();
                mHandler.sendEmptyMessage(MSG_REFRESH);
            }
        }.start();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Album album = items.get(position);
        // album.id is a string that must hold a number, e.g. "42" gives 42; Integer.valueOf throws
        // NumberFormatException for anything else.
        int _id = Integer.valueOf(album.id);
        // The flag is read and written back negated, so each tap toggles it: unchecked becomes
        // checked, and checked becomes unchecked.
        boolean checked = ShowHideSettings.getInstance(mContext).isChecked(_id);
        ShowHideSettings.getInstance(mContext).setChecked(_id, !checked);
        adapter.notifyDataSetChanged();
    }

    private void applyTheme() {
        ThemeHelper.loadTheme(mContext);
        ThemeHelper.applyBackground(mContext, layoutRoot);
        ThemeHelper.applyHeader(mContext, layoutHeader);
        ThemeHelper.applyTitleColor(mContext, new TextView[]{
                titleView, resetView
        });
        ThemeHelper.applySubTextColor(mContext, new TextView[]{
                tipView
        });
        // Replaces the fixed selector icon set in onCreate with the back icon of the theme just
        // loaded.
        buttonBack.setDrawableIcon(getResources().getDrawable(ThemeHelper.getBackIcon()));
    }
}
