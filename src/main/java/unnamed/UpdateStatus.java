package unnamed;

import kotlin.Pair;

/**
 * The updater's state as the UI shows it. release is (version name, UpdateOffer) or null;
 * dismissedVersion is the version whose offer the user dismissed; prompt is the dialog to show.
 */
public final class UpdateStatus {
    public static final UpdateStatus INITIAL = new UpdateStatus(null, CheckingPhase.INSTANCE, null, null);
    public final Pair release;
    public final InstallPhase phase;
    public final String dismissedVersion;
    public final PromptKind prompt;

    public UpdateStatus(Pair release, InstallPhase phase, String dismissedVersion, PromptKind prompt) {
        this.release = release;
        this.phase = phase;
        this.dismissedVersion = dismissedVersion;
        this.prompt = prompt;
    }

    /**
     * A copy with the given fields. Each set bit of mask keeps that field of status instead:
     * 1 release, 2 phase, 4 dismissedVersion, 8 prompt.
     */
    public static UpdateStatus copy$default(UpdateStatus status, Pair release, InstallPhase phase, String dismissedVersion, PromptKind prompt, int mask) {
        return new UpdateStatus((mask & 1) != 0 ? status.release : release, (mask & 2) != 0 ? status.phase : phase,
                (mask & 4) != 0 ? status.dismissedVersion : dismissedVersion, (mask & 8) != 0 ? status.prompt : prompt);
    }
}
