/*
 * Picks one photo, then routes it by the caller's "ComponentName" tag. initData sets single
 * selection and a default hint; onSelectFinished takes the chosen path and either hands it to
 * DoubleSelectActivity or asks buildIntent for the next screen. buildIntent maps each tag to a
 * class name and fills the extras that screen reads: a one-path list, a file Uri, or a plain path.
 * An unknown tag yields null, and the picker then stays open.
 */
package com.ralralia.photo.module;

import android.content.Intent;
import android.net.Uri;

import com.torrorex.photo.editor.visualedit.ui.DoubleSelectActivity;
import com.ralralia.myphoto.R;
import com.ralralia.photo.module.select.SelectBaseActivity;
import com.ralralia.photo.module.select.SelectionManager;

import java.util.ArrayList;

/**
 * The photo picker that most tools start from; its "ComponentName" extra names the screen it opens next.
 * The user picks one photo and confirms; the screen named by the tag opens with the photo in the
 * extras that screen reads, and the picker closes. The screens live in other parts of the app and
 * are started by class name.
 */
public class PipSelectActivity extends SelectBaseActivity {

    /**
     * The extra callers put the routing tag under; its values are the case labels in buildIntent.
     */
    public static final String EXTRA_COMPONENT_NAME = "ComponentName";
    /**
     * The list extra most target screens read their photos from.
     */
    private static final String EXTRA_PICTURE_PATH = "select_picture_path";
    /**
     * The Uri extra read by the editing screens.
     */
    private static final String EXTRA_EDIT_IMAGE = "intent_uri_edit_image";

    /**
     * Kept as class-name strings and resolved by setClassName within this app's package.
     */
    private static final String PIP_ACTIVITY = "com.torrorex.photo.collagewiz.ui.activity.PipActivity";
    private static final String MASK_ACTIVITY = "com.torrorex.photo.editor.ui.MaskActivity";
    private static final String MIRROR_ACTIVITY = "com.torrorex.photo.mirror.ui.activity.MirrorActivity";
    private static final String MAIN_EDIT_ACTIVITY = "com.torrorex.photo.editor.module.edit.ui.activity.MainEditActivity";
    private static final String DECORATE_ACTIVITY = "com.torrorex.photo.decorate.ui.activity.DecorateActivity";
    private static final String FACE_PLUS_ACTIVITY = "com.torrorex.photo.editor.ui.FacePlusActivity";
    private static final String BLEND_ACTIVITY = "com.torrorex.photo.editor.visualedit.ui.BlendActivity";
    private static final String BACKGROUND_ACTIVITY = "com.torrorex.backgound.BackgroundMainActivity";
    private static final String TRANSFORM_FACE_ACTIVITY = "com.ralralia.photo.module.TransformFaceActivity";
    private static final String DOUBLE_ACTIVITY = "com.torrorex.photo.editor.visualedit.ui.DoubleActivity";
    private static final String VISUAL_EDIT_ACTIVITY = "com.torrorex.photo.editor.ui.VisualEditActivity";

    /**
     * EditToolRegistry.TOOL_FAST_FILTER: the tool code VisualEditActivity shows.
     */
    private static final int TOOL_FAST_FILTER = 102;

    @Override
    protected void initData() {
        super.initData();
        // A tipMsg the caller supplied is kept; the default hint is only filled in when none came.
        if (getIntent().getStringExtra("tipMsg") == null) {
            getIntent().putExtra("tipMsg", getString(R.string.txt_edit_pic));
        }
        // Single selection: a finished selection holds one path.
        SelectionManager.getInstance().selectSingle();
    }

    @Override
    public void onSelectFinished(ArrayList<String> paths) {
        // Only the first path is used; single selection makes it the only one.
        String path = paths.get(0);
        String target = getIntent().getStringExtra(EXTRA_COMPONENT_NAME);

        // DoubleSelectActivity names itself: it takes the photo through setPendingPath and loads
        // it when it shows again, as this picker closes.
        if (DoubleSelectActivity.COMPONENT_NAME.equals(target)) {
            DoubleSelectActivity.setPendingPath(path);
            finish();
            return;
        }

        // Everything except DoubleSelectActivity goes through buildIntent.
        Intent intent = buildIntent(target, path);
        // A tag with no screen (COLOR_EFFECT_ACTIVITY: the tree has no colour-effect screen) opens
        // nothing and keeps the picker open.
        if (intent == null) {
            return;
        }
        // The next screen starts before the picker finishes, so back from it skips the picker.
        startActivity(intent);
        finish();
    }

