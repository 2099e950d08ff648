/*
 * Starts LockActivity through Host, with or without start_lock_type, types PINs with
 * VaultDriver.typePin and follows the keypad's state through the tv_tip text. Each test checks
 * what PasswordStore holds and which screen Host reports as started next. Each test begins with
 * VaultDriver.reset(); the first one relies on no PIN being stored at that point, since it expects
 * the set-PIN prompt.
 */
package com.torrorex.photo.privacylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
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

/**
 * The vault's PIN keypad, started as the menu (no extras), the gallery's hide (type 0) and the
 * settings (type 4) start it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LockActivityTest {

    @Before
    public void setUp() {
        VaultDriver.reset();
    }

    /**
     * Integer so that null sends no extra at all, as the menu does, while 0 or 4 go in as int
     * extras.
     */
    private static Activity startLock(Integer type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LockActivity.class);
        if (type != null) {
            intent.putExtra("start_lock_type", type);
        }
        return Host.start(intent);
    }

    private static String tip(Activity lock) {
        // The tip text is the keypad's only visible step: set, repeat, enter, wrong or differ.
        return ((TextView) lock.findViewById(R.id.tv_tip)).getText().toString();
    }

    @Test
    public void createPinTwiceThenUnlockOpensTheVault() {
        Activity lock = startLock(null);
        assertEquals("Set a 4-digit PIN", tip(lock));
        VaultDriver.typePin(lock, "1234");
        assertEquals("Enter the PIN again", tip(lock));
        VaultDriver.typePin(lock, "1234");
        // The PIN is stored only after the second, matching entry.
        assertEquals("1234", PasswordStore.load(lock).password);
        Intent next = Host.nextStarted(lock);
        assertEquals(PrivacyActivity.class.getName(), next.getComponent().getClassName());
        // The real PIN opens the vault with privacy_type 0; the fake PIN below gets 1.
        assertEquals(0, next.getIntExtra("privacy_type", -1));
        assertTrue(lock.isFinishing());

        // A second start finds the saved PIN, so it asks for the PIN instead of a new one.
        Activity again = startLock(null);
        assertEquals("Enter your PIN", tip(again));
        VaultDriver.typePin(again, "1234");
        assertEquals(PrivacyActivity.class.getName(), Host.nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void wrongPinIsRefused() {
        PasswordInfo info = new PasswordInfo();
        info.password = "2580";
        PasswordStore.save(RuntimeEnvironment.getApplication(), info);

        Activity lock = startLock(null);
        VaultDriver.typePin(lock, "1111");
        assertEquals("Wrong PIN", tip(lock));
        // A refused PIN starts nothing, keeps the screen open and clears the entry field.
        assertNull("nothing opens", Host.nextStarted(lock));
        assertFalse(lock.isFinishing());
        assertEquals("", ((TextView) lock.findViewById(R.id.et_password)).getText().toString());

        // The same screen accepts the right PIN on the next try.
        VaultDriver.typePin(lock, "2580");
        assertEquals(PrivacyActivity.class.getName(), Host.nextStarted(lock).getComponent().getClassName());
    }

    @Test
    public void differentConfirmationIsRefusedAndNothingIsSaved() {
        Activity lock = startLock(0);
        VaultDriver.typePin(lock, "1234");
        VaultDriver.typePin(lock, "4321");
        assertEquals("The two PINs differ. Set it again", tip(lock));
        // A mismatch saves nothing and restarts creation, so the next two entries count as first
        // entry and confirmation.
        assertNull(PasswordStore.load(lock).password);
        VaultDriver.typePin(lock, "4321");
        VaultDriver.typePin(lock, "4321");
        assertEquals("4321", PasswordStore.load(lock).password);
        // from the gallery's hide: back to the gallery, not into the vault
        assertNull(Host.nextStarted(lock));
        // When started with type 0, the keypad finishes without starting anything.
        assertTrue(lock.isFinishing());
    }

    @Test
    public void fakePinOpensTheDecoyVaultAndSettingsOpenAfterThePin() {
        PasswordInfo info = new PasswordInfo();
        info.password = "1234";
        // Both PINs are stored in one PasswordInfo; which one is typed decides the vault shown.
        info.fakePassword = "0000";
        PasswordStore.save(RuntimeEnvironment.getApplication(), info);

        Activity lock = startLock(null);
        VaultDriver.typePin(lock, "0000");
        Intent next = Host.nextStarted(lock);
        assertEquals(PrivacyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("privacy_type", -1));

        // Type 4 with the real PIN leads to SetPwdActivity instead of the vault.
        Activity settings = startLock(4);
        VaultDriver.typePin(settings, "1234");
        assertEquals(SetPwdActivity.class.getName(), Host.nextStarted(settings).getComponent().getClassName());
    }
}
