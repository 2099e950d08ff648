/*
 * Shared constants for the album module: a request code, a test switch that is off, a base address
 * for remote assets, five type strings "1" to "5", a JPEG quality of 70, and an intent key with
 * its edit value.
 */
package com.torrorex.musicalbum.storage;

public class AlbumConstants {

    public static final int REQUEST_CODE = 1027;

    public static final boolean ENABLE_TEST = false ;

    public static final String BASE_URL = "http://assets.example/";

    public static final String  TYPE_1 = "1" ;
    public static final String  TYPE_2 = "2" ;
    public static final String  TYPE_3 = "3" ;
    public static final String  TYPE_4 = "4" ;
    public static final String  TYPE_5 = "5" ;

    public static final int JPEG_QUALITY = 70 ;

    public static final String THINK_KEY = "INTENT_THINK_KEY" ;
    public static final String THINK_VALUE_EDIT = "INTENT_THINK_VALUE_EDIT" ;

}
