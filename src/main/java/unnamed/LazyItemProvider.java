/*
 * Indexed item source: count, key and index lookups, item composition, and a content type that
 * defaults to null.
 */
package unnamed;

public interface LazyItemProvider {

    void composeItem(int index, Object content, UiComposer composer, int flags);

    int indexOfKey(Object key);

    int getCount();

    Object getKeyAt(int index);

    default Object getContentTypeAt(int index) {
        return null;
    }
}
