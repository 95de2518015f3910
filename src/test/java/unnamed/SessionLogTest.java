package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.jvm.functions.Function0;
import ru.mivovia.android.MainActivity;

/** The session view model's log and a launch on its scope, through the real kotlinx flows and coroutines. */
@RunWith(RobolectricTestRunner.class)
public class SessionLogTest {
    private static SessionViewModel start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get().getViewModel();
    }

    /** Runs the main looper until the condition holds (the IO dispatcher works on its own threads). */
    private static boolean await(Function0<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.invoke(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return condition.invoke();
    }

    private static String last(SessionViewModel vm) {
        List lines = (List) vm.logLinesFlow.getValue();
        return (String) lines.get(lines.size() - 1);
    }

    @Test
    public void ctrlAsCmdToggleIsLoggedAndKept() throws InterruptedException {
        ConfigStore store = new ConfigStore(RuntimeEnvironment.getApplication());
        store.setCtrlAsCmd(false);
        SessionViewModel vm = start();
        // The view model's start coroutine loads the stored value.
        assertTrue(await(() -> Boolean.FALSE.equals(vm.ctrlAsCmdFlow.getValue())));

        new ActionDispatcher(vm, (byte) 3).invoke();
        assertEquals(Boolean.TRUE, vm.ctrlAsCmdFlow.getValue());
        assertTrue(last(vm), last(vm).matches("\\d\\d:\\d\\d:\\d\\d Ctrl как Cmd: включено"));
        assertTrue(await(store::getCtrlAsCmd));
    }

    @Test
    public void logRules() {
        SessionViewModel vm = start();
        // Line format "HH:mm:ss level msg", double spaces collapsed.
        vm.appendLog("Хост  на связи", "[OK]");
        assertTrue(last(vm), last(vm).matches("\\d\\d:\\d\\d:\\d\\d \\[OK\\] Хост на связи"));
        // Only the last 500 lines are kept.
        for (int i = 0; i < 505; i++) vm.appendLog("строка " + i, "[INFO]");
        List lines = (List) vm.logLinesFlow.getValue();
        assertEquals(500, lines.size());
        assertTrue((String) lines.get(0), ((String) lines.get(0)).endsWith(" строка 5"));
        assertTrue(last(vm).endsWith(" строка 504"));
    }
}
