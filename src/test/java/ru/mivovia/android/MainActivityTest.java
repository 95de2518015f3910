/*
 * Drives MainActivity and SessionService under Robolectric and checks the results through Android
 * shadows. One test recreates and then finishes the activity to follow its view model and
 * coroutine scope. Another seeds a PIN status and the dark theme before setup, then reads the
 * window flag and background. Two compare the requested orientation on the default and a sw600dp
 * configuration. The last starts the service with the static sessionState switched off and then
 * on, and resets it afterwards.
 */
package ru.mivovia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPowerManager;

import unnamed.AppColors;
import unnamed.ColorUtils;
import unnamed.ComposeHostView;
import unnamed.ConfigStore;
import unnamed.Coroutines;
import unnamed.SessionViewModel;
import unnamed.ViewTrees;

import static org.robolectric.Shadows.shadowOf;

/** The main window: start, one view model per activity store, window flags, orientation; the keep-alive service. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsComposeUiAndKeepsTheViewModelAcrossRecreation() {
        // setup() takes the activity through create, start and resume, so the content view exists
        // on the next line.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The first child of the content root is the view the activity set as its content.
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(content instanceof ComposeHostView);
        // The owner lookup on that view must lead back to the activity itself.
        assertSame(activity, ViewTrees.findOwner(content));
        SessionViewModel viewModel = activity.getViewModel();
        // The scope is captured before recreation so its liveness can be checked after each
        // lifecycle step.
        CoroutineScope scope = Coroutines.scopeOf(viewModel);

        // recreate() builds a new activity instance. The view model must come back as the same
        // object, and its scope must stay active.
        controller.recreate();
        assertNotSame(activity, controller.get());
        assertSame(viewModel, controller.get().getViewModel());
        assertTrue(CoroutineScopeKt.isActive(scope));

        // Finishing for good clears the view model and cancels its scope
        controller.pause().stop().destroy();
        // After destroy without recreation the scope must no longer be active.
        assertFalse(CoroutineScopeKt.isActive(scope));
    }

    @Test
    public void enabledPinKeepsTheWindowSecureAndDarkThemeSetsTheBackground() {
        Context context = RuntimeEnvironment.getApplication();
        // The status is written before the activity is built because FLAG_SECURE is read from the
        // window right after setup; mode 0 is MODE_PRIVATE.
        context.getSharedPreferences("pin_secure_prefs", 0).edit().putString("pin_status", "enabled").commit();
        new ConfigStore(context).setDarkTheme(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Masks the window flags so that only the secure bit decides the result.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        ColorDrawable background = (ColorDrawable) activity.getWindow().getDecorView().getBackground();
        // The decor background is expected to be a ColorDrawable whose ARGB value equals
        // darkBackground converted through ColorUtils.
        assertEquals(ColorUtils.toArgb(AppColors.darkBackground), background.getColor());
    }

    @Test
    public void phoneIsHeldInPortrait() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
        assertEquals(1, activity.getRequestedOrientation());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletOrientationIsLeftFree() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the sw600dp qualifier the expected value is -1, SCREEN_ORIENTATION_UNSPECIFIED.
        assertEquals(-1, activity.getRequestedOrientation());
    }

    @Test
    public void serviceHoldsLocksOnlyWhileASessionWantsIt() {
        // sessionState is static, so it must be set before each start and switched back off at the
        // end so other tests do not see it.
        SessionService.sessionState.enabled = false;
        // startCommand(0, 1) passes no flags and start id 1. With sessionState disabled, the
        // service must call stopSelf.
        ServiceController<SessionService> stopped = Robolectric.buildService(SessionService.class).create().startCommand(0, 1);
        assertTrue(shadowOf(stopped.get()).isStoppedBySelf());
        stopped.destroy();

        SessionService.sessionState.enabled = true;
        // The same start with sessionState enabled must keep the service alive, mark it running,
        // post foreground notification 1 and hold a wake lock.
        ServiceController<SessionService> running = Robolectric.buildService(SessionService.class).create().startCommand(0, 1);
        assertFalse(shadowOf(running.get()).isStoppedBySelf());
        assertTrue(SessionService.sessionState.running);
        assertEquals(1, shadowOf(running.get()).getLastForegroundNotificationId());
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        running.destroy();
        // Destroying the service must release the wake lock and clear the running flag.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertFalse(SessionService.sessionState.running);
        SessionService.sessionState.enabled = false;
    }
}
