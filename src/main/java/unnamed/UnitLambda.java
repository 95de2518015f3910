/*
 * Stateless FlowCollector singleton that ignores every emitted value and returns Unit at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class UnitLambda implements FlowCollector {
    public static final UnitLambda INSTANCE = new UnitLambda();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
