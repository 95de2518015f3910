/*
 * Holds a 24-byte file header of two ints and two longs (version, flags, created, length) and
 * moves it to and from a file with Java's big-endian Data streams. read and write must keep the
 * same field order, or one side decodes the other's values into the wrong fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileHeader {
    public final int version;
    public final int flags;
    public final long created;
    public final long length;

    public FileHeader(int version, int flags, long created, long length) {
        this.version = version;
        this.flags = flags;
        this.created = created;
        this.length = length;
    }


    public static FileHeader read(File file) throws IOException {
        try (DataInputStream dataInput = new DataInputStream(new FileInputStream(file))) {
            // Arguments are evaluated left to right, so the stream order matches the constructor
            // order. A file shorter than 24 bytes ends in EOFException, and bytes after the header
            // are ignored.
            return new FileHeader(dataInput.readInt(), dataInput.readInt(), dataInput.readLong(), dataInput.readLong());
        }
    }

    public final void write(File file) throws IOException {
        // After a successful write the file holds only these 24 bytes.
        file.delete();
        try (DataOutputStream output = new DataOutputStream(new FileOutputStream(file))) {
            output.writeInt(version);
            output.writeInt(flags);
            output.writeLong(created);
            output.writeLong(length);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if(obj == null) {
            return false;
        } else if(!(obj instanceof FileHeader)) {
            return false;
        } else {
            FileHeader other = (FileHeader) obj;
            return this.flags == other.flags &&
                    this.created == other.created &&
                    this.version == other.version &&
                    this.length == other.length;
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.flags, this.created, this.version, this.length);
    }
}
