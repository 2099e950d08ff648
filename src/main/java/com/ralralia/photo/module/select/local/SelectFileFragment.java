/*
 * Shows the media of one album in a three-column PhotoGridAdapter, and keeps that adapter
 * registered with SelectionManager while the fragment is resumed. showFolder drops the current
 * adapter, sets the title, can ask LocalPhotoLoader for the album, and records the album in
 * SelectHistory; onAlbumsLoaded then creates or refills the adapter. updateAdapter rebuilds the
 * list from the media store with a given path moved to the front. Creating the adapter registers
 * it, and onPause, onDestroyView, showFolder and removeSelectionListener unregister it.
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

import com.torrorex.photo.d.AppBarHelper;
import com.torrorex.photo.privacylib.model.Album;
import com.torrorex.photo.privacylib.model.MediaItem;
import com.torrorex.photo.privacylib.media.MediaHelper;
import com.torrorex.wallpaperclient.ui.activity.BaseFragment;
import com.ralralia.myphoto.R;
import com.ralralia.photo.module.select.SelectHistory;
import com.ralralia.photo.module.select.SelectionManager;

import java.util.List;

public class SelectFileFragment extends BaseFragment implements LocalPhotoLoader.LoadCallback
{

    private LocalPhotoLoader loader;
    private RecyclerView recyclerView;
    private TextView titleView;
    private GridLayoutManager layoutManager;
    private PhotoGridAdapter adapter;
    private String currentPath;

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        super.onCreateView( inflater, container, savedInstanceState );

        View view = inflater.inflate( R.layout.select_fragment_wallpaper_cate, container, false );

        bindViews( view );
        initLoader();
        isReloadNeeded();

        return view;
    }

    public boolean isReloadNeeded()
    {
        return false;
    }

    private void initLoader()
    {
        loader = new LocalPhotoLoader( getActivity(), this );
        // activityHelper is a field inherited from BaseFragment.
        activityHelper = new BaseFragment.ActivityHelper( getActivity() );
    }

    private void bindViews( View view )
    {
        recyclerView = ( RecyclerView ) view.findViewById( R.id.wallpaper_cate_rv );
        titleView = ( TextView ) view.findViewById( R.id.title_tv );

        // Three columns, matching the width PhotoGridAdapter gives each cell.
        layoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOnClickListener( new FragmentClickListener( this ) );

        Bundle bundle = getArguments();
        // The "hideTitle" argument, false by default, hides the title text.
        if (bundle != null && bundle.getBoolean("hideTitle", false))
        {
            titleView.setVisibility(View.GONE);
        }
    }

    public void showFolder( Album category, boolean loadNeeded )
    {
        // The old adapter is unregistered before the field is cleared; once it is null,
        // removeListener could no longer reach it, and the old grid would keep getting selection
        // notices.
        SelectionManager.getInstance().removeListener( adapter );
        recyclerView.setAdapter( null );
        adapter = null;

        currentPath = category.path;
        String cateTitle = category.name;
        // An album with no name shows an empty title.
        if ( cateTitle == null )
        {
            cateTitle = "";
        }
        titleView.setText( cateTitle );

        // When loadNeeded is false, the grid stays empty until onAlbumsLoaded or updateAdapter
        // supplies items.
        if ( loadNeeded )
        {
            loader.loadFolder( getContext(), category.id, false );
        }

        // Each call saves the album path and name to SelectHistory, whether or not a load was
        // requested.
        SelectHistory.getInstance().saveSelection( getContext(), 4097, category.path, category.name );
    }

    public void updateAdapter(String path){

        // Lists media with a null bucket, removes the entry whose id matches the one found for the
        // path, then puts a new item for the path first. For example, with ids [5, 9, 3], a match
        // of 9 and getVideoId returning 9, the list becomes [5, 3] and then [9, 5, 3].
        List<MediaItem> list = MediaHelper.queryMediaByBucket(context,null,false);
        String paths[] = new String[1];
        paths[0] = path;
        List<MediaItem> items = MediaHelper.queryMediaByPaths(context,paths,false);
        if(items != null && items.size() > 0){
            int itemindex = -1;
            for (int i = 0;i<list.size();i++){
                MediaItem item = list.get(i);
                // If several entries share the id, the loop keeps the last index, so only that
                // entry is removed.
                if(item.id == items.get(0).id){
                    itemindex = i;
                }
            }
            if(itemindex > -1){
                list.remove(itemindex);
            }
        }

        int index = MediaHelper.getVideoId(context,path);
        MediaItem item = new MediaItem();
        item.id = index;
        item.path = path;
        // An empty list gets no new item, and nothing is added when the first entry already has
        // this id.
        if (list != null && list.size()>0 && list.get(0).id != index){
            list.add(0,item);
        }
        // Creates the adapter or refills it in the same way as onAlbumsLoaded.
        if(adapter == null)
        {
            adapter = new PhotoGridAdapter( getContext(),recyclerView, layoutManager, list);
            SelectionManager.getInstance().addListener( adapter );
            recyclerView.setAdapter( adapter );
        }
        else
        {
            adapter.setItems(list);
        }
    }

    @Override
    public void onImagesLoaded(List<Album> albums) {

    }

    @Override
    public void onAlbumsLoaded(List<MediaItem> list) {

        // A load that finishes after the activity is gone or finishing is dropped.
        if (getActivity() == null || getActivity().isFinishing())
        {
            return;
        }

        // The first load builds the adapter and registers it. Later loads refill it through
        // setItems, which keeps the registration.
        if ( adapter == null )
        {
            adapter = new PhotoGridAdapter( getContext(), recyclerView, layoutManager, list );
            SelectionManager.getInstance().addListener( adapter );
            recyclerView.setAdapter( adapter );
        }
        else
        {
            adapter.setItems( list );
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Registers again after onPause. Before the first load the adapter is null, and
        // addListener ignores null.
        SelectionManager.getInstance().addListener( adapter );
    }

    @Override
    public void onPause()
    {
        super.onPause();
        SelectionManager.getInstance().removeListener( adapter );
    }

    @Override
    protected void applyTheme()
    {
        AppBarHelper.ThemeHelper.applyTheme( getActivity(), new TextView[]{ titleView } );
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Removing an adapter that is already gone returns false and changes nothing.
        SelectionManager.getInstance().removeListener( adapter );
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * Lets the host unregister the grid without destroying the fragment.
     */
    public void removeSelectionListener()
    {
        SelectionManager.getInstance().removeListener( adapter );
    }

}
