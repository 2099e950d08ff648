/*
 * Pairs a chosen material file's path with a label. Two items count as the same when their paths
 * are equal, whatever their labels.
 */
package com.ralralia.photo.module.select;

/**
 * 描述已选择的素材文件
 */
public class SelectedItem
{
    public String path;
    public String label;
    
    public SelectedItem( String path, String label )
    {
        this.path = path;
        this.label = label;
    }
    
    public boolean isSameItem( SelectedItem item )
    {
        return this == item || item.path.equals( path );
    }
}
