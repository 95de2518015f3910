// Stand-in for Compose AnimationSpec: animations end at once (nothing is drawn).
package unnamed;

public class AnimSpec {
    /** AnimationSpec.vectorize(Float.VectorConverter). */
    public VectorizedSpec vectorize(FloatConverter converter) {
        return new VectorizedSpec();
    }
}
