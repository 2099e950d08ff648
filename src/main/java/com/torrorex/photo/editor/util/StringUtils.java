/*
 * Checks text for blankness and for matches of a regular expression. isLegal compares a string
 * with its filtered copy, so the legal-character rule lives entirely in the pattern
 * AppContext.textFilter holds.
 */
package com.torrorex.photo.editor.util;

import com.torrorex.photo.editor.AppContext;

/**
 * Small text checks for the editor's dialogs.
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        // Whitespace-only text counts as empty.
        return str == null || str.trim().length() == 0;
    }

    /**
     * Removes every match of the regular expression from str.
     */
    public static String filter(String str, String regex) {
        if (str == null) {
            return null;
        }
        // regex is a full Java regular expression, not a plain set of characters.
        return str.replaceAll(regex, "");
    }

    /**
     * True when str holds none of the characters in AppContext.textFilter.
     */
    public static boolean isLegal(String str) {
        // True when removing the matches changes nothing, that is, when no match of the pattern
        // occurs. Null gives false.
        return str != null && str.equals(filter(str, AppContext.textFilter));
    }
}
