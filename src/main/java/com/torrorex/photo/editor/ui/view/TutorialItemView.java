/*
 * Builds one tutorial list row by inflating a layout into this RelativeLayout. Setters push a
 * title, author name, avatar bitmap, rounded image and URL into the inflated child views. Every
 * constructor funnels into initLayout, so the child references are found before any setter can
 * run. Clicks on the whole row go to a TutorialClickListener that is given this view.
 */
package com.torrorex.photo.editor.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.TagLogger;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.editor.ResourceIds;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class TutorialItemView extends RelativeLayout {
    /**
     * Only setUrl writes this, and nothing in this class reads it; it is package-visible, like
     * title and author.
     */
    String url;

    TextView title;
    TextView author;

    private ImageView image;

    private ImageView avatar;

    TagLogger tracer;

    public TutorialItemView(Context context) {
        super(context);
        initLayout(context);
    }

    public TutorialItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public TutorialItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout(context);
    }

    private void initLayout(Context context) {

        tracer = new TagLogger().setPrimaryLabel("TutorialItemView")
                .setSecondaryLabel("initLayout");

        // Inflating with this as the root attaches the layout's children directly to the row,
        // which the findViewById lookups below depend on.
        LayoutInflater.from(context).inflate(ResourceIds.LayoutId.item_tutorial_list, this);
        image = (ImageView) findViewById(ResourceIds.Id.img);
        author = (TextView) findViewById(ResourceIds.Id.author);
        title = (TextView) findViewById(ResourceIds.Id.title);
        avatar = (ImageView) findViewById(ResourceIds.Id.avatar);
        setOnClickListener(new TutorialClickListener(this));
    }

    public void setAvator(Bitmap bitmap) {
        avatar.setImageBitmap(bitmap);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setAuthor(String name) {
        this.author.setText(name);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setRoundedAvatar(Bitmap bitmap) {
        // The 4dp corner radius is converted to pixels for the screen density, e.g. 8px at density
        // 2.0.
        int px = DensityUtil.dpToPx(getContext(), 4.0F);
        // The zero third argument means no margin around the rounded bitmap.
        RoundedBitmapDisplayer.RoundedDrawable drawable = new RoundedBitmapDisplayer.RoundedDrawable(bitmap, px, 0);
        image.setImageDrawable(drawable);
    }
}
