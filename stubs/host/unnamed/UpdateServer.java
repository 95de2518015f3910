// Stand-in for the update server: HTTPS on 127.0.0.1 (ephemeral port) with the signed manifest and the APK, Range supported.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import android.content.Context;
import android.content.pm.PackageManager;

import org.robolectric.Shadows;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import ru.mivovia.android.RdNative;

/**
 * Serves GET <address>stable/android-arm64.json (the manifest in RdNative's format, signed with
 * RdNative.hostSign) and GET .../<fileName> (the APK; "Range: bytes=N-" gives 206, past the end 416).
 * The certificate is a fresh self-signed one for 127.0.0.1, made with the JDK's keytool; use()
 * makes this JVM trust it and points the app's updater at this server. Under Robolectric, make it
 * inside the sandbox (in the test, not in @BeforeClass), so that server and client take TLS from
 * the same provider (Conscrypt there).
 */
public final class UpdateServer {
    public final HttpsServer server;
    public final String address;
    public final SSLContext tls;
    /** One line per request: "GET /path range". */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    public volatile byte[] manifest = new byte[0];
    public volatile String fileName = "";
    public volatile byte[] apk = new byte[0];
    /** Pause between 64 KiB pieces of the APK, so that a download is seen in progress. */
    public volatile int pauseMs;

    public UpdateServer() throws Exception {
        this.tls = selfSigned();
        this.server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.server.setHttpsConfigurator(new HttpsConfigurator(this.tls));
        this.server.createContext("/", this::handle);
        this.server.start();
        this.address = "https://127.0.0.1:" + this.server.getAddress().getPort() + "/updates/";
    }

    /** Trust this server's certificate and set the updater's address (before AppUpdater is made). */
    public UpdateServer use() {
        HttpsURLConnection.setDefaultSSLSocketFactory(this.tls.getSocketFactory());
        System.setProperty("desklink.update.address", this.address);
        return this;
    }

    /**
     * The start's server (AppHost), made before MainActivity, so that no update check leaves the machine.
     * option (system property app.updateServer): "" publishes nothing (the manifest is 404), "VERSION"
     * offers that version (versionCode: its leading number) with an APK of this package made by aapt,
     * "VERSION,corrupt" serves other bytes than the manifest names, "off" closes the port (not reachable).
     */
    public static UpdateServer forStart(Context context, String option) throws Exception {
        UpdateServer server = new UpdateServer().use();
        if (option.equals("off")) {
            server.stop();
        } else if (!option.isEmpty()) {
            String version = option.split(",")[0];
            long versionCode = Long.parseLong(version.split("\\.")[0]);
            File apk = apk(context.getPackageName(), version, versionCode);
            server.publish(version, versionCode, Files.readAllBytes(apk.toPath()), null);
            server.pauseMs = 100;
            if (option.endsWith(",corrupt")) {
                server.apk = server.apk.clone();
                server.apk[server.apk.length - 1] ^= 1;
            }
            // Robolectric's APK parser cannot collect certificates on this JVM (no access to FileDescriptor.fd),
            // so the host hands the app this APK as parsed without them, at the path it downloads to.
            PackageManager packages = context.getPackageManager();
            Shadows.shadowOf(packages).setPackageArchiveInfo(new File(context.getCacheDir(), "updates/" + server.fileName).getAbsolutePath(),
                    packages.getPackageArchiveInfo(apk.getPath(), 0));
            // The person has allowed this app to install packages.
            Shadows.shadowOf(packages).setCanRequestPackageInstalls(true);
        }
        return server;
    }

