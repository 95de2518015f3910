// Stand-in for Compose runtime MutableVector: a growable array with a public size.
package unnamed;

import java.util.Arrays;

public final class NodeVector {
    public Object[] content;
    public int size;

    public NodeVector(Object[] content) {
        this.content = content;
    }

    public void add(Object item) {
        if (size == content.length) {
            // Grows to at least 16 slots, whereas Compose's MutableVector doubles its capacity or
            // grows to the size needed.
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = item;
    }

    public Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }
}
