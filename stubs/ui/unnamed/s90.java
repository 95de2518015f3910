// Stand-in for Compose FontWeight (two heavier-than-normal weights).
package unnamed;

public final class s90 {
    public static final s90 h = new s90(500);
    public static final s90 i = new s90(600);

    public final int weight;

    public s90(int weight) {
        this.weight = weight;
    }
}