    /**
     * An APK of packageName at the given version, made with aapt (as the build makes R): its manifest and
     * 256 KiB of random asset bytes, so that it downloads in several pieces.
     */
    public static File apk(String packageName, String version, long versionCode) throws Exception {
        File dir = Files.createTempDirectory("update-apk").toFile();
        File manifest = new File(dir, "AndroidManifest.xml");
        Files.write(manifest.toPath(), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + packageName
                + "\"><application/></manifest>").getBytes(StandardCharsets.UTF_8));
        File assets = new File(dir, "assets");
        assets.mkdir();
        byte[] payload = new byte[256 * 1024];
        new java.util.Random(versionCode).nextBytes(payload);
        Files.write(new File(assets, "payload.bin").toPath(), payload);
        File apk = new File(dir, "desklink-" + version + ".apk");
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-0", "bin", "-M", manifest.getPath(), "-A", assets.getPath(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "--version-code", String.valueOf(versionCode), "--version-name", version, "-F", apk.getPath()).redirectErrorStream(true).start();
        byte[] output = aapt.getInputStream().readAllBytes();
        if (aapt.waitFor() != 0) {
            throw new IOException("aapt: " + new String(output, StandardCharsets.UTF_8));
        }
        return apk;
    }

    /** Offers apk as version/versionCode; held, when not null, holds the release back. */
    public void publish(String version, long versionCode, byte[] apk, String held) throws Exception {
        String name = "desklink-" + version + ".apk";
        StringBuilder body = new StringBuilder()
                .append("version=").append(version).append('\n')
                .append("versionCode=").append(versionCode).append('\n')
                .append("url=").append(name).append('\n')
                .append("fileName=").append(name).append('\n')
                .append("size=").append(apk.length).append('\n')
                .append("sha256=").append(hex(MessageDigest.getInstance("SHA-256").digest(apk))).append('\n');
        if (held != null) {
            body.append("held=").append(held).append('\n');
        }
        body.append("notes=Версия ").append(version).append('\n');
        byte[] signed = body.toString().getBytes(StandardCharsets.UTF_8);
        String signature = "signature=" + Base64.getEncoder().encodeToString(RdNative.hostSign(signed)) + "\n";
        this.apk = apk;
        this.fileName = name;
        this.manifest = (body + signature).getBytes(StandardCharsets.UTF_8);
    }

    public void stop() {
        this.server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String range = exchange.getRequestHeaders().getFirst("Range");
        this.requests.add(exchange.getRequestMethod() + " " + path + (range == null ? "" : " " + range));
        byte[] body;
        long start = 0L;
        if (path.endsWith("/stable/android-arm64.json") && this.manifest.length > 0) {
            body = this.manifest;
        } else if (!this.fileName.isEmpty() && path.endsWith("/" + this.fileName)) {
            body = this.apk;
            if (range != null && range.startsWith("bytes=") && range.endsWith("-")) {
                start = Long.parseLong(range.substring(6, range.length() - 1));
            }
        } else {
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
            exchange.close();
            return;
        }
        if (start >= body.length && start > 0L) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
            exchange.sendResponseHeaders(416, -1);
            exchange.close();
            return;
        }
        if (start > 0L) {
            exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + (body.length - 1) + "/" + body.length);
        }
        exchange.sendResponseHeaders(start > 0L ? HttpURLConnection.HTTP_PARTIAL : HttpURLConnection.HTTP_OK, body.length - start == 0 ? -1 : body.length - start);
        try (OutputStream out = exchange.getResponseBody()) {
            for (int at = (int) start; at < body.length; at += 65536) {
                if (at > start && this.pauseMs > 0) {
                    sleep(this.pauseMs);
                }
                out.write(body, at, Math.min(65536, body.length - at));
                out.flush();
            }
        }
    }

    private static void sleep(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static SSLContext selfSigned() throws Exception {
        File dir = Files.createTempDirectory("update-server").toFile();
        File store = new File(dir, "server.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keystore", store.getPath(),
                "-storetype", "PKCS12", "-storepass", "changeit", "-alias", "server", "-keyalg", "EC", "-dname", "CN=127.0.0.1",
                "-ext", "SAN=ip:127.0.0.1", "-validity", "2").redirectErrorStream(true).start();
        byte[] output = keytool.getInputStream().readAllBytes();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool: " + new String(output, StandardCharsets.UTF_8));
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, "changeit".toCharArray());
        }
        store.delete();
        dir.delete();
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "changeit".toCharArray());
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(keys);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        return context;
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
