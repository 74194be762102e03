/*
 * Pairs an expiry record with three files and loads the data file's bytes lazily, once, giving
 * each caller its own copy. Expiry checks compare the current Unix time in whole seconds with the
 * record's expiry seconds.
 */
package unnamed;

import java.io.File;
import java.util.Arrays;

public final class CachedFile {
	public byte[] cachedBytes;
	public final ExpiryRecord expiry;
	public final File primaryFile;
	public final File backupFile;
	public final File dataFile;

	public CachedFile(ExpiryRecord expiry, File primaryFile, File dataFile, File backupFile) {
		this.expiry = expiry;
		this.primaryFile = primaryFile;
		this.dataFile = dataFile;
		this.backupFile = backupFile;
	}

	public final boolean isExpired() {
		// The division truncates, so 5999 ms counts as 5 s, and an expiry of 5 is not yet expired
		// at that moment.
		return System.currentTimeMillis() / 1000L > this.expiry.getExpirySeconds();
	}

	public final ExpiryRecord getExpiry() {
		return this.expiry;
	}

	public final File getPrimaryFile() {
		return this.primaryFile;
	}

	public final File getBackupFile() {
		return this.backupFile;
	}

	public final byte[] getBytes() {
		if (this.cachedBytes == null) {
			this.cachedBytes = FileUtils.readBytes(this.dataFile);
		}

		byte[] var10000 = this.cachedBytes;
		// Copying keeps callers from altering the cached array.
		return var10000 == null ? null : Arrays.copyOf(var10000, var10000.length);
	}

	// The argument is not used; the margin is always one hour.
	public final boolean expiresWithin(long withinSeconds) {
		return this.expiry.getExpirySeconds() - System.currentTimeMillis() / 1000L < 3600L;
	}
}
