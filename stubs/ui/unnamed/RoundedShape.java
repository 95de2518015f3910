// Stand-in for Compose RoundedCornerShape.
package unnamed;

public final class RoundedShape {
    /** Corner radius in dp; a negative value means fully round (50%). */
    public final float radius;

    public RoundedShape(float radius) {
        this.radius = radius;
    }
}
