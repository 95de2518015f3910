/*
 * Stores the pointer-speed slider's value when the user lets go. It launches a coroutine on the
 * given scope that reads the box and passes the value to setSensitivity, so the store write
 * happens off the caller. The tag is only stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** The pointer-speed slider's finish handler: stores the value the slider was left at. */
public final class CommitAction implements Function0 {
    public final CoroutineScope scope;
    public final ConfigStore store;
    public final FloatBox box;
    public final byte tag;

    public CommitAction(CoroutineScope scope, ConfigStore store, FloatBox box, byte tag) {
        this.scope = scope;
        this.store = store;
        this.box = box;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> {
            // The box is read when the coroutine runs, not when invoke is called, so a later
            // slider value is the one stored.
            store.setSensitivity(box.floatValue());
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
