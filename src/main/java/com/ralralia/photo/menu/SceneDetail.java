/*
 * Plain record for one scene label. The tags list is created once and is final; addTag appends in
 * call order.
 */
package com.ralralia.photo.menu;

import java.util.ArrayList;
import java.util.List;

/**
 * One label of a scene: its text (info), the score range it is given for (min..max, inclusive,
 * in percent), the gender (sex: 0 male, 1 female) and its tags.
 */
public class SceneDetail {
    /**
     * The label text that is shown.
     */
    public String info;
    /**
     * Inclusive bounds: with min 60 and max 79, both 60 and 79 fall in range.
     */
    public int min;
    public int max;
    public int sex;
    public final List<String> tags = new ArrayList<String>();

    public void addTag(String tag) {
        tags.add(tag);
    }
}
