package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.mivovia.android.R;

/** The PIN screens as a person uses them: set a PIN, unlock, wrong PIN, lockout. */
@RunWith(RobolectricTestRunner.class)
public class PinScreenTest {
    private Context context;
    private PinManager manager;
    private ComposeHostView host;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        manager = new PinManager(context);
        host = new ComposeHostView(context);
    }

    private void show(Function2 content) {
        host.setContent(new ComposableContent(1, true, content));
    }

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
        assertEquals(64, manager.prefs.getString("pin_salt", "").length());
        assertTrue(manager.verify("1234"));
    }

    @Test
    public void lockScreenOpensWithTheRightPinAndLocksAfterThreeWrong() {
        savePin();
        show((c, n) -> {
            LockScreenUi.PinLockScreen(manager, (UiComposer) c, 0);
            return Unit.INSTANCE;
        });
        assertTrue(host.dump().contains(context.getString(R.string.pin_title_verify)));
        type("0000");
        host.click("OK");
        assertTrue(host.dump().contains(context.getString(R.string.pin_err_wrong)));
        type("0000");
        host.click("OK");
        type("0000");
        host.click("OK");
        String locked = host.dump();
        assertTrue(locked.contains(context.getString(R.string.pin_locked_title)));
        assertFalse(host.click("1"));

        manager.prefs.edit().putLong("lockout_until", 0L).apply();
        host.setContent(new ComposableContent(2, true, (Function2) (c, n) -> {
            LockScreenUi.PinLockScreen(manager, (UiComposer) c, 0);
            return Unit.INSTANCE;
        }));
        type("1234");
        host.click("OK");
        assertFalse(host.dump().contains(context.getString(R.string.pin_title_verify)));
    }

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
