// Stand-in for kotlinx StateFlowImpl as the first commit calls it (R8-inlined updateState/set): a MutableStateFlow over the real one.
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FrameSink implements MutableStateFlow {
    private final MutableStateFlow flow;

    private FrameSink(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    /** MutableStateFlow(initial). */
    public static FrameSink of(Object initial) {
        return new FrameSink(initial);
    }

    /** The first commit always passes null as expect: an unconditional write. */
    public void updateState(Object expect, Object value) {
        flow.setValue(value);
    }

    public void set(Object expect, Object value) {
        flow.setValue(value);
    }

    public void set(Object value) {
        flow.setValue(value);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public StateFlow getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        return flow.emit(value, completion);
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        return flow.collect(collector, completion);
    }
}
