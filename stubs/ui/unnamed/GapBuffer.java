// Stand-in for Compose runtime MutableVector: an array and its used size.
package unnamed;

import java.util.Arrays;

public final class GapBuffer {
    public Object[] content = new Object[16];
    public int size;

    public void add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = element;
    }
}
