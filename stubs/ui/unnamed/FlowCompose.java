// Stand-in for Compose collectAsState: a remembered state fed by collecting the flow on the main looper.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowCompose {
    static final class Collected extends StateValue implements RememberObserver, FlowCollector {
        final Flow flow;
        private CoroutineScope scope;

        Collected(Flow flow, Object initial) {
            super(initial, SharedToken.REFERENTIAL_POLICY);
            this.flow = flow;
        }

        @Override
        public Object emit(Object value, Continuation completion) {
            setValue(value);
            return Unit.INSTANCE;
        }

        @Override
        public void onRemembered() {
            // Collects on its own main-dispatcher scope; Compose's collectAsState collects in the
            // composition's coroutine context.
            scope = Effects.createScope(null);
            Function2 collect = (s, cont) -> flow.collect(this, (Continuation) cont);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, collect);
        }

        @Override
        public void onForgotten() {
            if (scope != null) {
                CoroutineScopeKt.cancel(scope, null);
            }
        }
    }

    public static MutableHolder collectAsState(Object stateFlow, UiComposer composer) {
        return collectAsState((Flow) stateFlow, ((StateFlow) stateFlow).getValue(), composer, 0, 0);
    }

    public static MutableHolder collectAsState(Flow flow, Object initial, UiComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1439883919);
        Object slot = composer.rememberedValue();
        // A different flow gets a new state, reset to that flow's current value or to initial;
        // Compose keeps the one remembered state and only restarts the collection.
        if (slot == ComposerConstants.EMPTY || ((Collected) slot).flow != flow) {
            slot = new Collected(flow, flow instanceof StateFlow ? ((StateFlow) flow).getValue() : initial);
            composer.updateRememberedValue(slot);
        }
        composer.endGroup(false);
        return (MutableHolder) slot;
    }
}
