/*
 * UI node with three roles. It hands pointer input to an inner PointerInputNode, records whether
 * it has focus, and measures its child with insets of 10 and 40, rounded to pixels. Pointer events
 * and cancellation go straight to the delegate.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class LayoutPointerFocusNode extends DelegatingUiNode implements LayoutModifierNode, PointerInputModifierNode, FocusEventModifierNode {
    public Function0 content;
    public final PointerInputNode delegate;
    public boolean hasFocus;

    public LayoutPointerFocusNode(Function0 action) {
        this.content = action;
        PointerHandlers handler = new PointerHandlers(this, null, (byte) 29);
        PointerEvent initial = PointerEvent.EMPTY;
        PointerInputNode pointerNode = new PointerInputNode(null, null, handler);
        // delegate() attaches the pointer node to this DelegatingUiNode before the field keeps it
        // for forwarding.
        delegate(pointerNode);
        this.delegate = pointerNode;
    }

    @Override
    public final void onPointerEvent(PointerEvent event, PointerEventPass pass, long bounds) {
        this.delegate.onPointerEvent(event, pass, bounds);
    }

    @Override
    public final void onFocusEvent(FocusStatus focusState) {
        // Only the boolean is kept, and each focus event overwrites it.
        this.hasFocus = focusState.hasFocus();
    }

    @Override
    public final void onCancelPointerInput() {
        this.delegate.resetPointerInputHandler();
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // scope.roundToPx converts the insets of 10 and 40 to pixels.
        int largeInset = scope.roundToPx(40.0f);
        int smallInset = scope.roundToPx(10.0f);
        int doubledSmall = 2 * smallInset;
        int doubledLarge = 2 * largeInset;
        // Constraints.offset adjusts the constraints by twice each inset. The reported size subtracts the same
        // amounts from the placed size.
        Placeable placed = measurable.measure(Constraints.offset(constraints, doubledSmall, doubledLarge));
        // For example, at one pixel per unit, smallInset is 10 and largeInset is 40, so the
        // constraints shift by 20 and 80. A child placed at 120 by 180 then reports 100 by 100,
        // and the placement lambda receives the child and both insets.
        return scope.layout(placed.width - doubledSmall, placed.height - doubledLarge, MapsKt.emptyMap(), new PlaceLambdas(placed, smallInset, largeInset, (byte) 2));
    }
}
