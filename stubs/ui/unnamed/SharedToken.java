// Stand-in for the R8-merged Compose singleton type: the Empty marker, mutation policies and arrangement constants.
package unnamed;

public class SharedToken {
    public static final EqualityPolicy STRUCTURAL_POLICY = (a, b) -> kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    public static final EqualityPolicy REFERENTIAL_POLICY = (a, b) -> a == b;

    public final String name;

    public SharedToken(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
