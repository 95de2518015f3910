// Stand-in for DataStore OkioReadScope: the file system and file a scope reads, and whether it is closed.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class FileScope {
    public final FileSystemAccess fileSystem;
    public final FilePath file;
    public final State closedState = new State();

    public FileScope(FileSystemAccess fileSystem, FilePath file) {
        this.fileSystem = fileSystem;
        this.file = file;
    }

    public static final class State {
        public final AtomicBoolean closed = new AtomicBoolean(false);
    }
}
