package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Persisted session statistics shown by the settings statistics panel (StatsPanelContent variant
 * 0): sessions that reached the picture, their total connected time, and failure records. One per
 * process, reached through ConfigStore.stats.
 */
public final class SessionStats {
    private final SharedPreferences prefs;
    private final MutableStateFlow countFlow;
    private final MutableStateFlow totalMsFlow;
    private final MutableStateFlow failuresFlow;
    /** Integer: number of sessions. */
    public final StateFlow count;
    /** Long: total connected time in milliseconds. */
    public final StateFlow totalMs;
    /** List of String: one line per recorded failure, oldest first. */
    public final StateFlow failures;

    SessionStats(SharedPreferences prefs) {
        this.prefs = prefs;
        String stored = prefs.getString("failures", "");
        List list = stored.isEmpty() ? new ArrayList() : new ArrayList(java.util.Arrays.asList(stored.split("\n")));
        countFlow = StateFlowKt.MutableStateFlow(prefs.getInt("count", 0));
        totalMsFlow = StateFlowKt.MutableStateFlow(prefs.getLong("total_ms", 0L));
        failuresFlow = StateFlowKt.MutableStateFlow(Collections.unmodifiableList(list));
        count = FlowKt.asStateFlow(countFlow);
        totalMs = FlowKt.asStateFlow(totalMsFlow);
        failures = FlowKt.asStateFlow(failuresFlow);
    }

    /** Adds one finished session that lasted durationMs. */
    public synchronized void addSession(long durationMs) {
        int newCount = (Integer) countFlow.getValue() + 1;
        long newTotal = (Long) totalMsFlow.getValue() + Math.max(0L, durationMs);
        prefs.edit().putInt("count", newCount).putLong("total_ms", newTotal).apply();
        countFlow.setValue(newCount);
        totalMsFlow.setValue(newTotal);
    }

    /** Adds one failure record (a single line). */
    public synchronized void addFailure(String record) {
        List list = new ArrayList((List) failuresFlow.getValue());
        list.add(record.replace('\n', ' '));
        prefs.edit().putString("failures", String.join("\n", list)).apply();
        failuresFlow.setValue(Collections.unmodifiableList(list));
    }
}
