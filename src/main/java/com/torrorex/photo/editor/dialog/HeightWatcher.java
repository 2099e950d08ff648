/*
 * After each edit of the height field, parses it into heightValue; when the ratio is locked and
 * the height field has focus, writes the matching width.
 */
package com.torrorex.photo.editor.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.torrorex.photo.editor.util.StringUtils;

class HeightWatcher implements TextWatcher {
    final CropChangeDialog dialog;

    HeightWatcher(CropChangeDialog dialog) {
        this.dialog = dialog;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        String string = s.toString();
        // Empty text is ignored, so heightValue keeps its last number.
        if (!StringUtils.isEmpty(string)) {
            // Text longer than 4 digits is cut to its first 4 and written back; that setText
            // re-enters this method with the shortened text, which is parsed on that pass.
            if (string.length() > 4) {
                string = string.substring(0, 4);
                dialog.heightEdit.setText(string);
                dialog.heightEdit.setSelection(string.length());
                return;
            }

            try {
                dialog.heightValue = Integer.valueOf(string);
                if (dialog.locked && dialog.focusIndex == 1) {
                    // Example: a 3000 by 2000 image gives ratio 1.5. A height of 600 gives width
                    // 900, and 333 gives 499.5, truncated to 499.
                    float ratio = (float) dialog.imageWidth / (float) dialog.imageHeight;
                    int width = (int) ((float) dialog.heightValue * ratio);
                    dialog.setWidthText(width);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
