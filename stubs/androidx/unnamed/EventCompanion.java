// Stand-in for androidx Lifecycle.Event.Companion (no member is called).
package unnamed;

public final class EventCompanion {
}
