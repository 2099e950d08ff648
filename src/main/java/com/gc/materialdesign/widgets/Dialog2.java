/*
 * Shows a variant of the library's Dialog with its own dialog2 layout, a title, an accept button
 * and an optional cancel button. A touch outside the content area closes it. Each button closes
 * the dialog first and then calls its click listener if one is set. The cancel button is set up
 * only when buttonCancelText is already set at the time onCreate runs.
 */
package com.gc.materialdesign.widgets;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gc.materialdesign.R;
import com.gc.materialdesign.views.ButtonFlat;

public class Dialog2 extends Dialog {
	/**
	 * Takes only a title; the parent receives an empty message, and onCreate here never sets a
	 * message view.
	 */
	public Dialog2(Context context,String title) {
		super(context, title,"");
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android requires window features to be requested before content is set, so this call
		// comes before super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog2);
		
		// The touch listener below reads view's bounds, so view must be assigned before any touch
		// arrives.
		view = (RelativeLayout) findViewById(R.id.contentDialog);
		backView = (RelativeLayout)findViewById(R.id.dialog_rootView);
		backView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Dismiss when the touch falls outside the dialog content
				if (event.getX() < view.getLeft()
						|| event.getX() > view.getRight()
						|| event.getY() > view.getBottom()
						|| event.getY() < view.getTop()) {
					Dialog2.this.dismiss();
				}
				// Returning false leaves the touch unconsumed, so other handlers still receive it.
				return false;
			}
		});
		
		titleTextView = (TextView) findViewById(R.id.title);
		setTitle(title);
		
		buttonAccept = (ButtonFlat)findViewById(R.id.button_accept);
		buttonAccept.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog closes before the listener runs, so the listener sees it already
				// dismissed.
				dismiss();
				if(onAcceptButtonClickListener!=null)
					onAcceptButtonClickListener.onClick(v);
				}
		});
		
		// Read only here in onCreate; if buttonCancelText is set after the dialog is first shown,
		// the cancel button is not configured.
		if(buttonCancelText!=null){
			buttonCancel = (ButtonFlat)findViewById(R.id.button_cancel);
			buttonCancel.setVisibility(View.VISIBLE);
			buttonCancel.setText(buttonCancelText);
			buttonCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if(onCancelButtonClickListener!=null)
					onCancelButtonClickListener.onClick(v);
				}
			});
		}
	}

}
