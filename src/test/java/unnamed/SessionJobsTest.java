package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import kotlin.jvm.functions.Function0;
import ru.mivovia.android.MainActivity;
import ru.mivovia.android.R;
import ru.mivovia.android.RdNative;
import ru.mivovia.android.SessionService;

/** The session jobs as a person meets them: MainActivity's screens, its view model and the stand-in host. */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {
    /**
     * Built in start and destroyed in finish, so each test gets a fresh activity and view model.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private SessionViewModel vm;
    private ComposeHostView ui;
    /**
     * Number of host events recorded before this test's activity existed; received slices the
     * shared list from this index.
     */
    private int seen;

    @Before
    public void start() {
        // Read before setup, because setting up the activity may already add host events that
        // belong to this test.
        seen = RdNative.hostEvents().size();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        vm = activity.getViewModel();
        // The content root's first child is assumed to be the Compose host view; every text lookup
        // and click in these tests goes through it.
        ui = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @After
    public void finish() {
        controller.pause().stop().destroy();
    }

    /** Runs the main looper until the condition holds (the host and the decoder work on their own threads). */
    private static boolean await(Function0<Boolean> condition) throws InterruptedException {
        // Up to 500 rounds of a 10 ms real sleep plus 10 ms of main-looper time, about five
        // seconds in all, so both the background threads and the main thread's posted work can
        // advance.
        for (int i = 0; i < 500 && !condition.invoke(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
        }
        // Checks the condition once more and returns it, so the caller's assertTrue reports a
        // timeout instead of this method throwing.
        return condition.invoke();
    }

    private boolean shows(int textId) throws InterruptedException {
        // Looks the label up through getString, so the check follows the app's resources rather
        // than a fixed string.
        return await(() -> ui.dump().contains(activity.getString(textId)));
    }

    private void tap(int textId) throws InterruptedException {
        assertTrue(shows(textId));
        // The dump is the failure message, which shows what the screen held when the click found
        // no matching text.
        assertTrue(ui.dump(), ui.click(activity.getString(textId)));
    }

    /** Enters the host ID on the home screen, connects and trusts the new host key. */
    private void connect() throws InterruptedException {
        // The ID is typed with spaces; the connect test shows the prompt's host as 123456789, so
        // spaces are dropped before connecting.
        assertTrue(ui.setText(activity.getString(R.string.main_target_label), "123 456 789"));
        tap(R.string.main_connect);
        // Only a host not yet in known_hosts asks for trust; this helper therefore expects a fresh
        // key store.
        tap(R.string.trust_accept);
        inSession();
    }

    /** Waits for the session screen, then lets the host's first burst and the worker's last calls settle. */
    private void inSession() throws InterruptedException {
        // The RemoteView is added to the host view after the state changes, so both are awaited
        // before tests look for it.
        assertTrue(await(() -> vm.screenState.getValue() == InSessionState.INSTANCE && remoteView() != null));
        // A fixed real-time pause, then a full idle, so the host's first video burst and late
        // worker calls arrive before the test counts events or units.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RemoteView remoteView() {
        // Scans only the host view's direct children and returns null until the session view is
        // attached.
        for (int i = 0; i < ui.getChildCount(); i++) if (ui.getChildAt(i) instanceof RemoteView) return (RemoteView) ui.getChildAt(i);
        return null;
    }

    /** What the host received during this test. */
    private List<String> received() {
        List<String> all = RdNative.hostEvents();
        // subList is a view of the shared list, so later host events show up in it as they arrive,
        // which is what the polling conditions depend on.
        return all.subList(seen, all.size());
    }

    private boolean logged(String text) {
        // Matches by substring, since each log line also carries a time and a level.
        return ((List<?>) vm.logLines.getValue()).stream().anyMatch(line -> ((String) line).contains(text));
    }

    @Test
    public void connectByIdTrustsTheHostOnceThenGoesStraightIn() throws Exception {
        assertTrue(ui.setText(activity.getString(R.string.main_target_label), "123 456 789"));
        tap(R.string.main_connect);
        assertTrue(shows(R.string.trust_title_new));
        // The pending dialog is a HostPrompt here because the host is unknown; its fingerprint is
        // the one that must be stored.
        HostPrompt prompt = (HostPrompt) vm.pendingDialog.getValue();
        assertEquals("123456789", prompt.host);
        assertTrue(ui.dump(), ui.dump().contains(prompt.fingerprint));
        tap(R.string.trust_accept);
        inSession();
        // The key store holds one line per host, "host fingerprint", and the first trust writes
        // only that line.
        assertEquals(Collections.singletonList("123456789 " + prompt.fingerprint),
                Files.readAllLines(new File(activity.getFilesDir(), "known_hosts").toPath()));
        assertTrue(logged("Подключено через relay"));

        // Known now: connecting again from the closed screen asks nothing.
        tap(R.string.session_disconnect);
        tap(R.string.main_connect);
        // No trust tap here: the stored key matches, so the view model goes straight to the
        // session state.
        assertTrue(await(() -> vm.screenState.getValue() == InSessionState.INSTANCE));
        // Over both connects and the disconnect between them, exactly one log line carries error
        // -10.
        assertEquals(1, ((List<?>) vm.logLines.getValue()).stream().filter(l -> ((String) l).contains("Ошибка -10")).count());
    }

    @Test
    public void sessionEventsReachTheScreen() throws Exception {
        connect();
        RemoteView view = remoteView();
        // Both width and cursor bitmap come from the host asynchronously, so they are awaited
        // together before the frame values are read.
        assertTrue(await(() -> view.frameWidth == 1920 && view.overlay.cursorBitmap != null));
        assertEquals("H.264", vm.codecName.getValue());
        assertEquals(1080, view.frameHeight);
        assertEquals(Boolean.FALSE, vm.directRoute.getValue());
        // The 16:9 picture fits the portrait view's width.
        assertEquals(view.getWidth(), view.contentWidth, 0.5F);
        // Fitting to the width gives a height of width × 9/16; with a 1080 px wide view that is
        // 607.5 px, with letterbox bars above and below.
        assertEquals(view.getWidth() * 9 / 16F, view.contentHeight, 0.5F);
        // The host changes its video size mid-session.
        new ru.mivovia.android.SessionCallback(vm.generation, vm).onCodec(1, 1280, 1024, new byte[0]);
        // The callback is built with the current generation so the view model accepts it; a
        // callback with an older generation is ignored, as the rules tests check.
        assertTrue(await(() -> view.frameWidth == 1280 && view.frameHeight == 1024));
        // Width is still the limit, so the height becomes width × 1024/1280, which is 0.8 of the
        // width.
        assertEquals(view.getWidth() * 1024 / 1280F, view.contentHeight, 0.5F);
    }

    @Test
    public void tapClicksTheHostAtTheMappedPoint() throws Exception {
        connect();
        RemoteView view = remoteView();
        long t = SystemClock.uptimeMillis();
        // A quarter across, three quarters down the letterboxed picture: (480, 810) on the 1920×1080 desktop.
        float x = view.getWidth() / 4F, y = view.getHeight() / 2F + view.contentHeight / 4F;
        // Both events share one down time, and the up comes 60 ms later, so the gesture counts as
        // a short tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(await(() -> received().size() >= 2));
        // The picture is centred vertically, so its top is at height/2 − contentHeight/2, and y
        // lies three quarters down it. The matching desktop point is 0.25 × 1920 = 480 and 0.75 ×
        // 1080 = 810.
        assertEquals(Arrays.asList("button 1 down 480 810", "button 1 up 480 810"), received());
    }

    @Test
    public void mouseMovesTheHostCursorAndItIsDrawnBack() throws Exception {
        connect();
        RemoteView view = remoteView();
        int[] at = new int[2];
        // The event goes through the activity, so its coordinates are in window space and need the
        // view's offset in the window.
        view.getLocationInWindow(at);
        // A hover move of a connected mouse, through the activity, a quarter across and three quarters down the
        // picture: (480, 810) on the desktop, whose cursor starts in the middle.
        MotionEvent.PointerProperties pointer = new MotionEvent.PointerProperties();
        // The mouse tool type and mouse source mark this as a connected mouse, not a finger hover.
        pointer.toolType = MotionEvent.TOOL_TYPE_MOUSE;
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.x = at[0] + view.getWidth() / 4F;
        coords.y = at[1] + view.getHeight() / 2F + view.contentHeight / 4F;
        long t = SystemClock.uptimeMillis();
        activity.dispatchGenericMotionEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_HOVER_MOVE, 1, new MotionEvent.PointerProperties[]{pointer},
                new MotionEvent.PointerCoords[]{coords}, 0, 0, 1F, 1F, 0, 0, InputDevice.SOURCE_MOUSE, 0));
        // The overlay values change only after the host reports its cursor back, so they show the
        // full round trip to (480, 810).
        assertTrue(await(() -> view.overlay.cursorX == 480 && view.overlay.cursorY == 810 && view.overlay.cursorVisible));
    }

    @Test
    public void keysReachTheHost() throws Exception {
        connect();
        long t = SystemClock.uptimeMillis();
        // A hardware keyboard sends scancodes (A = 30); the soft keyboard sends the character.
        activity.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0, 0, 1, 30, 0, InputDevice.SOURCE_KEYBOARD));
        // These events carry scancode 30 and a keyboard source, and are forwarded as "key 30" down
        // and up.
        activity.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A, 0, 0, 1, 30, 0, InputDevice.SOURCE_KEYBOARD));
        // This event has no scancode, so only its character is sent, as "text a"; a single down
        // yields a single text event.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertTrue(await(() -> received().size() >= 3));
        // The list compares the whole received slice, so any extra event, such as a key up for the
        // soft key, would fail the test.
        assertEquals(Arrays.asList("key 30 down", "key 30 up", "text a"), received());
    }

    @Test
    public void clipboardGoesBothWays() throws Exception {
        connect();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        RdNative.hostClipboard("с хоста");
        // Text pushed from the host lands in the local clipboard through a background path, so it
        // is polled.
        assertTrue(await(() -> clipboard.hasPrimaryClip() && "с хоста".contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText())));
        // Back in the app: the host's own text is not echoed; a new local text is sent.
        activity.onWindowFocusChanged(true);
        // Gives the focus check time to run before the local clip changes. Otherwise the host's
        // text and the new text could be read in one pass.
        Thread.sleep(100);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "с телефона"));
        // Regaining focus is when the local clipboard is compared and sent.
        activity.onWindowFocusChanged(true);
        assertTrue(await(() -> received().size() >= 1));
        // After the first event arrives, a short pause lets any wrong extra event show up before
        // the list is compared exactly.
        Thread.sleep(100);
        assertEquals(Collections.singletonList("clipboard с телефона"), received());
    }

    @Test
    public void droppedSessionReconnects() throws Exception {
        connect();
        RdNative.hostDrop();
        // A drop during a live session first marks the view model as restoring and moves it back
        // to the connecting state, instead of showing an error.
        assertTrue(await(() -> Boolean.TRUE.equals(vm.restoring.getValue())));
        assertEquals(ConnectingState.INSTANCE, vm.screenState.getValue());
        boolean ok = await(() -> logged("Переподключено через relay"));
        // The failure message carries the current state and the log, so a missed reconnect shows
        // where it stopped.
        assertTrue(vm.screenState.getValue() + " " + vm.logLines.getValue(), ok);
        assertEquals(InSessionState.INSTANCE, vm.screenState.getValue());
        assertEquals(Boolean.FALSE, vm.restoring.getValue());
    }

    @Test
    public void hostDenialShowsTheErrorScreen() throws Exception {
        RdNative.hostDeny();
        assertTrue(ui.setText(activity.getString(R.string.main_target_label), "123456789"));
        tap(R.string.main_connect);
        assertTrue(shows(R.string.status_host_denied));
        assertTrue(vm.screenState.getValue() instanceof ErrorResult);
        // A refused attempt leaves no native handle open.
        assertEquals(0L, vm.nativeHandle);
        assertTrue(logged("Ошибка -19"));
    }

    @Test
    public void disconnectShowsTheClosedScreenAndCountsTheSession() throws Exception {
        // Read before connecting, so the test checks only the increase this session causes.
        int sessions = (Integer) vm.settings.stats.count.getValue();
        connect();
        tap(R.string.session_disconnect);
        assertTrue(shows(R.string.status_connection_closed));
        assertEquals(new ClosedScreen(new UiMessage(R.string.status_connection_closed)), vm.screenState.getValue());
        // The stats counter changes after the closed screen appears, so it is awaited rather than
        // read at once.
        assertTrue(await(() -> (Integer) vm.settings.stats.count.getValue() == sessions + 1));
    }

    @Test
    public void keepAliveServiceRunsOnlyDuringTheSession() throws Exception {
        connect();
        ComponentName service = new ComponentName(activity, SessionService.class);
        // The shadow application only records the start request; the service does not actually
        // run.
        assertEquals(service, shadowOf(activity.getApplication()).getNextStartedService().getComponent());
        // The system starts it; it holds the CPU awake.
        ServiceController<SessionService> system = Robolectric.buildService(SessionService.class).create().startCommand(0, 1);
        assertTrue(system.get().wakeLock.isHeld());
        tap(R.string.session_disconnect);
        // The shared session state turns off once the session ends, and a stop request for the
        // same component follows.
        assertTrue(await(() -> !SessionService.sessionState.enabled));
        assertEquals(service, shadowOf(activity.getApplication()).getNextStoppedService().getComponent());
        // Destroys the hand-built service, which the activity's teardown does not touch.
        system.destroy();
    }

    @Test
    public void forgetRemovesTheStoredHostKey() throws Exception {
        connect();
        File knownHosts = new File(activity.getFilesDir(), "known_hosts");
        assertTrue(Files.readString(knownHosts.toPath()).startsWith("123456789 "));
        tap(R.string.session_disconnect);
        // Closes the closed screen to get back to home, where the forget action is shown.
        tap(R.string.fail_close);
        tap(R.string.main_forget_key);
        // File.length is 0 both for an empty file and for a missing one, so this passes whether
        // the key is cleared or the file is deleted.
        assertTrue(await(() -> knownHosts.length() == 0));
    }

    @Test
    public void hiddenAppPausesTheVideo() throws Exception {
        connect();
        // Baseline before hiding, so later counts are relative to this session's own units.
        int units = vm.accessUnitCount.get();
        controller.pause().stop();
        assertTrue(logged("Приложение свёрнуто, видео на паузе, сеанс продолжается"));
        // A keyframe asked for while hidden brings no video.
        new ActionDispatcher(vm, (byte) 11).invoke();
        Thread.sleep(200);
        // The pause gives any reply time to arrive, so an unchanged count shows that no video came
        // while hidden.
        assertEquals(units, vm.accessUnitCount.get());
        controller.start();
        // Showing the app again brings exactly one keyframe's burst of five units: a keyframe and
        // four more, as in the decoder queue test.
        assertTrue(await(() -> vm.accessUnitCount.get() == units + 5));
    }
}
