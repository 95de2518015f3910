/*
 * Receives a download response in two stages: onResponse checks status and range before any bytes
 * arrive, then onData appends each chunk to out and reports progress. received starts at offset,
 * so progress and the size limit count bytes already on disk.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Writes an APK body into out, which is already positioned at offset. A response that does not
 * continue at offset is RANGE, so the caller can start again from 0.
 */
public final class FileSink implements ResponseSink {
    public final RandomAccessFile out;
    public final long offset;
    public final long size;
    public final ProgressCallback progress;
    public final AtomicBoolean cancelled;
    public long received;

    public FileSink(UpdateClient owner, RandomAccessFile out, long offset, long size, ProgressCallback progress, AtomicBoolean cancelled) {
        this.out = out;
        this.offset = offset;
        this.size = size;
        this.progress = progress;
        this.cancelled = cancelled;
        this.received = offset;
    }

    @Override
    public void onResponse(HttpResponseHead head) {
        // Example: with offset 1000, a 206 starting at 0, a plain 200 that would resend the whole
        // file, or a 416 all end as RANGE.
        boolean misplaced = head.status == HttpURLConnection.HTTP_PARTIAL && (head.rangeStart == null || head.rangeStart != this.offset);
        if (misplaced || (head.status == HttpURLConnection.HTTP_OK && this.offset > 0L) || head.status == 416) {
            throw new UpdateException(UpdateErrorCode.RANGE, String.valueOf(head.status));
        }
    }

    @Override
    public void onData(byte[] data, int length) {
        // Checked before writing, so cancelling takes effect at the next chunk.
        if (this.cancelled.get()) {
            throw new UpdateException(UpdateErrorCode.CANCELLED, "");
        }
        try {
            this.out.write(data, 0, length);
        } catch (IOException e) {
            String message = e.getMessage();
            throw new UpdateException(UpdateErrorCode.IO, message == null ? "" : message);
        }
        this.received += length;
        // The check comes after the write, so the chunk that passes size is already in the file
        // when SIZE is thrown.
        if (this.received > this.size) {
            throw new UpdateException(UpdateErrorCode.SIZE, this.received + " > " + this.size);
        }
        this.progress.onProgress(this.received, this.size);
    }
}
