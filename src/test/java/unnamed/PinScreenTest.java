/*
 * Renders the PIN screens through ComposeHostView and drives them by clicking keypad keys and OK,
 * then checks the shown strings and PinManager's preferences. Two tests compose PinEntryContent or
 * PinLockScreen directly to set, confirm and change a PIN and to reach the permanent lockout. The
 * third goes through MainActivity: it sets a PIN from settings, restarts into the lock screen and
 * runs into a timed lockout. It then changes and disables the PIN and checks FLAG_SECURE. Helpers
 * that click must idle the main looper before the next dump reflects the change.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.time.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.android.controller.ActivityController;

import ru.mivovia.android.MainActivity;
import ru.mivovia.android.R;

/** The PIN screens as a person uses them: set a PIN, unlock, wrong PIN, lockout; from settings, the next start. */
@RunWith(RobolectricTestRunner.class)
public class PinScreenTest {
    private Context context;
    private PinManager manager;
    private ComposeHostView host;

    @Before
    public void setUp() {
        // The manager and the app share the application context, so they read the same PIN
        // preferences.
        context = RuntimeEnvironment.getApplication();
        manager = new PinManager(context);
        // The app behind the PIN gate is composed in MainActivity (it reads the activity's view model).
        host = new ComposeHostView(org.robolectric.Robolectric.buildActivity(ru.mivovia.android.MainActivity.class).setup().get());
    }

    /**
     * Replaces whatever the host shows with the given composable function.
     */
    private void show(Function2 content) {
        host.setContent(new ComposableContent(1, true, content));
    }

    /**
     * Each digit must be found as a clickable key; a missing key fails with its character in the
     * message.
     */
    private void type(String keys) {
        for (char key : keys.toCharArray()) {
            assertTrue("key " + key, host.click(String.valueOf(key)));
        }
    }

    @Test
    public void setAndConfirmSavesThePin() {
        boolean[] saved = new boolean[1];
        Function0Saved onSaved = new Function0Saved(saved);
        show((c, n) -> {
            // The same flag-setting callback is passed in both callback positions, so either of
            // them marks saved.
            LockScreenUi.PinEntryContent(PinMode.SET_NEW, manager, onSaved, onSaved, null, (UiComposer) c, 0, 16);
            return Unit.INSTANCE;
        });
        assertTrue(host.dump().contains(context.getString(R.string.pin_title_set)));
        type("1234");
        assertTrue(host.click("OK"));
        assertTrue(host.dump().contains(context.getString(R.string.pin_title_confirm)));
        // A different confirmation starts over
        type("1235");
        host.click("OK");
        assertTrue(host.dump().contains(context.getString(R.string.pin_err_mismatch)));
        type("1234");
        host.click("OK");
        type("1234");
        host.click("OK");
        assertTrue(saved[0]);
        assertTrue(manager.isPinEnabled());
        // 64 hex characters means a 32-byte salt was saved.
        assertEquals(64, manager.prefs.getString("pin_salt", "").length());
        assertTrue(manager.verify("1234"));
    }

    @Test
    public void changeChecksTheCurrentPinStartsOverOnMismatchAndTheFourthLockoutIsPermanent() {
        savePin();
        boolean[] saved = new boolean[1];
        show((c, n) -> {
            LockScreenUi.PinEntryContent(PinMode.CHANGE_VERIFY, manager, null, new Function0Saved(saved), null, (UiComposer) c, 0, 16);
            return Unit.INSTANCE;
        });
        // A wrong current PIN counts one failure and leaves the screen asking for the old PIN.
        enter("0000");
        assertTrue(host.dump().contains(context.getString(R.string.pin_err_wrong)));
        assertTrue(host.dump().contains(context.getString(R.string.pin_title_change_old)));
        assertEquals(1, manager.prefs.getInt("failed_attempts", 0));
        enter("1234");
        enter("5678");
        enter("5679");
        // After the current PIN passes, a mismatched new PIN shows the error and stays on the
        // new-PIN step.
        assertTrue(host.dump().contains(context.getString(R.string.pin_err_mismatch)));
        assertTrue(host.dump().contains(context.getString(R.string.pin_title_change_new)));
        enter("5678");
        enter("5678");
        assertTrue(saved[0]);
        assertTrue(manager.verify("5678"));

        // Starting at level 3, the lock screen reaches the permanent lockout after three wrong
        // PINs, and its keypad is gone.
        manager.prefs.edit().putInt("lockout_level", 3).apply();
        host.setContent(new ComposableContent(2, true, (Function2) (c, n) -> {
            LockScreenUi.PinLockScreen(manager, (UiComposer) c, 0);
            return Unit.INSTANCE;
        }));
        enter("0000");
        enter("0000");
        enter("0000");
        assertTrue(host.dump(), host.dump().contains(context.getString(R.string.pin_locked_forever)));
        assertFalse(host.click("1"));
    }

