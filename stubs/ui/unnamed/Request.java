// Stand-in for Compose runtime ControlledComposition, as PacketTransport (CompositionContext) names it; no member is called.
package unnamed;

public interface Request {}
