/*
 * Robolectric tests of the app's self-update flow against local HTTPS servers that publish a
 * release. The update client checks, downloads, resumes and verifies a release. The AppUpdater
 * singleton moves through its phases and is polled through stateFlow. The install receiver turns a
 * system status into an error. MainActivity's settings screen is driven by clicking text on its
 * Compose host and waiting for text to appear. All tests but the last two share one server,
 * created once and kept until the class ends, so a test that alters what it serves must restore
 * it.
 */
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
import android.os.Looper;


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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ru.mivovia.android.MainActivity;
import ru.mivovia.android.R;
import ru.mivovia.android.update.UpdateInstallReceiver;

/** The update check, download with resume and verification, the startup job, the install status; the settings' Updates section as MainActivity shows it. */
@RunWith(RobolectricTestRunner.class)
public class UpdaterTest {
    /**
     * Shared by every test in the class; the null check in startServer keeps it to one instance,
     * and stopServer ends it.
     */
    private static UpdateServer server;
    /**
     * The release file, 300000 bytes. It is filled once from Random(1), so the content is the same
     * on every run and every comparison uses the same bytes.
     */
    private static final byte[] APK = new byte[300000];

    /** Made inside the sandbox, so its TLS comes from the provider the client uses too. */
    @Before
    public void startServer() throws Exception {
        if (server == null) {
            // A fixed seed gives the same pseudo-random bytes each run; they form no valid
            // package, which the install tests rely on.
            new Random(1).nextBytes(APK);
            server = new UpdateServer();
            // Version name "9.0" with version code 900; any check from a lower version, such as
            // "1.0"/1, gets an offer.
            server.publish("9.0", 900L, APK, null);
        }
        // Again for each test: the start's servers (forStart) below trust and address their own.
        server.use();
    }

    @AfterClass
    public static void stopServer() {
        // Runs once after the last test. Servers from forStart are stopped by the tests that made
        // them.
        server.stop();
    }

    private static UpdateClient client() {
        // A fresh client per call, given the shared server as its only address; no state carries
        // over between clients.
        return new UpdateClient(new UpdateConfig("test"), CollectionsKt.listOf(server.address));
    }

    @Test
    public void checkFindsReleaseAndDownloadVerifies() throws Exception {
        UpdateResult result = client().checkForUpdate("1.0", 1L);
        // The cast throws if the check returned anything but an offer, which fails the test.
        UpdateOffer offer = ((UpdateAvailable) result).offer;
        assertEquals("9.0", offer.versionName);
        // Holds the last progress callback's values, since the lambda cannot assign a local; at
        // the end, done must be 300000.
        long[] last = new long[2];
        File file = client().downloadUpdate(offer, Files.createTempDirectory("apk").toFile(), (done, total) -> {
            last[0] = done;
            last[1] = total;
        }, new AtomicBoolean(false));
        assertArrayEquals(APK, Files.readAllBytes(file.toPath()));
        assertEquals(APK.length, last[0]);
        // Asking with the published name and code, "9.0"/900, must give up to date rather than a
        // new offer.
        assertTrue(client().checkForUpdate("9.0", 900L) instanceof UpdateUpToDate);
    }

    @Test
    public void downloadResumesFromPart() throws Exception {
        UpdateOffer offer = ((UpdateAvailable) client().checkForUpdate("1.0", 1L)).offer;
        File dir = Files.createTempDirectory("apk").toFile();
        // Leaves the first 1000 bytes where the client looks for a partial download,
        // offer.fileName plus ".part".
        try (FileOutputStream part = new FileOutputStream(new File(dir, offer.fileName + ".part"))) {
            part.write(APK, 0, 1000);
        }
        File file = client().downloadUpdate(offer, dir, (done, total) -> { }, new AtomicBoolean(false));
        assertArrayEquals(APK, Files.readAllBytes(file.toPath()));
        // The server's request log must hold a range starting at byte 1000, proving only the rest
        // was fetched.
        assertTrue(server.requests.toString(), server.requests.toString().contains("bytes=1000-"));
    }

    @Test
    public void alteredApkFailsVerification() throws Exception {
        // The offer is taken before the served bytes change, so it still describes the original
        // file.
        UpdateOffer offer = ((UpdateAvailable) client().checkForUpdate("1.0", 1L)).offer;
        byte[] altered = APK.clone();
        // Flipping one bit keeps the length at 300000 but changes the content, so only the hash
        // check can catch it.
        altered[5] ^= 1;
        server.apk = altered;
        try {
            client().downloadUpdate(offer, Files.createTempDirectory("apk").toFile(), (done, total) -> { }, new AtomicBoolean(false));
            fail();
        } catch (UpdateException e) {
            assertSame(UpdateErrorCode.HASH, e.code);
        } finally {
            // Restored even when the assertion fails, because later tests share this server.
            server.apk = APK;
        }
    }

