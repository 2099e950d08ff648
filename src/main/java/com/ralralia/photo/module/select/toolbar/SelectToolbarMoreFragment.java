/*
 * Bottom toolbar with a horizontal strip of selected thumbnails, a tip text and an OK button that
 * calls SelectionManager.notifyCallback. The strip's adapter is seeded with the manager's selected
 * paths and listens to SelectionManager itself, adding and removing thumbnails and reporting the
 * new size back through onCountChanged. That callback shows the strip only while it holds at least
 * one item. Listener registration is added in onResume and removed in onPause.
 */
package com.ralralia.photo.module.select.toolbar;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.ralralia.myphoto.R;
import com.ralralia.photo.module.select.SelectionManager;

import java.util.ArrayList;

public class SelectToolbarMoreFragment extends Fragment implements View.OnClickListener, SelectedItemAdapter.OnSelectionCountListener{

	private RecyclerView recyclerView;
	private SelectedItemAdapter adapter;

	private TextView tipView;
	private View okButton;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View root = inflater.inflate(R.layout.select_toolbar_more, container, false);
		initViews(root);
		prepare();

		return root;
	}

	private void prepare() {
	}

	private void initViews(View root){
		recyclerView = (RecyclerView)root.findViewById(R.id.recyclerView);

		LinearLayoutManager manager = new LinearLayoutManager(getActivity());
		manager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerView.setLayoutManager(manager);

		// The adapter copies these paths into its own list, so later changes to this list do not
		// reach it.
		ArrayList<String> items = SelectionManager.getInstance().getSelectedPaths();

		adapter = new SelectedItemAdapter(getActivity(), items, this);
		recyclerView.setAdapter(adapter);
		// Hidden at start whatever the initial count; only onCountChanged makes it visible.
		recyclerView.setVisibility(View.GONE);

		// Registered here at view creation as well as in onResume, which runs after it.
		SelectionManager.getInstance().addListener(adapter);

		okButton = root.findViewById(R.id.btn_ok);
		okButton.setOnClickListener(this);
		tipView = (TextView)root.findViewById(R.id.tv_txt);
		Intent intent = getActivity().getIntent();
		setTipMessage(intent.getStringExtra("tipMsg"));
	}

	@Override
	public void onResume(){
		super.onResume();
		applyTheme();
		SelectionManager.getInstance().addListener(adapter);
	}

	@Override
	public void onPause(){
		super.onPause();
		SelectionManager.getInstance().removeListener(adapter);
	}

	@Override
	public void onClick(View v) {
		// Compared by reference, since okButton holds the inflated button view itself.
		if(v == okButton){
			confirmSelection();
		}
	}

	private void confirmSelection() {
		SelectionManager.getInstance().notifyCallback();
	}

	public void setTipMessage(String msg) {
		if(msg == null){
			msg = getString(R.string.wallpaper_dialog_sure);
		}
		tipView.setText(msg);
	}

	protected void applyTheme() {
		ThemeHelper.applyTextTheme(getActivity(), new TextView[]{tipView});
		ThemeHelper.applyViewTheme(getActivity(), new View[]{getView().findViewById(R.id.layout_title)});
	}

	@Override
	public void onCountChanged(int count) {
		// Ignores count events that arrive before initViews has set up the strip.
		if(recyclerView == null){
			return;
		}
		// Exactly zero hides the strip; any other count, such as 1, shows it.
		if(count == 0){
			recyclerView.setVisibility(View.GONE);
		}else{
			recyclerView.setVisibility(View.VISIBLE);
		}
	}
}
