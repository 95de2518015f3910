// Stand-in for Compose vector PathBuilder: the path kept as a list of commands.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PathBuilder {
    /**
     * Commands are kept as {letter, float[]} arrays, not the library's PathNode objects; letters
     * follow SVG path syntax, lowercase meaning relative.
     */
    public final List nodes = new ArrayList<Object>();

    public PathBuilder(byte unused) {
    }

    private void add(String op, float... args) {
        nodes.add(new Object[] {op, args});
    }

    public void moveTo(float x, float y) {
        add("M", x, y);
    }

    public void lineTo(float x, float y) {
        add("L", x, y);
    }

    public void lineToRelative(float dx, float dy) {
        add("l", dx, dy);
    }

    public void horizontalLineToRelative(float dx) {
        add("h", dx);
    }

    public void verticalLineToRelative(float dy) {
        add("v", dy);
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        add("C", x1, y1, x2, y2, x3, y3);
    }

    public void curveToRelative(float x1, float y1, float x2, float y2, float x3, float y3) {
        add("c", x1, y1, x2, y2, x3, y3);
    }

    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        add("S", x1, y1, x2, y2);
    }

    public void reflectiveCurveToRelative(float x1, float y1, float x2, float y2) {
        add("s", x1, y1, x2, y2);
    }

    public void close() {
        add("Z");
    }
}
