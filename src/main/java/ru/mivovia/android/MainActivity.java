/*
 * Runs the app's single screen and sends its input to a SessionViewModel that it resolves lazily
 * through `viewModel`. Before creation, `attachBaseContext` may wrap the context in a stored
 * language. `onCreate` then sets up the system bars, blocks screenshots when the PIN is enabled,
 * sets the orientation, starts the updater job once, and reads the theme synchronously before
 * installing the Compose host view. Later, the key and mouse dispatch methods, `onStart`/`onStop`
 * and window-focus changes all reach the same view model, and several of them act only while its
 * screen state is `InSessionState`.
 */
package ru.mivovia.android;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActivityViewModelFactory;
import unnamed.AppColors;
import unnamed.AppLanguage;
import unnamed.AppLanguageParser;
import unnamed.AppUpdater;
import unnamed.AppUpdaterJob;
import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.ColorUtils;
import unnamed.ComposableContent;
import unnamed.ComposeHostView;
import unnamed.Connector;
import unnamed.ConnectorTask;
import unnamed.ContentLayout;
import unnamed.DarkModeDetector;
import unnamed.InSessionState;
import unnamed.LazyViewModel;
import unnamed.LockScreenUi;
import unnamed.MainContent;
import unnamed.MasterKeySpec;
import unnamed.MasterKeys;
import unnamed.RemoteView;
import unnamed.SecurePreferences;
import unnamed.SessionViewModel;
import unnamed.StringRes;
import unnamed.SystemBars;
import unnamed.ThemePreferenceLoader;
import unnamed.ViewTrees;

public final class MainActivity extends BaseActivity {
    public static final int STABLE = 0;
    /**
     * Created in the constructor from a factory bound to this activity. Every input and lifecycle
     * method below reads it through `getViewModel`.
     */
    public final LazyViewModel viewModel;

    public MainActivity() {
        ActivityViewModelFactory factory = new ActivityViewModelFactory(this, (byte) 1);
        this.viewModel = new LazyViewModel(factory);
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Dereferences the argument, so a null context throws NullPointerException before any
        // preference is read.
        context.getClass();
        int sdkInt = Build.VERSION.SDK_INT;
        String languageTag = null;
        // Older releases have no per-app language setting, so apply the stored one here
        if (sdkInt < Build.VERSION_CODES.TIRAMISU) {
            languageTag = context.getSharedPreferences("app_language", Context.MODE_PRIVATE).getString("tag", (String)null);

            AppLanguage.Companion.getClass();
            // The stored tag is null when nothing has been saved. Only a result other than SYSTEM
            // replaces the locale; otherwise the incoming context is passed on unchanged.
            AppLanguage language = AppLanguageParser.fromTag(languageTag);
            if (language != AppLanguage.SYSTEM) {
                Locale loc = Locale.forLanguageTag(language.tag);
                // Also changes the process default locale, so formatting done outside the wrapped
                // context uses the same language.
                Locale.setDefault(loc);
                Configuration config = new Configuration();
                config.setLocale(loc);
                Context localized = context.createConfigurationContext(config);
                localized.getClass();
                context = localized;
            }
        }

        // The superclass receives either the localized wrapper or the original context, so
        // resources resolve in the chosen language from the first lookup.
        super.attachBaseContext(context);
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        event.getClass();
        switch(event.getActionMasked()) {
            // Hover and scroll events from a mouse go straight to the remote view during a session
            case MotionEvent.ACTION_HOVER_MOVE:
            case MotionEvent.ACTION_SCROLL:
            case MotionEvent.ACTION_HOVER_ENTER:
            case MotionEvent.ACTION_HOVER_EXIT:
                SessionViewModel model = this.getViewModel();
                model.getClass();
                // In any screen state other than an active session, the event falls through to
                // normal dispatch.
                if (!Intrinsics.areEqual(model.screenState.getValue(), InSessionState.INSTANCE)) {
                    break;
                }

                RemoteView remoteView = model.remoteView;
                if (remoteView == null) {
                    break;
                }

                // Accepted when the first pointer is a mouse tool or the source carries the mouse or
                // relative-mouse bits. Other hover and scroll input falls through to normal dispatch.
                int toolType = event.getToolType(0);
                int source = event.getSource();
                if (toolType != MotionEvent.TOOL_TYPE_MOUSE) {
                    if ((source & InputDevice.SOURCE_MOUSE) != InputDevice.SOURCE_MOUSE) {
                        if ((source & InputDevice.SOURCE_MOUSE_RELATIVE) != InputDevice.SOURCE_MOUSE_RELATIVE) {
                            break;
                        }
                    }
                }

                // Converts window coordinates into the remote view's own coordinates. For example,
                // a view placed at (0, 200) in the window turns a hover at (50, 260) into (50,
                // 60).
                int[] eventCoordinates = new int[2];
                remoteView.getLocationInWindow(eventCoordinates);
                remoteView.handleMotion(event, event.getX() - (float)eventCoordinates[0], event.getY() - (float)eventCoordinates[1], false);
                return true;
        }

        return super.dispatchGenericMotionEvent(event);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        event.getClass();
        // The Back key never reaches the view model, so the system's back handling stays intact.
        // Any other key goes to the view model first and falls back to super when the view model
        // returns false.
        return event.getKeyCode() != KeyEvent.KEYCODE_BACK && this.getViewModel().onKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        event.getClass();
        // Unlike `dispatchKeyEvent`, shortcut events are offered to the view model with no key
        // filtered out.
        return this.getViewModel().onKeyEvent(event) || super.dispatchKeyShortcutEvent(event);
    }

