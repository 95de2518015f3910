// Stand-in for okio FileHandle: a file open for reading and writing; sinkOf is its sink() (writing from offset 0).
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.Channels;

public final class FileHandle implements Closeable {
    private final RandomAccessFile file;

    public FileHandle(RandomAccessFile file) {
        this.file = file;
    }

    public static OutputStream sinkOf(FileHandle handle) throws IOException {
        return Channels.newOutputStream(handle.file.getChannel().position(0));
    }

    public void flush() throws IOException {
        file.getFD().sync();
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
