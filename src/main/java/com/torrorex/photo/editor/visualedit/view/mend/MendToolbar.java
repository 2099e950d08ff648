/*
 * Inflates the mend toolbar layout and turns its five button clicks into EditActionCallback calls.
 * Back maps to undo, next to redo, remove to reset and continue to apply. The mode button toggles
 * its own selected state and passes the new state to setEnabled. Undo and redo start disabled, and
 * the owner later sets them through setUndoRedoEnabled. The mode button is hidden when the shared
 * history is in mode 0 at construction time.
 */
package com.torrorex.photo.editor.visualedit.view.mend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.listener.EditActionCallback;

public class MendToolbar extends RelativeLayout implements View.OnClickListener {

    ImageView backButton;
    ImageView nextButton;
    ImageView removeButton;
    ImageView continueButton;
    ImageView modelTurnButton;
    EditActionCallback listener;
    MendHistory state;

    public MendToolbar(Context context,EditActionCallback listener, MendHistory state) {
        super(context);
        this.listener = listener;
        this.state = state;
        LayoutInflater.from(context).inflate(ResourceIds.LayoutId.view_mend_tool, this);
        backButton = (ImageView) findViewById(ResourceIds.Id.iv_mend_back);
        nextButton = (ImageView) findViewById(ResourceIds.Id.iv_mend_next);
        removeButton = (ImageView) findViewById(ResourceIds.Id.iv_mend_remove);
        continueButton = (ImageView) findViewById(ResourceIds.Id.iv_mend_continue);
        modelTurnButton = (ImageView) findViewById(ResourceIds.Id.iv_mend_model_turn);
        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        removeButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        modelTurnButton.setOnClickListener(this);
        // Both start greyed out because no history exists when the toolbar is built.
        backButton.setEnabled(false);
        nextButton.setEnabled(false);
        // Checked only once here; later mode changes do not show or hide the button.
        if (state.mode == 0) {
            modelTurnButton.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View arg0) {
        if (arg0.getId() == ResourceIds.Id.iv_mend_back) {
            listener.undo();
        } else if (arg0.getId() == ResourceIds.Id.iv_mend_next) {
            listener.redo();
        }else if (arg0.getId() == ResourceIds.Id.iv_mend_remove) {
            listener.reset();
        }else if (arg0.getId() == ResourceIds.Id.iv_mend_continue) {
            listener.apply();
        }else if (arg0.getId() == ResourceIds.Id.iv_mend_model_turn) {
            // The button's selected flag is the toggle state, and setEnabled receives the value
            // after flipping.
            if (modelTurnButton.isSelected()) {
                modelTurnButton.setSelected(false);
                listener.setEnabled(false);
            }else{
                modelTurnButton.setSelected(true);
                listener.setEnabled(true);
            }
        }
    }

    /**
     * 设置back done 图标是否灰化的方法
     */
    public void setUndoRedoEnabled(boolean back, boolean done) {
        // back sets the undo button and done sets the redo button.
        backButton.setEnabled(back);
        nextButton.setEnabled(done);
    }

}
