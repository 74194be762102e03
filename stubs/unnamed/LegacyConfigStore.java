package unnamed;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for an ad SDK internal: the store of signal-program snapshots, one a slot, in a private folder of the app.
 * A slot's program bytes are in {slot}.data and its expiry record in {slot}.expiry (app id, app instance id and expiry
 * seconds, one a line); saving keeps the slot's previous program bytes in {slot}.bak.
 */
public class LegacyConfigStore {
    protected final File dir;
    public final ConfigSource source;

    public LegacyConfigStore(Context context, ConfigSource source) {
        this(context, source, "signal_programs");
    }

    protected LegacyConfigStore(Context context, ConfigSource source, String folder) {
        this.dir = context.getDir(folder, Context.MODE_PRIVATE);
        this.source = source;
    }

    /** null when the slot holds no snapshot or its expiry record can't be read. */
    public CachedFile getEntry(int slot) {
        File expiryFile = new File(dir, slot + ".expiry");
        File dataFile = new File(dir, slot + ".data");
        byte[] expiry = FileUtils.readBytes(expiryFile);
        if (expiry == null || !dataFile.isFile()) {
            return null;
        }
        String[] lines = new String(expiry, StandardCharsets.UTF_8).split("\n", -1);
        if (lines.length != 3) {
            return null;
        }
        try {
            ExpiryRecord record = new ConfigSnapshot.Expiry(lines[0], lines[1], Long.parseLong(lines[2]));
            return new CachedFile(record, expiryFile, dataFile, new File(dir, slot + ".bak"));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Saves the snapshot in the default slot. The SDK reports the save to callback, which takes no reports here. */
    public boolean saveSnapshot(ConfigSnapshot snapshot, ConfigCallback callback) {
        return write(CacheSlots.DEFAULT_SLOT, snapshot, true);
    }

    protected final boolean write(int slot, ConfigSnapshot snapshot, boolean keepBackup) {
        File dataFile = new File(dir, slot + ".data");
        File backupFile = new File(dir, slot + ".bak");
        backupFile.delete();
        if (keepBackup && dataFile.isFile() && !dataFile.renameTo(backupFile)) {
            return false;
        }
        ExpiryRecord record = snapshot.getExpiryRecord();
        String expiry = record.getAppId() + "\n" + record.getAppInstanceId() + "\n" + record.getExpirySeconds();
        return FileUtils.writeBytes(dataFile, snapshot.getPayload().toByteArray())
                && FileUtils.writeBytes(new File(dir, slot + ".expiry"), expiry.getBytes(StandardCharsets.UTF_8));
    }
}
