/*
 * Bottom toolbar with a tip text, a count of selected items and a confirm button that calls
 * SelectionManager.notifyCallback. The tip comes from the host activity's "tipMsg" intent extra,
 * falling back to a string resource. While resumed the fragment is registered with
 * SelectionManager, and each select or deselect event rereads the total count to show or hide the
 * count view.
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

import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.gc.materialdesign.views.LayoutRipple;
import com.ralralia.myphoto.R;
import com.ralralia.photo.module.select.SelectionManager;

public class SelectToolbarCountFragment extends Fragment implements View.OnClickListener, SelectionManager.SelectionChangeListener {

	private TextView tipView;
	private TextView countView;
	LayoutRipple ripple;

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
		countView = (TextView)root.findViewById(R.id.tv_count);
		ripple = (LayoutRipple)  root.findViewById(R.id.btn_item);
		// Starts hidden; refreshCount, the only place that shows it, runs only on selection
		// events.
		countView.setVisibility(View.GONE);
		ripple.setOnClickListener(this);

		setTipMessage(intent.getStringExtra("tipMsg"));
	}


	/**
	 * Null falls back to a resource string; tipView must already exist, so this works only after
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

	private void confirmSelection() {
		SelectionManager.getInstance().notifyCallback();
	}

	private void applyTheme() {
	      ThemeHelper.applyTextTheme(getActivity(), new TextView[]{tipView});

	      // getView() is non-null only after onCreateView, which is why theming runs from
	      // onResume.
	      ThemeHelper.applyViewTheme(getActivity(), new View[]{getView().findViewById(R.id.layout_title)});
	}

	@Override
	public void onResume() {
		super.onResume();

		applyTheme();

		// Paired with removal in onPause, so events are handled only while the fragment is in the
		// foreground.
		SelectionManager.getInstance().addListener(this);
	}

	@Override
	public void onPause() {
		super.onPause();

		SelectionManager.getInstance().removeListener(this);
	}

	@Override
	public void onItemSelected(String path){
		refreshCount();
	}

	@Override
	public void onItemDeselected(String path){
		refreshCount();
	}

	private void refreshCount(){
		final int count = SelectionManager.getInstance().getSelectedCount();
		// Zero or below hides the view; a count of 3 shows "3".
		if(count <= 0){
			countView.setVisibility(View.GONE);
		}else{
			countView.setText(String.valueOf(count));
			countView.setVisibility(View.VISIBLE);
		}
	}

}
