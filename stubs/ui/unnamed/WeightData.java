// Stand-in for Compose foundation-layout RowColumnParentData: only the weight is read.
package unnamed;

public final class WeightData {
    public float weight;
}
