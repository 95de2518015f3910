package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app settings store, persisted in the "settings" preferences file. There is one store per
 * process: every instance shares the same state, so a change made on the settings screen is what
 * the session reads when it next connects.
 */
public final class ConfigStore {
    /** Initial value for collecting state before the settings are loaded. */
    public static final SettingsSnapshot INITIAL = null;

    private static Context loadedFor;
    private static SharedPreferences sharedPrefs;
    private static MutableStateFlow sharedState;
    private static SessionStats sharedStats;

    private final SharedPreferences prefs;
    private final MutableStateFlow mutableState;
    /** SettingsSnapshot, null until loaded. */
    public final StateFlow state;
    public final SessionStats stats;
    public final Flow serverName;
    /** Boolean: the clipboard is shared with the host (SettingsSnapshot.shareClipboard). */
    public final Flow shareClipboard;
    /** Boolean: the host's sound plays here (SettingsSnapshot.hostSound). */
    public final Flow hostSound;
    /** Boolean: the view-only setting (SettingsSnapshot.viewOnly), for the session screen. */
    public final Flow viewOnly;
    public final Flow deviceType;
    /** Boolean: HEVC is offered when a hardware HEVC decoder exists (SettingsSnapshot.offerHevc). */
    public final Flow offerHevc;

    public ConfigStore(Context context) {
        Context app = context.getApplicationContext();
        synchronized (ConfigStore.class) {
            // A new application (a new process, or a new test) loads the file again.
            if (loadedFor != app) {
                loadedFor = app;
                sharedPrefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE);
                sharedState = StateFlowKt.MutableStateFlow(INITIAL);
                sharedStats = new SessionStats(app.getSharedPreferences("session_stats", Context.MODE_PRIVATE));
                sharedState.setValue(read(sharedPrefs));
            }
            prefs = sharedPrefs;
            mutableState = sharedState;
            stats = sharedStats;
        }
        state = FlowKt.asStateFlow(mutableState);
        Flow loaded = FlowKt.filterNotNull(state);
        serverName = FlowKt.map(loaded, (s, c) -> ((SettingsSnapshot) s).serverName);
        shareClipboard = FlowKt.map(loaded, (s, c) -> ((SettingsSnapshot) s).shareClipboard);
        hostSound = FlowKt.map(loaded, (s, c) -> ((SettingsSnapshot) s).hostSound);
        viewOnly = FlowKt.map(loaded, (s, c) -> ((SettingsSnapshot) s).viewOnly);
        deviceType = FlowKt.map(loaded, (s, c) -> ((SettingsSnapshot) s).deviceType);
        offerHevc = FlowKt.map(loaded, (s, c) -> ((SettingsSnapshot) s).offerHevc);
    }

    private static SettingsSnapshot read(SharedPreferences p) {
        return new SettingsSnapshot(p.getString("server_name", ""), p.getBoolean("dark_theme", false),
                p.getString("input_mode", "direct"), p.getFloat("pointer_sensitivity", 1.0F), p.getBoolean("natural_scroll", true),
                p.getBoolean("mouse_capture", false), p.getBoolean("view_only", false), p.getString("device_type", "desktop"),
                p.getBoolean("host_sound", true), p.getBoolean("offer_hevc", false), p.getBoolean("share_clipboard", true));
    }

    private void write(SharedPreferences.Editor edit) {
        synchronized (ConfigStore.class) {
            edit.apply();
            mutableState.setValue(read(prefs));
        }
    }

    public void setServerName(String value) {
        write(prefs.edit().putString("server_name", value));
    }

    public void setDarkTheme(boolean value) {
        write(prefs.edit().putBoolean("dark_theme", value));
    }

    public void setInputMode(String value) {
        write(prefs.edit().putString("input_mode", value));
    }

    public void setSensitivity(float value) {
        write(prefs.edit().putFloat("pointer_sensitivity", value));
    }

    public void setNaturalScroll(boolean value) {
        write(prefs.edit().putBoolean("natural_scroll", value));
    }

    public void setMouseCapture(boolean value) {
        write(prefs.edit().putBoolean("mouse_capture", value));
    }

    public void setViewOnly(boolean value) {
        write(prefs.edit().putBoolean("view_only", value));
    }

    public void setDeviceType(String value) {
        write(prefs.edit().putString("device_type", value));
    }

    public void setHostSound(boolean value) {
        write(prefs.edit().putBoolean("host_sound", value));
    }

    public void setOfferHevc(boolean value) {
        write(prefs.edit().putBoolean("offer_hevc", value));
    }

    public void setShareClipboard(boolean value) {
        write(prefs.edit().putBoolean("share_clipboard", value));
    }

    /** "Ctrl as Cmd" of the session screen, kept for later sessions. */
    public boolean getCtrlAsCmd() {
        return prefs.getBoolean("ctrl_as_cmd", true);
    }

    public void setCtrlAsCmd(boolean value) {
        prefs.edit().putBoolean("ctrl_as_cmd", value).apply();
    }
}
