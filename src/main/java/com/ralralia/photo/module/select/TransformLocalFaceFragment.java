/*
 * Inflates the network face layout and gives its RecyclerView a vertical three-column grid. It
 * extends the framework Fragment, not the support library Fragment used by SelectBaseFragment.
 */
package com.ralralia.photo.module.select;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralralia.myphoto.R;

/**
 * 本地人脸
 */
public class TransformLocalFaceFragment extends Fragment {
    private RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_network_face, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // The arguments are 3 spans, vertical orientation and no reversed layout.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        return view;
    }
}
