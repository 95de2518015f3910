package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.mivovia.android.R;

/** The settings screen's controls write the store that the session reads; the statistics card shows it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private static ComposeHostView show(BaseActivity activity, Function2 content) {
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        host.setContent(new ComposableContent(1, true, content));
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void controlsWriteTheStore() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ComposeHostView host = show(activity, (c, n) -> {
            AppInstaller.showUpdateStatus(0, (UiComposer) c);
            return Unit.INSTANCE;
        });
        assertTrue(host.dump(), host.dump().contains(activity.getString(R.string.settings_mouse_mode_title)));

        assertTrue(host.click(activity.getString(R.string.settings_mouse_mode_touchpad)));
        assertTrue(host.toggle(activity.getString(R.string.settings_mouse_capture_title)));
        assertTrue(host.slide(activity.getString(R.string.settings_sensitivity), 2.0F));
        assertTrue(host.click(activity.getString(R.string.settings_size_phone)));
        String label = activity.getString(R.string.settings_server_label);
        assertTrue(host.setText(label, "rv.example"));
        assertTrue(host.submit(label));
        shadowOf(Looper.getMainLooper()).idle();

        SettingsSnapshot now = (SettingsSnapshot) new ConfigStore(activity).state.getValue();
        assertEquals("touchpad", now.inputMode);
        assertTrue(now.mouseCapture);
        assertEquals(2.0F, now.sensitivity, 0.0F);
        assertEquals("phone", now.deviceType);
        assertEquals("rv.example", now.serverName);
        host.recompose();
        assertTrue(host.dump(), host.dump().contains("2.0x") || host.dump().contains("2,0x"));
    }

    @Test
    public void aboutShowsSessionStatistics() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        new ConfigStore(activity).stats.addSession(5_430_000L);
        ComposeHostView host = show(activity, (c, n) -> {
            new AboutPageContent((byte) 8).invoke(ContentPadding.ZERO, c, 0);
            return Unit.INSTANCE;
        });
        String screen = host.dump();
        assertTrue(screen, screen.contains(activity.getString(R.string.st0, 1L, 30L)));
        assertTrue(screen, screen.contains(activity.getString(R.string.about_specs_body)));
    }

    @Test
    public void leavingTheScreenSavesTheServerField() {
        org.robolectric.android.controller.ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).setup();
        BaseActivity activity = controller.get();
        ComposeHostView host = show(activity, (c, n) -> {
            AppInstaller.showUpdateStatus(0, (UiComposer) c);
            return Unit.INSTANCE;
        });
        assertTrue(host.setText(activity.getString(R.string.settings_server_label), "rv2.example"));
        controller.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("rv2.example", ((SettingsSnapshot) new ConfigStore(activity).state.getValue()).serverName);
    }
}
