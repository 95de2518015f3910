// Stand-in for Compose FontWeight (two heavier-than-normal weights, Medium and SemiBold).
package unnamed;

public final class FontWeight {
    public static final FontWeight Medium = new FontWeight(500);
    public static final FontWeight SemiBold = new FontWeight(600);

    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
