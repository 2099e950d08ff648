package com.ralralia.photo.activity;

/**
 * Placeholder for the recommended-apps page that Settings opens; the page itself is not part of
 * this source tree.
 */
public class RecommendAppActivity extends android.app.Activity {
}
