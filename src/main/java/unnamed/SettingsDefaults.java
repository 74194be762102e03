/*
 * Singleton that supplies a Settings2 built with fixed constructor arguments and returns that same
 * object as its settings.
 */
package unnamed;

public final class SettingsDefaults extends Settings2 implements SettingsHolder2 {

    public static final SettingsDefaults instance = new SettingsDefaults();
    /**
     * Must follow instance, because static fields initialise in order; placed earlier, it would
     * capture null.
     */
    public static final Settings2 defaultSettings = SettingsDefaults.instance;

    public SettingsDefaults() {
        super(null, null, null, null, 15, null);
    }

    @Override
    public Settings2 getSettings() {
        return defaultSettings;
    }
}
