/*
 * Asks whether to save and records the user's choice in the public result field before dismissing:
 * 4 for cancel, 3 for save, and 5 for a tap on the area around the content. Callers read result
 * after the dialog closes. If it is closed another way, such as with the back key or an outside
 * touch, result keeps its previous value, which is 0 on a new dialog.
 */
package com.torrorex.photo.editor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.photo.editor.ResourceIds;

public class SaveCueDialog extends Dialog implements android.view.View.OnClickListener{

	private Context context;
	TextView cancelView;
	TextView saveView;
	TextView contentView;
	public int result;
	View rootLayout;
	View contentLayout;

    public SaveCueDialog(Context context){
	    super(context, ResourceIds.Style.edit_MyDialog);
	    this.context = context;
	    this.setCanceledOnTouchOutside(true);
    }
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutId.edit_dialog_save_cue);
        initViews();
        // applyStyle must follow initViews, because it styles the views found there.
        applyStyle();
    }

	private void initViews(){
		cancelView = (TextView)findViewById(ResourceIds.Id.tv_cancle);
		saveView = (TextView)findViewById(ResourceIds.Id.tv_save);
        rootLayout = findViewById(ResourceIds.Id.layout_root);
        contentLayout = findViewById(ResourceIds.Id.content_layout);
        contentView = (TextView)findViewById(ResourceIds.Id.tv_content);
        cancelView.setOnClickListener(this);
        saveView.setOnClickListener(this);
        rootLayout.setOnClickListener(this);
        // Giving the content its own listener catches taps on it there, so they do not reach the
        // root and dismiss with result 5.
        contentLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == ResourceIds.Id.tv_cancle){
			result = 4;
			dismiss();
		}else if(id == ResourceIds.Id.tv_save){
			result = 3;
			dismiss(); 
		} else if (id == ResourceIds.Id.layout_root) {
            result = 5;
            dismiss();
        } else if(id == ResourceIds.Id.content_layout){
			// consume clicks on the content so they don't dismiss the dialog
		}		
	}

    /**
     * Only the cancel label gets ThemeHelper button styling; the save label keeps the style from
     * its layout.
     */
    private void applyStyle() {
        contentLayout.setBackgroundResource(ThemeHelper.getDialogBackground());
        ThemeHelper.applyContentText(context, new TextView[]{contentView});
        ThemeHelper.applyButtonText(context, new TextView[]{cancelView});
    }

}
