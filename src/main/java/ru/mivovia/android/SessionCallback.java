/*
 * Receives native session events and routes them into the owning view model, its decoder, audio
 * player, connector and remote view. Each callback first compares its generation with the view
 * model's and drops the event when they differ, so a callback object from an earlier attempt goes
 * quiet once the view model's generation is bumped, as onError does before launching a reconnect.
 * Stage 1 of onStatus moves the screen into the in-session state. onError either reconnects or
 * resets and reports, and onClosed releases the decoder and connector and may post session
 * statistics. Video units, audio packets and cursor data are handed to shared queues or posted to
 * the view's thread.
 */
package ru.mivovia.android;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.AccessUnit;
import unnamed.AudioLoopTask;
import unnamed.AudioPacket;
import unnamed.ClosedScreen;
import unnamed.ConnectingState;
import unnamed.Connector;
import unnamed.ConnectorTask;
import unnamed.Coroutines;
import unnamed.CursorShape;
import unnamed.DecoderConfigureTask;
import unnamed.EndpointInfo;
import unnamed.GestureState;
import unnamed.HostAudioPlayer;
import unnamed.HostPrompt;
import unnamed.InSessionState;
import unnamed.OverlayView;
import unnamed.PostConnectJob;
import unnamed.RdDecoder;
import unnamed.ReconnectJob;
import unnamed.ReleaseAction;
import unnamed.RemoteView;
import unnamed.SessionStatsJob;
import unnamed.SessionViewModel;
import unnamed.UiMessage;

/**
 * Колбэки нативного сеанса. Все события предыдущего (оборванного) сеанса отбрасываются по {@link
 * #live()}.
 */
public final class SessionCallback implements RdNative.Callback {
    /**
     * Generation this callback belongs to, fixed at construction and compared with
     * owner.generation by live().
     */
    public final int generation;
    public final SessionViewModel owner;
    public SessionCallback(int generation, SessionViewModel owner) { this.generation = generation; this.owner = owner; }
    /**
     * True only while the view model's current generation still equals this callback's; once
     * owner.generation is incremented, every handler here returns at once.
     */
    private boolean live() { return generation == owner.generation; }

