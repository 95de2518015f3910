package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Аппаратный видеодекодер (MediaCodec) на поверхность RemoteView. Кодек создаётся, меняется и
 * освобождается только на потоке decoderThread; очередь кадров (pendingUnits) и свободные входные
 * буферы охраняются lock, потому что кадры приходят с нативного потока.
 */
public final class RdDecoder extends MediaCodec.Callback {
    /** Запрос ключевого кадра у хоста: после переполнения очереди и после запуска кодека. */
    public final Function0 requestKeyframe;
    public final Function1 log;
    public final Function0 frameRendered;
    public final Function1 failure;
    public final Function0 stopped;
    public final HandlerThread decoderThread;
    public final Handler handler;
    public final Object lock = new Object();
    public MediaCodec codec;
    public boolean awaitingKeyframe;
    public final ArrayDeque<AccessUnit> pendingUnits = new ArrayDeque<>();
    public final ArrayDeque<Integer> freeInputs = new ArrayDeque<>();
    // Only the decoder thread touches the fields below.
    public Surface surface;
    public boolean hidden;
    /** 0 until the host has announced a codec for the current session. */
    public int codecId;
    public int width;
    public int height;
    public byte[] csd;

    public RdDecoder(Function0 requestKeyframe, Function1 log, Function0 frameRendered, Function1 failure, Function0 stopped) {
        this.requestKeyframe = requestKeyframe;
        this.log = log;
        this.frameRendered = frameRendered;
        this.failure = failure;
        this.stopped = stopped;
        decoderThread = new HandlerThread("rd-decoder");
        decoderThread.start();
        handler = new Handler(decoderThread.getLooper());
    }

    /** Runs the task on the decoder thread. */
    public void runOnDecoderThread(Runnable task) {
        handler.post(task);
    }

    /**
     * Hands the view's surface to the decoder (null when it goes away). Dropping the surface waits
     * until the codec no longer renders into it.
     */
    public void setSurface(Surface surface) {
        CountDownLatch done = new CountDownLatch(1);
        runOnDecoderThread(() -> {
            this.surface = surface;
            start();
            done.countDown();
        });
        if (surface == null) {
            try {
                done.await(1, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Decoder thread: remembers the host's codec and (re)creates the codec for it. */
    public void configure(int width, int height, int codecId, byte[] csd) {
        this.width = width;
        this.height = height;
        this.codecId = codecId;
        this.csd = csd;
        start();
    }

    /**
     * Decoder thread: releases the current codec and creates a new one when a codec is announced,
     * a surface exists and the app is shown. Input waits for a keyframe, which is requested.
     */
    public void start() {
        releaseCodec();
        if (codecId == 0 || surface == null || hidden) return;
        String mime = codecId == 2 ? "video/hevc" : "video/avc";
        MediaCodec created = null;
        try {
            created = MediaCodec.createDecoderByType(mime);
            MediaFormat format = MediaFormat.createVideoFormat(mime, width, height);
            if (csd != null && csd.length > 0) format.setByteBuffer("csd-0", ByteBuffer.wrap(csd));
            created.setCallback(this, handler);
            created.configure(format, surface, null, 0);
            created.start();
        } catch (Exception e) {
            if (created != null) created.release();
            fail("Декодер " + mime + " не запустился: " + e);
            return;
        }
        synchronized (lock) {
            codec = created;
            awaitingKeyframe = true;
        }
        log.invoke("Декодер " + created.getName() + ", " + width + "x" + height);
        requestKeyframe.invoke();
    }

    /** Decoder thread: stops decoding and drops queued units. */
    public void releaseCodec() {
        MediaCodec old;
        synchronized (lock) {
            old = codec;
            codec = null;
            pendingUnits.clear();
            freeInputs.clear();
        }
        if (old != null) old.release();
    }

    /** Called under lock: moves queued units into free input buffers, oldest first. */
    public void feedPending() {
        while (!pendingUnits.isEmpty() && !freeInputs.isEmpty()) {
            int index = freeInputs.poll();
            AccessUnit unit = pendingUnits.poll();
            ByteBuffer buffer = codec.getInputBuffer(index);
            buffer.clear();
            buffer.put(unit.data);
            codec.queueInputBuffer(index, 0, unit.data.length, unit.pts, unit.keyframe ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
        }
    }

    private void fail(String message) {
        failure.invoke(message);
        releaseCodec();
        stopped.invoke();
    }

    @Override
    public void onInputBufferAvailable(MediaCodec mc, int index) {
        synchronized (lock) {
            if (mc != codec) return;
            freeInputs.addLast(index);
            feedPending();
        }
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec mc, int index, MediaCodec.BufferInfo info) {
        if (mc != codec) return;
        mc.releaseOutputBuffer(index, true);
        frameRendered.invoke();
    }

    @Override
    public void onError(MediaCodec mc, MediaCodec.CodecException e) {
        if (mc != codec) return;
        fail("Сбой декодера: " + e.getDiagnosticInfo());
    }

    @Override
    public void onOutputFormatChanged(MediaCodec mc, MediaFormat format) {
    }
}
