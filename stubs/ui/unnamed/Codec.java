// Stand-in for what a Compose runtime CompositionContext subclass creates through createCodec.
package unnamed;

public interface Codec {}
