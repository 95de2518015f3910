/*
 * Drives PinManager directly on its preferences. Before each test, a hash of "1234" and a hex salt
 * are written as an enabled PIN with counters and lockout cleared. The tests then call verify and
 * read the counters back. They cover one wrong then one right PIN, three failures leading to a
 * timed lockout, a fourth lockout level that stays locked, and disable resetting the stored
 * values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** PIN check, lockout after three failures, permanent lock at level 4, disabling. */
@RunWith(RobolectricTestRunner.class)
public class PinManagerTest {
    private PinManager manager;

    /** Stores "1234" the way LockScreenUi.submitPin saves a new PIN. */
    @Before
    public void savePin() {
        manager = new PinManager(RuntimeEnvironment.getApplication());
        // A 32-byte salt gives a 64-character hex string; here it starts "07" and the rest is zero
        // bytes.
        byte[] salt = new byte[32];
        salt[0] = 7;
        StringBuilder hex = new StringBuilder();
        for (byte b : salt) {
            hex.append(String.format("%02x", b));
        }
        manager.prefs.edit().putString("pin_hash", PinManager.hashPin("1234", salt)).putString("pin_salt", hex.toString())
                .putString("pin_status", "enabled").putInt("failed_attempts", 0).putLong("lockout_until", 0L).putInt("lockout_level", 0).apply();
    }

    @Test
    public void rightPinPassesWrongPinCounts() {
        assertTrue(manager.isPinEnabled());
        // One wrong PIN raises failed_attempts to 1, and the right PIN sets it back to 0.
        assertFalse(manager.verify("0000"));
        assertEquals(1, manager.prefs.getInt("failed_attempts", 0));
        assertTrue(manager.verify("1234"));
        assertEquals(0, manager.prefs.getInt("failed_attempts", 0));
        // Hashing with a different salt must not match, so the stored hash depends on the salt.
        assertFalse(PinManager.hashPin("1234", new byte[32]).equals(manager.prefs.getString("pin_hash", null)));
    }

    @Test
    public void threeFailuresLockAndTheRightPinWaits() {
        for (int i = 0; i < 3; i++) {
            assertFalse(manager.verify("9999"));
        }
        assertTrue(manager.isLockedOut());
        long remaining = manager.lockoutRemaining();
        // The third failure starts a lockout of more than 0 and at most 60,000 ms, raises the
        // level to 1 and clears the failure counter.
        assertTrue(remaining > 0L && remaining <= 60_000L);
        assertEquals(1, manager.prefs.getInt("lockout_level", 0));
        assertEquals(0, manager.prefs.getInt("failed_attempts", 0));
        // Locked: even the right PIN is refused and nothing is counted
        assertFalse(manager.verify("1234"));
        assertEquals(0, manager.prefs.getInt("failed_attempts", 0));
        // Once the time is over the right PIN opens again
        manager.prefs.edit().putLong("lockout_until", System.currentTimeMillis() - 1L).apply();
        assertFalse(manager.isLockedOut());
        assertTrue(manager.verify("1234"));
    }

    @Test
    public void fourthLockoutIsPermanentAndDisableResets() {
        // Starting from level 3, three more failures reach level 4. That lockout still holds right
        // after, and the right PIN is refused.
        manager.prefs.edit().putInt("lockout_level", 3).apply();
        for (int i = 0; i < 3; i++) {
            manager.verify("9999");
        }
        assertEquals(4, manager.prefs.getInt("lockout_level", 0));
        assertTrue(manager.isLockedOut());
        assertFalse(manager.verify("1234"));

        manager.disable();
        SharedPreferences prefs = manager.prefs;
        assertFalse(manager.isPinEnabled());
        assertNull(prefs.getString("pin_hash", null));
        assertNull(prefs.getString("pin_salt", null));
        // The default -1 proves that 0 is stored, rather than the key being removed.
        assertEquals(0, prefs.getInt("lockout_level", -1));
        assertFalse(manager.isLockedOut());
    }
}
