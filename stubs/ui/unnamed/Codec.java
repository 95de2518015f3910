// Stand-in for what a Compose runtime CompositionContext subclass creates through createCodec (not identified).
package unnamed;

public interface Codec {}
