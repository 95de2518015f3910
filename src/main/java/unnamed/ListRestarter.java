/*
 * Replays one LockScreenUi.LazyList call on recomposition. It holds both changed masks and every
 * layout, scrolling and content argument, and passes them back in LazyList's own parameter order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Перезапуск ленивого списка LockScreenUi.LazyList с теми же аргументами. */
public final class ListRestarter extends Lambda implements Function2 {
    /**
     * LazyList takes its changed flags as two ints; changed is the first word and changed1 the
     * second.
     */
    public final int changed;
    public final int changed1;
    public final ItemSpacing spacing;
    public final HorizontalAlignment alignment;
    public final FlingSpec fling;
    public final Function1 content;
    public final ListState state;
    public final UiModifier modifier;
    public final ContentPadding padding;
    public final boolean userScrollEnabled;

    public ListRestarter(int changed, int changed1, ItemSpacing spacing, HorizontalAlignment alignment, FlingSpec fling, Function1 content, ListState state,
            UiModifier modifier, ContentPadding padding, boolean userScrollEnabled) {
        super(2);
        this.changed = changed;
        this.changed1 = changed1;
        this.spacing = spacing;
        this.alignment = alignment;
        this.fling = fling;
        this.content = content;
        this.state = state;
        this.modifier = modifier;
        this.padding = padding;
        this.userScrollEnabled = userScrollEnabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the first mask gets its lowest bit set, and changed1 passes through
        // updateChangedFlags unchanged. The argument order differs from the field order: both
        // masks, spacing and alignment come before the composer.
        LockScreenUi.LazyList(IntKt.updateChangedFlags(this.changed | 1), IntKt.updateChangedFlags(this.changed1), this.spacing, this.alignment, (UiComposer) composer,
                this.fling, this.content, this.state, this.modifier, this.padding, this.userScrollEnabled);
        return Unit.INSTANCE;
    }
}
