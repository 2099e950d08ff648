/*
 * Shows the color it was built with as the activity's background; colorIndex holds the palette
 * value itself, not its position.
 */
package com.torrorex.backgound;

import android.view.View;

class ColorClickListener implements View.OnClickListener {

	final BackgroundMainActivity activity;
	final int colorIndex;

	ColorClickListener(BackgroundMainActivity activity, int colorIndex) {
		this.activity = activity;
		this.colorIndex = colorIndex;
	}

	@Override
	public void onClick(View v) {
		activity.backgroundImageView.showColorBackground(colorIndex);
	}
}
