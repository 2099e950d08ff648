/*
 * Keeps the process-wide list of chosen material files under one of four modes: single, capped,
 * range or unlimited. It tells each registered SelectionChangeListener of every pick and removal.
 * A mode setter must run first, because it creates or empties the list, and until then selectItem
 * refuses every path. selectAndDownload picks a file at once if it is already on disk; otherwise
 * it downloads the file through DownloadTask, whose reports are relayed to the main thread, passed
 * to the DownloadListener, and end with the file being selected. notifyCallback tells the
 * SelectionCallback whether the current picks satisfy the mode.
 */
package com.ralralia.photo.module.select;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.torrorex.photo.httplibrary.download.DownloadTask;
import com.torrorex.photo.httplibrary.download.DownloadTask.DownloadError;
import com.torrorex.wallpaperclient.manager.AssetLoader;
import com.torrorex.wallpaperclient.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 用于多媒体选择
 */
//TODO 加锁，线程安全
public class SelectionManager implements DownloadTask.DownloadListener
{
    /**
     * Receives download reports with the numeric id turned back into a string. Only one is held at
     * a time, set through setDownloadListener.
     */
    public interface DownloadListener
    {
        void onDownloadProgress( String id, long now, long total );

        void onDownloadSuccess( String id, String path );

        void onDownloadFailed( String id );
    }

    /***
     * 用于监听多媒体文件选择内容发生变化
     */
    public interface SelectionChangeListener
    {
        /***
         * 一个素材文件被选中
         */
        void onItemSelected( String path );
        
        /***
         * 一个素材文件被取消选中
         */
        void onItemDeselected( String path );
    }
    
    /**
     * onSelectionFull is sent by selectItem when modes 2 to 4 reach maxCount; the other two
     * methods are sent only from notifyCallback.
     */
    public interface SelectionCallback
    {
        /**
         * 选择完毕
         */
        void onSelectionReady( ArrayList<String> paths );
        
        /**
         * 未完成选择操作
         */
        void onSelectionNotReady();

        void onSelectionFull();
    }
    
    /**
     * Created on the first getInstance call and kept afterwards, so every caller shares one
     * selection list.
     */
    private static SelectionManager instance;
    
    /**
     * 选择模式：1 单选，2 设置最大数目，3 设置选择范围，4 无限制
     */
    private int mode = 1;
    
    /**
     * 需要选择的数目，最适用于模式3，对于前2种模式该字段代表最大数目
     */
    private int maxCount;
    
    /**
     * 需要选择的数目，最适用于模式3
     */
    private int minCount;
    
    /**
     * Null until a mode setter runs. While it is null, the queries return false, 0, -1 or null,
     * and selectItem refuses every path.
     */
    private List<SelectedItem> selectedItems;
    /**
     * addListener keeps this free of duplicates; notifications go out in the order the listeners
     * were added.
     */
    private List<SelectionChangeListener> listeners = new ArrayList<SelectionManager.SelectionChangeListener>();
    
    private SelectionCallback callback;
    private DownloadListener listener;
    /**
     * Created on the first download and reused for all later ones; cancelDownload acts on this
     * task.
     */
    private DownloadTask downloader;
    private Activity activity;
    
    /**
     * Private, so getInstance is the only way to obtain the manager.
     */
    private SelectionManager()
    {
        
    }
    
    public void setCallback( SelectionCallback callback )
    {
        this.callback = callback;
    }
    
    public void setDownloadListener( DownloadListener listener )
    {
        this.listener = listener;
    }
    
    /**
     * 获取管理类实例
     */
    public static SelectionManager getInstance()
    {
        if ( instance == null )
        {
            instance = new SelectionManager();
        }
        
        return instance;
    }
    
    /**
     * Returns this so calls can be chained. The stored activity gates the immediate success report
     * in selectAndDownload and the new-file notice in onDownloadComplete.
     */
    public SelectionManager setActivity( Activity activity )
    {
        this.activity = activity;
        
        return this;
    }
    
