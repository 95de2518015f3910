// Stand-in for Compose SpringSpec.
package unnamed;

public final class SpringSpec extends AnimSpec {
}
