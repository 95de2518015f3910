// Stand-in for the Android launcher and the person at the screen: Robolectric starts MainActivity through its
// launcher intent; commands from standard input, one a line, act on it (README "Start").
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ru.mivovia.android.MainActivity;
import ru.mivovia.android.RdNative;

/** Runs only through {@link #main}: surefire takes test classes by name (*Test), not this one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InstallerSession.class) // the system's answer to an update install
public class AppHost {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private int hostEventsShown;

    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppHost.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UpdateServer.forStart(context, System.getProperty("app.updateServer", "")); // the updater's only server (README "Start")
        launch();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            System.out.println("> " + line);
            try {
                run(line.trim());
            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                System.out.println("? " + line);
            }
            System.out.flush();
        }
    }

    @SuppressWarnings("deprecation") // onBackPressed: the host's back when no handler in the UI takes it
    private void run(String line) throws InterruptedException {
        String command = line.split(" ", 2)[0];
        String rest = line.substring(command.length()).trim();
        String[] n = rest.split(" +");
        boolean done = true;
        switch (command) {
            case "show":
                break;
            case "tap":
                done = host().click(rest);
                break;
            case "type":
                int cut = rest.startsWith("\"") ? rest.indexOf('"', 1) + 1 : rest.indexOf(' ');
                done = host().setText(rest.substring(0, cut).replace("\"", ""), rest.substring(cut + 1));
                break;
            case "done": // the keyboard's Done on a field
                done = host().submit(rest.replace("\"", ""));
                break;
            case "toggle":
                done = host().toggle(rest);
                break;
            case "slide":
                done = host().slide(rest.substring(0, rest.lastIndexOf(' ')), Float.parseFloat(n[n.length - 1]));
                break;
            case "restart": // the person closes the app and opens it again from the launcher
                controller.pause().stop().destroy();
                launch();
                break;
            case "back":
                if (!host().back()) {
                    activity.onBackPressed();
                }
                break;
            case "wait":
                pass(Long.parseLong(rest));
                break;
            case "key":
                int code = Integer.parseInt(rest);
                long t = SystemClock.uptimeMillis();
                activity.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, code, 0));
                activity.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_UP, code, 0));
                break;
            case "touch":
            case "drag":
            case "mouse":
                View remote = find(activity.getWindow().getDecorView(), RemoteView.class);
                done = remote != null;
                if (done) {
                    pointer(command, remote, n);
                }
                break;
            case "host":
                switch (n[0]) {
                    case "drop": RdNative.hostDrop(); break;
                    case "deny": RdNative.hostDeny(); break;
                    case "clipboard": RdNative.hostClipboard(rest.substring("clipboard".length()).trim()); break;
                    case "relative": RdNative.hostRelative(n[1].equals("on")); break;
                    default: done = false;
                }
                break;
            case "log":
                pass(100);
                for (Object entry : (List<?>) activity.getViewModel().logLines.getValue()) {
                    System.out.println(entry);
                }
                return;
            default:
                System.out.println("? " + line);
                return;
        }
        if (!done) {
            System.out.println("(not found)");
        }
        pass(100);
        List<String> events = RdNative.hostEvents();
        for (; hostEventsShown < events.size(); hostEventsShown++) {
            System.out.println("host got: " + events.get(hostEventsShown));
        }
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            System.out.println("started: " + started.getAction()); // a system screen the app opened
        }
        System.out.print(host().dump());
    }

    /** touch: down and up; drag: down, ten moves, up (on the remote view); mouse: a hover move through the activity. */
    private void pointer(String command, View remote, String[] n) throws InterruptedException {
        float x = Float.parseFloat(n[0]), y = Float.parseFloat(n[1]);
        long down = SystemClock.uptimeMillis();
        if (command.equals("mouse")) {
            int[] at = new int[2];
            remote.getLocationInWindow(at);
            activity.dispatchGenericMotionEvent(event(down, MotionEvent.ACTION_HOVER_MOVE, at[0] + x, at[1] + y, MotionEvent.TOOL_TYPE_MOUSE, InputDevice.SOURCE_MOUSE));
            return;
        }
        boolean drag = command.equals("drag");
        float x2 = drag ? Float.parseFloat(n[2]) : x, y2 = drag ? Float.parseFloat(n[3]) : y;
        remote.dispatchTouchEvent(event(down, MotionEvent.ACTION_DOWN, x, y, MotionEvent.TOOL_TYPE_FINGER, InputDevice.SOURCE_TOUCHSCREEN));
        for (int i = 1; drag && i <= 10; i++) {
            pass(16);
            remote.dispatchTouchEvent(event(down, MotionEvent.ACTION_MOVE, x + (x2 - x) * i / 10, y + (y2 - y) * i / 10, MotionEvent.TOOL_TYPE_FINGER, InputDevice.SOURCE_TOUCHSCREEN));
        }
        pass(50);
        remote.dispatchTouchEvent(event(down, MotionEvent.ACTION_UP, x2, y2, MotionEvent.TOOL_TYPE_FINGER, InputDevice.SOURCE_TOUCHSCREEN));
    }

    /** Runs the main looper and the clock for ms, and as much real time, for the stand-in host's thread and wall clocks. */
    private static void pass(long ms) throws InterruptedException {
        for (long left = ms; left > 0; left -= 20) {
            Thread.sleep(Math.min(20, left));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(20, left)));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void launch() {
        Context context = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(MainActivity.class, context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        activity = controller.setup().get();
    }

    private ComposeHostView host() {
        return find(activity.findViewById(android.R.id.content), ComposeHostView.class);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static MotionEvent event(long down, int action, float x, float y, int tool, int source) {
        MotionEvent.PointerProperties pointer = new MotionEvent.PointerProperties();
        pointer.id = 0;
        pointer.toolType = tool;
        MotionEvent.PointerCoords at = new MotionEvent.PointerCoords();
        at.x = x;
        at.y = y;
        at.pressure = 1;
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 1, new MotionEvent.PointerProperties[] {pointer},
                new MotionEvent.PointerCoords[] {at}, 0, 0, 1, 1, 0, 0, source, 0);
    }
}
