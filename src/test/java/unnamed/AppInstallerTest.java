/*
 * Publishes 4096 random bytes as version 9.0 on a local UpdateServer, then checks for an update
 * from version 1.0 and downloads it. AppInstaller.installPackage must throw a PACKAGE error with
 * detail UNREADABLE and leave no install session open.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A verified download that is not a package of this app is refused before any install session. */
@RunWith(RobolectricTestRunner.class)
public class AppInstallerTest {
    @Test
    public void unreadableArchiveIsRefused() throws Exception {
        byte[] notAnApk = new byte[4096];
        // The fixed seed 2 gives the same bytes on every run.
        new Random(2).nextBytes(notAnApk);
        UpdateServer server = new UpdateServer().use();
        try {
            server.publish("9.0", 900L, notAnApk, null);
            UpdateClient client = new UpdateClient(new UpdateConfig("test"), CollectionsKt.listOf(server.address));
            UpdateOffer offer = ((UpdateAvailable) client.checkForUpdate("1.0", 1L)).offer;
            // The progress callback does nothing, and the cancel flag is never set.
            File file = client.downloadUpdate(offer, Files.createTempDirectory("apk").toFile(), (done, total) -> { }, new AtomicBoolean(false));
            Application app = RuntimeEnvironment.getApplication();
            try {
                AppInstaller.installPackage(app, file, offer, client);
                fail();
            } catch (UpdateException e) {
                assertSame(UpdateErrorCode.PACKAGE, e.code);
                assertEquals("UNREADABLE", e.detail);
            }
            // Zero sessions shows the refusal happened before any install session was created.
            assertEquals(0, app.getPackageManager().getPackageInstaller().getAllSessions().size());
        } finally {
            // The finally block stops the server even when an assertion fails.
            server.stop();
        }
    }
}
