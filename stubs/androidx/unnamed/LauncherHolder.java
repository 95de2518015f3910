// Stand-in for androidx ActivityResultLauncherHolder: the launcher, null until registered.
package unnamed;

public final class LauncherHolder {
    public ResultLauncher launcher;
}
