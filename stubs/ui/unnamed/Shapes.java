// Stand-in for Compose shapes: CircleShape, RectangleShape, RoundedCornerShape(dp).
package unnamed;

public final class Shapes {
    public static final RoundedShape CIRCLE = new RoundedShape(-1f);
    public static final RoundedShape RECTANGLE = new RoundedShape(0f);

    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }
}