    /**
     * 添加监听器
     * 
     * @param listener
     *            监听器
     * @return 成功添加则返回true。主要是会判断是否已存在该监听器。
     */
    public boolean addListener( SelectionChangeListener listener )
    {
        boolean result = false;
        
        // indexOf compares with equals, so a listener that is already present is refused and
        // addListener returns false.
        if ( listener != null && listeners.indexOf( listener ) < 0 )
        {
            listeners.add( listener );
            result = true;
        }
        
        return result;
    }
    
    /**
     * 移除监听器
     * 
     * @param listener
     *            监听器
     * @return 成功移除则返回true。
     */
    public boolean removeListener( SelectionChangeListener listener )
    {
        if ( listener == null )
        {
            return false;
        }
        
        return listeners.remove( listener );
    }
    
    /**
     * 清除选择的素材
     */
    public void clearSelected()
    {
        // Unlike reset, this keeps the mode and counts. Listeners get no onItemDeselected for the
        // items it drops, and before any mode setter has run it does nothing.
        if ( selectedItems != null )
        {
            selectedItems.clear();
        }
    }
    
    /**
     * 改变选择模式为单选模式（1），并清空已选素材
     */
    public void selectSingle()
    {
        mode = 1;
        // A maxCount of 1 makes selectItem replace the current pick rather than refuse the new
        // one.
        maxCount = 1;
        reset();
    }
    
    /**
     * 改变选择模式为最大数目模式（2），并清空已选素材
     * 
     * @param maxCount
     *            设置最大选择数目。最小为1
     */
    public void setModeMax( int maxCount )
    {
        mode = 2;
        // Values below 1 become 1, so setModeMax(0) gives a cap of 1.
        this.maxCount = Math.max( maxCount, 1 );
        reset();
    }
    
    /**
     * 改变选择模式为范围模式（3），并清空已选素材
     * 
     * @param minCount
     *            设置最小选择数目，最小为1
     * @param maxCount
     *            设置最大选择数目，最小为1
     */
    public void setModeRange( int minCount, int maxCount )
    {
        mode = 3;
        // The order of the arguments does not matter, so setModeRange(5, 2) gives a minimum of 2
        // and a maximum of 5. Both values are then raised to at least 1, so (0, -3) first becomes
        // -3 and 0, then 1 and 1.
        this.minCount = Math.min( minCount, maxCount );
        this.maxCount = Math.max( minCount, maxCount );
        this.minCount = Math.max( this.minCount, 1 );
        this.maxCount = Math.max( this.maxCount, 1);
        reset();
    }

    public void setModeUnlimited()
    {
        mode = 4;
        minCount = 1;
        // A list size is always below Integer.MAX_VALUE, so selectItem never sends onSelectionFull
        // in this mode.
        maxCount = Integer.MAX_VALUE;
        reset();
    }
    
    /**
     * 获取当前的选择模式
     */
    public int getMode()
    {
        return mode;
    }
    
    /**
     * Creates the list on first use so that later calls can rely on it. It empties the list
     * without notifying listeners.
     */
    private void reset()
    {
        if ( selectedItems == null )
        {
            selectedItems = new ArrayList<SelectedItem>();
        }
        else
        {
            selectedItems.clear();
        }
    }
    
    /**
     * 判断当前已  根据 不同选择模式 选择了 足够多的素材
     * 
     * @return 如果已经选择了足够多的素材，则返回true。
     */
    public boolean isSelectionSatisfied()
    {
        if ( selectedItems == null )
        {
            return false;
        }
        
        boolean result = false;
        int count = selectedItems.size();
        
        // Mode 4 matches no case, so it returns false here, while notifyCallback treats one pick
        // as ready in that mode.
        switch ( mode )
        {
            case 1:
            case 2:
                // Modes 1 and 2 require exactly maxCount picks; with a cap of 3, two picks is not
                // satisfied.
                result = count == maxCount;
                break;
            
            case 3:
                result = count >= minCount && count <= maxCount;
                break;
        }
        
        return result;
    }
    
