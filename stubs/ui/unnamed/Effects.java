// Stand-in for Compose effects: rememberComposableLambda, LaunchedEffect, DisposableEffect, SideEffect, rememberCoroutineScope, BackHandler.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class Effects {
    /** The coroutine of one LaunchedEffect: started when remembered, cancelled when forgotten. */
    static final class LaunchedJob implements RememberObserver {
        private final Function2 block;
        private CoroutineScope scope;

        LaunchedJob(Function2 block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            // Runs on its own main-dispatcher scope; Compose's LaunchedEffect runs in the
            // composition's coroutine context.
            scope = createScope(null);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (scope != null) {
                CoroutineScopeKt.cancel(scope, null);
            }
        }
    }

    /** One DisposableEffect: runs the effect when remembered, disposes its result when forgotten. */
    static final class DisposableJob implements RememberObserver {
        private final Function1 effect;
        private DisposableResult result;

        DisposableJob(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = (DisposableResult) effect.invoke(DisposableScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            if (result != null) {
                result.dispose();
            }
        }
    }

    public static ComposableContent composableLambda(int key, Object block, UiComposer composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerConstants.EMPTY) {
            slot = new ComposableContent(key, true, block);
            composer.updateRememberedValue(slot);
        } else {
            ((ComposableContent) slot).block = block;
        }
        return (ComposableContent) slot;
    }

    private static void keyed(Object key1, Object key2, RememberObserver job, UiComposer composer) {
        composer.startReplaceGroup(-1371986847);
        boolean changed = composer.changedObject(key1) | composer.changedObject(key2);
        Object slot = composer.rememberedValue();
        if (changed || slot == ComposerConstants.EMPTY) {
            composer.updateRememberedValue(job);
        }
        composer.endGroup(false);
    }

    public static void launchedEffect(Object key1, Object key2, Function2 block, UiComposer composer) {
        keyed(key1, key2, new LaunchedJob(block), composer);
    }

    public static void launchedEffect(Object key1, Function2 block, UiComposer composer) {
        keyed(key1, null, new LaunchedJob(block), composer);
    }

    public static void disposableEffect(Object key, Function1 effect, UiComposer composer) {
        keyed(key, null, new DisposableJob(effect), composer);
    }

    public static void sideEffect(Function0 effect, UiComposer composer) {
        composer.sideEffect(effect);
    }

    /** A scope on the main looper for the composition (rememberCoroutineScope); callers keep it in a ScopeHolder. */
    public static CoroutineScope createScope(UiComposer composer) {
        // Ignores composer and makes a new scope at each call; rememberCoroutineScope remembers
        // one scope and cancels it when it leaves the composition.
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }

    /** BackHandler: while composed and enabled, back() calls onBack. */
    public static void backHandler(boolean enabled, Function0 onBack, UiComposer composer) {
        // Emits a node that ComposeHostView.back() looks for; Compose's BackHandler registers a
        // callback with the OnBackPressedDispatcher instead.
        UiNode node = composer.emit("back");
        node.enabled = enabled;
        node.onClick = onBack;
        composer.endGroup(true);
    }
}
