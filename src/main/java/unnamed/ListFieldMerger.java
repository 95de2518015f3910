package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldMerger extends ListFieldSchema {
    public static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    /**
     * Returns a list at offset j in obj that can take i more elements, writing back any
     * replacement list.
     */
    public static List mutableListFor(int i, long j, Object obj) {
        List listAt = (List) UnsafeUtil.getObject(j, obj);
        // An empty list is always replaced, sized to i; a LazyStringList gets a LazyStringArrayList instead of an ArrayList.
        if (listAt.isEmpty()) {
            AbstractList arrayList = listAt instanceof LazyStringList ? new LazyStringArrayList(i) : new ArrayList(i);
            UnsafeUtil.putObject(j, obj, arrayList);
            return arrayList;
        } else if (unmodifiableListClass.isAssignableFrom(listAt.getClass())) {
            ArrayList arrayList2 = new ArrayList(listAt.size() + i);
            arrayList2.addAll(listAt);
            UnsafeUtil.putObject(j, obj, arrayList2);
            return arrayList2;
        } else if (listAt instanceof UnmodifiableLazyStringList) {
            LazyStringArrayList lazyList = new LazyStringArrayList(listAt.size() + i);
            lazyList.addAll((UnmodifiableLazyStringList) listAt);
            UnsafeUtil.putObject(j, obj, lazyList);
            return lazyList;
        } else {
            // Any other non-empty list is returned as is.
            return listAt;
        }
    }
}