    /**
     * 获取已选择的素材个数
     */
    public int getSelectedCount()
    {
        return selectedItems != null ? selectedItems.size() : 0;
    }
    
    /**
     * 获取已选择的素材路径列表
     */
    public ArrayList<String> getSelectedPaths()
    {
        if ( selectedItems != null )
        {
            // Builds a new list in selection order. It is empty but not null once a mode is set,
            // and null before that.
            int size = selectedItems.size();
            ArrayList<String> result = new ArrayList<String>();
            
            for ( int i = 0; i < size; ++i )
            {
                result.add( selectedItems.get( i ).path );
            }
            
            return result;
        }
        
        return null;
    }
    
    /**
     * 获取已选择的素材列表
     */
    public ArrayList<SelectedItem> getSelectedItems()
    {
        // The returned list is a copy, so editing it does not change the manager's list, but the
        // SelectedItem objects in it are shared. An empty selection returns null, just as before
        // setup.
        return selectedItems != null && selectedItems.size() > 0 ? new ArrayList<SelectedItem>( selectedItems ) : null;
    }
    
    /**
     * 根据 不同选择模式 选择并下载一张素材。
     * 
     * @param activity
     *            Activity
     * @param url
     *            素材的互联网地址
     * @param id
     *            素材的ID
     * @param bgName
     *            缓存文件名
     * @return 开始下载素材，则返回true，否则为false。其中，如果素材  根据 不同选择模式 选择了 足够多的素材 或是 本地已经下载（走选择流程），会返回false
     */
    public boolean selectAndDownload( Activity activity, String url, String id, String bgName )
    {
        boolean result = false;
        AssetLoader.init( activity );
        // A local file that already exists is selected at once and the method returns false.
        // Otherwise a download starts, and the selection happens later in onDownloadComplete. A null path
        // does nothing.
        String path = AssetLoader.getLocalPath( id, bgName );
        
        // When getLocalPath returns null, nothing is selected or downloaded, and the method
        // returns false.
        if ( path != null )
        {
            File image = new File( path );
            
            if ( image.exists() )
            {
                // This immediate success report needs a living activity. The report in onDownloadComplete
                // checks only the listener.
                if ( this.activity != null && !this.activity.isFinishing() && this.listener != null )
                {
                    // The id is passed back exactly as the caller gave it, whereas the download
                    // path converts it through an int.
                    this.listener.onDownloadSuccess( id, path );
                }
                
                // Both this branch and onDownloadComplete select with the label "-1".
                selectItem( path, "-1" );
            }
            else
            {
                // The local path is given to the task as its save location, and the selection is
                // made later in onDownloadComplete with that same path.
                startDownload( activity, id, url, path );
                result = true;
            }
        }
        
        return result;
    }
    
    /**
     * 根据 不同选择模式 选择一张素材。
     * 
     * @param path
     *            素材路径
     * @param label
     *            素材信息
     * @return 已经成功选择这个素材，则返回true，否则为false。其中，如果已选择这个素材  根据 不同选择模式 选择了 足够多的素材会返回false
     */
    public boolean selectItem( String path, String label )
    {
        // Rejects a null path, and also every call made before a mode setter has created the list.
        if ( path == null || selectedItems == null || selectedItems.indexOf( path ) >= 0 )
        {
            return false;
        }
        
        boolean result = false;
        int size = selectedItems.size();
        
        switch ( mode )
        {
        // 若已经选择了一张素材，则取消选择已选素材，并选择当前素材
            case 1:
                // With maxCount at 1, the old pick is removed and announced before the new one is
                // added, so listeners never see two picks at once.
                if ( size == maxCount )
                {
                    SelectedItem func = selectedItems.remove( 0 );
                    notifyDeselected( func.path );
                }
                selectedItems.add( new SelectedItem( path, label ) );
                notifySelected( path );
                result = true;
                break;
            // In these modes, a path that is already picked makes the method return false
            // silently, with no callback.
            case 2:
            case 3:
				case 4:
				// 1. 判断是否已选择过这张素材
				// 2. 根据模式判断是否允许继续添加素材
				if ( indexOfPath( path ) < 0 )
				{
					// For example, after setModeMax(3) a fourth new path sends onSelectionFull and
					// returns false, leaving the three existing picks in place.
					if ( size < maxCount )
					{
						// 添加素材

						selectedItems.add( new SelectedItem( path, label) );
						
						// 通知
						notifySelected( path );
						
						result = true;
					}
                else
                {
                    if ( callback != null )
                    {
                        callback.onSelectionFull();
                    }
                }
            }
                break;
        }
        
        return result;
    }
    