    @Test
    public void startupCheckShowsRelease() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the installed version name in Robolectric's package manager to "1.0", below the
        // published "9.0".
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        AppUpdater updater = AppUpdater.Companion.getInstance(app);
        updater.checkNow();
        // Polls for up to 100 × 100 ms, 10 s, while the check runs off the test thread.
        for (int i = 0; i < 100 && ((UpdateStatus) updater.stateFlow.getValue()).phase != AvailablePhase.INSTANCE; i++) {
            Thread.sleep(100);
        }
        UpdateStatus status = (UpdateStatus) updater.stateFlow.getValue();
        assertSame(AvailablePhase.INSTANCE, status.phase);
        assertEquals("9.0", status.release.getFirst());
        assertSame(PromptKind.AVAILABLE, status.prompt);
        // Busy must be cleared once the check has ended.
        assertFalse(updater.busy);
    }

    @Test
    public void installRejectsApkThatIsNoPackage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        AppUpdater updater = AppUpdater.Companion.getInstance(app);
        UpdateOffer offer = ((UpdateAvailable) updater.client.checkForUpdate("1.0", 1L)).offer;
        // Downloads through the updater's own client and folder, so installPackage finds the file
        // where it expects it.
        updater.downloadedFile = updater.client.downloadUpdate(offer, updater.updatesDir, (done, total) -> { }, new AtomicBoolean(false));
        // Puts the updater straight into the ready phase with this release, skipping
        // startDownload.
        updater.updateState(new kotlin.Pair(offer.versionName, offer), ReadyPhase.INSTANCE, null, null, 12);
        // The file is random bytes, not a package, so the install must end in the PACKAGE error
        // and clear installing.
        updater.installPackage();
        for (int i = 0; i < 100 && !(((UpdateStatus) updater.stateFlow.getValue()).phase instanceof ErrorPhase); i++) {
            Thread.sleep(100);
        }
        ErrorPhase phase = (ErrorPhase) ((UpdateStatus) updater.stateFlow.getValue()).phase;
        assertSame(UpdateErrorCode.PACKAGE, phase.kind);
        assertFalse(updater.installing);
    }

    @Test
    public void downloadAsksThenAutomaticDownloadInstalls() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        AppUpdater updater = AppUpdater.Companion.getInstance(app);
        UpdateOffer offer = ((UpdateAvailable) updater.client.checkForUpdate("1.0", 1L)).offer;
        // Cleared here and again before the second run; afterwards the test reads downloadedFile
        // to check what startDownload stored.
        updater.downloadedFile = null;
        updater.updateState(new kotlin.Pair(offer.versionName, offer), AvailablePhase.INSTANCE, null, null, 12);
        updater.startDownload();
        // Auto-update off: the downloaded release waits for the person's "install".
        for (int i = 0; i < 100 && ((UpdateStatus) updater.stateFlow.getValue()).phase != ReadyPhase.INSTANCE; i++) {
            Thread.sleep(100);
        }
        // Waits a further 300 ms to show the ready phase stays put and no install starts without
        // the setting.
        Thread.sleep(300);
        assertSame(ReadyPhase.INSTANCE, ((UpdateStatus) updater.stateFlow.getValue()).phase);
        assertSame(PromptKind.READY, ((UpdateStatus) updater.stateFlow.getValue()).prompt);
        // On: the install starts at once.
        updater.autoUpdateEnabled.set(true);
        updater.downloadedFile = null;
        updater.startDownload();
        // With auto-update on, the install runs on the random bytes and ends in the PACKAGE error;
        // reaching that error proves it ran.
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
        // Calls the receiver directly, without a broadcast. It must record an INSTALL error
        // carrying the status message into the same singleton that getInstance returns.
        new UpdateInstallReceiver().onReceive(app, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, 3).putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "x"));
        ErrorPhase phase = (ErrorPhase) ((UpdateStatus) AppUpdater.Companion.getInstance(app).stateFlow.getValue()).phase;
        assertSame(UpdateErrorCode.INSTALL, phase.kind);
        assertEquals("x", phase.message);
    }

    /** MainActivity as the launcher starts it. */
    private static ActivityController<MainActivity> start(Application app) {
        // setup() creates, starts, resumes and shows the activity, so the start-up check runs as
        // on a real launch.
        return Robolectric.buildActivity(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
    }

    private static ComposeHostView host(MainActivity activity) {
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content view is the Compose host, which provides dump() and
        // click(text).
        return (ComposeHostView) content.getChildAt(0);
    }

    /** Runs the main looper (the updater works on its IO thread) until the screen shows text. */
    private static String waitFor(MainActivity activity, String text) throws InterruptedException {
        String screen = "";
        // Up to 200 rounds of 50 ms, 10 s in all. Each round idles the main looper so results
        // posted from the IO thread reach the screen.
        for (int i = 0; i < 200 && !screen.contains(text); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            screen = host(activity).dump();
        }
        // On timeout the message carries the last screen dump.
        assertTrue(text + " not in\n" + screen, screen.contains(text));
        return screen;
    }

    /** The format's text before its argument #, e.g. "Загрузка… " of "Загрузка… %1$s". */
    private static String before(Application app, int id, Object... args) {
        String text = app.getString(id, args);
        // Callers pass "#" as the last argument, so this cuts the text there; with two arguments,
        // as ("2.0", "#"), the prefix keeps the version. A format without "#" makes indexOf return
        // -1, and substring then throws.
        return text.substring(0, text.indexOf('#'));
    }

    @Test
    @Config(shadows = InstallerSession.class)
    public void updatesSectionDownloadsAndInstallCommitsSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A separate server for this test, offering "2.0" for this app's package; it is stopped in
        // the finally block.
        UpdateServer updates = UpdateServer.forStart(app, "2.0");
        // Installs from this app are not allowed yet: the APK waits, downloaded, until they are.
        Shadows.shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        try {
            ActivityController<MainActivity> controller = start(app);
            MainActivity activity = controller.get();
            // The check at start offers the release; "later" leaves it to the settings.
            waitFor(activity, app.getString(R.string.update_dialog_new_message, "2.0"));
            // Dismissing the start-up dialog leaves the release in the settings' Updates section.
            assertTrue(host(activity).click(app.getString(R.string.update_action_dismiss)));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertTrue(host(activity).click(app.getString(R.string.main_settings)));
            waitFor(activity, app.getString(R.string.update_status_available, "2.0"));
            assertTrue(host(activity).click(app.getString(R.string.update_action_download)));
            String progress = waitFor(activity, before(app, R.string.update_status_receiving, "#"));
            // The progress line must be seen before it reads 100%, so an intermediate value was
            // shown.
            assertFalse(progress, progress.contains(app.getString(R.string.update_status_receiving, "100%")));
            String ready = waitFor(activity, app.getString(R.string.update_dialog_downloaded_message, "2.0"));
            // The unknown-sources dialog must not appear while the download finishes; it is
            // expected only after "install" is pressed.
            assertFalse(ready, ready.contains(app.getString(R.string.update_dialog_unknown_sources_title)));
            assertTrue(host(activity).click(app.getString(R.string.update_action_install)));
            String screen = waitFor(activity, before(app, R.string.update_status_downloaded, "2.0", "#"));
            assertTrue(screen, screen.contains(app.getString(R.string.update_dialog_unknown_sources_title)));

            // Allowed in the system settings; back in the app, the install runs: the session is committed and
            // the system's status (InstallerSession) makes the receiver open the confirm screen.
            Shadows.shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            // Drains the queue of started activities, so the next one found belongs to the
            // install.
            while (Shadows.shadowOf(app).getNextStartedActivity() != null) {
                // earlier starts are not this test's
            }
            // Pausing and resuming stands for the return from system settings. The resume is what
            // must start the waiting install.
            controller.pause().resume();
            Intent started = null;
            for (int i = 0; i < 100 && started == null; i++) {
                Thread.sleep(50);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                started = Shadows.shadowOf(app).getNextStartedActivity();
            }
            // The activity started by the receiver carries the confirm action that the
            // InstallerSession shadow reports.
            assertEquals(InstallerSession.CONFIRM_INSTALL, started.getAction());
            waitFor(activity, app.getString(R.string.update_status_installing));

            // The person declines: the system's failure status is shown with its message.
            app.sendBroadcast(new Intent(app, UpdateInstallReceiver.class).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_ABORTED)
                    .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "INSTALL_FAILED_ABORTED"));
            // The system's message is shown inside the generic error text.
            waitFor(activity, app.getString(R.string.update_error_generic, "INSTALL_FAILED_ABORTED"));
        } finally {
            updates.stop();
        }
    }

    @Test
    public void updatesSectionShowsUpToDateCorruptedFileAndNoServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This server offers only "1.0", so the first visit to settings shows up to date.
        UpdateServer updates = UpdateServer.forStart(app, "1.0");
        MainActivity activity = start(app).get();
        assertTrue(host(activity).click(app.getString(R.string.main_settings)));
        waitFor(activity, app.getString(R.string.update_status_current));

        // A newer release whose file is not the one its manifest names.
        updates.publish("2.0", 2L, Files.readAllBytes(UpdateServer.apk(app.getPackageName(), "2.0", 2L).toPath()), null);
        // One bit of the served file is changed after publishing, so the download that follows
        // fails the hash check.
        updates.apk[100] ^= 1;
        assertTrue(host(activity).click(app.getString(R.string.update_action_check)));
        waitFor(activity, app.getString(R.string.update_status_available, "2.0"));
        assertTrue(host(activity).click(app.getString(R.string.update_action_download)));
        waitFor(activity, app.getString(R.string.update_error_hash));
        // The log shows the APK itself was fetched by its file name, so the hash error comes after
        // a real download.
        assertTrue(updates.requests.toString(), updates.requests.toString().contains("desklink-2.0.apk"));

        // With the server gone, the next check must end in the network error.
        updates.stop();
        assertTrue(host(activity).click(app.getString(R.string.update_action_check)));
        waitFor(activity, app.getString(R.string.update_error_network));
    }
}