    private static boolean secure(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    /**
     * Takes the activity's own content host and idles the main looper so the first composition is
     * in place.
     */
    private ComposeHostView start(ActivityController<MainActivity> controller) {
        host = (ComposeHostView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /**
     * Idling after OK lets the screen recompose before the next dump or click.
     */
    private void enter(String keys) {
        type(keys);
        assertTrue(host.click("OK"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pinSetInSettingsGuardsTheNextStartAndSettingsChangeAndDisableIt() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        // In settings, the fail_stat2 entry starts setting a PIN. The entry and its confirmation
        // enable it and turn on FLAG_SECURE.
        assertTrue(start(first).click(context.getString(R.string.main_settings)));
        assertTrue(host.click(context.getString(R.string.fail_stat2)));
        enter("1234");
        enter("1234");
        assertTrue(manager.isPinEnabled());
        assertTrue(secure(first.get()));
        first.pause().stop().destroy();

        // The next start asks for the PIN before the app
        ActivityController<MainActivity> next = Robolectric.buildActivity(MainActivity.class).setup();
        String locked = start(next).dump();
        assertTrue(secure(next.get()));
        assertTrue(locked, locked.contains(context.getString(R.string.pin_title_verify)));
        assertFalse(locked.contains(context.getString(R.string.main_connect)));
        enter("0000");
        String wrong = host.dump();
        assertTrue(wrong, wrong.contains(context.getString(R.string.pin_err_wrong)));
        // After one wrong PIN, the plural text reports 2 attempts left.
        assertTrue(wrong, wrong.contains(context.getResources().getQuantityString(R.plurals.pin_attempts_left, 2, 2)));
        enter("0000");
        enter("0000");
        // The third failure replaces the keypad with the lockout title and a wait text formatted
        // with "0:5".
        String countdown = host.dump();
        assertTrue(countdown, countdown.contains(context.getString(R.string.pin_locked_title))
                && countdown.contains(context.getString(R.string.pin_locked_wait, "0:5")));
        assertFalse("keypad hidden", host.click("1"));
        // The countdown's next tick after the lockout time brings the keypad back
        manager.prefs.edit().putLong("lockout_until", System.currentTimeMillis()).apply();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        enter("1234");
        assertTrue(host.dump(), host.dump().contains(context.getString(R.string.main_connect)));

        // Change (the current PIN first), then disable with the new one
        assertTrue(host.click(context.getString(R.string.main_settings)));
        // fail_stat4 changes the PIN: the current 1234 first, then 5678 twice.
        assertTrue(host.click(context.getString(R.string.fail_stat4)));
        enter("1234");
        enter("5678");
        enter("5678");
        // fail_stat3 disables the PIN. The old 1234 is refused and leaves the PIN enabled; the new
        // 5678 disables it and clears FLAG_SECURE.
        assertTrue(host.click(context.getString(R.string.fail_stat3)));
        enter("1234");
        assertTrue(manager.isPinEnabled());
        enter("5678");
        assertFalse(manager.isPinEnabled());
        assertFalse(secure(next.get()));
        assertTrue(host.dump().contains(context.getString(R.string.fail_stat2)));
    }

    /**
     * Sets 1234 through the SET_NEW screen, entered twice, and checks that the PIN is enabled.
     */
    private void savePin() {
        show((c, n) -> {
            LockScreenUi.PinEntryContent(PinMode.SET_NEW, manager, new Function0Saved(new boolean[1]), null, null, (UiComposer) c, 0, 24);
            return Unit.INSTANCE;
        });
        type("1234");
        host.click("OK");
        type("1234");
        host.click("OK");
        assertTrue(manager.isPinEnabled());
    }

    /**
     * Callback that sets saved[0] so a test can see it was invoked.
     */
    private static final class Function0Saved implements kotlin.jvm.functions.Function0 {
        private final boolean[] saved;

        Function0Saved(boolean[] saved) {
            this.saved = saved;
        }

        @Override
        public Object invoke() {
            saved[0] = true;
            return Unit.INSTANCE;
        }
    }
}
