package unnamed;

public interface KeyboardStateListener extends Listener {
    void onModeChanged(int id);

    /** The editor's auto-caps mode at the cursor (0 when none applies). */
    int getCapsState();

    /** The recapitalize mode of the selection, or -1 when no recapitalization is under way. */
    int getSecondaryState();
}
