/*
 * After each edit of the width field, parses it into widthValue; when the ratio is locked and the
 * width field has focus, writes the matching height.
 */
package com.torrorex.photo.editor.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.torrorex.photo.editor.util.StringUtils;

class WidthWatcher implements TextWatcher {
    final CropChangeDialog dialog;

    WidthWatcher(CropChangeDialog dialog) {
        this.dialog = dialog;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        String string = s.toString();
        // Empty text is ignored, so widthValue keeps its last number.
        if (!StringUtils.isEmpty(string)) {
            // Text longer than 4 digits is cut to its first 4 and written back; that setText
            // re-enters this method with the shortened text, which is parsed on that pass.
            if (string.length() > 4) {
                string = string.substring(0, 4);
                dialog.widthEdit.setText(string);
                dialog.widthEdit.setSelection(string.length());
                return;
            }

            try {
                dialog.widthValue = Integer.valueOf(string);
                if (dialog.locked && dialog.focusIndex == 0) {
                    // Example: a 3000 by 2000 image gives ratio 1.5. A width of 900 gives height
                    // 600, and 1000 gives 666.67, truncated to 666.
                    float ratio = (float) dialog.imageWidth / (float) dialog.imageHeight;
                    int height = (int) ((float) dialog.widthValue / ratio);
                    dialog.setHeightText(height);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
