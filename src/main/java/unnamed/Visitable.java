package unnamed;

public interface Visitable extends vu0 {

    @Override
    default Object c(Object initial, ea0 operation) {
        return operation.e(initial, this);
    }

    @Override
    default boolean e(ca0 predicate) {
        return ((Boolean) predicate.i(this)).booleanValue();
    }
}
