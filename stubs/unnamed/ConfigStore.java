package unnamed;

import android.content.Context;

/** Stand-in for an ad SDK internal: the newer snapshot store (its own folder), which can also replace a slot's snapshot without a backup. */
public final class ConfigStore extends LegacyConfigStore {
    public ConfigStore(Context context, ConfigSource source) {
        super(context, source, "signal_programs_v2");
    }

    public boolean replaceSnapshot(ConfigSnapshot snapshot) {
        return write(CacheSlots.DEFAULT_SLOT, snapshot, false);
    }
}
