/*
 * Keeps the hosts of past connections as a JSON array under the key "recent" in the "hosts"
 * preferences, read once when the single instance is built and published through the hosts
 * StateFlow. add rebuilds the list with the new host first, writes it back and then publishes it,
 * so storage and collectors get the same order. Companion.get builds that instance on first use
 * and returns it to every later caller.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Журнал подключений, один на процесс (LogStore.INSTANCE.get(context)): хосты, к которым удалось
 * подключиться, последний первым, не больше MAX. Хранится в JSON в файле настроек "hosts".
 */
public final class LogStore {
    public static final Companion INSTANCE = new Companion();
    public static final int MAX = 20;
    private final SharedPreferences prefs;
    private final MutableStateFlow mutableHosts;
    /** List of EndpointInfo, the latest first. */
    public final StateFlow hosts;

    private LogStore(Context context) {
        prefs = context.getSharedPreferences("hosts", Context.MODE_PRIVATE);
        List list = new ArrayList();
        try {
            // A missing key reads as "[]", so the first start yields an empty list.
            JSONArray array = new JSONArray(prefs.getString("recent", "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                list.add(new EndpointInfo(o.optString("name", ""), EndpointType.valueOf(o.getString("type")), o.getString("id")));
            }
        } catch (JSONException e) {
            // One malformed entry drops the whole stored list, not only that entry.
            list.clear();
        }
        mutableHosts = StateFlowKt.MutableStateFlow(Collections.unmodifiableList(list));
        hosts = FlowKt.asStateFlow(mutableHosts);
    }

    /** Puts the host first, dropping its older entry (same type and id). */
    public synchronized void add(EndpointInfo host) {
        List list = new ArrayList();
        list.add(host);
        JSONArray array = new JSONArray();
        for (Object item : (List) mutableHosts.getValue()) {
            EndpointInfo e = (EndpointInfo) item;
            // Entries with the new host's type and id are skipped, which moves the host to the
            // front; with 20 older entries, only 19 follow it, so the oldest falls off.
            if (list.size() < MAX && !(e.type == host.type && e.id.equals(host.id))) list.add(e);
        }
        try {
            for (Object item : list) {
                EndpointInfo e = (EndpointInfo) item;
                array.put(new JSONObject().put("name", e.name).put("type", e.type.name()).put("id", e.id));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // apply writes in the background; the flow is updated right after, without waiting for the
        // disk.
        prefs.edit().putString("recent", array.toString()).apply();
        mutableHosts.setValue(Collections.unmodifiableList(list));
    }

    public static final class Companion {
        private LogStore store;

        private Companion() {
        }

        public synchronized LogStore get(Context context) {
            // The application context is kept, so the store can outlive any activity that asked
            // for it.
            if (store == null) store = new LogStore(context.getApplicationContext());
            return store;
        }
    }
}
