/*
 * Small string checks; ParamEncoder uses isEmpty to decide whether a key was given.
 */
package com.torrorex.photo.httplibrary.crypto;

public class StringHelper {

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

}
