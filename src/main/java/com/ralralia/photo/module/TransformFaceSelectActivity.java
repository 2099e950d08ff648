/*
 * Lets the user pick one face photo and returns its path to the caller. The photo can come from a
 * network list, from a local album list with a file list for each album, or from a new camera
 * shot. Three fragments share one container and are switched with hide and show transactions,
 * while mode records the active top tab and decides how back behaves. Picks arrive through the
 * SelectionManager singleton, which the activity listens to only between onResume and onPause, and
 * each pick ends the activity with result code 99 and a "path" extra. Camera results come back
 * through onActivityResult and are passed on in the same way.
 */
package com.ralralia.photo.module;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torrorex.photo.privacylib.model.Album;
import com.gc.materialdesign.views.ButtonIcon;
import com.ralralia.myphoto.R;
import com.ralralia.photo.activity.CameraMainActivityPlus;
import com.ralralia.photo.module.select.NetworkFaceFragment;
import com.ralralia.photo.module.select.SelectionManager;
import com.ralralia.photo.module.select.local.CategoryAdapter;
import com.ralralia.photo.module.select.local.LocalPhotoLoader;
import com.ralralia.photo.module.select.local.SelectFileFragment;
import com.ralralia.photo.module.select.local.SelectLocalFragment;
import com.ralralia.photo.util.PhotoActions;

public class TransformFaceSelectActivity extends FragmentActivity implements View.OnClickListener,  SelectionManager.SelectionChangeListener, CategoryAdapter.OnItemClickListener {

    private SelectLocalFragment localFragment;
    private NetworkFaceFragment networkFragment;
    private SelectFileFragment fileFragment;

    private FrameLayout fragmentContainer;
    private TextView titleNetwork;
    private TextView titleLocal;
    private View indicatorNetwork;
    private View indicatorLocal;
    private ButtonIcon cameraButton;

