/*
 * Writes a value to the scope's file. It fails once the scope is closed, then opens a handle and
 * writes through a buffered sink; use closes both.
 */
package unnamed

class ScopedWriter(fileSystem: FileSystemAccess, file: FilePath) : FileScope(fileSystem, file) {

    suspend fun writeData(value: Any?) {
        check(!closedState.closed.get()) { "This scope has already been closed." }
        val handle = fileSystem.openHandle(file)
        handle.use {
            BufferedSink(FileHandle.sinkOf(handle)).use { sink ->
                Statics.writeWith(value, sink)
                // flush the handle before the buffered sink is closed
                handle.flush()
            }
        }
    }
}
