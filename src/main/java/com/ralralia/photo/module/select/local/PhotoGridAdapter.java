/*
 * Shows local media items as a three-column thumbnail grid and mirrors the shared SelectionManager
 * picks as a check mark and dark mask on each cell. A tap goes to SelectionManager, which selects
 * or deselects by path. SelectionManager then calls onItemSelected or onItemDeselected here, which
 * set MediaItem.selected and redraw only the matching visible cell. itemsByPath lets those
 * callbacks find the item from a path, so setItems rebuilds it together with the list. The adapter
 * must be registered as a SelectionManager listener for the cells to follow taps.
 */
package com.ralralia.photo.module.select.local;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torrorex.photo.privacylib.model.MediaItem;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.editor.util.ImageLoaderConfig;
import com.ralralia.myphoto.R;
import com.ralralia.photo.module.select.SelectionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoGridAdapter extends RecyclerView.Adapter implements SelectionManager.SelectionChangeListener
{

    private Context context;
    private List<MediaItem> items;
    private final RecyclerView recyclerView;
    private final GridLayoutManager layoutManager;
    /**
     * The edge of a square cell in pixels, computed once in the constructor from the screen width.
     */
    private int itemSize;
    private com.nostra13.universalimageloader.core.assist.ImageSize imageOptions;
    /**
     * Rebuilt by setItems together with items; when two items share a path, the later one wins.
     */
    private Map<String, MediaItem> itemsByPath;

    public PhotoGridAdapter( Context context, RecyclerView recyclerView, GridLayoutManager layoutManager, List<MediaItem> original )
    {
        this.context = context;
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;

        // 每行3列
        itemSize = ( DensityUtil.getScreenWidth( context ) - DensityUtil.dip2px( context, 6.0F ) ) / 3;
        // Thumbnails are decoded at 330x330 whatever the cell size.
        imageOptions = new com.nostra13.universalimageloader.core.assist.ImageSize( 330, 330 );

        setItems( original );
        ImageLoaderConfig.initImageLoader( context );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
    {
        return createHolder( parent, viewType );
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position )
    {
        bindItem( ( ThumbHolder ) holder, position );
    }

    public ThumbHolder createHolder( ViewGroup parent, int viewType )
    {
        // Inflating without a parent drops the root's XML layout params, so the next line gives
        // every cell an itemSize square.
        View view = LayoutInflater.from( context ).inflate( R.layout.select_item_layout, null, false );
        view.setLayoutParams( new ViewGroup.LayoutParams( itemSize, itemSize ) );

        ThumbHolder thumbHolder = new ThumbHolder( view );

        return thumbHolder;
    }

    public void bindItem( ThumbHolder holder, int position )
    {
        MediaItem item = items.get( position );

        final String imageUrl = item.path;
        // The URL stored in the thumb's tag stops a recycled view that already shows this image
        // from loading it again. An empty path loads nothing and leaves whatever image the view
        // had.
        if ( !TextUtils.isEmpty( imageUrl ) && !imageUrl.equals( holder.thumb.getTag( R.id.tag_url ) ) )
        {
            holder.thumb.setTag( R.id.tag_url, imageUrl );
            // The path is wrapped as a file URI for Universal Image Loader and decoded at the
            // imageOptions size.
            ImageLoaderConfig.initImageLoader( context ).displayImage( com.nostra13.universalimageloader.core.download.ImageDownloader.Scheme.FILE.wrap( imageUrl ),
                    new com.nostra13.universalimageloader.core.imageaware.ImageViewAware( holder.thumb ), ImageLoaderConfig.getThumbnailOptions(), imageOptions, null, null );
        }
        // The selection state is applied on every bind, so a recycled cell does not keep the
        // previous item's check mark.
        updateSelectionState( holder, item );
        bindClickListener( holder, position, item );
    }

    private void bindClickListener( ThumbHolder holder, int position, MediaItem item )
    {
        // One listener is cached per thumb view and pointed at the current position and item on
        // each bind, instead of a new one being made per bind.
        ItemClickListener listener = ( ItemClickListener ) holder.thumb.getTag( R.id.tag_listener );
        if ( listener == null )
        {
            listener = new ItemClickListener();
            holder.thumb.setTag( R.id.tag_listener, listener );
        }
        listener.setItem( position, item );
        // The holder is stored as the item view's tag so that refreshItemAt can recover it from a
        // child view.
        holder.itemView.setTag( holder );
        holder.itemView.setOnClickListener( listener );
    }

    @Override
    public int getItemCount()
    {
        return items == null || items.isEmpty() ? 0 : items.size();
    }

    /**
     * Copies the given list into the adapter's own list, so later edits to the caller's list are
     * not seen; null empties the grid.
     */
    public void setItems( List<MediaItem> items )
    {
        if ( this.items == null )
        {
            this.items = new ArrayList<MediaItem>();
        }
        else
        {
            this.items.clear();
        }

        if ( items != null )
        {
            this.items.addAll( items );
        }

        if(itemsByPath == null)
        {
            itemsByPath = new HashMap<String, MediaItem>();
        }
        else
        {
            itemsByPath.clear();
        }

        if ( items != null )
        {
            for ( MediaItem item : items )
            {
                itemsByPath.put( item.path, item );
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list; edits to it bypass itemsByPath and notifyDataSetChanged.
     */
    public List<MediaItem> getItems()
    {
        return items;
    }

    @Override
    public void onItemSelected( String path )
    {
        // Paths that are not in this grid, such as picks made from another album, are ignored.
        MediaItem item = itemsByPath.get( path );
            
        if(item != null)
        {
            int position = items.indexOf( item );

            item.selected = true;
            // Only a visible cell is redrawn; an off-screen cell picks up item.selected when it is
            // next bound.
            refreshItemAt( position, item );
        }
    }

    @Override
    public void onItemDeselected( String path )
    {
        MediaItem item = itemsByPath.get( path );

        if(item != null)
        {
            int position = items.indexOf( item );

            item.selected = false;
            refreshItemAt( position, item );
        }
    }

    private void refreshItemAt( int position, MediaItem item )
    {
        View view = findViewAt(position);

        if(view != null)
        {
            ThumbHolder holder = ( ThumbHolder ) view.getTag();
            
            if(holder != null)
            {
                updateSelectionState( holder, item );
            }
        }
    }

    private void updateSelectionState( ThumbHolder holder, MediaItem item )
    {
        if ( holder != null && item != null )
        {
            if ( item.selected )
            {
                holder.checkedIcon.setVisibility( View.VISIBLE );
                holder.blackMask.setVisibility( View.VISIBLE );
            }
            else
            {
                holder.checkedIcon.setVisibility( View.GONE );
                holder.blackMask.setVisibility( View.GONE );
            }
        }
    }

    /**
     * Turns an adapter position into a child index by its offset from the first visible position.
     * With positions 6 to 14 visible, position 8 is child 2, and positions outside that range give
     * null.
     */
    private View findViewAt( int position )
    {
        int start = layoutManager.findFirstVisibleItemPosition();
        int end = layoutManager.findLastVisibleItemPosition();

        if(position >= start && position <= end)
        {
            return (recyclerView.getChildAt( position - start ));
        }
            
        return null;
    }

    public class ThumbHolder extends RecyclerView.ViewHolder
    {
        public ImageView thumb;
        public View blackMask;
        public ImageView checkedIcon;

        public ThumbHolder( View itemView )
        {
            super( itemView );
            this.thumb = ( ImageView ) itemView.findViewById( R.id.item_thumb_iv );
            this.blackMask = itemView.findViewById( R.id.view_black );
            this.checkedIcon = ( ImageView ) itemView.findViewById( R.id.item_state );
            // The icon is put in its selected state once here, so afterwards only its visibility
            // changes.
            this.checkedIcon.setSelected( true );
        }
    }

    /**
     * Toggles the bound item: a selected item is deselected, and any other is selected with its id
     * as the label. item.selected itself changes only when SelectionManager calls back.
     */
    private class ItemClickListener implements View.OnClickListener
    {

        private int position;
        private MediaItem item;

        public void setItem( int position, MediaItem item )
        {
            this.position = position;
            this.item = item;
        }

        @Override
        public void onClick( View v )
        {
            if ( item != null )
            {
                if ( item.selected )
                {
                    SelectionManager.getInstance().deselectItem( item.path );
                }
                else
                {
                    SelectionManager.getInstance().selectItem( item.path, String.valueOf( item.id ) );
                }
            }
        }
    }
}