    /**
     * The active top tab. It starts as MODE_NETWORK to match the fragment that initViews shows,
     * and only onClick changes it.
     */
    private int mode = MODE_NETWORK;
    private static final int MODE_NETWORK = 0;
    private static final int MODE_LOCAL = 1;
    /**
     * Request code for the camera activity; onActivityResult accepts a 99 result only when it
     * carries this code.
     */
    public static final int cameraRequestCode = 109;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transform_face_select);
        // Called before initViews creates the fragments; onItemSelected finishes the activity on
        // the first path it receives.
        SelectionManager.getInstance().selectSingle();
        initViews();
    }

    private void initViews() {
        titleNetwork = (TextView) findViewById(R.id.title1);
        titleLocal = (TextView) findViewById(R.id.title2);
        indicatorNetwork = findViewById(R.id.latest_indicator1);
        indicatorLocal = findViewById(R.id.latest_indicator2);
        titleNetwork.setOnClickListener(this);
        titleLocal.setOnClickListener(this);
        cameraButton = (ButtonIcon) findViewById(R.id.iv_camera);
        cameraButton.setOnClickListener(new CameraButtonListener(this));

        ButtonIcon btnBack = (ButtonIcon) findViewById(R.id.btn_back);
        Drawable drawable = getResources().getDrawable(R.drawable.black_btn_back);
        btnBack.setDrawableIcon(drawable);

        // After a configuration change the fragment manager already holds the fragments under
        // these tags, so each is looked up first and created only when missing; always creating
        // new ones would add duplicates to the container.
        fileFragment = (SelectFileFragment) getSupportFragmentManager().findFragmentByTag("file");
        if (fileFragment == null) {
            fileFragment = new SelectFileFragment();
            Bundle args = new Bundle();
            // Arguments are set only on a newly created file fragment, since a restored one
            // already has its own.
            args.putBoolean("hideTitle", true);
            fileFragment.setArguments(args);
        }

        networkFragment = (NetworkFaceFragment) getSupportFragmentManager().findFragmentByTag("network");
        if (networkFragment == null) {
            networkFragment = new NetworkFaceFragment();
        }

        fragmentContainer = (FrameLayout) findViewById(R.id.layout_fragment);
        localFragment = (SelectLocalFragment) getSupportFragmentManager().findFragmentByTag("local");
        if (localFragment == null) {
            localFragment = new SelectLocalFragment();
        }
        // Set on every pass, whether the fragment is new or restored, so that album clicks reach
        // onItemClick.
        localFragment.setItemClickListener(this);

        // One transaction adds whatever is not yet added and leaves only the network fragment
        // visible; the isAdded checks keep a restored fragment from being added twice.
        FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
        if (!fileFragment.isAdded()) {
            tran.add(R.id.layout_fragment, fileFragment, "file");
        }
        tran.hide(fileFragment);
        if (!localFragment.isAdded()) {
            tran.add(R.id.layout_fragment, localFragment, "local");
        }
        tran.hide(localFragment);
        if (!networkFragment.isAdded()) {
            tran.add(R.id.layout_fragment, networkFragment, "network");
        }
        tran.show(networkFragment);
        tran.commit();

        indicatorNetwork.setVisibility(View.VISIBLE);
        indicatorLocal.setVisibility(View.INVISIBLE);
    }


    /**
     * Routes to onBackPressed, so a view wired to this method gets the same folder-aware back
     * handling as the back key.
     */
    public void onClickEvent(View view) {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the activity listens only while resumed, it receives no selection while paused,
        // and removing the listener in onPause keeps the singleton from holding this activity
        // after it goes away.
        SelectionManager.getInstance().addListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SelectionManager.getInstance().removeListener(this);
    }

    @Override
    public void onItemClick(View view, Album album, int position) {
        // A tapped album replaces the album list with the file list for that album. Mode stays
        // MODE_LOCAL, which lets handleBack return to the albums.
        FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
        tran.hide(localFragment);
        tran.show(fileFragment);
        tran.commit();
        // commit only schedules the transaction, so showFolder can run before the file list is
        // actually shown.
        fileFragment.showFolder(album, true);
    }

    @Override
    public void onItemSelected(String path) {
        // The first selected path ends the picker and goes back with result code 99 under the
        // "path" extra.
        Intent data = new Intent();
        data.putExtra("path", path);
        setResult(99, data);
        finish();
    }

    @Override
    public void onItemDeselected(String path) {

    }

    @Override
    public void onClick(View v) {
        FragmentTransaction tran;
        // Each switch runs only when mode differs, so tapping the tab that is already active does
        // nothing.
        switch (v.getId()) {
            case R.id.title1:
                if (mode != MODE_NETWORK) {
                    tran = getSupportFragmentManager().beginTransaction();
                    // If the target is already visible, the transaction is begun but never
                    // committed, while mode and the indicators still update.
                    if (!networkFragment.isVisible()) {
                        // Hides both local fragments, so an open folder is closed when the user
                        // leaves the local tab.
                        tran.hide(localFragment).hide(fileFragment).show(networkFragment).commit();
                    }
                    mode = MODE_NETWORK;
                    indicatorLocal.setVisibility(View.INVISIBLE);
                    indicatorNetwork.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.title2:
                if (mode != MODE_LOCAL) {
                    FragmentTransaction tran1 = getSupportFragmentManager().beginTransaction();
                    // Only the network fragment is hidden here; the file list was already hidden
                    // when local mode was left, so coming back always shows the album list and not
                    // the last folder.
                    if (!localFragment.isVisible()) {
                        tran1.hide(networkFragment).show(localFragment).commit();
                    }
                    mode = MODE_LOCAL;
                    indicatorLocal.setVisibility(View.VISIBLE);
                    indicatorNetwork.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    final void startCamera() {
        // The action is logged and the camera's picture path cleared before launch; the shot comes
        // back through onActivityResult under cameraRequestCode.
        PhotoActions.logSettingAction(this, "START_CAMERA");
        CameraMainActivityPlus.clearPicPath(this);
        startActivityForResult(new Intent(this, CameraMainActivityPlus.class),
                cameraRequestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result of 99 carries the picture path. When the path is non-empty, the file
        // list's adapter is updated and the same intent goes back to this activity's caller with
        // 99, so the caller sees a camera shot just like a picked photo. An empty path leaves the
        // picker open.
        if (resultCode == 99 && requestCode == TransformFaceSelectActivity.cameraRequestCode) {
            String id = LocalPhotoLoader.allFileId;
            String label = this.getString(R.string.txt_all_pictures);
            Album album = new Album();
            album.id = id;
            album.name = label;
            String path = data.getStringExtra("path");
            if (!TextUtils.isEmpty(path)) {
                fileFragment.updateAdapter(path);
                setResult(99, data);
                finish();
            }
        } else if (resultCode == 600) {
            setResult(600, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and sent to handleBack, which onBackPressed also calls, so both
        // routes behave the same.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * In local mode with a folder open, back closes the folder and shows the album list again; in
     * every other case it falls through to the default back handling.
     */
    private void handleBack() {
        if (mode == MODE_LOCAL) {
            if (fileFragment.isVisible()) {
                getSupportFragmentManager().beginTransaction().hide(fileFragment).show(localFragment).commit();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}
