package unnamed;

public abstract class RememberUtil {
    public static final ho defaultValue = new ho(bd1.c, d5.p);

    /**
     * When both arguments are the defaults, the shared instance is returned. Otherwise a new ho is
     * remembered only when either argument changed.
     */
    public static final ho remember(mf overflow, bh onClick, rq lazyListScope, int i) {
        if (overflow.equals(bd1.c) && onClick.equals(d5.p)) {
            lazyListScope.Q(345962472);
            lazyListScope.p(false);
            return defaultValue;
        }
        lazyListScope.Q(346016319);
        int overflowChanged;
        // Overflow counts as changed when its flag bits say so, or when they are uncertain and the
        // composer reports a change.
        if (((i & 14 ^ 6) <= 4 || !lazyListScope.f(overflow)) && (i & 6) != 4) {
            overflowChanged = 0;
        } else {
            overflowChanged = 1;
        }
        int invalid = overflowChanged | ((((i & 112 ^ 48) <= 32 || !lazyListScope.f(onClick)) && (i & 48) != 32) ? 0 : 1);
        Object remembered = lazyListScope.G();
        if (invalid != 0 || remembered == mq.a) {
            remembered = new ho(overflow, onClick);
            lazyListScope.a0(remembered);
        }
        ho result = (ho) remembered;
        lazyListScope.p(false);
        return result;
    }
}
