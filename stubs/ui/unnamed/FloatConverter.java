// Stand-in for Compose TwoWayConverter<Float, AnimationVector1D>.
package unnamed;

public final class FloatConverter {
}