    private Intent buildIntent(String target, String path) {
        // Screens that read EXTRA_PICTURE_PATH receive a one-element list holding the chosen path.
        ArrayList<String> list = new ArrayList<String>();
        list.add(path);
        Uri uri = Uri.parse("file://" + path);
        Intent intent = new Intent();

        // A switch on a String compares with equals(), so tags match exactly and are
        // case-sensitive.
        switch (target) {
            case "PipActivity":
                intent.setClassName(this, PIP_ACTIVITY);
                intent.putStringArrayListExtra(EXTRA_PICTURE_PATH, list);
                break;
            case "MaskActivity":
                intent.setClassName(this, MASK_ACTIVITY);
                intent.putStringArrayListExtra(EXTRA_PICTURE_PATH, list);
                break;
            case "MIRROR_TOP_DIALOG":
                // The mirror screen mirrors two cells of one photo: the editor also sends the same
                // path twice.
                list.add(path);
                // After the add above, the list holds the same path twice.
                intent.setClassName(this, MIRROR_ACTIVITY);
                intent.putStringArrayListExtra(EXTRA_PICTURE_PATH, list);
                break;
            case "GALLERY_TOP_DIALOG":
                intent.setClassName(this, MAIN_EDIT_ACTIVITY);
                // The main editor receives only the Uri, not the path list.
                intent.putExtra(EXTRA_EDIT_IMAGE, uri);
                break;
            case "FRAME_ACTIVITY":
                intent.setClassName(this, DECORATE_ACTIVITY);
                // One decorate screen serves two tools: decorate_type 2 opens frames, 1 opens
                // stickers.
                intent.putExtra("decorate_type", 2);
                intent.putStringArrayListExtra(EXTRA_PICTURE_PATH, list);
                break;
            case "STICKER_ACTIVITY":
                intent.setClassName(this, DECORATE_ACTIVITY);
                intent.putExtra("decorate_type", 1);
                intent.putStringArrayListExtra(EXTRA_PICTURE_PATH, list);
                break;
            case "BEAUTIFUL_ACTIVITY":
                intent.setClassName(this, FACE_PLUS_ACTIVITY);
                // The face screen reads the path as a plain String extra.
                intent.putExtra("FACE_PLUS_MAIN_PATH", path);
                break;
            case "BLEND_ACTIVITY":
                intent.setClassName(this, BLEND_ACTIVITY);
                intent.putStringArrayListExtra(EXTRA_PICTURE_PATH, list);
                // The blend screen is also given its title string.
                intent.putExtra("INTENT_VISUAL_NAME", getString(R.string.edit_cate_effect_blend));
                break;
            case "BACKGROUND_ACTIVITY":
                intent.setClassName(this, BACKGROUND_ACTIVITY);
                intent.putStringArrayListExtra(EXTRA_PICTURE_PATH, list);
                break;
            case "CHANGE_FACE_ACTIVITY":
                intent.setClassName(this, TRANSFORM_FACE_ACTIVITY);
                intent.putStringArrayListExtra(EXTRA_PICTURE_PATH, list);
                break;
            case "CHANGE_DOUBLE_ACTIVITY":
                intent.setClassName(this, DOUBLE_ACTIVITY);
                intent.putStringArrayListExtra(EXTRA_PICTURE_PATH, list);
                break;
            case "FAST_FILTER_ACTIVITY":
                // Fast filter goes to the shared visual editor, which takes the Uri, the tool
                // code, the title and the path list.
                intent.setClassName(this, VISUAL_EDIT_ACTIVITY);
                intent.putExtra(EXTRA_EDIT_IMAGE, uri);
                intent.putExtra("INTENT_VISUAL_TYPE", TOOL_FAST_FILTER);
                intent.putExtra("INTENT_VISUAL_NAME", getString(R.string.edit_cate_base_filter));
                intent.putStringArrayListExtra(EXTRA_PICTURE_PATH, list);
                break;
            default:
                // Null tells onSelectFinished to start nothing and keep the picker open.
                return null;
        }
        return intent;
    }
}
