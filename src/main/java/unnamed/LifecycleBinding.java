package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Пока диалог обновления на экране, возвращение в приложение (ON_RESUME) передаётся менеджеру:
 * выпуск, ждавший разрешения на установку, ставится, если разрешение уже дано.
 */
public final class LifecycleBinding extends Lambda implements Function1 {
    public final LifecycleHolder lifecycle;
    public final AppUpdater manager;

    public LifecycleBinding(LifecycleHolder lifecycle, AppUpdater manager, byte kind) {
        super(1);
        this.lifecycle = lifecycle;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object disposableScope) {
        AppUpdater manager = this.manager;
        LifecycleObserver observer = (source, event) -> {
            if (event == LifecycleEvent.ON_RESUME) {
                manager.onResume();
            }
        };
        LifecycleRegistry registry = this.lifecycle.getLifecycle();
        registry.addObserver(observer);
        return (DisposableResult) () -> registry.removeObserver(observer);
    }
}
