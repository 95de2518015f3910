package unnamed;

/** Adds fractional motion and hands out whole units; the fraction is carried to the next call. */
public final class PointerAccumulator {
    public float remX;
    public float remY;

    /** Null while both whole parts are 0 (the carry is kept). 0.6 then 0.6 gives null, then Delta(1, 0) with 0.2 left. */
    public Delta accumulate(float dx, float dy) {
        remX += dx;
        remY += dy;
        int x = (int) remX;
        int y = (int) remY;
        if (x == 0 && y == 0) return null;
        remX -= x;
        remY -= y;
        return new Delta(x, y);
    }
}
