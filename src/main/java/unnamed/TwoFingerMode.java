package unnamed;

/** What a two-finger gesture on the remote view turned out to be. */
public enum TwoFingerMode {
    UNDECIDED,
    PINCH,
    SCROLL
}
