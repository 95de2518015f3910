// Stand-in for okio Path: a file's location.
package unnamed;

import java.io.File;

public final class FilePath {
    public final File file;

    public FilePath(File file) {
        this.file = file;
    }
}
