// Stand-in for Compose material3 CardElevation.
package unnamed;

/**
 * CardElevation's hovered, dragged and disabled elevations are absent.
 */
public final class CardElevationSpec {
    public final float elevation;
    public final float pressed;
    public final float focused;

    public CardElevationSpec(float elevation, float pressed, float focused) {
        this.elevation = elevation;
        this.pressed = pressed;
        this.focused = focused;
    }
}
