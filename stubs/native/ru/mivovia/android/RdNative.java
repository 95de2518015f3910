// Stand-in for the native RdNative library (Rust, QUIC) and the remote host it reaches: no JNI; the host is played in-process.
package ru.mivovia.android;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Sessions: {@link #connect} returns a handle at once; the simulated host then answers on its own
 * thread ("rd-host-N"): onStatus(0), the host-key check against {@code <filesDir>/known_hosts}
 * (lines "host fingerprint"; unknown → onError(-10, fingerprint), changed → onError(-11,
 * "host key changed: expected … got RD1-…")), onStatus(1, direct), onCodec(2 = HEVC, w, h, VPS+SPS+PPS)
 * when setCodecs offered HEVC, else onCodec(1 = H.264, w, h, SPS+PPS), a keyframe and four more access
 * units (slice data is filler: the host has no encoder), the cursor shape and position, and PCM audio
 * while playback is on and configure() asked for host sound. Clipboards pass either way only when
 * configure() asked to share them. The host desktop is 1920×1080; the video is that size unless
 * configure() asked for the phone's. Buttons, wheel, keys, text and clipboard the host receives are kept
 * in {@link #hostEvents()}.
 * Driver commands: hostDrop, hostDeny, hostClipboard, hostRelative, hostDelay.
 *
 * Update manifest (UTF-8, one "key=value" a line, in this order; the server signs it with hostSign):
 * <pre>
 * version=1.3.0              version name
 * versionCode=13             newer than the app's versionCode → an update is offered
 * url=desklink-1.3.0.apk     the APK, resolved against the manifest's final URL
 * fileName=desklink-1.3.0.apk
 * size=123456                APK length in bytes
 * sha256=…                   APK SHA-256, lowercase hex
 * held=…                     optional: the release is held back, with this text
 * notes=…                    optional, repeatable: one line of release notes each
 * signature=…                last line: Base64 of hostSign(every byte before this line)
 * </pre>
 * updateOffer answers "available\nversion\nurl\nfileName\nsize\nsha256\nversionCode\nnotes…",
 * "held\ntext", "uptodate\nversion" or "error\ncode\ndetail" (codes: manifest, signature, hash,
 * size, io). updateVerifyFile answers "" when the file matches the manifest's size and SHA-256.
 */
public final class RdNative {
    /** Session events, called on the host's thread. */
    public interface Callback {
        void onStatus(int stage, boolean viaDirect);
        void onCodec(int codecId, int width, int height, byte[] csd);
        void onAccessUnit(long unitId, boolean keyframe, byte[] data, long pts);
        void onAudioPacket(int sampleRate, long timestamp, byte[] pcm);
        void onClipboard(String text);
        void onError(int code, String message);
        void onClosed();
        void onRelativeMode(boolean on);
        void onHostAudio(boolean silent);
        void onCursorPos(int display, int x, int y, boolean visible);
        void onCursorShape(long id, int width, int height, int hotX, int hotY, byte[] bgra);
    }

    static final int DESKTOP_WIDTH = 1920, DESKTOP_HEIGHT = 1080;
    /** The host's platform code (2 would be a TV host). */
    static final int HOST_PLATFORM = 1;
    static final String PRIVATE_KEY = "MC4CAQAwBQYDK2VwBCIEIDyjOPXzXkdoGLZAFA7XixKhvfbl++8vQxWvMzneH5Rp";
    static final String PUBLIC_KEY = "MCowBQYDK2VwAyEAPbRxcf+FlP/CE9d6M5sJVgUfM7NoaqALsvRs0TdoaJM=";

    private static final Map<Long, Session> sessions = Collections.synchronizedMap(new LinkedHashMap<>());
    private static final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private static final AtomicLong nextHandle = new AtomicLong(1);
    private static volatile boolean denyNext;
    private static volatile long answerDelay;
    private static volatile boolean shareClipboard, hostSound, offerHevc, decoderFailed;
    private static volatile int streamWidth, streamHeight;

    private RdNative() {}

    // ---- process-wide options ----

    /** Options of the sessions connected next: clipboard sharing, host sound, the video size (0×0: the host's). */
    public static void configure(boolean shareClipboard, boolean hostSound, int width, int height) {
        RdNative.shareClipboard = shareClipboard;
        RdNative.hostSound = hostSound;
        streamWidth = width;
        streamHeight = height;
    }

    /** The host answers HEVC when it is offered; H.264 LTR recovery is on while no decoder failure was reported in this process. */
    public static boolean setCodecs(boolean offerHevc, boolean haveH264Decoder) {
        RdNative.offerHevc = offerHevc;
        return haveH264Decoder && !decoderFailed;
    }

    // ---- sessions ----

    public static long connect(String filesDir, String server, String target, boolean viaId, Callback cb) {
        String host = viaId ? target : server;
        if (host == null || host.trim().isEmpty() || cb == null) return 0L;
        try {
            Thread.sleep(answerDelay);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Session s = new Session(nextHandle.getAndIncrement(), filesDir, host, !viaId, cb);
        sessions.put(s.handle, s);
        s.post(s::start);
        return s.handle;
    }

    public static void disconnect(long h) {
        Session s = sessions.remove(h);
        if (s == null) return;
        s.ended = true;
        s.thread.execute(s.cb::onClosed);
        s.thread.shutdown();
    }

    public static int hostPlatform(long h) {
        return HOST_PLATFORM;
    }

    public static void setVideoShown(long h, boolean shown) {
        Session s = sessions.get(h);
        if (s != null) s.post(() -> { s.videoShown = shown; if (shown) s.sendVideo(); });
    }

    public static void setAudioPlayback(long h, boolean play) {
        Session s = sessions.get(h);
        if (s != null) s.post(() -> { boolean was = s.audio; s.audio = play; if (play && !was) s.sendAudio(); });
    }

    public static void setCtrlAsCmd(long h, boolean on) {
        Session s = sessions.get(h);
        if (s != null) s.post(() -> s.ctrlAsCmd = on);
    }

    public static void requestKeyframe(long h) {
        Session s = sessions.get(h);
        if (s != null) s.post(() -> { s.decoderStopped = false; s.sendVideo(); });
    }

    public static void decoderStopped(long h) {
        decoderFailed = true;
        Session s = sessions.get(h);
        if (s != null) s.post(() -> s.decoderStopped = true);
    }

    // ---- input to the host ----

    /** x, y: share of the frame × 65536. */
    public static void sendPointerAbs(long h, int x, int y) {
        Session s = sessions.get(h);
        if (s != null) s.post(() -> s.moveTo(x / 65536.0 * DESKTOP_WIDTH, y / 65536.0 * DESKTOP_HEIGHT));
    }

    /** dx, dy: frame pixels in 16.16 fixed point. */
    public static void sendPointerRel(long h, int dx, int dy) {
        Session s = sessions.get(h);
        if (s != null) s.post(() -> s.moveTo(s.cursorX + dx / 65536.0 * DESKTOP_WIDTH / s.width,
                s.cursorY + dy / 65536.0 * DESKTOP_HEIGHT / s.height));
    }

    /** button 1 left, 2 right, 3 middle, 4 back, 5 forward. */
    public static void sendButton(long h, int button, boolean down) {
        Session s = sessions.get(h);
        if (s != null) s.post(() -> s.receive("button " + button + (down ? " down " : " up ") + (int) s.cursorX + " " + (int) s.cursorY));
    }

    /** 120 = one notch; +y up, +x right. */
    public static void sendWheel(long h, int dx, int dy) {
        Session s = sessions.get(h);
        if (s != null) s.post(() -> s.receive("wheel " + dx + " " + dy));
    }

    /** scancode: PC set 1, 0x100 | code for E0 keys. With Ctrl-as-Cmd, Ctrl reaches the host as Cmd. */
    public static void sendKey(long h, int scancode, boolean down) {
        Session s = sessions.get(h);
        if (s != null) s.post(() -> {
            int code = s.ctrlAsCmd && scancode == 29 ? 347 : s.ctrlAsCmd && scancode == 285 ? 348 : scancode;
            s.receive("key " + code + (down ? " down" : " up"));
        });
    }

    public static void sendText(long h, String text) {
        Session s = sessions.get(h);
        if (s != null) s.post(() -> s.receive("text " + text));
    }

    public static void sendClipboard(long h, String text) {
        Session s = sessions.get(h);
        if (s != null && s.clipboard) s.post(() -> s.receive("clipboard " + text));
    }

    // ---- host keys ----

    public static synchronized boolean trustHost(String filesDir, String host, String fingerprint) {
        Map<String, String> known = knownHosts(filesDir);
        known.put(host, fingerprint);
        return saveKnownHosts(filesDir, known);
    }

    public static synchronized boolean forgetHost(String filesDir, String host) {
        Map<String, String> known = knownHosts(filesDir);
        return known.remove(host) != null && saveKnownHosts(filesDir, known);
    }

    static synchronized Map<String, String> knownHosts(String filesDir) {
        Map<String, String> known = new LinkedHashMap<>();
        File file = new File(filesDir, "known_hosts");
        try {
            if (file.isFile()) for (String line : Files.readAllLines(file.toPath())) {
                int space = line.lastIndexOf(' ');
                if (space > 0) known.put(line.substring(0, space), line.substring(space + 1));
            }
        } catch (IOException ignored) {
        }
        return known;
    }

    private static boolean saveKnownHosts(String filesDir, Map<String, String> known) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : known.entrySet()) text.append(e.getKey()).append(' ').append(e.getValue()).append('\n');
        try {
            Files.write(new File(filesDir, "known_hosts").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The simulated host's key fingerprint for a host name, e.g. RD1-3F2A-91C0-…. */
    static String fingerprint(String host) {
        byte[] digest = sha256(("host key " + host).getBytes(StandardCharsets.UTF_8));
        StringBuilder fp = new StringBuilder("RD1");
        for (int i = 0; i < 10; i++) fp.append(i % 2 == 0 ? "-" : "").append(String.format("%02X", digest[i]));
        return fp.toString();
    }

    // ---- driver commands ----

    /** What the host received, oldest first. */
    public static List<String> hostEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** The live session loses its connection: onError(-1). */
    public static void hostDrop() {
        Session s = liveSession();
        if (s != null) s.post(() -> s.fail(-1, "connection lost"));
    }

    /** The host refuses the next connection: onError(-19). */
    public static void hostDeny() {
        denyNext = true;
    }

    /** The host is reached ms later: connect returns, and the host answers, only after that pause. */
    public static void hostDelay(long ms) {
        answerDelay = ms;
    }

    public static void hostClipboard(String text) {
        Session s = liveSession();
        if (s != null && s.clipboard) s.post(() -> s.cb.onClipboard(text));
    }

    /** The host (a game) captures the mouse, or gives it back. */
    public static void hostRelative(boolean on) {
        Session s = liveSession();
        if (s != null) s.post(() -> { s.relative = on; s.cb.onRelativeMode(on); s.reportCursor(); });
    }

    private static Session liveSession() {
        synchronized (sessions) {
            Session live = null;
            for (Session s : sessions.values()) if (!s.ended) live = s;
            return live;
        }
    }

    /** One session with the simulated host; its state is touched on its own thread only. */
    private static final class Session {
        final long handle;
        final String filesDir, host;
        final boolean direct;
        final Callback cb;
        final ExecutorService thread;
        volatile boolean ended;
        final boolean clipboard = shareClipboard, sound = hostSound, hevc = offerHevc;
        int width, height;
        double cursorX = DESKTOP_WIDTH / 2.0, cursorY = DESKTOP_HEIGHT / 2.0;
        boolean connected, relative, videoShown = true, audio = true, ctrlAsCmd, decoderStopped;
        long unitId, audioTime;

        Session(long handle, String filesDir, String host, boolean direct, Callback cb) {
            this.handle = handle;
            this.filesDir = filesDir;
            this.host = host;
            this.direct = direct;
            this.cb = cb;
            this.thread = Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "rd-host-" + handle);
                t.setDaemon(true);
                return t;
            });
            width = streamWidth > 0 ? streamWidth : DESKTOP_WIDTH;
            height = streamHeight > 0 ? streamHeight : DESKTOP_HEIGHT;
        }

        void post(Runnable r) {
            if (!ended) thread.execute(() -> { if (!ended) r.run(); });
        }

        void start() {
            cb.onStatus(0, direct);
            if (denyNext) {
                denyNext = false;
                fail(-19, "host denied the connection");
                return;
            }
            String fp = fingerprint(host);
            String known = knownHosts(filesDir).get(host);
            if (known == null) {
                fail(-10, fp);
                return;
            }
            if (!known.equals(fp)) {
                fail(-11, "host key changed: expected " + known + " got " + fp);
                return;
            }
            connected = true;
            cb.onStatus(1, direct);
            cb.onCodec(hevc ? 2 : 1, width, height, hevc ? hevcCsd(width, height) : csd(width, height));
            sendVideo();
            cb.onCursorShape(1, 16, 16, 0, 0, arrow());
            reportCursor();
            sendAudio();
        }

        void fail(int code, String message) {
            ended = true;
            cb.onError(code, message);
        }

        /** A keyframe, then four more units, 33 ms apart in presentation time. */
        void sendVideo() {
            if (!connected || !videoShown || decoderStopped) return;
            for (int i = 0; i < 5; i++) {
                byte[] unit = new byte[64];
                unit[3] = 1;
                unit[4] = (byte) (hevc ? (i == 0 ? 0x26 : 0x02) : i == 0 ? 0x65 : 0x41);
                java.util.Arrays.fill(unit, 5, unit.length, (byte) 0x88);
                if (hevc) unit[5] = 1;
                long id = unitId++;
                cb.onAccessUnit(id, i == 0, unit, id * 33333L);
            }
        }

        /** Five 20 ms packets of a quiet 440 Hz tone, 48 kHz stereo 16-bit. */
        void sendAudio() {
            if (!connected || !audio || !sound) return;
            for (int p = 0; p < 5; p++) {
                byte[] pcm = new byte[960 * 4];
                for (int i = 0; i < 960; i++) {
                    short v = (short) (2000 * Math.sin(2 * Math.PI * 440 * (audioTime / 1e6 + i / 48000.0)));
                    for (int c = 0; c < 2; c++) {
                        pcm[i * 4 + c * 2] = (byte) v;
                        pcm[i * 4 + c * 2 + 1] = (byte) (v >> 8);
                    }
                }
                cb.onAudioPacket(48000, audioTime, pcm);
                audioTime += 20000;
            }
        }

        void moveTo(double x, double y) {
            cursorX = Math.max(0, Math.min(DESKTOP_WIDTH - 1, x));
            cursorY = Math.max(0, Math.min(DESKTOP_HEIGHT - 1, y));
            reportCursor();
        }

        /** Cursor in video pixels; a game holding the mouse hides it. */
        void reportCursor() {
            if (connected) cb.onCursorPos(0, (int) (cursorX * width / DESKTOP_WIDTH), (int) (cursorY * height / DESKTOP_HEIGHT), !relative);
        }

        void receive(String event) {
            if (connected) events.add(event);
        }
    }

    /** A 16×16 BGRA arrow: black edge, white inside. */
    static byte[] arrow() {
        byte[] bgra = new byte[16 * 16 * 4];
        for (int y = 0; y < 16; y++) for (int x = 0; x <= y; x++) {
            byte c = (byte) (x == 0 || x == y || y == 15 ? 0 : 255);
            int o = (y * 16 + x) * 4;
            bgra[o] = c;
            bgra[o + 1] = c;
            bgra[o + 2] = c;
            bgra[o + 3] = (byte) 255;
        }
        return bgra;
    }

    /** H.264 Baseline SPS and PPS (Annex B) for a width×height picture. */
    static byte[] csd(int width, int height) {
        int mbW = (width + 15) / 16, mbH = (height + 15) / 16;
        int cropX = (mbW * 16 - width) / 2, cropY = (mbH * 16 - height) / 2;
        Bits sps = new Bits().u(8, 0x67).u(8, 66).u(8, 0).u(8, 40).ue(0).ue(0).ue(2).ue(1).u(1, 0)
                .ue(mbW - 1).ue(mbH - 1).u(1, 1).u(1, 1);
        if (cropX + cropY > 0) sps.u(1, 1).ue(0).ue(cropX).ue(0).ue(cropY); else sps.u(1, 0);
        sps.u(1, 0);
        Bits pps = new Bits().u(8, 0x68).ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0)
                .ue(0).ue(0).ue(0).u(1, 1).u(1, 0).u(1, 0);
        return join(sps.nal(), pps.nal());
    }

    /** HEVC Main VPS, SPS and PPS (Annex B) for a width×height picture: 8×8 coding blocks, 64×64 tree blocks. */
    static byte[] hevcCsd(int width, int height) {
        int w8 = (width + 7) / 8 * 8, h8 = (height + 7) / 8 * 8;
        Bits vps = tier(new Bits().u(16, 0x4001).u(4, 0).u(2, 3).u(6, 0).u(3, 0).u(1, 1).u(16, 0xFFFF))
                .u(1, 1).ue(1).ue(0).ue(0).u(6, 0).ue(0).u(2, 0);
        Bits sps = tier(new Bits().u(16, 0x4201).u(4, 0).u(3, 0).u(1, 1)).ue(0).ue(1).ue(w8).ue(h8);
        if (w8 + h8 > width + height) sps.u(1, 1).ue(0).ue((w8 - width) / 2).ue(0).ue((h8 - height) / 2); else sps.u(1, 0);
        sps.ue(0).ue(0).ue(4).u(1, 1).ue(1).ue(0).ue(0).ue(0).ue(3).ue(0).ue(3).ue(0).ue(0).u(4, 0).ue(0).u(5, 0);
        Bits pps = new Bits().u(16, 0x4401).ue(0).ue(0).u(7, 0).ue(0).ue(0).ue(0).u(3, 0).ue(0).ue(0).u(10, 0).ue(0).u(2, 0);
        return join(vps.nal(), sps.nal(), pps.nal());
    }

    /** profile_tier_level: Main profile, Main tier, level 5, progressive frames. */
    private static Bits tier(Bits b) {
        return b.u(2, 0).u(1, 0).u(5, 1).u(32, 0x60000000).u(4, 9).u(32, 0).u(12, 0).u(8, 150);
    }

    private static byte[] join(byte[]... parts) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte[] part : parts) out.write(part, 0, part.length);
        return out.toByteArray();
    }

    /** Bit writer for SPS/PPS: fixed-width and Exp-Golomb fields. */
    private static final class Bits {
        final java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int cur, count;

        Bits u(int n, int v) {
            for (int i = n - 1; i >= 0; i--) {
                cur = cur << 1 | (v >> i & 1);
                if (++count == 8) { out.write(cur); cur = 0; count = 0; }
            }
            return this;
        }

        Bits ue(int v) {
            int n = 32 - Integer.numberOfLeadingZeros(v + 1);
            return u(n - 1, 0).u(n, v + 1);
        }

        /** Start code, RBSP stop bit, emulation prevention. */
        byte[] nal() {
            u(1, 1);
            while (count != 0) u(1, 0);
            java.io.ByteArrayOutputStream nal = new java.io.ByteArrayOutputStream();
            nal.write(0); nal.write(0); nal.write(0); nal.write(1);
            int zeros = 0;
            for (byte x : out.toByteArray()) {
                if (zeros == 2 && (x & 0xFF) <= 3) { nal.write(3); zeros = 0; }
                nal.write(x);
                zeros = x == 0 ? zeros + 1 : 0;
            }
            return nal.toByteArray();
        }
    }

    // ---- updates ----

    /** Signs with the stand-in's own Ed25519 key (for the stand-in update server). */
    public static byte[] hostSign(byte[] data) {
        try {
            PrivateKey key = KeyFactory.getInstance("Ed25519").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
            Signature signer = Signature.getInstance("Ed25519");
            signer.initSign(key);
            signer.update(data);
            return signer.sign();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String updateOffer(byte[] manifestBody, String finalUrl, String currentVersion, long versionCode) {
        Map<String, String> m;
        try {
            m = manifest(manifestBody);
        } catch (UpdateError e) {
            return e.getMessage();
        }
        long offered;
        try {
            offered = Long.parseLong(m.get("versionCode"));
        } catch (NumberFormatException e) {
            return "error\nmanifest\nversionCode";
        }
        if (offered <= versionCode) return "uptodate\n" + m.get("version");
        if (m.containsKey("held")) return "held\n" + m.get("held");
        String url;
        try {
            url = URI.create(finalUrl).resolve(m.get("url")).toString();
        } catch (RuntimeException e) {
            return "error\nmanifest\nurl";
        }
        return "available\n" + m.get("version") + "\n" + url + "\n" + m.get("fileName") + "\n" + m.get("size") + "\n"
                + m.get("sha256") + "\n" + offered + "\n" + m.get("notes");
    }

    /** path: the downloaded file; manifestBody and manifestUrl: what updateOffer was given. */
    public static String updateVerifyFile(String path, byte[] manifestBody, String manifestUrl) {
        Map<String, String> m;
        try {
            m = manifest(manifestBody);
        } catch (UpdateError e) {
            return e.getMessage();
        }
        File file = new File(path);
        if (!String.valueOf(file.length()).equals(m.get("size"))) return "error\nsize\n" + file.length() + " != " + m.get("size");
        MessageDigest digest;
        try (InputStream in = new FileInputStream(file)) {
            digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[65536];
            for (int n; (n = in.read(buffer)) > 0; ) digest.update(buffer, 0, n);
        } catch (IOException | GeneralSecurityException e) {
            return "error\nio\n" + e.getMessage();
        }
        String hex = hex(digest.digest());
        return hex.equals(m.get("sha256")) ? "" : "error\nhash\n" + hex;
    }

    /** Checks the signature line and reads the fields; notes lines are joined with "\n". */
    private static Map<String, String> manifest(byte[] body) throws UpdateError {
        String text = new String(body, StandardCharsets.UTF_8);
        int at = text.lastIndexOf("signature=");
        if (at < 0 || at > 0 && text.charAt(at - 1) != '\n') throw new UpdateError("signature", "no signature");
        try {
            PublicKey key = KeyFactory.getInstance("Ed25519").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(PUBLIC_KEY)));
            Signature verifier = Signature.getInstance("Ed25519");
            verifier.initVerify(key);
            verifier.update(text.substring(0, at).getBytes(StandardCharsets.UTF_8));
            if (!verifier.verify(Base64.getDecoder().decode(text.substring(at + 10).trim()))) throw new UpdateError("signature", "bad signature");
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new UpdateError("signature", String.valueOf(e.getMessage()));
        }
        Map<String, String> m = new LinkedHashMap<>();
        m.put("notes", "");
        for (String line : text.substring(0, at).split("\n")) {
            int eq = line.indexOf('=');
            if (eq < 0) continue;
            String k = line.substring(0, eq), v = line.substring(eq + 1);
            m.put(k, k.equals("notes") && !m.get("notes").isEmpty() ? m.get("notes") + "\n" + v : v);
        }
        for (String k : new String[]{"version", "versionCode", "url", "fileName", "size", "sha256"}) {
            if (!m.containsKey(k)) throw new UpdateError("manifest", k);
        }
        return m;
    }

    static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) s.append(String.format("%02x", b));
        return s.toString();
    }

    /** Carries an "error\ncode\ndetail" answer. */
    private static final class UpdateError extends Exception {
        UpdateError(String code, String detail) {
            super("error\n" + code + "\n" + detail);
        }
    }
}
