// Stand-in for androidx ManagedActivityResultLauncher (rememberLauncherForActivityResult's result).
package unnamed;

public final class HostActivity {
    public final LauncherHolder launcherHolder;

    public HostActivity(LauncherHolder launcherHolder) {
        this.launcherHolder = launcherHolder;
    }
}
