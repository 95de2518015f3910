/*
 * Value type for a host target, with equality, hashing and text built from all three fields.
 */
package unnamed;

import java.util.Objects;

/** Хост для подключения: подпись (может быть пустой), вид и ID или адрес. */
public final class EndpointInfo {
    public final String name;
    public final EndpointType type;
    public final String id;

    public EndpointInfo(String name, EndpointType type, String id) {
        this.name = name;
        this.type = type;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EndpointInfo)) return false;
        EndpointInfo that = (EndpointInfo) other;
        // name may be null and is compared null-safely; id is dereferenced, so it must not be
        // null; type is an enum and compared by identity.
        return Objects.equals(name, that.name) && type == that.type && id.equals(that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, type, id);
    }

    @Override
    public String toString() {
        return "EndpointInfo(" + name + ", " + type + ", " + id + ")";
    }
}
