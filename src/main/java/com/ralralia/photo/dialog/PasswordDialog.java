/*
 * Puts a number-only password field in an alert dialog whose OK button is rewired after show, so
 * the check runs before the dialog closes. OK compares the typed text with the password
 * PasswordStore loads: a match sets passed and dismisses, a mismatch toasts and stays open. Cancel
 * dismisses with passed still false, so a dismiss listener tells the two apart through isPassed.
 */
package com.ralralia.photo.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.privacylib.util.PasswordStore;
import com.ralralia.myphoto.R;

/**
 * Asks for the vault password. It closes when the right one is typed (isPassed is then true) or
 * when the user cancels; a wrong one leaves it open with a toast.
 */
public class PasswordDialog extends AlertDialog {

    private final EditText passwordEdit;
    /**
     * Never reset, so once true it stays true if the same dialog is shown again.
     */
    private boolean passed;

    public PasswordDialog(Context context) {
        super(context);
        setTitle(R.string.gallery_password_title);
        passwordEdit = new EditText(context);
        passwordEdit.setId(R.id.et_gallery_password);
        passwordEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setView(passwordEdit);
        // The null listener only makes the button exist; its real handler is set in show, because
        // the button view is only available after the dialog has been shown.
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (OnClickListener) null);
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // The positive button checks the password itself, so a wrong one does not close the dialog.
        getButton(BUTTON_POSITIVE).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Loaded on every tap, so a password changed in the meantime is used; a null
                // stored password rejects every entry.
                String password = PasswordStore.load(getContext()).password;
                if (password != null && password.equals(passwordEdit.getText().toString())) {
                    passed = true;
                    dismiss();
                } else {
                    ToastUtil.show(getContext(), R.string.gallery_password_wrong);
                }
            }
        });
    }

    public boolean isPassed() {
        return passed;
    }
}
