/*
 * Click handler that closes the ShareMoreDialog it was built with; ShareMoreDialog attaches it to
 * its background layout.
 */
package com.torrorex.photo.editor.share;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final ShareMoreDialog dialog;


    DismissClickListener(ShareMoreDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
