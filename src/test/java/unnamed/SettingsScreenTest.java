/*
 * Covers settings that outlive an activity restart and how they shape the next session, and the
 * About page with its statistics and licences. Full-app tests build MainActivity, change settings
 * on its screens, destroy it, build a new one and connect through connect, which trusts the host
 * key only if asked. Later sessions and rounds in the same test find the stored values. The last
 * two tests place single Compose screens into a bare BaseActivity through show and check what it
 * renders or saves.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.mivovia.android.MainActivity;
import ru.mivovia.android.R;
import ru.mivovia.android.RdNative;

/** Settings kept across a restart reach the session; About and licences; the statistics card counts sessions and failures. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private static ComposeHostView show(BaseActivity activity, Function2 content) {
        // A new Compose host view replaces the activity's content, so only the given screen is
        // shown.
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        host.setContent(new ComposableContent(1, true, content));
        // Idling the main looper lets the first composition run before the caller reads the dump.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static void waitFor(ComposeHostView host, BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds of 20 ms of looper time and a 10 ms real sleep. The condition is
        // checked after each idle so the main-thread effects are seen.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        // Fails with the screen dump, so a timeout shows what was displayed.
        throw new AssertionError("timed out:\n" + host.dump());
    }

    /** Home screen: connects to the host 123 456 789, trusting its key when asked, and waits for the session screen. */
    private static SessionViewModel connect(MainActivity activity, ComposeHostView app) throws InterruptedException {
        SessionViewModel vm = activity.getViewModel();
        // Typed with spaces as a user would; the app drops them before connecting.
        app.setText(activity.getString(R.string.main_target_label), "123 456 789");
        assertTrue(app.click(activity.getString(R.string.main_connect)));
        BooleanSupplier inSession = () -> vm.screenState.getValue() == InSessionState.INSTANCE && vm.remoteView != null;
        // Each round, the condition either sees the session or tries to tap trust. The tap fails
        // harmlessly while no prompt is shown, so this works for both new and known hosts.
        waitFor(app, () -> inSession.getAsBoolean() || app.click(activity.getString(R.string.trust_accept)));
        waitFor(app, inSession);
        return vm;
    }

    /** A hardware decoder of the device, as the probe finds it. */
    private static void decoder(String name, String mime) {
        // A format holding only the MIME type, which is what the probe matches on.
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, mime);
        // Registered as hardware accelerated with surface output, the case the app's decoder probe
        // picks up.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsHardwareAccelerated(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface}).build()).build());
    }

    @Test
    public void settingsKeptAfterRestartReachTheSessionAndStatisticsCountIt() throws InterruptedException {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity before = first.get();
        ComposeHostView host = (ComposeHostView) ((ViewGroup) before.findViewById(android.R.id.content)).getChildAt(0);
        // Changes several settings on the first activity, which is then destroyed before any
        // session.
        assertTrue(host.click(before.getString(R.string.main_settings)));
        String server = before.getString(R.string.settings_server_label);
        assertTrue(host.setText(server, "rv.example"));
        // The server text is submitted so the field is stored.
        assertTrue(host.submit(server));
        assertTrue(host.click(before.getString(R.string.settings_mouse_mode_touchpad)));
        assertTrue(host.slide(before.getString(R.string.settings_sensitivity), 2.0F));
        assertTrue(host.click(before.getString(R.string.settings_scroll_normal)));
        assertTrue(host.toggle(before.getString(R.string.settings_mouse_capture_title)));
        assertTrue(host.click(before.getString(R.string.settings_size_phone)));
        // Lets pending saves run before the activity is destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        first.pause().stop().destroy();

        // A new activity that must read the stored settings back.
        ActivityController<MainActivity> next = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = next.get();
        ComposeHostView app = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(app.click(activity.getString(R.string.main_settings)));
        String kept = app.dump();
        // The dump marks the kept server text, the slider value 2.0 and the selected choices.
        assertTrue(kept, kept.contains("= \"rv.example\"") && kept.contains("slider 2.0")
                && kept.contains("\"" + activity.getString(R.string.settings_mouse_mode_touchpad) + "\" [selected]")
                && kept.contains("\"" + activity.getString(R.string.settings_scroll_normal) + "\" [selected]"));
        assertTrue(app.back());
        SessionViewModel vm = connect(activity, app);
        RemoteView view = vm.remoteView;
        // The session view gets the stored touchpad mode, mouse capture and scroll choice; the
        // normal scroll setting shows up as natural scroll off.
        assertTrue(view.getTouchpad() && view.getMouseCapture() && !view.getNaturalScroll());
        assertEquals(2.0F, view.getSensitivity(), 0.0F);
        String log = vm.logLines.getValue().toString();
        // The session log shows the stored server and the phone-sized stream choice.
        assertTrue(log, log.contains("Сервер знакомств: rv.example") && log.contains("Разрешение потока: как у телефона"));

        // A finished session and a refused one, in the statistics card of About; then the licences
        assertTrue(app.click(activity.getString(R.string.session_disconnect)));
        // The closed screen is passed only after the state is ClosedScreen, so the close tap is
        // not tried on another screen.
        waitFor(app, () -> vm.screenState.getValue() instanceof ClosedScreen && app.click(activity.getString(R.string.fail_close)));
        // The next connect is refused by the host and ends on the error screen.
        RdNative.hostDeny();
        assertTrue(app.click(activity.getString(R.string.main_connect)));
        waitFor(app, () -> vm.screenState.getValue() instanceof ErrorResult && app.click(activity.getString(R.string.fail_close)));
        // Opening About is retried until the home screen shows that action.
        waitFor(app, () -> app.click(activity.getString(R.string.main_about)));
        String about = app.dump();
        // One finished session and one failed attempt each show a count of 1, as the value line
        // right after each label in the dump.
        assertTrue(about, about.contains(activity.getString(R.string.colab_f2) + "\"\n  text \"1\"")
                && about.contains(activity.getString(R.string.fail_stat1) + "\"\n  text \"1\""));
        assertTrue(app.click(activity.getString(R.string.licences_title)));
        // The licences page lists the Apache licence text.
        assertTrue(app.dump().contains(activity.getString(R.string.licence_apache)));
    }

    @Test
    public void hevcClipboardAndSoundSwitchesDriveTheSessionAndAreKept() throws InterruptedException {
        // Both decoders are registered once, before the loop, so both rounds see them.
        decoder("c2.test.avc.decoder", MediaFormat.MIMETYPE_VIDEO_AVC);
        decoder("c2.test.hevc.decoder", MediaFormat.MIMETYPE_VIDEO_HEVC);
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // Round 0 uses the defaults; round 1 follows the three switches made at the end of round 0
        // and an app restart.
        for (int round = 0; round < 2; round++) {
            // Round 0 with the defaults; round 1 after HEVC, clipboard and sound were switched and the app restarted.
            boolean defaults = round == 0;
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            ComposeHostView app = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            // Each round puts its own text in the clipboard, so the check sees only whether this
            // round's text was sent.
            clipboard.setPrimaryClip(ClipData.newPlainText("", "phone text " + round));
            SessionViewModel vm = connect(activity, app);
            assertTrue(app.click(activity.getString(R.string.session_panel)));
            // The codec name becomes non-empty once the host reports its codec, and only then does
            // the panel show it.
            waitFor(app, () -> !"".equals(vm.codecName.getValue()));
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            String panel = app.dump(), log = vm.logLines.getValue().toString();
            // Defaults give H.264, and the switched decoder setting gives HEVC.
            assertEquals(panel, defaults, panel.contains("text \"H.264\""));
            assertEquals(panel, !defaults, panel.contains("text \"HEVC\""));
            // When HEVC is offered, the log names the registered HEVC decoder.
            assertEquals(log, !defaults, log.contains("Отладка: объявлен HEVC, декодер c2.test.hevc.decoder"));
            assertEquals(log, !defaults, log.contains("объявлен HEVC"));
            // The sound item appears in the panel, and the audio player runs, only while sound
            // sharing is on.
            assertEquals(panel, defaults, panel.contains("\"" + activity.getString(R.string.session_audio) + "\""));
            assertEquals(defaults, vm.audioPlayer.running);
            // The clipboard is sent at session start only while clipboard sharing is on.
            assertEquals(defaults, RdNative.hostEvents().contains("clipboard phone text " + round));

            assertTrue(app.click(activity.getString(R.string.session_disconnect)));
            waitFor(app, () -> vm.screenState.getValue() instanceof ClosedScreen && app.click(activity.getString(R.string.fail_close)));
            waitFor(app, () -> app.click(activity.getString(R.string.main_settings)));
            // The same three switches are turned on each round; only the state they leave after
            // round 0 is checked.
            assertTrue(app.toggle(activity.getString(R.string.settings_decoder_title)));
            assertTrue(app.toggle(activity.getString(R.string.settings_sharing_clipboard)));
            assertTrue(app.toggle(activity.getString(R.string.settings_sharing_sound)));
            shadowOf(Looper.getMainLooper()).idle();
            // The activity is destroyed, so the next round starts a new one that reads the stored
            // settings.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aboutShowsSessionStatistics() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Stores one session before the screen is built, so the page reads it on its first
        // composition.
        new ConfigStore(activity).stats.addSession(5_430_000L);
        ComposeHostView host = show(activity, (c, n) -> {
            new AboutPageContent((byte) 8).invoke(ContentPadding.ZERO, c, 0);
            return Unit.INSTANCE;
        });
        String screen = host.dump();
        // 5 430 000 minus one 3 600 000 leaves 1 830 000, which holds 30 whole units of 60 000,
        // matching the 1 and 30 formatted into st0.
        assertTrue(screen, screen.contains(activity.getString(R.string.st0, 1L, 30L)));
        assertTrue(screen, screen.contains(activity.getString(R.string.about_specs_body)));
    }

    @Test
    public void leavingTheScreenSavesTheServerField() {
        org.robolectric.android.controller.ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).setup();
        BaseActivity activity = controller.get();
        ComposeHostView host = show(activity, (c, n) -> {
            // Shows the settings screen alone, with no MainActivity or session around it.
            AppInstaller.showSettingsScreen(0, (UiComposer) c);
            return Unit.INSTANCE;
        });
        // The text is typed but not submitted, so only the save on leaving the screen can store
        // it.
        assertTrue(host.setText(activity.getString(R.string.settings_server_label), "rv2.example"));
        // Pausing the activity counts as leaving the screen and triggers the save.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idle();
        // A new ConfigStore reads the stored state, which shows the value was saved, not just held
        // by the screen.
        assertEquals("rv2.example", ((SettingsSnapshot) new ConfigStore(activity).state.getValue()).serverName);
    }
}
