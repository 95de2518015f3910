// Stand-in for the DisposableEffect body of Compose WindowInsetsHolder.current: counts the view's accessors while composed.
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class InsetsBinding implements Function1 {
    private final ViewInsetsHolder holder;
    private final View view;

    public InsetsBinding(ViewInsetsHolder holder, View view, byte kind) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public Object invoke(Object disposableScope) {
        holder.incrementAccessors(view);
        return (DisposableResult) () -> holder.decrementAccessors(view);
    }
}
