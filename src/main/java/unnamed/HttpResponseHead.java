/*
 * Holds the parts of an HTTP response head that callers act on: the status code, an optional
 * redirect location and an optional range start, all compared by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Минимальный HTTP-ответ: статус, адрес перенаправления и начало диапазона.
 */
public final class HttpResponseHead {
    public final int status;
    public final String location;
    public final Long rangeStart;

    public HttpResponseHead(int status, String location, Long rangeStart) {
        this.status = status;
        this.location = location;
        this.rangeStart = rangeStart;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HttpResponseHead)) return false;

        HttpResponseHead that = (HttpResponseHead) other;
        if (this.status != that.status) return false;
        // Intrinsics.areEqual treats two nulls as equal, so heads without a location or a range
        // can still match.
        if (!Intrinsics.areEqual(this.location, that.location)) return false;
        if (!Intrinsics.areEqual(this.rangeStart, that.rangeStart)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Nulls hash as 0. For status 200 with no location and no range the result is 200 * 31 *
        // 31 = 192200.
        int result = Integer.hashCode(this.status);
        result = 31 * result + (this.location != null ? this.location.hashCode() : 0);
        result = 31 * result + (this.rangeStart != null ? this.rangeStart.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("HttpResponse(status=").append(this.status).append(", location=").append(this.location).append(", rangeStart=").append(this.rangeStart).append(")").toString();
    }
}
