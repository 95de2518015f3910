/*
 * Checks that SettingsAction, FloatLambda and CommitAction calls on one ConfigStore are visible
 * through a second ConfigStore on the same application, both in its state snapshot and in its
 * flows. It also checks that SessionStats adds sessions and failures and writes the count to
 * preferences.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Settings written by the settings screen's actions reach the session's flows; statistics add up. */
@RunWith(RobolectricTestRunner.class)
public class ConfigStoreTest {
    /**
     * Blocks the test thread until the flow emits, and returns that first value.
     */
    private static Object first(Flow flow) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(flow, cont));
    }

    @Test
    public void actionsWriteWhatTheSessionReads() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ConfigStore screen = new ConfigStore(app);
        // Before any action, the snapshot holds the default input mode, device type and
        // sensitivity.
        SettingsSnapshot defaults = (SettingsSnapshot) screen.state.getValue();
        assertEquals("direct", defaults.inputMode);
        assertEquals("desktop", defaults.deviceType);
        assertEquals(1.0F, defaults.sensitivity, 0.0F);

        // The Unconfined dispatcher runs launched work on the calling thread until it first
        // suspends, so the writes started by the actions are expected to be done before the next
        // lines read them.
        kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        // The byte passed to each constructor selects which setting that action writes. Together,
        // the four calls lead to touchpad, phone, HEVC on and view-only on.
        new SettingsAction(scope, screen, (byte) 1).invoke(1);
        new SettingsAction(scope, screen, (byte) 6).invoke(1);
        new SettingsAction(scope, screen, (byte) 7).invoke(Boolean.TRUE);
        new SettingsAction(scope, screen, (byte) 4).invoke(Boolean.TRUE);
        // speed starts at 1.0 and is set to 2.5 by the FloatLambda. Only the CommitAction carries
        // it into the store, so the session later reads 2.5.
        FloatBox speed = new FloatBox(1.0F);
        new FloatLambda(speed, (byte) 6).invoke(2.5F);
        new CommitAction(scope, screen, speed, (byte) 1).invoke();
        screen.setServerName("rv.example");

        // The session's store is another instance over the same state.
        ConfigStore session = new ConfigStore(app);
        // Both instances return the same state object, not two equal copies.
        assertSame(screen.state.getValue(), session.state.getValue());
        SettingsSnapshot now = (SettingsSnapshot) session.state.getValue();
        assertEquals("touchpad", now.inputMode);
        assertEquals(2.5F, now.sensitivity, 0.0F);
        assertEquals("rv.example", first(session.serverName));
        assertEquals("phone", first(session.deviceType));
        assertEquals(Boolean.TRUE, first(session.offerHevc));
        assertEquals(Boolean.TRUE, first(session.viewOnly));
        // The HEVC choice is also persisted under offer_hevc in the settings preferences.
        assertTrue(app.getSharedPreferences("settings", 0).getBoolean("offer_hevc", false));
    }

    @Test
    public void sessionStatsAddUpAndPersist() {
        Application app = RuntimeEnvironment.getApplication();
        SessionStats stats = new ConfigStore(app).stats;
        stats.addSession(5_000L);
        // Two sessions of 5,000 ms and 5,425,000 ms give count 2 and a total of 5,430,000 ms.
        stats.addSession(5_425_000L);
        stats.addFailure("onError -1");
        assertEquals(2, stats.count.getValue());
        assertEquals(5_430_000L, stats.totalMs.getValue());
        assertEquals(1, ((java.util.List) stats.failures.getValue()).size());
        // The count is read back from the session_stats preferences as well as from the flow.
        assertEquals(2, app.getSharedPreferences("session_stats", 0).getInt("count", 0));
    }
}