    /**
     * 根据 不同选择模式 取消已选的多媒体
     * 
     * @param path
     *            素材路径
     * @return 成功取消则返回true，否则为false。其中，未发现这个素材，不可取消，会返回false
     */
    public boolean deselectItem( String path )
    {
        // 1. 判断素材路径合法性，判断selectedItems是否已初始化
        int i = indexOfPath( path );
        
        // indexOfPath already returns -1 for a null path or a list that does not exist yet, so
        // every such call returns false here.
        if ( path == null || i < 0 )
        {
            return false;
        }
        
        // 2. 判断已选择素材个数是否为0
        else if ( selectedItems != null )
        {
            if ( selectedItems.size() == 0 || i < 0 )
            {
                return false;
            }
            
            // Every mode that can be set allows removal, so the item is removed and announced
            // whatever the mode.
            switch ( mode )
            {
                case 1:
                case 2:
                case 3:
                case 4:
                    // 可以取消
                    selectedItems.remove( i );
                    notifyDeselected( path );
                    break;
            }
        }
        
        return true;
    }
    
    private void notifySelected( String path )
    {
        // Listeners run on the caller's thread. Picks that follow a download arrive on the main
        // thread through mainThreadRelay.
        if ( listeners.size() > 0 )
        {
            for ( SelectionChangeListener listener : listeners )
            {
                listener.onItemSelected( path );
            }
        }
    }
    
    private void notifyDeselected( String path )
    {
        if ( listeners.size() > 0 )
        {
            for ( SelectionChangeListener listener : listeners )
            {
                listener.onItemDeselected( path );
            }
        }
    }
    
    /**
     * 获取某个多媒体在已被选择列表内的位置
     * 
     * @param path
     *            多媒体路径
     * @return 已被选择列表内的位置，-1为未选择此多媒体
     */
    public int indexOfPath( String path )
    {
        // Linear scan comparing paths with equals; -1 means a null path, no list yet, or no match.
        if ( path == null || selectedItems == null )
        {
            return -1;
        }
        
        int size = selectedItems.size();
        
        if ( size == 0 )
        {
            return -1;
        }
        
        for ( int i = 0; i < size; ++i )
        {
            if ( selectedItems.get( i ).path.equals( path ) )
            {
                return i;
            }
        }
        
        return -1;
    }
    
    /**
     * 开始下载指定的素材
     * 
     * @param activity
     *            Activity实例
     * @param id
     *            素材ID，必须为可使用 Integer.valueOf() 转化的数字，否则会出现异常
     * @param url
     *            素材的互联网地址
     * @param path
     *            保存的本地路径
     */
    private void startDownload( Activity activity, String id, String url, String path )
    {
        if ( downloader == null )
        {
            downloader = new DownloadTask();
        }
        
        // mainThreadRelay is passed instead of this, so that every report reaches the public
        // callbacks below on the main thread.
        downloader.startDownload( activity, mainThreadRelay, Integer.valueOf( id ), url, path );
    }
    
