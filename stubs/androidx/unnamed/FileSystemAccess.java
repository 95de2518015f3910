// Stand-in for okio FileSystem.SYSTEM: openHandle is openReadWrite (the file is created if absent).
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileSystemAccess {
    public FileHandle openHandle(FilePath path) throws IOException {
        return new FileHandle(new RandomAccessFile(path.file, "rw"));
    }
}
