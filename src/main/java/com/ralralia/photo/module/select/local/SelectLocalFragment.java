/*
 * Lists the device's photo albums in a two-column CategoryAdapter grid and forwards album taps to
 * a listener the host sets. LocalPhotoLoader.loadAll runs as soon as the view is created, and
 * again on reload. onImagesLoaded receives the albums, creates the adapter once, and later
 * refreshes it with updateItems. Taps reach onItemClick because the fragment registers itself on
 * the adapter, and they are passed on only if setItemClickListener was called.
 */
package com.ralralia.photo.module.select.local;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrorex.photo.privacylib.data.PhotoDeleter;
import com.torrorex.photo.privacylib.model.Album;
import com.torrorex.photo.privacylib.model.MediaItem;
import com.torrorex.wallpaperclient.ui.activity.BaseFragment;
import com.ralralia.myphoto.R;

import java.util.List;

public class SelectLocalFragment extends BaseFragment implements CategoryAdapter.OnItemClickListener, LocalPhotoLoader.LoadCallback
{
    private RecyclerView recyclerView;
    private TextView failedHintView;
    private CategoryAdapter adapter;
    private CategoryAdapter.OnItemClickListener itemClickListener;

    PhotoDeleter dataSource;

    private LocalPhotoLoader loader;

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        View view = inflater.inflate( R.layout.fragment_select, container, false );

        bindViews( view );
        startLoading();

        return view;
    }

    private void bindViews( View view )
    {
        recyclerView = ( RecyclerView ) view.findViewById( R.id.recyclerView );
        failedHintView = ( TextView ) view.findViewById( R.id.failed_hint_tv );

        GridLayoutManager gridLayout = new GridLayoutManager( getActivity(), 2, GridLayoutManager.VERTICAL, false );
        recyclerView.setLayoutManager( gridLayout );
    }

    private void startLoading()
    {
        loader = new LocalPhotoLoader( getActivity(), this );
        loader.loadAll( getContext(), false );
    }

    public void reload()
    {
        // Does nothing before onCreateView has created the loader.
        if ( loader != null )
        {
            loader.loadAll( getContext(), false );
        }
    }

    @Override
    protected void applyTheme()
    {

    }

    @Override
    public void onImagesLoaded(List<Album> albums)
    {
        // Albums that arrive after the activity is gone or finishing are dropped.
        if(getActivity() == null || getActivity().isFinishing())
        {
            return;
        }

        if(adapter == null)
        {
            adapter = new CategoryAdapter( getContext(), albums );
            recyclerView.setAdapter( adapter );
            // The fragment registers itself rather than the host's listener, so
            // setItemClickListener works whether it is called before or after the load.
            adapter.setOnItemClickListener( this );
        }
        else
        {
            adapter.updateItems(albums);
        }
    }

    /**
     * Left empty: this fragment uses only the album list that loadAll delivers.
     */
    @Override
    public void onAlbumsLoaded(List<MediaItem> list) {

    }


    public void setItemClickListener( CategoryAdapter.OnItemClickListener listener )
    {
        this.itemClickListener = listener;
    }

    @Override
    public void onItemClick(View view, Album category, int position)
    {
        // A tap before setItemClickListener has been called is ignored.
        if ( itemClickListener != null )
        {
            itemClickListener.onItemClick(view, category, position);
        }
    }
}
