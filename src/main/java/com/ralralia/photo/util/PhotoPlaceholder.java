/*
 * Declares PhotoPlaceholder, a public class with no fields or methods.
 */
package com.ralralia.photo.util;

public class PhotoPlaceholder {
}
