package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldMerger extends jr0 {
    public static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    /**
     * Returns a list at offset j in obj that can take i more elements, writing back any
     * replacement list.
     */
    public static List mutableListFor(int i, long j, Object obj) {
        List listAt = (List) t22.j(j, obj);
        // An empty list is always replaced, sized to i; an lp0 gets a jp0 instead of an ArrayList.
        if (listAt.isEmpty()) {
            AbstractList arrayList = listAt instanceof lp0 ? new jp0(i) : new ArrayList(i);
            t22.q(j, obj, arrayList);
            return arrayList;
        } else if (unmodifiableListClass.isAssignableFrom(listAt.getClass())) {
            ArrayList arrayList2 = new ArrayList(listAt.size() + i);
            arrayList2.addAll(listAt);
            t22.q(j, obj, arrayList2);
            return arrayList2;
        } else if (listAt instanceof i22) {
            jp0 lazyList = new jp0(listAt.size() + i);
            lazyList.addAll((i22) listAt);
            t22.q(j, obj, lazyList);
            return lazyList;
        } else {
            // Any other non-empty list is returned as is.
            return listAt;
        }
    }
}
