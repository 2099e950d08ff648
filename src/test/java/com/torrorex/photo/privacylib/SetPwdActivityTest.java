/*
 * Walks the PIN settings as one long scenario on PasswordStore state that setUp seeds with PIN
 * 1234. Each settings row either starts another activity or shows a dialog. The test takes the
 * intent the settings screen issued and starts it itself, types each PIN twice to confirm, and
 * reads PasswordStore back after each step. The last part uses the stored question and answer from
 * LockActivity's forgot button to set a new PIN, then expects the vault screen to be started.
 */
package com.torrorex.photo.privacylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralralia.photo.host.Host;
import com.torrorex.photo.privacylib.activity.LockActivity;
import com.torrorex.photo.privacylib.activity.PrivacyActivity;
import com.torrorex.photo.privacylib.activity.SetPwdActivity;
import com.torrorex.photo.privacylib.model.PasswordInfo;
import com.torrorex.photo.privacylib.util.PasswordStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The PIN settings, opened after the PIN from settings (or the vault's settings button): change
 * the PIN, set a fake PIN, set the security question, and use it when the PIN is forgotten.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SetPwdActivityTest {

    @Before
    public void setUp() {
        // Starting from a known stored PIN gives the change and fake-PIN steps a real PIN to
        // compare against.
        VaultDriver.reset();
        PasswordInfo info = new PasswordInfo();
        info.password = "1234";
        PasswordStore.save(RuntimeEnvironment.getApplication(), info);
    }

    @Test
    public void changePinFakePinAndSecurityQuestion() {
        Activity settings = Host.start(new Intent(RuntimeEnvironment.getApplication(), SetPwdActivity.class));

        VaultDriver.tap(settings, R.id.change_pwd_relativelayout);
        // Under Robolectric a started activity is only recorded, not launched, so the test starts
        // the recorded intent to reach the change screen.
        Activity change = Host.start(Host.nextStarted(settings));
        // The new PIN is typed once and then again to confirm; only after both does the store hold
        // 5555.
        VaultDriver.typePin(change, "5555");
        VaultDriver.typePin(change, "5555");
        assertEquals("5555", PasswordStore.load(settings).password);

        VaultDriver.tap(settings, R.id.fake_pwd_relativelayout);
        Intent fakeIntent = Host.nextStarted(settings);
        // The same LockActivity serves several roles; this extra is what puts it in fake-PIN mode.
        assertEquals(LockActivity.TYPE_FAKE, fakeIntent.getIntExtra("start_lock_type", -1));
        Activity fake = Host.start(fakeIntent);
        // 5555 is now the real PIN, so as a fake PIN it is refused with a tip and nothing is
        // stored.
        VaultDriver.typePin(fake, "5555");
        assertEquals("The fake PIN must differ from the PIN",
                ((TextView) fake.findViewById(R.id.tv_tip)).getText().toString());
        VaultDriver.typePin(fake, "0000");
        VaultDriver.typePin(fake, "0000");
        assertEquals("0000", PasswordStore.load(settings).fakePassword);
        // Setting the fake PIN stores it beside the real one and leaves the real PIN untouched.
        assertEquals("5555", PasswordStore.load(settings).password);

        VaultDriver.tap(settings, R.id.pwd_question_relativelayout);
        // The question setup is a dialog rather than an activity; spinner position 3 is what ends
        // up stored as the question number.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((Spinner) dialog.findViewById(R.id.activity_set_question_quesiton_spinner)).setSelection(3);
        ((EditText) dialog.findViewById(R.id.activity_set_question_answer_edittext)).setText("Rex");
        dialog.findViewById(R.id.activity_set_question_submit_button).performClick();
        PasswordInfo info = PasswordStore.load(settings);
        assertEquals(3, info.question);
        assertEquals("Rex", info.answer);

        // the PIN is forgotten: the answer lets a new one be set, and the vault opens
        Activity lock = Host.start(new Intent(RuntimeEnvironment.getApplication(), LockActivity.class));
        VaultDriver.tap(lock, R.id.btn_forget);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        EditText answer = findEdit(ask);
        // Typed in lower case against the stored Rex, so the test expects the answer check to
        // ignore case.
        answer.setText("rex");
        VaultDriver.pressOk();
        assertEquals("Set a new PIN", ((TextView) lock.findViewById(R.id.tv_tip)).getText().toString());
        VaultDriver.typePin(lock, "2468");
        VaultDriver.typePin(lock, "2468");
        assertEquals("2468", PasswordStore.load(lock).password);
        // Once the new PIN is confirmed, the lock screen starts PrivacyActivity and finishes
        // itself.
        assertEquals(PrivacyActivity.class.getName(), Host.nextStarted(lock).getComponent().getClassName());
        assertTrue(lock.isFinishing());
    }

    /**
     * The answer field is reached by searching the dialog's decor view for any EditText rather
     * than by an id.
     */
    private static EditText findEdit(AlertDialog dialog) {
        return find(dialog.getWindow().getDecorView());
    }

    /**
     * Depth-first, pre-order search that returns the first EditText found; it returns null when
     * the tree has none, and the caller would then fail on setText.
     */
    private static EditText find(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
