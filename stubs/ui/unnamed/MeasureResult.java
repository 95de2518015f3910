// Stand-in for Compose ui MeasureResult; no member is called.
package unnamed;

public interface MeasureResult {}
