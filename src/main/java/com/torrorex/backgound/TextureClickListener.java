package com.torrorex.backgound;

import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.io.InputStream;

class TextureClickListener implements View.OnClickListener {

	final BackgroundMainActivity activity;
	final InputStream stream;

	TextureClickListener(BackgroundMainActivity activity, InputStream stream) {
		this.activity = activity;
		this.stream = stream;
	}

	@Override
	public void onClick(View v) {
		// Decodes the texture from the shared asset stream. Tiling repeats on both axes to fill
		// the view.
		BitmapDrawable drawable = new BitmapDrawable(this.stream);
		drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		drawable.setDither(true);

		// The texture flag is set before the drawable, and composeResult casts the background only
		// when that flag is set.
		activity.backgroundImageView.showTextureBackground();
		activity.backgroundImageView.setBackground(drawable);
	}
}
