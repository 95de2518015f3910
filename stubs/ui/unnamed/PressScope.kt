// Stand-in for Compose foundation PressGestureScope: awaitRelease is tryAwaitRelease (true when the press ended
// with a release, false when it was cancelled).
package unnamed

interface PressScope {
    suspend fun awaitRelease(): Boolean
}
