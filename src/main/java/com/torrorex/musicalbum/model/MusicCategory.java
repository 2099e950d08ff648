/*
 * Plain holder for one music category and whether it is selected.
 */
package com.torrorex.musicalbum.model;

public class MusicCategory {
    public int categoryId;
    public String title;
    public int type;
    public boolean selected;
    /**
     * The arguments run type, title, id, which differs from the field order.
     */
    public MusicCategory(int type,String title,int categoryId){
        this.type = type;
        this.title = title;
        this.categoryId = categoryId;
    }
}
