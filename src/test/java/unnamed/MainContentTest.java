/*
 * Walks a whole session through MainActivity's UI, with RdNative.hostEvents() as the record of
 * input the host received. It connects to 123 456 789 and trusts its key, then taps, drags and
 * taps again. It asserts that the second tap's x coordinate is larger, sends Enter, opens and
 * leaves settings, then disconnects. After the About screen it forgets the host key and waits
 * until known_hosts no longer holds it. Every wait goes through waitFor, which advances the main
 * looper and also sleeps, so work on other threads can finish.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.mivovia.android.MainActivity;
import ru.mivovia.android.RdNative;

/** From the start: enter a host, connect, trust its key, tap, drag and type, settings, disconnect, About, forget the key. */
@RunWith(RobolectricTestRunner.class)
public class MainContentTest {
    /**
     * Static so that waitFor can put the UI dump, screen state and log lines into its timeout
     * message.
     */
    private static ComposeHostView shown;
    private static SessionViewModel model;

    /**
     * Makes up to 300 rounds, each advancing the main looper 20 ms and then sleeping 10 ms of real
     * time. The condition therefore gets 6 s of looper time and about 3 s of wall time before the
     * AssertionError.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out:\n" + shown.dump() + model.screenState.getValue() + "\n" + model.logLines.getValue());
    }

    /**
     * Every event of one gesture must get the same down time. The event is recycled once dispatch
     * returns.
     */
    private static void touch(RemoteView view, int action, float x, float y, long down) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Scans from the newest event backwards, so the latest match is used. It returns the fourth
     * space-separated token, e.g. "button 1 up 640" gives 640. The test fails if nothing matches.
     */
    private static int lastButtonX(String prefix) {
        List<String> events = RdNative.hostEvents();
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i).startsWith(prefix)) {
                return Integer.parseInt(events.get(i).split(" ")[3]);
            }
        }
        throw new AssertionError("no " + prefix + " in " + events);
    }

    @Test
    public void hostToSessionAndBack() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        SessionViewModel vm = activity.getViewModel();
        shown = host;
        model = vm;

        // The activity asks for the notification permission on start; the test waits for that
        // request before touching the UI.
        waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Connect with an empty host field must leave the screen IDLE.
        host.click("Подключиться");
        assertEquals(ScreenStates.IDLE, vm.screenState.getValue());
        host.setText("ID или адрес хоста", "123 456 789");
        host.click("Подключиться");
        // The trust prompt for the new host key must appear before the session starts.
        waitFor(() -> host.dump().contains("Доверять"));
        host.click("Доверять");
        // The session counts as ready only when the state, the remote view and a nonzero native
        // handle are all present.
        waitFor(() -> vm.screenState.getValue() == InSessionState.INSTANCE && vm.remoteView != null && vm.nativeHandle != 0L);
        assertTrue(host.dump(), host.dump().contains("view RemoteView"));

        RemoteView view = vm.remoteView;
        // Coordinates are derived from the view size, so the test waits until layout has given it
        // a width.
        waitFor(() -> view.getWidth() > 0);
        float w = view.getWidth(), h = view.getHeight();
        long down = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, w * 0.25f, h / 2, down);
        touch(view, MotionEvent.ACTION_UP, w * 0.25f, h / 2, down);
        waitFor(() -> RdNative.hostEvents().toString().contains("button 1 up"));
        // x position of the first tap, made at a quarter of the width.
        int left = lastButtonX("button 1 up");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        down = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, w * 0.25f, h / 2, down);
        // Ten moves in 5% steps take the finger from 0.30 to 0.75 of the width before it lifts.
        for (int i = 1; i <= 10; i++) {
            touch(view, MotionEvent.ACTION_MOVE, w * (0.25f + 0.05f * i), h / 2, down);
        }
        touch(view, MotionEvent.ACTION_UP, w * 0.75f, h / 2, down);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        down = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, w * 0.75f, h / 2, down);
        touch(view, MotionEvent.ACTION_UP, w * 0.75f, h / 2, down);
        // The tap at three quarters of the width must report a larger x than the first tap.
        waitFor(() -> lastButtonX("button 1 up") > left);

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // The host records Enter as "key 28 up".
        waitFor(() -> RdNative.hostEvents().contains("key 28 up"));

        host.click("Настройки");
        // Opening settings removes the remote view, and back must bring it back.
        waitFor(() -> vm.remoteView == null);
        assertTrue(host.back());
        waitFor(() -> vm.remoteView != null);

        host.click("Отключиться");
        // Disconnect leads to a ClosedScreen, and Close returns to the screen with recent
        // connections.
        waitFor(() -> vm.screenState.getValue() instanceof ClosedScreen);
        host.click("Закрыть");
        waitFor(() -> host.dump().contains("Недавние подключения"));
        host.click("О приложении");
        waitFor(() -> !host.dump().contains("Подключиться"));
        assertTrue(host.back());
        waitFor(() -> host.dump().contains("Подключиться"));

        File knownHosts = new File(activity.getFilesDir(), "known_hosts");
        // The host was typed as "123 456 789" but is stored without spaces.
        assertTrue(new String(Files.readAllBytes(knownHosts.toPath())).contains("123456789"));
        host.click("Забыть ключ");
        // IOException is wrapped because BooleanSupplier cannot throw checked exceptions.
        waitFor(() -> {
            try {
                return !new String(Files.readAllBytes(knownHosts.toPath())).contains("123456789");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