    @Override
    public void onStatus(int stage, boolean viaDirect) {
        if (!live()) return;
        SessionViewModel vm = owner;
        // Every stage other than 1 only writes a progress line to the log and changes no state.
        if (stage != 1) {
            SessionViewModel.logInfo(vm, "Устанавливаю соединение");
            return;
        }
        vm.directRoute.setValue(viaDirect);
        // Setup runs only when the screen is not already in the InSessionState state. A repeated
        // stage 1 only updates the direct-route flag above.
        if (!Intrinsics.areEqual(vm.screenState.getValue(), InSessionState.INSTANCE)) {
            vm.sessionStartTime = System.currentTimeMillis();
            if (vm.syncOnConnect) {
                Connector connector = vm.connector;
                connector.handler.post(new ConnectorTask(connector, (byte) 2));
            }
            if (vm.audioSinkEnabled) {
                vm.hostSoundActive.setValue(Boolean.TRUE);
                // Mute state is copied from soundMuted at session start; when muted, packets
                // already queued are dropped and onAudioPacket adds no new ones.
                vm.audioPlayer.muted = (Boolean) vm.soundMuted.getValue();
                if (vm.audioPlayer.muted) vm.audioPlayer.queue.clear();
                // Поток воспроизведения звука хоста запускается один раз.
                HostAudioPlayer audio = vm.audioPlayer;
                // Locking on the player makes the check of running and the thread start one step,
                // so two concurrent starts cannot create two playback threads.
                synchronized (audio) {
                    if (!audio.running) {
                        audio.running = true;
                        audio.queue.clear();
                        Thread thread = new Thread(new AudioLoopTask(audio, (byte) 7), "host-audio");
                        thread.start();
                        audio.thread = thread;
                    }
                }
            }
            // The retrying flag is read before resetSession() runs, so the log text and the
            // post-connect decision below use the value from before the reset.
            boolean isReconnecting = vm.reconnectState.retrying;
            vm.resetSession();
            vm.screenState.setValue(InSessionState.INSTANCE);
            vm.updateHostPlatform();
            String route = viaDirect ? "напрямую" : "через relay";
            String note = isReconnecting ? "Переподключено " : "Подключено ";
            vm.appendLog(note.concat(route), "[OK]");
            // Post-connect work runs only on a fresh connection with a known session request; a
            // reconnect skips it.
            if (!isReconnecting) {
                EndpointInfo endpoint = (EndpointInfo) vm.sessionRequest.getValue();
                if (endpoint != null) {
                    BuildersKt.launch(Coroutines.scopeOf(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new PostConnectJob(vm, endpoint, null, (byte) 2));
                }
            }
        }
    }

    @Override
    public void onCodec(int codecId, int width, int height, byte[] csd) {
        if (!live()) return;
        String codecString;
        // Only codec ids 1 and 2 are accepted; any other id leaves codecString null and is handled
        // as unsupported.
        switch (codecId) {
            case 1:
                codecString = "H.264";
                break;
            case 2:
                codecString = "HEVC";
                break;
            default:
                codecString = null;
                break;
        }
        SessionViewModel vm = owner;
        if (codecString == null) {
            String unknownCodec = "Хост выбрал кодек, который приложение не умеет (код " + codecId + ")";
            vm.appendLog(unknownCodec, "[ERROR]");
            // In that case nothing is configured: no codec name, decoder setup or video size is
            // written.
            vm.handleError(new UiMessage(R.string.status_host_privacy_codec));
            return;
        }
        vm.codecName.setValue(codecString);
        RdDecoder decoder = vm.decoder;
        // Decoder configuration with size, codec id and codec-specific data is queued onto the
        // decoder's own thread.
        decoder.runOnDecoderThread(new DecoderConfigureTask(decoder, width, height, codecId, csd));
        // Video size is kept on the view model as well as on the view, so it is recorded even when
        // remoteView is null.
        vm.videoWidth = width;
        vm.videoHeight = height;
        View view = vm.remoteView;
        if (view != null) {
            // View changes run on the view's thread. remoteView is read again there because it
            // may have become null by then.
            view.post(() -> {
                RemoteView remoteView = vm.remoteView;
                if (remoteView == null) return;
                remoteView.frameWidth = width;
                remoteView.frameHeight = height;
                remoteView.updateVideoLayout();
            });
        }
    }

    @Override
    public void onAccessUnit(long unitId, boolean keyframe, byte[] data, long pts) {
        if (!live()) return;
        SessionViewModel vm = owner;
        // Every unit of the live session is counted, including units the decoder drops below.
        vm.accessUnitCount.incrementAndGet();
        RdDecoder decoder = vm.decoder;
        boolean overflow;
        synchronized (decoder.lock) {
            // После переполнения очереди ждём ключевой кадр.
            if (decoder.codec == null || decoder.awaitingKeyframe && !keyframe) return;
            overflow = false;
            // A keyframe makes older queued units useless, so the queue is cleared and any wait
            // for a keyframe ends.
            if (keyframe) {
                decoder.awaitingKeyframe = false;
                decoder.pendingUnits.clear();
            }
            decoder.pendingUnits.addLast(new AccessUnit(unitId, keyframe, data, pts));
            // Example: 20 queued units plus one more gives 21, so all are dropped and new units
            // are refused until the next keyframe; with 20 or fewer, feedPending() is called while
            // the lock is still held.
            if (decoder.pendingUnits.size() > 20) {
                decoder.pendingUnits.clear();
                overflow = true;
                decoder.awaitingKeyframe = true;
            } else {
                decoder.feedPending();
            }
        }
        // The keyframe request after an overflow is made after decoder.lock is released, never while holding it.
        if (overflow) decoder.requestKeyframe.invoke();
    }

    @Override
    public void onAudioPacket(int sampleRate, long timestamp, byte[] pcm) {
        if (!live()) return;
        HostAudioPlayer player = owner.audioPlayer;
        // Packets are queued only while the playback thread runs and sound is not muted; all
        // others are dropped.
        if (player.running && !player.muted) {
            // Очередь полна — выбрасываем самые старые пакеты.
            while (!player.queue.offer(new AudioPacket(timestamp, pcm))) {
                // poll() removes the head of the queue, the oldest packet, and the offer is
                // retried until the new packet fits.
                player.queue.poll();
            }
        }
    }

    @Override
    public void onClipboard(String text) {
        if (!live()) return;
        Connector connector = owner.connector;
        // Clipboard text from the host is handed to the connector's handler thread instead of
        // being processed on the calling thread.
        connector.handler.post(new ConnectorTask(connector, text, (byte) 1));
    }

    @Override
    public void onError(int errorCode, String detail) {
        if (!live()) return;
        SessionViewModel vm = owner;
        // Every error is logged with its code and detail before choosing between reconnect and
        // report.
        vm.appendLog("Ошибка " + errorCode + ": " + detail, "[ERROR]");
        EndpointInfo endpoint = (EndpointInfo) vm.sessionRequest.getValue();
        // Example: code -1 while in session gives 1 here; the same code while still connecting
        // gives 0 and leads to a reconnect only if one is already in progress.
        int lostInSession = Intrinsics.areEqual(vm.screenState.getValue(), InSessionState.INSTANCE) && (errorCode == -1) ? 1 : 0;
        // Reconnect instead of reporting needs a pending session request and one of two cases.
        // Either error -1 arrives while already in the InSessionState state, or a reconnect is in
        // progress and the code is -1, -14, -15, -16 or -18.
        if (endpoint != null && (lostInSession != 0 || vm.reconnectState.retrying && ((errorCode == -1) || (errorCode == -14) || (errorCode == -15) || (errorCode == -16) || (errorCode == -18)))) {
            // Bumping generation before the reconnect job starts makes live() false for this
            // callback, so later events from the dropped session are ignored.
            vm.generation += 1;
            BuildersKt.launch(Coroutines.scopeOf(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReconnectJob(vm, null, (byte) 0));
            return;
        }
        // On the reporting path the session is reset before the message is chosen.
        vm.resetSession();
        // Codes -19 to -11 each map to their own message and return; -10 returns only when a
        // session request exists, otherwise it falls through to the generic mapping with every
        // other code.
        switch (errorCode) {
            case -19: {
                vm.handleError(new UiMessage(R.string.status_host_denied));
                return;
            }
            case -18: {
                vm.handleError(new UiMessage(R.string.status_already_online, detail));
                return;
            }
            case -17: {
                // The detail text is trimmed before being placed in the message.
                vm.handleError(new UiMessage(R.string.status_call_declined, StringsKt.trim(detail).toString()));
                return;
            }
            case -16: {
                vm.handleError(new UiMessage(R.string.status_remoteview_unavailable_home));
                return;
            }
            case -15: {
                vm.handleError(new UiMessage(R.string.status_remoteview_unavailable_pro));
                return;
            }
            case -14: {
                vm.handleError(new UiMessage(R.string.status_day_limit_reached, detail));
                return;
            }
            case -13: {
                vm.handleError(new UiMessage(R.string.status_remoteview_unavailable_pro_new));
                return;
            }
            case -12: {
                vm.handleError(new UiMessage(R.string.status_presence_error, detail));
                return;
            }
            case -11: {
                // Group 1 of the first match of FINGERPRINT_PATTERN in detail is taken as the
                // fingerprint.
                MatchResult match = SessionViewModel.FINGERPRINT_PATTERN.find(detail, 0);
                String fingerprint;
                if (match != null) {
                    // Группы совпадения создаются лениво и кэшируются в самом совпадении.
                    List groups = match.getGroupValues();
                    fingerprint = (String) groups.get(1);
                } else {
                    fingerprint = null;
                }
                // With both a session request and a fingerprint, a dialog for that host is shown
                // instead of an error, with the flag set to true, unlike the -10 dialog, which
                // passes false.
                if (endpoint != null && fingerprint != null) {
                    vm.pendingDialog.setValue(new HostPrompt(endpoint.id, fingerprint, true));
                    return;
                }
                vm.handleError(new UiMessage(R.string.error_host_key_changed, detail));
                return;
            }
            case -10: {
                if (endpoint != null) {
                    vm.pendingDialog.setValue(new HostPrompt(endpoint.id, detail, false));
                    return;
                }
                // Without a session request, -10 falls through to the generic message below.
                break;
            }
            default:
                break;
        }
        UiMessage message = switch (errorCode) {
            case -5 -> new UiMessage(R.string.status_account_blocked);
            // Code 51 with a blank detail uses the screen-capture message without text; otherwise
            // the trimmed detail is included.
            case 51 -> StringsKt.isBlank(detail) ? new UiMessage(R.string.status_host_screencap) : new UiMessage(R.string.status_capture, StringsKt.trim(detail).toString());
            case 67 -> new UiMessage(R.string.status_host_a11y);
            // Any unlisted code, including -10 without a session request, gets the generic message
            // with both code and detail.
            default -> new UiMessage(R.string.status_error, errorCode, detail);
        };
        vm.handleError(message);
    }

    @Override
    public void onClosed() {
        if (!live()) return;
        // Zero marks the native handle as gone before the decoder release is queued and the
        // connector is released.
        owner.nativeHandle = 0L;
        RdDecoder decoder = owner.decoder;
        decoder.runOnDecoderThread(new ReleaseAction(decoder, (byte) 1));
        owner.connector.release();
        owner.resetStates();
        // Statistics are sent only when the session had reached the InSessionState state with a
        // recorded start time. For example, a start at 1 000 ms and a close at 61 000 ms give a
        // duration of 60 000 ms.
        if (Intrinsics.areEqual(owner.screenState.getValue(), InSessionState.INSTANCE) && owner.sessionStartTime > 0) {
            long duration = System.currentTimeMillis() - owner.sessionStartTime;
            BuildersKt.launch(Coroutines.scopeOf(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionStatsJob(owner, duration, null, (byte) 0));
        }
        // Start time is cleared so a later close without a new session start sends no second
        // statistics report.
        owner.sessionStartTime = 0;
        // The closed screen replaces only the in-session or connecting states; any other screen
        // state is left as is and nothing more is logged.
        if (!Intrinsics.areEqual(owner.screenState.getValue(), InSessionState.INSTANCE)
                && !Intrinsics.areEqual(owner.screenState.getValue(), ConnectingState.INSTANCE)) return;
        owner.appendLog("Соединение закрыто", "[WARN]");
        owner.screenState.setValue(new ClosedScreen(new UiMessage(R.string.status_connection_closed)));
    }

    @Override
    public void onRelativeMode(boolean on) {
        if (!live()) return;
        SessionViewModel vm = owner;
        String logMessage;
        if (on) {
            logMessage = "Хост захватил мышь (игра): относительное управление";
        } else {
            logMessage = "Хост вернул обычную мышь";
        }
        SessionViewModel.logInfo(vm, logMessage);
        RemoteView view = vm.remoteView;
        // Applied only when a remote view exists; the log line is written either way.
        if (view != null) view.setRelativeMode(on);
    }

    @Override
    public void onHostAudio(boolean silent) {
        if (!live()) return;
        // The flag follows the host audio state both ways, logged as WARN for silence and INFO
        // when sound resumes.
        owner.hostAudioStalled.setValue(silent);
        owner.appendLog(silent ? "Звук хоста не приходит 5 с" : "Звук хоста пошёл", silent ? "[WARN]" : "[INFO]");
    }

    /** Курсор: позиция хоста (координаты видео) и его видимость. */
    @Override
    public void onCursorPos(int display, int x, int y, boolean visible) {
        if (!live()) return;
        RemoteView view = owner.remoteView;
        if (view == null) return;
        // Во время жеста тачпада или в течение 250 мс после локального движения указателя (тачпадом
        // или мышью) позицию хоста не применяем, только видимость.
        boolean recentLocalMove = SystemClock.uptimeMillis() - view.lastPointerMoveTime < 250L;
        // While a touchpad gesture is active, or the local pointer has just moved by touchpad or
        // mouse, and the pointer is not captured, the host position would fight the local one. In
        // that case only visibility is taken.
        if (view.inputEnabled && !view.pointerCaptured
                && (view.touchpad && (view.gestureState != GestureState.IDLE || recentLocalMove) || view.mouseInputSeen && recentLocalMove)) {
            view.overlay.cursorVisible = visible;
            view.overlay.postInvalidateOnAnimation();
            return;
        }
        // Otherwise the host position drives the overlay cursor directly.
        view.overlay.cursorX = x;
        view.overlay.cursorY = y;
        view.overlay.cursorVisible = visible;
        view.overlay.postInvalidateOnAnimation();
        // Without a known frame width the normalized pointer is not updated. Example: x = 960 on a
        // 1920-wide frame gives 0.5, and positions outside the frame are clamped to 0..1.
        if (view.frameWidth <= 0) return;
        view.normPointerX = RangesKt.coerceIn((float) x / view.frameWidth, 0.0f, 1.0f);
        view.normPointerY = RangesKt.coerceIn((float) y / view.frameHeight, 0.0f, 1.0f);
    }

    /** Спрайт курсора (BGRA) и его точка привязки. */
    @Override
    public void onCursorShape(long id, int width, int height, int hotX, int hotY, byte[] sprite) {
        // Zero or negative sizes are ignored.
        if (!live() || width <= 0 || height <= 0) return;
        // Four bytes per pixel: a 32×32 sprite needs 4096 bytes and a shorter array is rejected.
        // copyOf cuts a longer array to exactly this size and leaves the caller's array unchanged.
        int byteCount = width * height * 4;
        if (sprite.length < byteCount) return;
        byte[] bgra = Arrays.copyOf(sprite, byteCount);
        // BGRA → RGBA: ARGB_8888 читает буфер в порядке RGBA, поэтому меняем B и R местами.
        int lastIndex = bgra.length - 1;
        // For a 4096-byte buffer lastIndex is 4095, and the last offset reached from 0 in steps of
        // 4 is 4092, the start of the final pixel.
        int lastOffset = ProgressionUtilKt.getProgressionLastElement(0, lastIndex, 4);
        // The loop visits offsets 0, 4, 8 … up to lastOffset, swapping bytes 0 and 2 of each pixel.
        // Green and alpha stay in place.
        if (0 <= lastOffset) {
            int offset = 0;
            while (true) {
                byte blue = bgra[offset];
                bgra[offset] = bgra[offset + 2];
                bgra[offset + 2] = blue;
                if (offset == lastOffset) break;
                offset += 4;
            }
        }
        Bitmap cursorBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The wrapped array holds exactly the width×height×4 bytes the bitmap needs, already in
        // RGBA order.
        cursorBitmap.copyPixelsFromBuffer(ByteBuffer.wrap(bgra));
        CursorShape shape = new CursorShape(cursorBitmap, hotX, hotY);
        SessionViewModel vm = owner;
        // The shape is stored on the view model even when no view exists yet.
        vm.cursorShape = shape;
        View view = vm.remoteView;
        if (view == null) return;
        // Overlay fields change on the view's thread; remoteView is read again there because it
        // may have become null after posting.
        view.post(() -> {
            RemoteView remoteView = vm.remoteView;
            if (remoteView == null) return;
            OverlayView overlay = remoteView.overlay;
            overlay.hotspotX = hotX;
            overlay.hotspotY = hotY;
            overlay.cursorBitmap = cursorBitmap;
            overlay.postInvalidateOnAnimation();
        });
    }
}
