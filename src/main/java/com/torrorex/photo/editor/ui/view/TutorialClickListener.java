/*
 * A click handler bound to one TutorialItemView; it reads that item's title, author, tracer and
 * url when clicked, so later changes to the item show up.
 */
package com.torrorex.photo.editor.ui.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Records the click and opens the tutorial's link, if it has one.
 */
class TutorialClickListener implements View.OnClickListener {
    final TutorialItemView item;

    TutorialClickListener(TutorialItemView item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        item.tracer.log(" title: " + item.title.getText() + " ,author: " + item.author.getText());
        if (null != item.url) {
            // The url goes to the system as an ACTION_VIEW intent, and the system picks the app
            // that opens it.
            Uri uri = Uri.parse(item.url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            item.getContext().startActivity(intent);
        }
    }
}
