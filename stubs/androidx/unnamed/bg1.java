// Stand-in for androidx lifecycle ReportFragment's class: the static read that initialises it.
package unnamed;

public final class bg1 {
    public static int e;
}
