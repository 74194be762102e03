package unnamed;

public final class ViewModelHelper {
    private ViewModelHelper() {
    }

    /**
     * Forgets the letter a reward was asked for (see ListFragments.select): once unlockLetter has
     * dealt with it, the same request is not checked again.
     */
    public static void markHandled(SettingsStore model) {
        // All three fields of the request are reset together, leaving no part of it pending.
        model.setPriority(-1);
        model.setLabel(null);
        model.setCode(null);
    }
}
