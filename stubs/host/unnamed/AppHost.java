// Stand-in for the Android launcher and the person at the screen: Robolectric starts MainActivity through its
// launcher intent; commands from standard input, one a line, act on it (README "Start").
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowViewRootImpl;

import ru.mivovia.android.MainActivity;
import ru.mivovia.android.RdNative;

/** Runs only through {@link #main}: surefire takes test classes by name (*Test), not this one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {InstallerSession.class, DeviceCodec.class}) // the system's answer to an update install, the device's codecs
public class AppHost {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private int hostEventsShown;
    /** Services the app started and that still run, by class name. */
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private int startId;
    private String clipboardShown;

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
        decoder("c2.device.avc.decoder", MediaFormat.MIMETYPE_VIDEO_AVC); // the device's hardware decoders
        if (!System.getProperty("app.hevcDecoder", "").equals("off")) {
            decoder("c2.device.hevc.decoder", MediaFormat.MIMETYPE_VIDEO_HEVC);
        }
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
        String[] words = rest.split(" +");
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
                done = host().slide(rest.substring(0, rest.lastIndexOf(' ')), Float.parseFloat(words[words.length - 1]));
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
            case "copy": // another app puts TEXT on the clipboard, then the person comes back to this one
                clipboard().setPrimaryClip(ClipData.newPlainText("other app", rest));
                clipboardShown = rest;
                ShadowViewRootImpl root = Shadow.extract(activity.getWindow().getDecorView().getViewRootImpl());
                root.callWindowFocusChanged(false);
                pass(100);
                root.callWindowFocusChanged(true);
                break;
            case "keyboard": // the soft keyboard, when shown, commits TEXT into the focused view
                View focused = activity.getWindow().getCurrentFocus();
                InputConnection input = focused == null ? null : focused.onCreateInputConnection(new EditorInfo());
                done = input != null && shadowOf(activity.getSystemService(InputMethodManager.class)).isSoftInputVisible();
                if (done) {
                    input.commitText(rest, 1);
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
                    pointer(command, remote, words);
                }
                break;
            case "host":
                switch (words[0]) {
                    case "drop": RdNative.hostDrop(); break;
                    case "deny": RdNative.hostDeny(); break;
                    case "clipboard": RdNative.hostClipboard(rest.substring("clipboard".length()).trim()); break;
                    case "relative": RdNative.hostRelative(words[1].equals("on")); break;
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
        system();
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

    /** What Android does around the app: runs the services it starts and stops, gives TextureViews their surface, shows the clipboard. */
    private void system() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (Intent intent; (intent = app.getNextStartedService()) != null; ) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                try {
                    service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                services.put(name, service);
            }
            service.withIntent(intent).startCommand(0, ++startId);
            Notification shown = shadowOf(service.get()).getLastForegroundNotification();
            System.out.println("service: started" + (shown == null ? "" : ", notification \"" + shown.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + "\": \"" + shown.extras.getCharSequence(Notification.EXTRA_TEXT) + "\""));
        }
        List<String> stopped = new ArrayList<>();
        for (Intent intent; (intent = app.getNextStoppedService()) != null; ) {
            stopped.add(intent.getComponent().getClassName());
        }
        services.forEach((name, service) -> {
            if (shadowOf(service.get()).isStoppedBySelf()) {
                stopped.add(name);
            }
        });
        for (String name : stopped) {
            ServiceController<? extends Service> service = services.remove(name);
            if (service != null) {
                service.destroy();
                System.out.println("service: stopped");
            }
        }
        surfaces(activity.getWindow().getDecorView());
        ClipData clip = clipboard().getPrimaryClip();
        String text = clip == null || clip.getItemCount() == 0 ? null : String.valueOf(clip.getItemAt(0).coerceToText(RuntimeEnvironment.getApplication()));
        if (!Objects.equals(text, clipboardShown)) {
            clipboardShown = text;
            System.out.println("clipboard: " + text);
        }
    }

    /**
     * As the renderer does when a TextureView is first drawn: a SurfaceTexture of the view's size, handed to its listener.
     * The platform's TextureView calls onSurfaceTextureDestroyed itself when the view leaves the window.
     */
    private static void surfaces(View view) {
        if (view instanceof TextureView texture && !texture.isAvailable() && texture.getSurfaceTextureListener() != null
                && texture.getWidth() > 0 && texture.getHeight() > 0) {
            SurfaceTexture surface = new SurfaceTexture(0);
            surface.setDefaultBufferSize(texture.getWidth(), texture.getHeight());
            texture.setSurfaceTexture(surface);
            texture.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, texture.getWidth(), texture.getHeight());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            surfaces(((ViewGroup) view).getChildAt(i));
        }
    }

    private static ClipboardManager clipboard() {
        return RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
    }

    /** Registers a hardware video decoder with the device's codec list. */
    private static void decoder(String name, String mime) {
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsVendor(true).setIsHardwareAccelerated(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createVideoFormat(mime, 3840, 2160))
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface}).setProfileLevels(new MediaCodecInfo.CodecProfileLevel[0]).build())
                .build());
    }

    /** touch: down and up; drag: down, ten moves, up (on the remote view); mouse: a hover move through the activity. */
    private void pointer(String command, View remote, String[] words) throws InterruptedException {
        float x = Float.parseFloat(words[0]), y = Float.parseFloat(words[1]);
        long down = SystemClock.uptimeMillis();
        if (command.equals("mouse")) {
            int[] at = new int[2];
            remote.getLocationInWindow(at);
            activity.dispatchGenericMotionEvent(event(down, MotionEvent.ACTION_HOVER_MOVE, at[0] + x, at[1] + y, MotionEvent.TOOL_TYPE_MOUSE, InputDevice.SOURCE_MOUSE));
            return;
        }
        boolean drag = command.equals("drag");
        float x2 = drag ? Float.parseFloat(words[2]) : x, y2 = drag ? Float.parseFloat(words[3]) : y;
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
