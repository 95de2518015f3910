package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The settings screen's lifecycle effect: while it is shown, leaving the screen (pause or stop)
 * saves the edited server name through the latest save action, without a confirmation.
 */
public final class LifecycleEffect implements Function1 {
    public final LifecycleHolder lifecycle;
    public final ReadableState latestSaveAction;
    public final byte tag;

    public LifecycleEffect(LifecycleHolder lifecycle, ReadableState latestSaveAction, byte tag) {
        this.lifecycle = lifecycle;
        this.latestSaveAction = latestSaveAction;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object disposableScope) {
        LifecycleObserver observer = (source, event) -> {
            if (event == LifecycleEvent.ON_PAUSE || event == LifecycleEvent.ON_STOP) {
                ((Function1) latestSaveAction.getValue()).invoke(Boolean.FALSE);
            }
        };
        LifecycleRegistry registry = lifecycle.getLifecycle();
        registry.addObserver(observer);
        return (DisposableResult) () -> registry.removeObserver(observer);
    }
}
