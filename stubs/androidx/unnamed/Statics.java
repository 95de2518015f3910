// Stand-in for the DataStore Serializer.writeTo the write scope uses: the value is written as UTF-8 text.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class Statics {
    public static void writeWith(Object value, OutputStream sink) throws IOException {
        sink.write(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
    }
}
