// Stand-in for the material3 SliderState values its tap handler reads and writes.
package unnamed;

public final class OffsetUpdater {
    public boolean reverse;
    public final FloatBox clock = new FloatBox(0f);
    public final FloatBox startOffset = new FloatBox(0f);
    public final FloatBox target = new FloatBox(0f);
}
