/*
 * Applies a tiled asset texture as the activity's background when a texture thumbnail is tapped,
 * opening the asset again on every tap.
 */
package com.torrorex.backgound;

import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

class TextureClickListener implements View.OnClickListener {

	final BackgroundMainActivity activity;
	final String assetPath;

	TextureClickListener(BackgroundMainActivity activity, String assetPath) {
		this.activity = activity;
		this.assetPath = assetPath;
	}

	@Override
	public void onClick(View v) {
		InputStream stream;
		try {
			stream = activity.getAssets().open(assetPath);
		} catch (IOException e) {
			// A missing or unreadable asset leaves the current background unchanged.
			return;
		}
		// Decodes the texture from a fresh asset stream. Tiling repeats on both axes to fill
		// the view.
		BitmapDrawable drawable = new BitmapDrawable(stream);
		drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		drawable.setDither(true);

		// The texture mode is switched and this drawable is installed, and composeResult later
		// reads the drawable back through getBackground.
		activity.backgroundImageView.showTextureBackground();
		activity.backgroundImageView.setBackground(drawable);
	}
}
