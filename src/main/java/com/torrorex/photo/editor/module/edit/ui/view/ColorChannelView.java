/*
 * Builds the four channel buttons in code, each with an equal share of the row's width. Each
 * button's tag holds the channel number it stands for. A tap reads the tag, recolours the buttons
 * so only the match is lit, and passes the number to the ChannelChangeListener. The constructor
 * starts with RGB lit without calling the listener.
 */
package com.torrorex.photo.editor.module.edit.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.module.edit.listener.ChannelChangeListener;

/**
 * The channel row under the levels: RGB, R, G and B, one picked at a time; a pick reports channel
 * 0 (RGB), 3 (red), 2 (green) or 1 (blue).
 */
public class ColorChannelView extends LinearLayout implements View.OnClickListener {
    /**
     * LABELS, CHANNELS and COLORS run in parallel by button: index i names a button, gives the
     * channel it reports and gives the text colour it shows while picked.
     */
    private static final String[] LABELS = {"RGB", "R", "G", "B"};
    private static final int[] CHANNELS = {0, 3, 2, 1};
    private static final int[] COLORS = {Color.WHITE, 0xFFFF4040, 0xFF40D040, 0xFF4080FF};
    private final TextView[] buttons = new TextView[LABELS.length];
    private ChannelChangeListener channelListener;

    public ColorChannelView(Context context) {
        this(context, null);
    }

    public ColorChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < LABELS.length; i++) {
            TextView button = new TextView(context);
            button.setText(LABELS[i]);
            button.setGravity(Gravity.CENTER);
            button.setTag(CHANNELS[i]);
            button.setOnClickListener(this);
            buttons[i] = button;
            addView(button, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Lights RGB at start without telling any listener, which is not yet set anyway.
        select(0);
    }

    public void setChannelListener(ChannelChangeListener listener) {
        this.channelListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The tag holds the channel number from CHANNELS, not the button's index, so tapping "R"
        // (index 1) yields channel 3.
        int channel = (Integer) v.getTag();
        select(channel);
        if (channelListener != null) {
            channelListener.onChannelChanged(channel);
        }
    }

    /**
     * Matches by channel number: select(2) lights "G". Every other button is dimmed to
     * half-transparent white.
     */
    private void select(int channel) {
        for (int i = 0; i < buttons.length; i++) {
            boolean on = CHANNELS[i] == channel;
            buttons[i].setSelected(on);
            buttons[i].setTextColor(on ? COLORS[i] : 0x80FFFFFF);
        }
    }
}
