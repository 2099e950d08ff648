/*
 * Mutable holder filled in steps: the constructor sets identity, paths and source type, while
 * imagePath, model, modifiedTime and elements are left for later assignment.
 */
package com.torrorex.photo.editor.module.edit.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A template of the halo tool: its folder (an assets path when sourceType is 0, a downloaded
 * folder otherwise), its config file, thumbnail, blend model and the pictures it is made of.
 */
public class EditItem {
    public int id;
    public String name;
    /**
     * The name the resource manager selects the template by.
     */
    public String key;
    public String dirPath;
    public String configPath;
    public String imagePath;
    public int sourceType;
    public int model;
    public long modifiedTime;
    /**
     * Null until the first addElement call, so a template with no elements reads as null rather
     * than an empty list.
     */
    public List<HaloElement> elements;

    public EditItem(int id, String name, String dirPath, String configPath, int sourceType) {
        this.id = id;
        this.name = name;
        // key starts out equal to name and can be changed on its own afterwards.
        this.key = name;
        this.dirPath = dirPath;
        this.configPath = configPath;
        this.sourceType = sourceType;
    }

    public void addElement(HaloElement element) {
        if (elements == null) {
            elements = new ArrayList<>();
        }
        elements.add(element);
    }
}
