/*
 * Accumulates a response body in buffer. Each chunk is checked first against deadline on owner's
 * clock and then against the 1 MiB cap. Either check throws UpdateException before any byte of
 * that chunk is written.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Collects a manifest body in memory, at most 1 MiB, until the owner's clock passes deadline.
 */
public final class MemorySink implements ResponseSink {
    public final UpdateClient owner;
    public final long deadline;
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public MemorySink(UpdateClient owner, long deadline) {
        this.owner = owner;
        this.deadline = deadline;
    }

    @Override
    public void onResponse(HttpResponseHead head) {
    }

    @Override
    public void onData(byte[] data, int length) {
        if (((Number) this.owner.clock.invoke()).longValue() > this.deadline) {
            throw new UpdateException(UpdateErrorCode.NETWORK, "request took too long");
        }
        // For example, with 1,048,000 bytes held, a 600-byte chunk makes 1,048,600 and throws, and
        // the chunk is not written.
        if (this.buffer.size() + length > 1048576) {
            throw new UpdateException(UpdateErrorCode.MANIFEST, "too large");
        }
        this.buffer.write(data, 0, length);
    }
}
