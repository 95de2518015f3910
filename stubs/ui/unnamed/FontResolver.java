// Stand-in for Compose ui text FontFamily.Resolver; nothing is laid out, so no member is called.
package unnamed;

public interface FontResolver {
}
