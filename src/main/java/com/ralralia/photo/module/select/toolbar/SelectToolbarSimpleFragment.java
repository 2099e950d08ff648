/*
 * Bottom toolbar with a tip text and a confirm button; tapping it calls
 * SelectionManager.notifyCallback. The tip comes from the activity intent's "tipMsg" extra or a
 * fallback string. Each resume paints the text white and sets the title background drawable.
 * Unlike the other toolbars, it does not listen for selection changes.
 */
package com.ralralia.photo.module.select.toolbar;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gc.materialdesign.views.LayoutRipple;
import com.ralralia.myphoto.R;
import com.ralralia.photo.module.select.SelectionManager;

public class SelectToolbarSimpleFragment extends Fragment implements View.OnClickListener {

	private TextView tipView;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View root = inflater.inflate(R.layout.select_toolbar_simple, container, false);
		initViews(root);
		prepare();

		return root;
	}

	private void prepare() {
	}

	private void initViews(View root){
		Intent intent = getActivity().getIntent();
		tipView = (TextView)root.findViewById(R.id.tv_txt);
		LayoutRipple ripple = (LayoutRipple)  root.findViewById(R.id.btn_item);
		ripple.setOnClickListener(this);
		setTipMessage(intent.getStringExtra("tipMsg"));
	}


	/**
	 * Null falls back to a resource string; tipView is set only in initViews, so call this after
	 * onCreateView.
	 */
	public void setTipMessage(String msg) {
		if(msg == null){
			msg = getString(R.string.wallpaper_dialog_sure);
		}
		tipView.setText(msg);
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.btn_item){
			confirmSelection();
		}
	}

	@Override
	public void onResume(){
		super.onResume();
		applyTheme();
	}

	private void confirmSelection() {
		SelectionManager.getInstance().notifyCallback();
	}

	private void applyTheme() {
		tipView.setTextColor(getResources().getColor(R.color.white));
		// Uses getView(), which is available only once onCreateView has returned, hence the call
		// from onResume.
		getView().findViewById(R.id.layout_title).setBackgroundResource(R.drawable.btn_select_pic_bottom_select_selector);
	}

}
