/*
 * Immutable value that pairs an item and a string tag with an int range whose start is not after
 * its end. Equality, hashing and the text form each cover all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TaggedRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public TaggedRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        // A start greater than end is rejected, but start equal to end passes.
        if (start > end) {
            throw new IllegalArgumentException("Reversed range is not supported");
        }
    }

    /**
     * Convenience form that stores an empty tag.
     */
    public TaggedRange(int start, int end, Object item) {
        this(start, end, item, "");
    }

    /**
     * Compares item and tag with Intrinsics.areEqual, so two null items match, and compares start
     * and end by value.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaggedRange)) {
            return false;
        }
        TaggedRange that = (TaggedRange) o;
        if (!Intrinsics.areEqual(item, that.item)) {
            return false;
        }
        if (start != that.start) {
            return false;
        }
        if (end != that.end) {
            return false;
        }
        if (!Intrinsics.areEqual(tag, that.tag)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field into a 31-multiplier chain. With a null item, start 2, end 5 and tag "a":
     * (0+2)*31=62, then (62+5)*31=2077, then 2077+97=2174. Here tag must be non-null.
     */
    @Override
    public final int hashCode() {
        Object item = this.item;
        int result = (item == null ? 0 : item.hashCode()) * 31;
        int startHash = (result + start) * 31;
        int endHash = (startHash + end) * 31;
        return tag.hashCode() + endHash;
    }

    /**
     * Prints under the label Range, for example Range(item=x, start=2, end=5, tag=a).
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Range(item=");
        stringBuilder.append(item);
        stringBuilder.append(", start=");
        stringBuilder.append(start);
        stringBuilder.append(", end=");
        stringBuilder.append(end);
        stringBuilder.append(", tag=");
        stringBuilder.append(tag);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
