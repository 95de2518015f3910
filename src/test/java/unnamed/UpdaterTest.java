package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInstaller;


import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import ru.mivovia.android.update.UpdateInstallReceiver;

/** The update check, download with resume and verification, the startup job, the install status. */
@RunWith(RobolectricTestRunner.class)
public class UpdaterTest {
    private static UpdateServer server;
    private static final byte[] APK = new byte[300000];

    /** Made inside the sandbox, so its TLS comes from the provider the client uses too. */
    @Before
    public void startServer() throws Exception {
        if (server != null) {
            return;
        }
        new Random(1).nextBytes(APK);
        server = new UpdateServer().use();
        server.publish("9.0", 900L, APK, null);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static UpdateClient client() {
        return new UpdateClient(new UpdateConfig("test"), CollectionsKt.listOf(server.address));
    }

    @Test
    public void checkFindsReleaseAndDownloadVerifies() throws Exception {
        UpdateResult result = client().checkForUpdate("1.0", 1L);
        UpdateOffer offer = ((UpdateAvailable) result).offer;
        assertEquals("9.0", offer.versionName);
        long[] last = new long[2];
        File file = client().downloadUpdate(offer, Files.createTempDirectory("apk").toFile(), (done, total) -> {
            last[0] = done;
            last[1] = total;
        }, new AtomicBoolean(false));
        assertArrayEquals(APK, Files.readAllBytes(file.toPath()));
        assertEquals(APK.length, last[0]);
        assertTrue(client().checkForUpdate("9.0", 900L) instanceof UpdateUpToDate);
    }

    @Test
    public void downloadResumesFromPart() throws Exception {
        UpdateOffer offer = ((UpdateAvailable) client().checkForUpdate("1.0", 1L)).offer;
        File dir = Files.createTempDirectory("apk").toFile();
        try (FileOutputStream part = new FileOutputStream(new File(dir, offer.fileName + ".part"))) {
            part.write(APK, 0, 1000);
        }
        File file = client().downloadUpdate(offer, dir, (done, total) -> { }, new AtomicBoolean(false));
        assertArrayEquals(APK, Files.readAllBytes(file.toPath()));
        assertTrue(server.requests.toString(), server.requests.toString().contains("bytes=1000-"));
    }

    @Test
    public void alteredApkFailsVerification() throws Exception {
        UpdateOffer offer = ((UpdateAvailable) client().checkForUpdate("1.0", 1L)).offer;
        byte[] altered = APK.clone();
        altered[5] ^= 1;
        server.apk = altered;
        try {
            client().downloadUpdate(offer, Files.createTempDirectory("apk").toFile(), (done, total) -> { }, new AtomicBoolean(false));
            fail();
        } catch (UpdateException e) {
            assertSame(UpdateErrorCode.HASH, e.code);
        } finally {
            server.apk = APK;
        }
    }

    @Test
    public void startupCheckShowsRelease() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        AppUpdater updater = AppUpdater.sharedLock.getInstance(app);
        updater.checkNow();
        for (int i = 0; i < 100 && ((UpdateStatus) updater.stateFlow.getValue()).phase != AvailablePhase.INSTANCE; i++) {
            Thread.sleep(100);
        }
        UpdateStatus status = (UpdateStatus) updater.stateFlow.getValue();
        assertSame(AvailablePhase.INSTANCE, status.phase);
        assertEquals("9.0", status.release.getFirst());
        assertSame(PromptKind.AVAILABLE, status.prompt);
        assertFalse(updater.busy);
    }

    @Test
    public void installRejectsApkThatIsNoPackage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        AppUpdater updater = AppUpdater.sharedLock.getInstance(app);
        UpdateOffer offer = ((UpdateAvailable) updater.client.checkForUpdate("1.0", 1L)).offer;
        updater.downloadedFile = updater.client.downloadUpdate(offer, updater.updatesDir, (done, total) -> { }, new AtomicBoolean(false));
        updater.update(new kotlin.Pair(offer.versionName, offer), ReadyPhase.INSTANCE, null, null, 12);
        updater.installPackage();
        for (int i = 0; i < 100 && !(((UpdateStatus) updater.stateFlow.getValue()).phase instanceof ErrorPhase); i++) {
            Thread.sleep(100);
        }
        ErrorPhase phase = (ErrorPhase) ((UpdateStatus) updater.stateFlow.getValue()).phase;
        assertSame(UpdateErrorCode.PACKAGE, phase.kind);
        assertFalse(updater.installing);
    }

    @Test
    public void downloadThenInstallRuns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        AppUpdater updater = AppUpdater.sharedLock.getInstance(app);
        UpdateOffer offer = ((UpdateAvailable) updater.client.checkForUpdate("1.0", 1L)).offer;
        updater.downloadedFile = null;
        updater.update(new kotlin.Pair(offer.versionName, offer), AvailablePhase.INSTANCE, null, null, 12);
        updater.startDownload();
        for (int i = 0; i < 100 && !(((UpdateStatus) updater.stateFlow.getValue()).phase instanceof ErrorPhase); i++) {
            Thread.sleep(100);
        }
        assertArrayEquals(APK, Files.readAllBytes(updater.downloadedFile.toPath()));
        assertSame(UpdateErrorCode.PACKAGE, ((ErrorPhase) ((UpdateStatus) updater.stateFlow.getValue()).phase).kind);
    }

    @Test
    public void failedInstallStatusShowsError() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        new UpdateInstallReceiver().onReceive(app, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, 3).putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "x"));
        ErrorPhase phase = (ErrorPhase) ((UpdateStatus) AppUpdater.sharedLock.getInstance(app).stateFlow.getValue()).phase;
        assertSame(UpdateErrorCode.INSTALL, phase.kind);
        assertEquals("x", phase.message);
    }
}
