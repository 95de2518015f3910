// Stand-in for androidx OnBackPressedDispatcher as TaskCallback calls it (no BackHandler in the tree uses it).
package unnamed;

public interface BackDispatcher {
    void onBackPressed();

    void onBackCancelled();
}
