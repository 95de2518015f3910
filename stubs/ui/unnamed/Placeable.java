// Stand-in for Compose ui Placeable: its measured size and parent data.
package unnamed;

public abstract class Placeable {
    public int width;
    public int height;

    public abstract Object getParentData();
}