    /**
     * DownloadTask reports on okhttp's thread; this hands each report on to the main thread, where
     * the listeners touch their views.
     */
    private final DownloadTask.DownloadListener mainThreadRelay = new DownloadTask.DownloadListener()
    {
        @Override
        public void onDownloadComplete( final int id, final String path )
        {
            // Each report is posted to the main Looper in the order it arrives, and runs after the
            // main-thread work already queued.
            new Handler( Looper.getMainLooper() ).post( () -> SelectionManager.this.onDownloadComplete( id, path ) );
        }
        
        @Override
        public void onProgress( final int id, final long now, final long total )
        {
            new Handler( Looper.getMainLooper() ).post( () -> SelectionManager.this.onProgress( id, now, total ) );
        }
        
        @Override
        public void onDownloadError( final int id, final DownloadError error )
        {
            new Handler( Looper.getMainLooper() ).post( () -> SelectionManager.this.onDownloadError( id, error ) );
        }
    };
    
    /**
     * Runs on the main thread through mainThreadRelay. The media notice goes first, then the
     * success report, then the selection, so the listener hears of the file before the grid marks
     * it; the selection can still be refused if the mode is full.
     */
    @Override
    public void onDownloadComplete( int id, String path )
    {
        // 1. 通知新文件
        if ( activity != null )
        {
            FileUtil.notifyNewFile( activity, new File( path ) );
        }
        
        // 2. 通知下载成功
        if ( listener != null )
        {
            // The id went through Integer.valueOf on the way out, so "007" given to
            // selectAndDownload comes back here as "7".
            listener.onDownloadSuccess( String.valueOf( id ), path );
        }
        
        // 3.添加素材
        selectItem( path, "-1" );
    }
    
    @Override
    public void onProgress( int id, long now, long total )
    {
        // 通知下载进度，包括总字节数和当前字节数
        if ( listener != null )
        {
            listener.onDownloadProgress( String.valueOf( id ), now, total );
        }
    }
    
    /**
     * Only the id is passed on; the DownloadError details stay here.
     */
    @Override
    public void onDownloadError( int id, DownloadError error )
    {
        // 通知下载失败
        if ( listener != null )
        {
            listener.onDownloadFailed( String.valueOf( id ) );
        }
    }
    
    /**
     * 判断已选择的素材列表中是否存在某个多媒体
     * 
     * @param path
     *            多媒体路径
     * @return 存在，则返回true。
     */
    public boolean containsPath( String path )
    {
        // Gives the same answer as indexOfPath(path) >= 0. A null path gives false, because
        // equals(null) is false.
        boolean result = false;
        
        if ( selectedItems != null && selectedItems.size() > 0 )
        {
            for ( SelectedItem item : selectedItems )
            {
                
                if ( item.path.equals( path ) )
                {
                    result = true;
                    break;
                }
            }
        }
        
        return result;
    }
    
    /**
     * 通知监听者选择完成，或是，未完成
     */
    public void notifyCallback()
    {
        // Does nothing when no callback is set or before a mode setter has created the list.
        if ( callback != null )
        {
            ArrayList<String> paths = getSelectedPaths();
            
            if ( selectedItems != null && paths != null )
            {
                int size = selectedItems.size();
                
                // In mode 3 the count must lie in [minCount, maxCount], so with a range of 2 to 4,
                // three picks are ready and one pick is not. Mode 4 needs at least one pick, and
                // modes 1 and 2 need exactly maxCount.
                if ( mode == 3 )
                {
                    if ( size >= minCount && size <= maxCount )
                    {
                        callback.onSelectionReady( getSelectedPaths() );
                    }
                    else
                    {
                        callback.onSelectionNotReady();
                    }
                }
                else if(mode == 4)
				{
					if ( size > 0 )
					{
						callback.onSelectionReady( getSelectedPaths() );
					}
					else
					{
						callback.onSelectionNotReady();
					}
				}
                else
                {
                    
                    if ( size == maxCount )
                    {
                        callback.onSelectionReady( getSelectedPaths() );
                    }
                    else
                    {
                        callback.onSelectionNotReady();
                    }
                }
            }
        }
    }
    
    /**
     * 取消下载任务
     */
    public void cancelDownload()
    {
        // Does nothing if no download has ever been started.
        if ( downloader != null )
        {
            downloader.cancel();
        }
    }
}
