// Stand-in for Compose ui PointerEvent: the engine gets no pointer input; EMPTY is the event without changes.
package unnamed;

public final class PointerEvent {
    public static final PointerEvent EMPTY = new PointerEvent();
}
