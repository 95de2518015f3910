// Stand-in for androidx lifecycle ReportFragment: staticInit is the static read that initialises the class.
package unnamed;

public final class ReportFragment {
    public static int staticInit;
}