    // Phones stay in portrait unless in multi-window or desk mode
    public final void updateScreenOrientation() {
        int uiMode = getResources().getConfiguration().uiMode;
        // Only the UI-mode type bits are compared, so a night-mode bit set in `uiMode` does not
        // affect the desk check.
        boolean isDeskOrMultiWindow = isInMultiWindowMode() || (uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_DESK;
        boolean isTablet = getResources().getConfiguration().smallestScreenWidthDp >= 600;
        // An unspecified orientation is left to the sensor and user. A smallest width of 600 dp
        // or more counts as a tablet.
        setRequestedOrientation((isDeskOrMultiWindow || isTablet) ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public final SessionViewModel getViewModel() {
        return (SessionViewModel)this.viewModel.getValue();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        newConfig.getClass();
        super.onConfigurationChanged(newConfig);
        // During a session the requested orientation is left unchanged; outside a session it is
        // recomputed for the new configuration.
        if (!Intrinsics.areEqual(this.getViewModel().screenStateFlow.getValue(), InSessionState.INSTANCE)) {
            this.updateScreenOrientation();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBars.enable(this, new BarStyle(0, 0, 0, DarkModeDetector.DEFAULT), new BarStyle(SystemBars.lightScrim, SystemBars.darkScrim, 0, DarkModeDetector.DEFAULT));
        MasterKeySpec masterKeySpec = new MasterKeySpec();
        this.getApplicationContext();
        masterKeySpec.prepare();
        // Keep the window out of screenshots while a PIN is enabled
        if (Intrinsics.areEqual(SecurePreferences.open(this, "pin_secure_prefs", MasterKeys.getOrCreate(masterKeySpec)).getString("pin_status", "none"), "enabled")) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        this.updateScreenOrientation();
        AppUpdater updater = AppUpdater.Companion.getInstance(this);
        startUpdater: {
            // The busy check and set happen under the updater's lock, so only one caller that
            // finds `busy` false launches the job. The launch itself happens after the lock is
            // released.
            synchronized (updater) {
                if (updater.busy) {
                    break startUpdater;
                }
                updater.busy = true;
            }
            BuildersKt.launch(updater.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppUpdaterJob(updater, null, (byte) 4));
        }

        ThemePreferenceLoader themeLoader = new ThemePreferenceLoader(this, null, (byte) 3);
        boolean useDarkTheme;
        try {
            // Blocks the main thread until the theme loader finishes on the IO dispatcher. The
            // result is needed before the window background and content are built, so the first
            // frame already uses the matching colour.
            useDarkTheme = (Boolean) BuildersKt.runBlocking(Dispatchers.getIO(), themeLoader);
        } catch (InterruptedException e) {
            // runBlocking declares this for Java callers; the main thread is not interrupted here
            throw new IllegalStateException(e);
        }
        this.getWindow().setBackgroundDrawable(new ColorDrawable(ColorUtils.toArgb(useDarkTheme ? AppColors.darkBackground : AppColors.lightBackground)));
        MainContent themeBody = new MainContent(useDarkTheme, this);
        ComposableContent content = new ComposableContent(2004224455, true, themeBody);
        ViewGroup.LayoutParams param = ContentLayout.DEFAULT_PARAMS;
        // If the content frame already holds a ComposeHostView, that view receives the new content
        // instead of a second view being added.
        View existing = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView hostView = existing instanceof ComposeHostView ? (ComposeHostView) existing : null;
        if (hostView != null) {
            hostView.setParentCompositionContext(null);
            hostView.setContent(content);
        } else {
            ComposeHostView newView = new ComposeHostView(this);
            newView.setParentCompositionContext(null);
            newView.setContent(content);
            View decorView = this.getWindow().getDecorView();
            // The activity owns the view tree where no owner is set yet
            if (ViewTrees.findOwner(decorView) == null) {
                // The three owner tags are each set only when missing, so an owner already
                // attached to the decor view is kept.
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }

            if (StringRes.findOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }

            if (LockScreenUi.findTreeOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }

            // The host view is attached only after the owner tags exist on the decor view.
            this.setContentView(newView, ContentLayout.DEFAULT_PARAMS);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The view model sees the app as visible between `onStart` and `onStop`.
        this.getViewModel().setAppVisible(true);
    }

    @Override
    public final void onStop() {
        // Visibility is cleared before the superclass stops the activity.
        this.getViewModel().setAppVisible(false);
        super.onStop();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            SessionViewModel model = this.getViewModel();
            if (Intrinsics.areEqual(model.screenState.getValue(), InSessionState.INSTANCE)) {
                Connector connector = model.connector;
                // Posted to the connector's handler, so the task runs on that handler's thread
                // rather than inside the focus callback. This happens only when focus returns
                // during a session.
                connector.handler.post(new ConnectorTask(connector, (byte)0));
            }
        }

    }
}
