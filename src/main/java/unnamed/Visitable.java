/*
 * Single-element modifier defaults: foldIn applies the operation once to initial and this, and all
 * tests only this.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Visitable extends UiModifier {

    default Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    default boolean all(Function1 predicate) {
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }
}
