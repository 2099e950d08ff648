/*
 * Lets the user apply one senior effect at a time to a photo and keeps a linear undo history of
 * the results. onCreate loads the photo as history entry 0. Tapping an effect tile calls
 * selectEffect, which fills the adapter with that effect's levels and switches to the level panel
 * (MODE_COMPARE). Picking a level renders it on history.get(historyIndex) in a background thread
 * through EffectProcessor.applyEffect and shows it as resultBitmap. Confirm appends that bitmap to
 * history and back drops it, while undo, redo and save all act on historyIndex.
 */
package com.torrorex.photo.editor.module.senior.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.ImageSaver;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.dialog.DialogManager;
import com.torrorex.photo.editor.module.edit.model.FilterItem;
import com.torrorex.photo.editor.module.senior.params.EffectParams;
import com.torrorex.photo.editor.module.senior.ui.adapter.EffectAdapter;
import com.torrorex.photo.editor.module.senior.ui.view.SeniorSeekBar;
import com.torrorex.photo.editor.module.senior.effect.EffectProcessor;
import com.torrorex.photo.editor.ui.BaseActivity;
import com.torrorex.photo.editor.util.BitmapHelper;
import com.torrorex.photo.editor.util.ViewAnimations;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.photo.face.ImageProcessex;
import com.dalriro.pretty.ad.GdtView;
import com.ralralia.photo.util.PhotoActions;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SeniorActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, EffectAdapter.Listener, SeniorSeekBar.SeekBarListener {
    RelativeLayout layoutRoot;
    RelativeLayout layoutHeader;
    ImageView leftButton;
    TextView titleText;
    TextView rightText;
    ImageView undoButton;
    ImageView redoButton;
    ImageView saveButton;
    ImageView sureButton;
    ImageView colorButton;
    RelativeLayout bottomSeniorLayout;
    RelativeLayout bottomDetailLayout;
    ImageView imageView;
    RecyclerView effectList;
    ImageView compareView;
    EffectAdapter adapter;
    private LinearLayoutManager layoutManager;
    DialogManager progressDialog;
    /**
     * Effect id later passed to applyEffect; selectEffect sets it, and the colour button switches
     * it between 5 and 4.
     */
    private int currentEffect;
    private Uri imageUri;
    /**
     * Latest rendered level not yet confirmed, null when nothing is pending; confirm copies it
     * into history, and togglePanels clears it when leaving the level panel.
     */
    private Bitmap resultBitmap;
    /**
     * The pictures kept so far (the photo first, then each confirmed effect); undo and redo move
     * historyIndex, and the next effect works on history.get(historyIndex).
     */
    private final List<Bitmap> history = new ArrayList<>();
    /**
     * Stays -1 until updatePreview(null) loads the photo, and stays -1 if that load fails; then
     * save, undo, redo and level selection all do nothing.
     */
    private int historyIndex = -1;
    List<FilterItem> items = new ArrayList<>();
    private final int MODE_EDIT = 1;
    private final int MODE_COMPARE = 2;
    /**
     * MODE_EDIT shows the effect grid with save, undo and redo; MODE_COMPARE shows the level list
     * with the confirm button, and back or confirm there return to MODE_EDIT through togglePanels.
     */
    private int mode = MODE_EDIT;


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        GdtView.getInstance().openInterstitial(this, GdtView.PositionID_Interstitial_37);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.e("123", "SeniorActivity onCreate" + this);
        this.setContentView(ResourceIds.LayoutId.edit_activity_senior);
        // Initializes ImageProcessex with this screen's context before any click can start a
        // render.
        ImageProcessex.initialize(this.context);
        // The photo's path comes from this Uri for the first load, for the adapter and for
        // ImageSaver.
        imageUri = (Uri) this.getIntent().getParcelableExtra("intent_uri_edit_image");
        imageView = (ImageView) findViewById(ResourceIds.Id.iv_senior);
        this.findViewById(ResourceIds.Id.layout_skin).setOnClickListener(this);
        this.findViewById(ResourceIds.Id.layout_smog).setOnClickListener(this);
        this.findViewById(ResourceIds.Id.layout_snow).setOnClickListener(this);
        this.findViewById(ResourceIds.Id.layout_color_pan).setOnClickListener(this);
        this.findViewById(ResourceIds.Id.layout_grease_paint).setOnClickListener(this);
        this.findViewById(ResourceIds.Id.layout_pencil).setOnClickListener(this);
        this.findViewById(ResourceIds.Id.layout_oil_paint).setOnClickListener(this);
        this.findViewById(ResourceIds.Id.layout_line).setOnClickListener(this);
        this.findViewById(ResourceIds.Id.layout_abstract).setOnClickListener(this);
        this.findViewById(ResourceIds.Id.layout_weave).setOnClickListener(this);
        this.findViewById(ResourceIds.Id.layout_lenflares).setOnClickListener(this);
        ((LinearLayout) this.findViewById(ResourceIds.Id.layout_caricature)).setOnClickListener(this);
        this.findViewById(ResourceIds.Id.layout_glass).setOnClickListener(this);
        this.findViewById(ResourceIds.Id.layout_filter).setOnClickListener(this);
        this.findViewById(ResourceIds.Id.layout_fire).setOnClickListener(this);
        bottomSeniorLayout = (RelativeLayout) findViewById(ResourceIds.Id.bottom_senior);
        bottomDetailLayout = (RelativeLayout) findViewById(ResourceIds.Id.bottom_detail);
        compareView = (ImageView) findViewById(ResourceIds.Id.iv_compare);
        effectList = (RecyclerView) findViewById(ResourceIds.Id.rv_check);
        this.layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        effectList.setLayoutManager(this.layoutManager);
        effectList.setHasFixedSize(true);
        compareView.setImageResource(ResourceIds.Drawable2.black_btn_compare);
        compareView.setOnTouchListener(this);
        // The adapter starts with the empty item list and effect id 0; selectEffect later replaces
        // both with the chosen effect's levels.
        adapter = new EffectAdapter(this.context, this.items, this.currentEffect, imageUri.getPath(), this);
        effectList.setAdapter(adapter);
        progressDialog = new DialogManager(this.context);
        layoutRoot = (RelativeLayout) this.findViewById(ResourceIds.Id.layout_root);
        layoutHeader = (RelativeLayout) this.findViewById(ResourceIds.Id.layout_header);
        leftButton = (ImageView) this.findViewById(ResourceIds.Id.iv_left);
        titleText = (TextView) findViewById(ResourceIds.Id.tv_title);
        rightText = (TextView) findViewById(ResourceIds.Id.tv_right);
        saveButton = (ImageView) findViewById(ResourceIds.Id.iv_right);
        sureButton = (ImageView) findViewById(ResourceIds.Id.iv_sure);
        undoButton = (ImageView) this.findViewById(ResourceIds.Id.undo);
        redoButton = (ImageView) this.findViewById(ResourceIds.Id.redo);
        colorButton = (ImageView) this.findViewById(ResourceIds.Id.iv_color);
        titleText.setText(ResourceIds.Strings.edit_txt_senior);
        leftButton.setImageResource(ResourceIds.Drawable2.btn_back_selector);
        leftButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        colorButton.setOnClickListener(this);
        // Null makes updatePreview load the photo and seed history with it as entry 0, setting
        // historyIndex to 0.
        updatePreview((Bitmap) null);
        mode = MODE_EDIT;
        this.bottomSeniorLayout.setVisibility(View.VISIBLE);
        this.saveButton.setSelected(false);
        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        // loadIcons runs ThemeHelper.init here, before any click can reach the ThemeHelper icon
        // lookups in selectEffect or at the colour button.
        this.loadIcons();
    }

    @Override
    public void onClick(View v) {
        // Used only at the colour button, where it is the value colorPencilMode takes when it was
        // false.
        boolean flag = true;
        int i = v.getId();
        if (i == ResourceIds.Id.iv_left) {
            this.onBackPressed();
        } else if (i == ResourceIds.Id.layout_skin) {
            PhotoActions.logSettingAction(this.context, "FUNCTION_EDIT_TOOLS_POLISH");
            this.selectEffect(12);
        } else if (i == ResourceIds.Id.layout_smog) {
            PhotoActions.logSettingAction(this.context, "FUNCTION_SENIOR_REMOVE");
            this.selectEffect(11);
        } else if (i == ResourceIds.Id.layout_snow) {
            PhotoActions.logSettingAction(this.context, "FUNCTION_SENIOR_SNOW");
            this.selectEffect(1);
        } else if (i == ResourceIds.Id.layout_color_pan) {
            PhotoActions.logSettingAction(this.context, "FUNCTION_SENIOR_SKETCH");
            this.selectEffect(3);
        } else if (i == ResourceIds.Id.layout_grease_paint) {
            PhotoActions.logSettingAction(this.context, "FUNCTION_SENIOR_MTXX_OILPAINT");
            this.selectEffect(0);
        } else if (i == ResourceIds.Id.layout_pencil) {
            PhotoActions.logSettingAction(this.context, "FUNCTION_SENIOR_COMMON_PENCIL");
            this.selectEffect(5);
        } else if (i == ResourceIds.Id.layout_oil_paint) {
            PhotoActions.logSettingAction(this.context, "FUNCTION_SENIOR_CV_OILPAINT");
            this.selectEffect(6);
        } else if (i == ResourceIds.Id.layout_line) {
            PhotoActions.logSettingAction(this.context, "FUNCTION_SENIOR_CV_LINE");
            this.selectEffect(8);
        } else if (i == ResourceIds.Id.layout_abstract) {
            PhotoActions.logSettingAction(this.context, "FUNCTION_SENIOR_CV_COHERENCEFILTER");
            this.selectEffect(10);
        } else if (i == ResourceIds.Id.layout_weave) {
            PhotoActions.logSettingAction(this.context, "FUNCTION_EDIT_EFFECT_KNIT");
            this.selectEffect(13);
        } else if (i == ResourceIds.Id.layout_lenflares) {
            PhotoActions.logSettingAction(this.context, "FUNCTION_SENIOR_LENFLARES");
            this.selectEffect(14);
        } else if (i == ResourceIds.Id.layout_glass) {
            PhotoActions.logSettingAction(this.context, "FUNCTION_EDIT_EFFECT_FROSTEDGLASS");
            this.selectEffect(17);
        } else if (i == ResourceIds.Id.layout_caricature) {
            PhotoActions.logSettingAction(this.context, "FUNCTION_SENIOR_CARICATURE");
            this.selectEffect(16);
        } else if (i == ResourceIds.Id.layout_filter) {
            PhotoActions.logSettingAction(this.context, "FUNCTION_SENIOR_FILTER");
            this.selectEffect(18);
        } else if (i == ResourceIds.Id.layout_fire) {
            PhotoActions.logSettingAction(this.context, "FUNCTION_EDIT_EFFECT_FIRE");
            this.selectEffect(19);
        } else if (i == ResourceIds.Id.iv_right) {
            // Save: the kept picture goes to the save-and-share screen as a new picture.
            if (historyIndex >= 0) {
                // The current history entry is saved, not an unconfirmed render waiting in
                // resultBitmap.
                ImageSaver.getInstance().save(this.context, history.get(historyIndex), imageUri.getPath());
            }
        } else if (i == ResourceIds.Id.undo) {
            // Index 0 holds the photo as loaded, so undo stops there; entries above the index are
            // kept for redo until the next confirm.
            if (historyIndex > 0) {
                historyIndex--;
                imageView.setImageBitmap(history.get(historyIndex));
            }
        } else if (i == ResourceIds.Id.redo) {
            // Steps forward only while a later entry exists: with [A, B, C] at index 1, redo shows
            // C.
            if (historyIndex < history.size() - 1) {
                historyIndex++;
                imageView.setImageBitmap(history.get(historyIndex));
            }
        } else if (i == ResourceIds.Id.iv_sure) {
            // Confirm: the effect's result is kept (later redo steps are dropped) and the effect
            // grid comes back.
            if (this.resultBitmap != null) {
                // Entries above the current index are dropped before appending, so confirming
                // after an undo discards the undone results: [A, B, C] at index 1 plus D gives [A,
                // B, D] at index 2.
                while (history.size() > historyIndex + 1) {
                    history.remove(history.size() - 1);
                }
                history.add(this.resultBitmap);
                historyIndex = history.size() - 1;
            }
            // From MODE_COMPARE, togglePanels returns to the grid; since resultBitmap is still
            // set, it clears it and shows history.get(historyIndex), the picture just kept.
            this.togglePanels();
        } else if (i == ResourceIds.Id.iv_color) {
            // The flag is read before it is flipped below: in colour mode the tap switches to
            // plain pencil (effect 5, flag false), otherwise to colour pencil (effect 4, flag
            // true).
            if (EffectParams.colorPencilMode) {
                this.colorButton.setImageResource(ThemeHelper.getPencilIcon());
                this.currentEffect = 5;
            } else {
                this.colorButton.setImageResource(ThemeHelper.getColorPencilIcon());
                this.currentEffect = 4;
            }
            // Nothing is re-rendered here, so the last render stays on screen until a level is
            // picked in the new mode.
            if (this.resultBitmap != null) {
                this.imageView.setImageBitmap(this.resultBitmap);
            }
            EffectParams.colorPencilMode = EffectParams.colorPencilMode ? false : flag;
            // The adapter gets the new effect id with the same items, so the level list is bound
            // to effect 4 or 5 as just chosen.
            this.adapter.setItems(this.items, this.currentEffect);
            this.adapter.notifyDataSetChanged();
            this.effectList.setAdapter(this.adapter);
        }
    }

    /**
     * Goes through ShowMessageRunnable on the UI thread, so it can be called from a worker thread.
     */
    @Override
    protected void showMessage(String message) {
        ((Activity) context).runOnUiThread(new ShowMessageRunnable(this, message));
    }

    /**
     * Shows bitmap; null loads the photo the screen was opened with, as the first kept picture.
     */
    private void updatePreview(Bitmap bitmap) {
        if (bitmap == null) {
            // The loaded picture becomes history entry 0, the base for the first effect; when
            // loading returns null, history is left as it was and nothing is shown.
            bitmap = BitmapHelper.loadSmallBitmap(this.context, imageUri.getPath());
            if (bitmap == null) {
                return;
            }
            // Clearing first keeps this entry at index 0 even if history held earlier pictures.
            history.clear();
            history.add(bitmap);
            historyIndex = 0;
        }
        imageView.setImageBitmap(bitmap);
    }

    private void togglePanels() {
        if (this.mode == MODE_COMPARE) {
            this.mode = MODE_EDIT;
            // An effect left without confirming is dropped; the kept picture shows again.
            if (this.resultBitmap != null) {
                this.resultBitmap = null;
                if (historyIndex >= 0) {
                    imageView.setImageBitmap(history.get(historyIndex));
                }
            }

            this.titleText.setText(ResourceIds.Strings.edit_txt_senior);
            // The colour and compare buttons are faded in only by selectEffect for effects 5 and
            // 18, so they are faded out only when visible.
            if (this.colorButton.getVisibility() == View.VISIBLE) {
                ViewAnimations.fadeOut(this.context, this.colorButton);
            }

            if (this.compareView.getVisibility() == View.VISIBLE) {
                ViewAnimations.fadeOut(this.context, this.compareView);
            }

            ViewAnimations.fadeIn(this.context, this.saveButton);
            ViewAnimations.fadeIn(this.context, this.undoButton);
            ViewAnimations.fadeIn(this.context, this.redoButton);
            ViewAnimations.fadeOut(this.context, this.sureButton);
            ViewAnimations.slideOutBottom(this.context, this.bottomDetailLayout);
            ViewAnimations.slideInBottom(this.context, this.bottomSeniorLayout);
        } else {
            // Reached only when confirm is tapped outside MODE_COMPARE; it swaps panels and
            // buttons without changing items or title.
            this.mode = MODE_COMPARE;
            ViewAnimations.fadeOut(this.context, this.saveButton);
            ViewAnimations.fadeOut(this.context, this.undoButton);
            ViewAnimations.fadeOut(this.context, this.redoButton);
            ViewAnimations.fadeIn(this.context, this.sureButton);
            ViewAnimations.slideInBottom(this.context, this.bottomDetailLayout);
            ViewAnimations.slideOutBottom(this.context, this.bottomSeniorLayout);
        }

    }

    private void selectEffect(int effect) {
        // Mode is set first so that back and confirm, which test it, treat the screen as showing
        // the level list.
        this.mode = MODE_COMPARE;

        this.currentEffect = effect;
        // Every id sent from onClick has a case here; effect 4 never comes through this method,
        // only through the colour button.
        switch (effect) {
            case 1:
                this.items = FilterItem.snowItems(this.context);
                this.titleText.setText(ResourceIds.Strings.edit_txt_senior_snow);
                break;
            case 0:
                this.items = FilterItem.levelItems(this.context);
                this.titleText.setText(ResourceIds.Strings.edit_txt_senior_grease_paint);
                break;
            case 6:
                this.items = FilterItem.levelItems(this.context);
                this.titleText.setText(ResourceIds.Strings.edit_txt_senior_oil_paint);
                break;
            case 8:
                this.items = FilterItem.levelItems(this.context);
                this.titleText.setText(ResourceIds.Strings.edit_txt_senior_line);
                break;
            case 5:
                this.colorButton.setImageResource(ThemeHelper.getPencilIcon());
                this.items = FilterItem.pencilItems(this.context);
                this.titleText.setText(ResourceIds.Strings.edit_txt_senior_pencil);
                ViewAnimations.fadeIn(this.context, this.colorButton);
                // Each opening of the pencil effect starts in plain pencil mode, matching the
                // pencil icon set above.
                EffectParams.colorPencilMode = false;
                break;
            case 3:
                this.items = FilterItem.colorPanItems(this.context);
                this.titleText.setText(ResourceIds.Strings.edit_txt_senior_color_pan);
                break;
            case 17:
                this.items = FilterItem.glassItems(this.context);
                this.titleText.setText(ResourceIds.Strings.edit_txt_senior_lookthroughglass);
                break;
            case 10:
                this.items = FilterItem.abstractItems(this.context);
                this.titleText.setText(ResourceIds.Strings.edit_txt_senior_abstract);
                break;
            case 11:
                this.items = FilterItem.smogItems(this.context);
                this.titleText.setText(ResourceIds.Strings.edit_txt_senior_smog);
                break;
            case 12:
                this.items = FilterItem.levelItems(this.context);
                this.titleText.setText(ResourceIds.Strings.edit_txt_senior_skin);
                break;
            case 13:
                this.items = FilterItem.weaveItems(this.context);
                this.titleText.setText(ResourceIds.Strings.edit_txt_senior_weave);
                break;
            case 14:
                this.items = FilterItem.lensFlareItems(this.context);
                this.titleText.setText(ResourceIds.Strings.edit_txt_senior_lenflares);
                break;
            case 16:
                this.items = FilterItem.caricatureItems(this.context);
                this.titleText.setText(ResourceIds.Strings.edit_txt_caricature);
                break;
            case 18:
                // Only the filter effect shows the compare button; togglePanels fades it out
                // again.
                ViewAnimations.fadeIn(this.context, this.compareView);
                this.items = FilterItem.filterItems(this.context);
                this.titleText.setText(ResourceIds.Strings.edit_model_filter);
                break;
            case 19:
                this.items = FilterItem.fireItems(this.context);
                this.titleText.setText(ResourceIds.Strings.edit_txt_fire);
                break;
        }
        // Items and effect id go to the adapter together, so its rows belong to the effect just
        // chosen.
        this.adapter.setItems(this.items, this.currentEffect);
        this.adapter.notifyDataSetChanged();
        this.effectList.setAdapter(this.adapter);
        this.effectList.setVisibility(View.VISIBLE);
        ViewAnimations.slideOutBottom(this.context, this.bottomSeniorLayout);
        ViewAnimations.slideInBottom(this.context, this.bottomDetailLayout);
        ViewAnimations.fadeOut(this.context, this.saveButton);
        ViewAnimations.fadeOut(this.context, this.undoButton);
        ViewAnimations.fadeOut(this.context, this.redoButton);
        ViewAnimations.fadeIn(this.context, this.sureButton);

    }

    @Override
    public void onItemSelected(int position, final FilterItem item) {
        // The chosen level of the current effect is rendered on the kept picture off the UI
        // thread; onResult shows it.
        if (historyIndex < 0) {
            return;
        }
        // Base and effect are read on the UI thread before the worker starts, so a later undo or
        // effect change does not alter this render.
        final Bitmap base = history.get(historyIndex);
        final int effect = this.currentEffect;
        showProgress();
        // Each pick starts its own thread rather than using EffectProcessor's pool; the level
        // passed to applyEffect is item.filterId.
        new Thread() {
            @Override
            public void run() {
                final Bitmap result = EffectProcessor.getInstance(context).applyEffect(base, effect, item.filterId);
                // The result goes back through runOnUiThread because onResult touches the progress
                // dialog and the ImageView.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onResult(result);
                    }
                });
            }
        }.start();
    }

    @Override
    public void onProgress(int progress) {

    }

    /** The render of a level has started (the activity's own onStart is the lifecycle's). */
    public void showProgress() {
        progressDialog.showProgress(getString(ResourceIds.Strings.edit_txt_process));
    }

    /**
     * Closes the dialog opened by showProgress. A null result leaves the previous render and
     * resultBitmap in place, and the shown result is kept only once confirm appends it to history.
     */
    public void onResult(Bitmap bitmap) {
        progressDialog.dismissAll();
        if (bitmap != null) {
            this.resultBitmap = bitmap;
            imageView.setImageBitmap(this.resultBitmap);
        }
    }

    @Override
    public void onCompareChanged(boolean isCompare) {
    }

    @Override
    public void onBackPressed() {
        // Back from the level list goes through togglePanels, dropping an unconfirmed render,
        // instead of leaving the screen.
        if (this.mode == MODE_COMPARE) {
            this.togglePanels();
        } else {
            super.onBackPressed();
        }

    }

    private void loadIcons() {
        ThemeHelper.init(this.context);
        leftButton.setImageResource(ResourceIds.Drawable2.black_btn_back);
        saveButton.setImageResource(ResourceIds.Drawable2.black_edit_save);
        undoButton.setImageResource(ResourceIds.Drawable2.black_edit_undo);
        redoButton.setImageResource(ResourceIds.Drawable2.black_edit_redo);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true claims the whole touch sequence, so the compare button gets no click or
        // press handling.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
