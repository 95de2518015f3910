package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * A settings value as a flow (for example a ConfigStore flow); a BatchFlushWorker reads its current value.
 */
public final class ValueSource {
    public final Flow<String> values;

    public ValueSource(Flow<String> values) {
        this.values = values;
    }
}
