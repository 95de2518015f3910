// Stand-in for okio BufferedSink (Sink.buffer()): writes are buffered and reach the sink on flush or close.
package unnamed;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

public final class BufferedSink extends BufferedOutputStream {
    public BufferedSink(OutputStream sink) {
        super(sink);
    }
}
