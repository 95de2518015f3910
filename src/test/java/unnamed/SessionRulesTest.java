/*
 * Checks the view model's edge rules by calling its methods and SessionCallback directly, with no
 * screen taps. A HostPrompt comes from prompt; inSession trusts it with dispatcher action 9 and
 * waits for the session. The tests then feed stale or current callbacks, repeated connects, stored
 * keys, host delays and bursts of video, audio and key events, and check the state, the native
 * handle, known_hosts and queue sizes. Host events and host settings such as the delay are shared,
 * so a test that changes one restores it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.KeyEvent;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import kotlin.jvm.functions.Function0;
import ru.mivovia.android.MainActivity;
import ru.mivovia.android.R;
import ru.mivovia.android.RdNative;
import ru.mivovia.android.SessionCallback;

/** The rules the session jobs rest on: stale events, repeated connects, host keys, error paths, bounded queues. */
@RunWith(RobolectricTestRunner.class)
public class SessionRulesTest {
    /**
     * The one ID endpoint every test connects to; connectIsIgnored compares the view model's
     * request against it.
     */
    private static final EndpointInfo HOST = new EndpointInfo("", EndpointType.ID, "123456789");
    private ActivityController<MainActivity> controller;
    private SessionViewModel vm;
    /**
     * Path of the stored host keys in this activity's files directory; tests write it to fake a
     * known key or check it after a trust or a refusal.
     */
    private File knownHosts;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        vm = controller.get().getViewModel();
        knownHosts = new File(controller.get().getFilesDir(), "known_hosts");
    }

    @After
    public void finish() {
        controller.pause().stop().destroy();
    }

    private static boolean await(Function0<Boolean> condition) throws InterruptedException {
        // Same polling as the jobs tests: 500 rounds of a 10 ms sleep and 10 ms of looper time,
        // then a final check.
        for (int i = 0; i < 500 && !condition.invoke(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
        }
        return condition.invoke();
    }

    private HostPrompt prompt() throws InterruptedException {
        // Starts the attempt without touching the UI; the view model posts the key prompt once the
        // host's key is known.
        vm.connect(HOST);
        assertTrue(await(() -> vm.pendingDialog.getValue() != null));
        return (HostPrompt) vm.pendingDialog.getValue();
    }

    /** Connects to a new host and trusts its key, as the dialog's "trust" button does. */
    private void inSession() throws InterruptedException {
        prompt();
        // Action 9 is the trust choice of the prompt.
        new ActionDispatcher(vm, (byte) 9).invoke();
        // Waits for the session state and an attached RemoteView, since later steps read
        // vm.remoteView.
        assertTrue(await(() -> vm.screenState.getValue() == InSessionState.INSTANCE && vm.remoteView != null));
        // The host's first burst of video and the worker's last calls settle.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int logSize() {
        // The log size is compared before and after stale callbacks to show nothing was appended.
        return ((List<?>) vm.logLines.getValue()).size();
    }

    @Test
    public void staleSessionEventsChangeNothing() throws Exception {
        inSession();
        // One generation back stands for a callback left over from an earlier attempt; the view
        // model must drop all of its calls.
        SessionCallback stale = new SessionCallback(vm.generation - 1, vm);
        int lines = logSize();
        // Error -19 is the host-denied error from the jobs tests; even that is ignored here
        // because the generation is old.
        stale.onError(-19, "host denied the connection");
        stale.onCodec(7, 1, 1, new byte[0]);
        stale.onClosed();
        assertEquals(InSessionState.INSTANCE, vm.screenState.getValue());
        assertEquals(lines, logSize());
        // The live session keeps its native handle, so a stale close did not release it.
        assertNotEquals(0L, vm.nativeHandle);
    }

    @Test
    public void connectIsIgnoredWhileConnectingOrInSession() throws Exception {
        EndpointInfo other = new EndpointInfo("", EndpointType.ID, "555000555");
        vm.connect(HOST);
        // Each accepted connect starts a new generation, so an unchanged generation shows the
        // second call was ignored.
        int generation = vm.generation;
        vm.connect(other);
        assertEquals(generation, vm.generation);
        // The request stays on the first host; the second endpoint never replaces it.
        assertEquals(HOST, vm.sessionRequest.getValue());
        assertTrue(await(() -> vm.pendingDialog.getValue() != null));
        new ActionDispatcher(vm, (byte) 9).invoke();
        assertTrue(await(() -> vm.screenState.getValue() == InSessionState.INSTANCE));
        generation = vm.generation;
        // A connect during a live session is also ignored, with the same two checks.
        vm.connect(other);
        assertEquals(generation, vm.generation);
        assertEquals(HOST, vm.sessionRequest.getValue());
    }

    @Test
    public void changedHostKeyIsAskedAgainAsChanged() throws Exception {
        // A stored key that differs from the host's presented one, so the prompt must report a
        // changed key rather than a new one.
        Files.writeString(knownHosts.toPath(), "123456789 RD1-0000-0000\n");
        HostPrompt prompt = prompt();
        assertTrue(prompt.keyChanged);
        assertEquals("123456789", prompt.host);
        // The fingerprint is RD1 followed by uppercase hex groups, and it must differ from the
        // stored one.
        assertTrue(prompt.fingerprint, prompt.fingerprint.matches("RD1-[0-9A-F-]+") && !prompt.fingerprint.equals("RD1-0000-0000"));
        new ActionDispatcher(vm, (byte) 9).invoke();
        assertTrue(await(() -> vm.screenState.getValue() == InSessionState.INSTANCE));
        // After trusting, the file holds only the new line, so the old key was replaced, not kept
        // beside it.
        assertEquals("123456789 " + prompt.fingerprint + "\n", Files.readString(knownHosts.toPath()));
    }

    @Test
    public void cancelRightAfterTrustingDropsTheNewAttempt() throws Exception {
        RdNative.hostDelay(300);
        try {
            prompt();
            // A nonzero handle shows the native side has begun, so the cancel interrupts a real
            // attempt.
            assertTrue(await(() -> vm.nativeHandle != 0L));
            new ActionDispatcher(vm, (byte) 9).invoke();
            // Runs straight after trusting, before the delayed host can finish.
            MainContent.disconnectAction(vm).invoke();
            // 700 ms is more than the 300 ms delay, so a late answer from the dropped attempt
            // would have arrived and could have changed the state.
            Thread.sleep(700);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(new ErrorResult(new UiMessage(R.string.main_cancelled)), vm.screenState.getValue());
            assertEquals(0L, vm.nativeHandle);
        } finally {
            RdNative.hostDelay(0);
        }
    }

    @Test
    public void declinedHostKeyEndsOnTheErrorScreen() throws Exception {
        // No stored key, so the prompt is for a new host, not a changed one.
        assertFalse(prompt().keyChanged);
        // Action 4 is dispatched in place of the trust action 9.
        new ActionDispatcher(vm, (byte) 4).invoke();
        assertNull(vm.pendingDialog.getValue());
        assertEquals(new ErrorResult(new UiMessage(2131361846)), vm.screenState.getValue());
        // A declined key is never written, so the key store file is not even created.
        assertFalse(knownHosts.exists());
    }

    @Test
    public void lostConnectionBeforeTheSessionIsAnErrorNotAReconnect() throws Exception {
        prompt();
        // The error arrives while the prompt is still pending, before any session exists.
        new SessionCallback(vm.generation, vm).onError(-1, "connection lost");
        // The error screen carries both the code and the host's text, through status_error.
        assertEquals(new ErrorResult(new UiMessage(R.string.status_error, -1, "connection lost")), vm.screenState.getValue());
        // Unlike a drop during a session, this case never enters the restoring path.
        assertEquals(Boolean.FALSE, vm.restoring.getValue());
    }

    @Test
    public void unknownCodecEndsTheSessionWithAnError() throws Exception {
        inSession();
        // A codec id the view model does not take; the session ends instead of going on without
        // video.
        new SessionCallback(vm.generation, vm).onCodec(9, 1920, 1080, new byte[0]);
        assertEquals(new ErrorResult(new UiMessage(R.string.status_host_privacy_codec)), vm.screenState.getValue());
        // The error path also releases the native handle.
        assertEquals(0L, vm.nativeHandle);
    }

    @Test
    public void decoderQueueOverflowAsksForOneKeyframe() throws Exception {
        inSession();
        // Taken from the view model once the session is up, so the test can block its thread and
        // read its pending queue.
        RdDecoder decoder = vm.decoder;
        // The counter grows with every access unit the view model receives, including the ones
        // this test feeds itself.
        int units = vm.accessUnitCount.get();
        // The picture's surface appears: the codec starts and asks the host for a keyframe.
        vm.remoteView.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        CountDownLatch hold = new CountDownLatch(1);
        // Blocks the decoder thread on a latch, so the codec takes no units and the queue only
        // grows.
        decoder.runOnDecoderThread(() -> {
            try {
                hold.await();
            } catch (InterruptedException ignored) {
            }
        });
        // While the decoder thread is busy the codec takes nothing, so units stay queued.
        assertTrue(await(() -> vm.accessUnitCount.get() == units + 5));
        // Lets any last unit of the first burst land in the queue before its size is read.
        Thread.sleep(50);
        SessionCallback host = new SessionCallback(vm.generation, vm);
        // The queue may already hold units from the keyframe burst; the loop then adds only enough
        // to reach 20.
        int queued = decoder.pendingUnits.size();
        // Non-key units with distinct timestamps, each 8 bytes; each adds one to the queue and one
        // to the counter.
        for (int i = queued; i < 20; i++) host.onAccessUnit(100 + i, false, new byte[8], 0);
        assertEquals(20, decoder.pendingUnits.size());
        // The 21st unit empties the queue and asks the host for one keyframe, which comes with four more units.
        host.onAccessUnit(200, false, new byte[8], 0);
        // Counts the five units of the first burst, the 20 − queued filler units and the 21st.
        // With queued = 5 that is units + 21, and the keyframe's answer then brings units + 26.
        int asked = units + 5 + (20 - queued) + 1;
        assertTrue(await(() -> vm.accessUnitCount.get() == asked + 5));
        // Waits past the answer to show that no second keyframe was asked for: the count stays at
        // asked + 5.
        Thread.sleep(200);
        assertEquals(asked + 5, vm.accessUnitCount.get());
        // Frees the decoder thread so the activity can shut down in finish.
        hold.countDown();
    }

    @Test
    public void onceModifierGoesWithTheNextKeyLockedStays() throws Exception {
        inSession();
        // The RemoteView's input sink holds one state per modifier and applies it to the next key.
        InputSink sink = vm.remoteView.inputSink;
        sink.setControlState(InputControl.SHIFT, InitState.ONCE);
        sink.setControlState(InputControl.ALT, InitState.LOCKED);
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // A once modifier is still armed while the key is down.
        assertEquals(InitState.ONCE, sink.states.get(InputControl.SHIFT).getValue());
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // It is cleared on the key's up, while the locked modifier keeps its state.
        assertEquals(InitState.OFF, sink.states.get(InputControl.SHIFT).getValue());
        assertEquals(InitState.LOCKED, sink.states.get(InputControl.ALT).getValue());
        assertTrue(await(() -> RdNative.hostEvents().contains("key 42 up")));
        List<String> events = RdNative.hostEvents();
        // The last five host events show the once modifier pressed first and released after the
        // key, and the locked modifier pressed once and never released.
        assertEquals(List.of("key 42 down", "key 56 down", "key 28 down", "key 28 up", "key 42 up"), events.subList(events.size() - 5, events.size()));
    }

    @Test
    public void fullAudioQueueKeepsTheNewestPackets() {
        // The player belongs to the view model; its queue is filled directly through the callback.
        HostAudioPlayer player = vm.audioPlayer;
        // Playing, but its thread has not taken any packet yet.
        player.running = true;
        SessionCallback host = new SessionCallback(vm.generation, vm);
        // 26 packets with timestamps 0 to 25.
        for (int i = 0; i <= 25; i++) host.onAudioPacket(48000, i, new byte[4]);
        assertEquals(25, player.queue.size());
        // The queue holds 25, and the oldest left has timestamp 1, so the packet with timestamp 0
        // was dropped to make room.
        assertEquals(1L, player.queue.peek().timestamp);
        // Reset so no later code treats the player as running.
        player.running = false;
    }
}
