package unnamed;

/**
 * Recomputes the target offset for each frame time it receives.
 */
public final class OffsetUpdateCoroutine extends xu1
        implements ComposeFunction {
    public long frameTime;
    public final OffsetUpdater host;

    public OffsetUpdateCoroutine(OffsetUpdater host, dt continuation) {
        super(3, continuation);
        this.host = host;
    }

    @Override
    public final Object create(Object p1, Object p2, Object p3) {
        long frameTime = ((TimeValue) p2).packedValue;
        dt continuation = (dt) p3;
        // Each call makes a fresh instance and runs it at once.
        OffsetUpdateCoroutine coroutine = new OffsetUpdateCoroutine(this.host, continuation);
        coroutine.frameTime = frameTime;
        z12 unit = z12.a;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object result) {
        z32.M(result);
        long frameTime = this.frameTime;
        OffsetUpdater host = this.host;
        // Reverse counts back from the clock. For example, clock 10, frame 3 and startOffset 2
        // give offset 5.
        float elapsed = host.reverse ? (host.clock.floatValue() - TimeValue.toFloat(frameTime)) : TimeValue.toFloat(frameTime);
        float offset = elapsed - host.startOffset.floatValue();
        host.target.update(offset);
        return z12.a;
    }
}
