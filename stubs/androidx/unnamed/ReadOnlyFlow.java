// Stand-in for kotlinx ReadonlyStateFlow (MutableStateFlow.asStateFlow()): a StateFlow view of one FrameSink, which stays in `state`.
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class ReadOnlyFlow implements StateFlow {
    public final FrameSink state;

    public ReadOnlyFlow(FrameSink state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public List getReplayCache() {
        return state.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        return state.collect(collector, completion);
    }
}
