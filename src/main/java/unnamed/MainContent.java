/*
 * Builds the app's Compose tree by calling the composer directly. invoke picks the theme from the
 * collected settings and runs themedRoot, which draws the background, registers the permission
 * launcher and shows the PIN lock screen. appScreens holds the NavHost whose home route runs
 * sessionRoute, and sessionRoute picks one screen from the view model's screen state. Each
 * composable here opens a restart group, may skip its body, and on exit stores a block that
 * re-runs itself with changed | 1. Remembered objects are created only when the slot holds
 * ComposerConstants.EMPTY, and groups close in reverse order of opening, so the slot table keeps
 * its shape between compositions.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import ru.mivovia.android.MainActivity;
import ru.mivovia.android.R;

/**
 * The root of the UI, MainActivity's content: the theme, the notification-permission request and
 * the PIN gate. Behind the gate (LockScreenUi.UNLOCKED_CONTENT calls appScreens) the NavHost holds
 * the session route (home, connecting, session, error and closed screens, the host-key dialog)
 * and the settings, About and licences routes.
 */
public final class MainContent implements Function2 {
    /**
     * Both the start destination of the NavHost and the route of the session screens.
     */
    public static final String HOME = "home";
    public final boolean darkTheme;
    public final MainActivity activity;

    public MainContent(boolean darkTheme, MainActivity activity) {
        this.darkTheme = darkTheme;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        // When the low two bits equal 2 and skipping is allowed, the composer keeps the earlier
        // output instead of running the body again.
        if ((((Integer) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MainActivity activity = this.activity;
        // The theme follows the settings once they are loaded; until then, what MainActivity read
        // at start.
        SettingsSnapshot settings = (SettingsSnapshot) FlowCompose.collectAsState(activity.getViewModel().settings.state, composer).getValue();
        boolean dark = settings != null ? settings.darkTheme : this.darkTheme;
        // The theme's content block captures the dark value chosen here and passes it to
        // themedRoot.
        Material.theme(dark, new ComposableContent(-1920339176, true, (Function2) (themeComposer, n) -> {
            themedRoot(dark, activity, (UiComposer) themeComposer, 0);
            return Unit.INSTANCE;
        }), composer, 0);
        return Unit.INSTANCE;
    }

    public static final void themedRoot(boolean dark, MainActivity activity, UiComposer composer, int changed) {
        // Each composable uses a fixed integer key for its restart group; the same key on every
        // run lets the composer match this call to its earlier slots.
        composer.startRestartGroup(1394650826);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // ComposerConstants.EMPTY is what rememberedValue returns for a slot not yet filled,
            // so each comparison with it below creates its object on the first composition only.
            SharedToken empty = ComposerConstants.EMPTY;
            // Opens a full-size Box with the theme's background colour; the endGroup(true) after
            // the lock screen closes it, so the lock screen and everything behind it draw inside.
            openLayout(composer, Boxes.boxPolicy(Alignments.TOP_START, false),
                    androidx.compose.foundation.BackgroundKt.background(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, dark ? AppColors.darkBackground : AppColors.lightBackground, Shapes.RECTANGLE));
            // rememberLauncherForActivityResult(RequestPermission): registered while composed
            Object slot = composer.rememberedValue();
            if (slot == empty) {
                // The holder is remembered, so the launcher registered by the effect and the
                // permission task read the same holder across recompositions.
                slot = new HostActivity(new LauncherHolder());
                composer.updateRememberedValue(slot);
            }
            HostActivity launcher = (HostActivity) slot;
            // Keyed on the activity: the launcher is registered when this enters composition or
            // the activity changes, and its result callback ignores whether the permission was
            // granted.
            Effects.disposableEffect(activity, (Function1) scope -> {
                LauncherHolder holder = launcher.launcherHolder;
                holder.launcher = activity.activityResultRegistry.register("notification_permission", new ResultContract(), (Function1) granted -> Unit.INSTANCE);
                // The returned disposal unregisters the launcher held at that moment, so the
                // registry key is free again when the effect leaves or restarts.
                return (DisposableResult) () -> holder.launcher.unregister();
            }, composer);
            // Asks once for the notification permission (API 33+), which the session's
            // foreground notification needs.
            Effects.launchedEffect(Unit.INSTANCE, new NotificationPermissionTask(activity, launcher, null, (byte) 2), composer);
            Object manager = composer.rememberedValue();
            if (manager == empty) {
                // Remembered once, so the PIN state survives recompositions of this root.
                manager = new PinManager(activity);
                composer.updateRememberedValue(manager);
            }
            LockScreenUi.PinLockScreen((PinManager) manager, composer, 0);
            composer.endGroup(true);
        }
        // endRestartGroup gives null when nothing read in the group can invalidate it; otherwise
        // the stored block re-runs only this function.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (c, n) -> {
                // changed | 1 keeps the low two bits from equalling 2: 0 becomes 1 and 2 becomes
                // 3, so a restart always runs the body instead of skipping; the other restart
                // blocks here do the same.
                themedRoot(dark, activity, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** The app's screens behind the PIN gate; the activity is the composition's Context. */
    public static final void appScreens(UiComposer composer, int changed) {
        composer.startRestartGroup(-1504196390);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MainActivity activity = (MainActivity) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            SessionViewModel vm = activity.getViewModel();
            // The remembered controller is shared by the graph's lambdas, which call navigate on
            // it.
            NavHostController nav = Navigation.rememberNavController(composer);
            Navigation.navHost(nav, HOME, (Function1) graph -> {
                // The home destination's content is the whole session route, so its screens
                // replace one another without any navigation; only settings, About and the action
                // routes are pushed as destinations.
                AppInstaller.registerScreen((GraphBuilder) graph, HOME, new ComposableContent(-1088329711, true, (Function4) (scope, entry, c, n) -> {
                    sessionRoute(vm, nav, (UiComposer) c, 0);
                    return Unit.INSTANCE;
                }));
                SettingsScreens.register((GraphBuilder) graph, nav);
                // ActionButtons' sub-screens, variants 0..4; nothing in the app opens them yet.
                for (int variant = 0; variant < 5; variant++) {
                    // Routes "action0" to "action4" get keys -1088329712 down to -1088329716, each
                    // distinct from the home content's -1088329711.
                    AppInstaller.registerScreen((GraphBuilder) graph, "action" + variant, new ComposableContent(-1088329712 - variant, true, new ActionButtons(nav, (byte) variant)));
                }
                return Unit.INSTANCE;
            }, composer, 0);
            // The updater's prompt over every screen; it also installs on resume once installs are allowed.
            LockScreenUi.UpdatePromptDialog(0, composer);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (c, n) -> {
                appScreens((UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** The screen for the session state, and the host-key dialog over it. */
    public static final void sessionRoute(SessionViewModel vm, NavHostController nav, UiComposer composer, int changed) {
        composer.startRestartGroup(-370214581);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both flows are collected as state, so a new screen state or prompt recomposes this
            // route.
            ScreenState state = (ScreenState) FlowCompose.collectAsState(vm.screenStateFlow, composer).getValue();
            HostPrompt prompt = (HostPrompt) FlowCompose.collectAsState(vm.pendingDialogFlow, composer).getValue();
            boolean vmChanged = composer.changedInstance(vm);
            Object slot = composer.rememberedValue();
            // Rebuilt when vm is a different instance, so the derived value never reads an old
            // view model.
            if (vmChanged || slot == ComposerConstants.EMPTY) {
                // derivedStateOf: connecting or in a session
                slot = new DerivedValue(new ActionDispatcher(vm, (byte) 1), SharedToken.STRUCTURAL_POLICY);
                composer.updateRememberedValue(slot);
            }
            // Readers of a derived value are invalidated only when its result changes, so the back
            // handler is updated only when busy flips.
            boolean busy = (Boolean) ((DerivedValue) slot).getValue();
            // Back during a connection or a session ends it instead of leaving the app.
            Effects.backHandler(busy, disconnectAction(vm), composer);
            // Connecting and in-session are compared with their singletons; error and closed
            // states are classes carrying a message; any other state shows the home screen.
            if (Intrinsics.areEqual(state, InSessionState.INSTANCE)) {
                // Each branch has its own replace group with a distinct key, so a change of state
                // drops the previous screen's slots and remembered values; the home entry text,
                // for one, starts empty again after a session.
                composer.startReplaceGroup(-370214001);
                sessionScreen(vm, nav, composer, 0);
                composer.endGroup(false);
            } else if (Intrinsics.areEqual(state, ConnectingState.INSTANCE)) {
                composer.startReplaceGroup(-370214002);
                connectingScreen(vm, composer, 0);
                composer.endGroup(false);
            } else if (state instanceof ErrorResult) {
                composer.startReplaceGroup(-370214003);
                messageScreen(vm, ((ErrorResult) state).message, (byte) 1, composer, 0);
                composer.endGroup(false);
            } else if (state instanceof ClosedScreen) {
                composer.startReplaceGroup(-370214004);
                messageScreen(vm, ((ClosedScreen) state).message, (byte) 2, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-370214005);
                homeScreen(vm, nav, composer, 0);
                composer.endGroup(false);
            }
            // The dialog's group is opened even with no prompt, so the slot structure after the
            // screens stays the same.
            composer.startReplaceGroup(-370214006);
            if (prompt != null) {
                trustDialog(vm, prompt, composer, 0);
            }
            composer.endGroup(false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (c, n) -> {
                sessionRoute(vm, nav, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** Ends the session: the host answers with onClosed. Without a handle yet, the attempt is dropped. */
    public static final Function0 disconnectAction(SessionViewModel vm) {
        return () -> {
            // The handle is read when the action runs, not when it was built, so a handle set
            // after composition is still seen.
            long handle = vm.nativeHandle;
            if (handle != 0L) {
                // The native disconnect runs on a new thread instead of the caller's, which for
                // button and back presses is the main thread.
                new Thread(new NativeDisconnect(handle, (byte) 1)).start();
            } else {
                // With handle 0 nothing native is open yet; the state is reset and the cancel
                // message goes through the error path.
                vm.resetSession();
                vm.handleError(new UiMessage(R.string.main_cancelled));
            }
            return Unit.INSTANCE;
        };
    }

    /** Entry of a host (an ID through the server, or a direct address), and the recent hosts. */
    public static final void homeScreen(SessionViewModel vm, NavHostController nav, UiComposer composer, int changed) {
        composer.startRestartGroup(1581745046);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SharedToken empty = ComposerConstants.EMPTY;
            Object slot = composer.rememberedValue();
            if (slot == empty) {
                // The entry text starts empty and the type index at 0, which selects the first
                // segment, ID.
                slot = LockScreenUi.createMutableState("", SharedToken.STRUCTURAL_POLICY);
                composer.updateRememberedValue(slot);
            }
            MutableHolder target = (MutableHolder) slot;
            Object typeSlot = composer.rememberedValue();
            if (typeSlot == empty) {
                typeSlot = new IntState(0);
                composer.updateRememberedValue(typeSlot);
            }
            IntState type = (IntState) typeSlot;
            List hosts = (List) FlowCompose.collectAsState(vm.logStore.hosts, composer).getValue();
            // One action shared by the keyboard's action key and the Connect button.
            Function0 connect = () -> {
                // An empty entry does nothing. Spaces inside an ID (shown in groups of three) are
                // dropped.
                String text = ((String) target.getValue()).trim();
                // For example "  123 456 789 " trims to "123 456 789"; as an ID it is sent as
                // "123456789", as a direct address it keeps the inner spaces.
                if (text.length() > 0) {
                    EndpointType kind = type.intValue() == 0 ? EndpointType.ID : EndpointType.DIRECT;
                    // The name stays empty, so the recent list shows the id of hosts entered here.
                    vm.connect(new EndpointInfo("", kind, kind == EndpointType.ID ? text.replace(" ", "") : text));
                }
                return Unit.INSTANCE;
            };
            openLayout(composer, Columns.columnPolicy(new SpacedAligned(12.0F, false, null), Alignments.START, composer, 0),
                    androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, 16.0F));
            openLayout(composer, Rows.rowPolicy(LayoutSpecs.START, Alignments.CENTER_VERTICALLY, composer, 48), androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth);
            Texts.text(UiHelpers.stringResource(R.string.app_name, composer), Weights.fill(EmptyModifier.INSTANCE), UiHelpers.colorScheme(composer).onSurface, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, UiHelpers.typography(composer).titleStyle, composer, 0, 0, 65530);
            textButton(R.string.main_settings, () -> {
                nav.navigate(SettingsScreens.SETTINGS);
                return Unit.INSTANCE;
            }, composer);
            textButton(R.string.main_about, () -> {
                nav.navigate(SettingsScreens.ABOUT);
                return Unit.INSTANCE;
            }, composer);
            // Closes the header row; the update card and the entry controls follow in the column.
            composer.endGroup(true);
            // The updater's card while a release is offered (LockScreenUi's update card).
            LockScreenUi.UpdateCard(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, composer, 0);
            ChoiceUi.segmentedChoice(CollectionsKt.listOf(UiHelpers.stringResource(R.string.main_type_id, composer), UiHelpers.stringResource(R.string.main_type_direct, composer)),
                    type.intValue(), (Function1) index -> {
                        // The chosen segment index becomes the type; connect maps 0 to ID and any
                        // other index to DIRECT.
                        type.setIntValue((Integer) index);
                        return Unit.INSTANCE;
                    }, composer, 0);
            String label = UiHelpers.stringResource(R.string.main_target_label, composer);
            TextFields.outlinedField((String) target.getValue(), (Function1) value -> {
                target.setValue(value);
                return Unit.INSTANCE;
            }, androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, false, null, new ComposableContent(1581745047, false, (Function2) (c, n) -> {
                Texts.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) c, 0, 0, 131070);
                return Unit.INSTANCE;
            }), null, null, null, new KeyboardConfig(type.intValue() == 0 ? 3 : 1, 0), new KeyboardActionsConfig((Function1) scope -> connect.invoke(), 62),
                    true, 0, 0, Shapes.rounded(12.0F), null, composer, 0, 0, 0);
            Material.button(connect, androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, true, null, null, null, null, null,
                    label(1581745048, UiHelpers.stringResource(R.string.main_connect, composer)), composer, 0, 0);
            // The recent hosts (the connection log): a tap connects, "forget" drops the stored host key.
            composer.startReplaceGroup(1581745049);
            if (!hosts.isEmpty()) {
                Texts.text(UiHelpers.stringResource(R.string.main_recent, composer), null, UiHelpers.colorScheme(composer).primary, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, UiHelpers.typography(composer).labelStyle, composer, 0, 0, 65530);
                Object scopeSlot = composer.rememberedValue();
                if (scopeSlot == empty) {
                    // The coroutine scope is remembered, so every forget tap launches on the same
                    // scope.
                    scopeSlot = new ScopeHolder(Effects.createScope(composer));
                    composer.updateRememberedValue(scopeSlot);
                }
                ScopeHolder scopeHolder = (ScopeHolder) scopeSlot;
                for (Object item : hosts) {
                    EndpointInfo host = (EndpointInfo) item;
                    // The movable group is keyed by type and id, which LogStore keeps unique, so
                    // when a host moves to the front its row's slots move with it instead of being
                    // matched by position.
                    composer.startMovableGroup(1581745050, host.type + ":" + host.id);
                    openLayout(composer, Rows.rowPolicy(LayoutSpecs.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composer, 54), androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth);
                    String shown = host.name.length() > 0 ? host.name : host.id;
                    Texts.text(shown, androidx.compose.foundation.ClickableKt.clickable(Weights.fill(EmptyModifier.INSTANCE), true, null, () -> {
                        vm.connect(host);
                        return Unit.INSTANCE;
                    }, 6), UiHelpers.colorScheme(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, UiHelpers.typography(composer).bodyStyle, composer, 0, 0, 65530);
                    textButton(R.string.main_forget_key, () -> {
                        // The key removal runs as a coroutine on the remembered scope, outside the
                        // click handler.
                        BuildersKt.launch(scopeHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationPermissionTask(vm.filesPath, host, null, (byte) 3));
                        return Unit.INSTANCE;
                    }, composer);
                    composer.endGroup(true);
                    // The row closes before the movable group, in reverse order of opening.
                    composer.endMovableGroup();
                }
            }
            // Closes the recent-list replace group, then the column opened first.
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (c, n) -> {
                homeScreen(vm, nav, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** Progress, the codec once known, the session log and a cancel button. */
    public static final void connectingScreen(SessionViewModel vm, UiComposer composer, int changed) {
        composer.startRestartGroup(-1139851706);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The codec name is empty until known; its line sits in a replace group so it can
            // appear without disturbing the slots around it.
            String codecName = (String) FlowCompose.collectAsState(vm.codecNameFlow, composer).getValue();
            openLayout(composer, Columns.columnPolicy(new SpacedAligned(12.0F, false, null), Alignments.CENTER_HORIZONTALLY, composer, 0),
                    androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, 24.0F));
            Indicators.loading(null, composer, 0);
            Texts.text(UiHelpers.stringResource(R.string.main_connecting, composer), null, UiHelpers.colorScheme(composer).onSurface, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, UiHelpers.typography(composer).titleStyle, composer, 0, 0, 65530);
            composer.startReplaceGroup(-1139851707);
            if (codecName.length() > 0) {
                Texts.text(codecName, null, UiHelpers.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        UiHelpers.typography(composer).bodyStyle, composer, 0, 0, 65530);
            }
            composer.endGroup(false);
            // The log takes the remaining height by weight, which keeps Cancel at the bottom.
            logLines(vm, Weights.fill(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth), composer);
            // Cancel uses the same action as Back and the session's disconnect button.
            textButton(R.string.main_cancel, disconnectAction(vm), composer);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (c, n) -> {
                connectingScreen(vm, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * The remote screen (RemoteView through AndroidView, the view model's remoteView while
     * shown) with the settings' input options, a bar (keyboard, panel, settings, disconnect) and the panel.
     */
    public static final void sessionScreen(SessionViewModel vm, NavHostController nav, UiComposer composer, int changed) {
        composer.startRestartGroup(692046021);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SettingsSnapshot settings = (SettingsSnapshot) FlowCompose.collectAsState(vm.settings.state, composer).getValue();
            boolean viewOnly = (Boolean) FlowCompose.collectAsState(vm.viewOnlyStateFlow, composer).getValue();
            // The panel flag starts false and is not rebuilt when vm changes.
            Object slot = composer.rememberedValue();
            if (slot == ComposerConstants.EMPTY) {
                slot = LockScreenUi.createMutableState(false, SharedToken.STRUCTURAL_POLICY);
                composer.updateRememberedValue(slot);
            }
            MutableHolder panelOpen = (MutableHolder) slot;
            openLayout(composer, Boxes.boxPolicy(Alignments.TOP_START, false), androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize);
            AndroidViewHost.view((Function1) context -> {
                RemoteView view = new RemoteView((Context) context, vm.decoder, new InputSink(new ActionDispatcher(vm, (byte) 8)), new ActionDispatcher(vm, (byte) 5));
                // A picture size or cursor that arrived before the view existed is applied now.
                if (vm.videoWidth > 0) {
                    view.frameWidth = vm.videoWidth;
                    view.frameHeight = vm.videoHeight;
                    view.updateVideoLayout();
                }
                CursorShape shape = vm.cursorShape;
                if (shape != null) {
                    view.overlay.hotspotX = shape.hotX;
                    view.overlay.hotspotY = shape.hotY;
                    view.overlay.cursorBitmap = shape.bitmap;
                }
                // Publishing the view lets the bar's actions reach it through vm.remoteView.
                vm.remoteView = view;
                return view;
            }, androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, (Function1) v -> {
                RemoteView view = (RemoteView) v;
                if (settings != null) {
                    view.setTouchpad(Intrinsics.areEqual(settings.inputMode, "touchpad"));
                    view.setSensitivity(settings.sensitivity);
                    view.setNaturalScroll(settings.naturalScroll);
                    // Mouse capture is set only when it differs, so an unchanged setting is not
                    // applied again on each update.
                    if (view.getMouseCapture() != settings.mouseCapture) {
                        view.setMouseCapture(settings.mouseCapture);
                    }
                }
                // Equality here means a mismatch: viewOnly true with input on, or false with input
                // off, sets the input to !viewOnly.
                if (view.getInputEnabled() == viewOnly) {
                    view.setInputEnabled(!viewOnly);
                }
                return Unit.INSTANCE;
            }, (Function1) v -> {
                // Cleared only if the view model still points to this view, so a view created in
                // the meantime stays published.
                if (vm.remoteView == v) {
                    vm.remoteView = null;
                }
                ((RemoteView) v).setInputEnabled(false);
                return Unit.INSTANCE;
            }, composer, 0);
            openLayout(composer, Rows.rowPolicy(LayoutSpecs.START, Alignments.CENTER_VERTICALLY, composer, 48), androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth);
            textButton(R.string.session_keyboard, () -> {
                // The soft keyboard types into the remote view's hidden field.
                RemoteView view = vm.remoteView;
                if (view != null) {
                    view.keyboardInput.requestFocus();
                    view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view.keyboardInput, 0);
                }
                return Unit.INSTANCE;
            }, composer);
            // The sticky modifiers of the remote view's InputSink: a tap moves OFF → ONCE → LOCKED → OFF.
            InputSink sink = vm.remoteView.inputSink;
            for (InputControl control : InputControl.values()) {
                InitState state = (InitState) FlowCompose.collectAsState(sink.states.get(control), composer).getValue();
                // An upper-case constant name such as "ABC" is shown as "Abc".
                String name = control.name().charAt(0) + control.name().substring(1).toLowerCase(Locale.ROOT);
                // The label's suffix follows the collected state's ordinal (none, a dot or a
                // lock), and the buttons are disabled in view-only mode.
                Material.textButton(() -> {
                    // The next state is read from the flow at click time: ordinal 0 goes to 1, 1
                    // to 2, and 2 wraps to 0.
                    sink.setControlState(control, InitState.values()[(sink.states.get(control).getValue().ordinal() + 1) % 3]);
                    return Unit.INSTANCE;
                }, null, !viewOnly, label(-1713372711, name + new String[]{"", " •", " 🔒"}[state.ordinal()]), composer, 0);
            }
            textButton(R.string.session_panel, () -> {
                panelOpen.setValue(!(Boolean) panelOpen.getValue());
                return Unit.INSTANCE;
            }, composer);
            textButton(R.string.main_settings, () -> {
                nav.navigate(SettingsScreens.SETTINGS);
                return Unit.INSTANCE;
            }, composer);
            textButton(R.string.session_disconnect, disconnectAction(vm), composer);
            composer.endGroup(true);
            composer.startReplaceGroup(692046022);
            // The panel is emitted inside the Box after the view and the bar, so it draws over
            // them; its close callback clears the flag.
            if ((Boolean) panelOpen.getValue()) {
                ComposeUiHelpers.SessionPanel(vm, () -> {
                    panelOpen.setValue(false);
                    return Unit.INSTANCE;
                }, composer, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (c, n) -> {
                sessionScreen(vm, nav, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * The error (kind 1: retry, close) and "connection closed" (kind 2: reconnect, back) screens;
     * the second button returns home.
     */
    public static final void messageScreen(SessionViewModel vm, UiMessage message, byte kind, UiComposer composer, int changed) {
        composer.startRestartGroup(-2016187030);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            openLayout(composer, Columns.columnPolicy(new SpacedAligned(16.0F, false, null), Alignments.CENTER_HORIZONTALLY, composer, 0),
                    androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, 24.0F));
            // Errors (kind 1) use the error colour, closed messages the normal text colour.
            Texts.text(message.resolve(context), null, kind == 1 ? UiHelpers.colorScheme(composer).error : UiHelpers.colorScheme(composer).onSurface, 0L, null, null, 0L,
                    new TextAlignment(3), 0L, 0, false, 0, 0, UiHelpers.typography(composer).bodyLarge, composer, 0, 0, 65018);
            boolean vmChanged = composer.changedInstance(vm);
            Object slot = composer.rememberedValue();
            // The return-home action is rebuilt when vm changes, so it never writes to an old view
            // model's state.
            if (vmChanged || slot == ComposerConstants.EMPTY) {
                slot = (Function0) () -> {
                    vm.screenState.setValue(ScreenStates.IDLE);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(slot);
            }
            // SessionPanelContent is invoked directly as composable content with the remembered
            // action and the kind.
            new SessionPanelContent(vm, (Function0) slot, kind).invoke(composer, 0);
            // The session log stays below the buttons, as on the connecting screen.
            logLines(vm, Weights.fill(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth), composer);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (c, n) -> {
                messageScreen(vm, message, kind, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** The host-key question: trust saves the key and connects again (9); decline ends the attempt (4, 7). */
    public static final void trustDialog(SessionViewModel vm, HostPrompt prompt, UiComposer composer, int changed) {
        composer.startRestartGroup(1043514393);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SharedToken empty = ComposerConstants.EMPTY;
            boolean vmChanged = composer.changedInstance(vm);
            Object slot = composer.rememberedValue();
            if (vmChanged || slot == empty) {
                // Index 0 is the accept action, 1 decline, and 2 the one handed to the dialog
                // itself apart from both buttons; all three are rebuilt only when vm changes.
                slot = new ActionDispatcher[]{new ActionDispatcher(vm, (byte) 9), new ActionDispatcher(vm, (byte) 4), new ActionDispatcher(vm, (byte) 7)};
                composer.updateRememberedValue(slot);
            }
            ActionDispatcher[] actions = (ActionDispatcher[]) slot;
            // keyChanged picks between the changed-key and the new-key title.
            String title = UiHelpers.stringResource(prompt.keyChanged ? R.string.trust_title_changed : R.string.trust_title_new, composer);
            // The host and then the fingerprint fill the format's arguments, in that order.
            String text = UiHelpers.formatStringResource(R.string.trust_text, new Object[]{prompt.host, prompt.fingerprint}, composer);
            Material.alertDialog(actions[2], new ComposableContent(1043514394, false, (Function2) (c, n) -> {
                textButton(R.string.trust_accept, actions[0], (UiComposer) c);
                return Unit.INSTANCE;
            }), null, new ComposableContent(1043514395, false, (Function2) (c, n) -> {
                textButton(R.string.trust_decline, actions[1], (UiComposer) c);
                return Unit.INSTANCE;
            }), new ComposableContent(1043514396, false, (Function2) (c, n) -> {
                Texts.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) c, 0, 0, 131070);
                return Unit.INSTANCE;
            }), new ComposableContent(1043514397, false, (Function2) (c, n) -> {
                Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) c, 0, 0, 131070);
                return Unit.INSTANCE;
            }), null, 0L, 0L, 0L, 0L, null, composer, 0);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (c, n) -> {
                trustDialog(vm, prompt, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** The session log, one text a line. */
    public static final void logLines(SessionViewModel vm, UiModifier modifier, UiComposer composer) {
        // Lines are collected as state, so a new log list rebuilds the items.
        List lines = (List) FlowCompose.collectAsState(vm.logLinesFlow, composer).getValue();
        Material.lazyColumn(modifier, (Function1) items -> {
            // Each line becomes an item with a null key, so items are matched by position.
            for (int i = 0; i < lines.size(); i++) {
                String line = (String) lines.get(i);
                ((LazyItems) items).item(null, new ComposableContent(-1497153180, false, (Function2) (c, n) -> {
                    Texts.text(line, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, UiHelpers.typography((UiComposer) c).bodySmall, (UiComposer) c, 0, 0, 131070);
                    return Unit.INSTANCE;
                }));
            }
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** A text button showing a string resource. */
    public static final void textButton(int textId, Function0 onClick, UiComposer composer) {
        // Always enabled; the modifier buttons in sessionScreen call Material.textButton
        // themselves to pass their own enabled flag.
        Material.textButton(onClick, null, true, label(-1713372711, UiHelpers.stringResource(textId, composer)), composer, 0);
    }

    /** A button's content: one text (RowScope content). */
    public static final ComposableContent label(int key, String text) {
        // The content receives the row scope plus the composer and changed flags, hence Function3.
        return new ComposableContent(key, false, (Function3) (row, c, n) -> {
            Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) c, 0, 0, 131070);
            return Unit.INSTANCE;
        });
    }

    /** Opens a layout node (Box, Row or Column by its policy); endGroup(true) closes it. */
    public static final void openLayout(UiComposer composer, LayoutPolicy policy, UiModifier modifier) {
        // The key hash and locals are read before the node starts, so they describe the caller's
        // position.
        int keyHash = composer.compoundKeyHash;
        LocalsMap locals = composer.currentLocalMap();
        UiModifier materialized = ModifierUtils.materialize(composer, modifier);
        composer.startReusableNode();
        // On first composition a new node is created; later runs reuse the node already in place.
        if (composer.inserting) {
            composer.createNode(NodeOps.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        UiHelpers.setNodeProperty(composer, NodeOps.SET_MEASURE_POLICY, policy);
        UiHelpers.setNodeProperty(composer, NodeOps.SET_LOCALS, locals);
        // The key hash is written only on insertion or when the remembered hash differs.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            KeyHashUtil.applyKeyHash(keyHash, composer, keyHash, NodeOps.SET_KEY_HASH);
        }
        // The modifier is set last; children the caller emits next attach to this node.
        UiHelpers.setNodeProperty(composer, NodeOps.SET_MODIFIER, materialized);
    }
}
