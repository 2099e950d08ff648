/*
 * Plain data model for an edit screen. A template holds a name, a label and an ordered list of
 * groups, and each group holds a title, a key and a list of nodes. Nodes can nest further nodes
 * through children. BoundedEditNode adds a range, and SeekEditNode adds min, max, a starting value
 * and a current value for slider controls.
 */
package com.torrorex.photo.editor.visualedit;

import java.util.ArrayList;

public class EditTemplate {
    public String name;
    public String label;
    public ArrayList<EditGroup> items = new ArrayList<>();

    public EditTemplate(String name, String tab) {
        this.name = name;
        this.label = tab;
    }

    public static class EditGroup {
        public String title, key;
        public ArrayList<EditNode> nodes = new ArrayList<>();

        public EditGroup(String title, String key) {
            this.title = title;
            this.key = key;
        }
    }

    public static class EditNode {
        public String name, hint;
        public int type;
        /**
         * Left null by every constructor, so callers must create the list before adding children.
         */
        public ArrayList<EditNode> children;

        public EditNode(String name, String hint, int type) {
            this.name = name;
            this.type = type;
            this.hint = hint;
        }
    }

    public static class BoundedEditNode extends EditNode {
        public int range;

        public BoundedEditNode(String name, String hint, int type, int range) {
            super(name, hint, type);
            this.range = range;
        }
    }

    public static class SeekEditNode extends BoundedEditNode {
        public int max, min, value;
        /**
         * Starts equal to value and is the field that changes as the user drags, while value keeps
         * the starting point.
         */
        public int current;

        public SeekEditNode(String name, String hint, int type, int range, int min, int max, int value) {
            super(name, hint, type, range);
            this.min = min;
            this.max = max;
            this.value = value;
            this.current = this.value;
        }

        public SeekEditNode(String name, String hint, int min, int max, int value) {
            super(name, hint, -1, -1);
            this.min = min;
            this.max = max;
            this.value = value;
            this.current = this.value;
        }

        /**
         * With this constructor, min, max, value and current all stay at 0.
         */
        public SeekEditNode(String name, String hint, int type) {
            super(name, hint, type, -1);
        }
    }
}
