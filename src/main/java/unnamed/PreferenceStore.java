/*
 * Extends PreferenceManager with its own lazily opened SharedPreferences, an edit-batching mode
 * used while inflating a screen, a root screen and listener slots. getSharedPreferences and
 * getEditor return null once a PreferenceDataStore is set. Otherwise the file named by fileName is
 * opened with fileMode on first use, in device-protected storage when storageMode is 1. Between
 * setInTransaction(true) and setInTransaction(false), every getEditor call returns the same
 * editor, which is applied when the transaction ends.
 */
package unnamed;

import androidx.preference.PreferenceDataStore;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.core.content.ContextCompat;

public class PreferenceStore extends PreferenceManager {
	public Context context;
	public SharedPreferences sharedPrefs;
	public SharedPreferences.Editor pendingEditor;
	public String fileName;
	public boolean inTransaction;
	public int fileMode;
	public int storageMode = 0;
	/**
	 * Counter behind allocateId; it starts at 0, so the first id handed out is 0.
	 */
	public long nextId = 0;
	public PreferenceChangeListener changeListener;
	public ScreenChangeListener screenChangeListener;
	public TreeClickListener treeClickListener;
	public ComparisonCallback comparisonCallback;
	public PreferenceScreen rootScreen;
	public PreferenceDataStore dataStore;

	public abstract static class ComparisonCallback {
		public abstract boolean areItemsTheSame(Preference oldItem, Preference newItem);
		public abstract boolean areContentsTheSame(Preference oldItem, Preference newItem);
	}

	public interface TreeClickListener {
		boolean onTreeClick(Preference preference);
	}

	public interface ScreenChangeListener {
		void onScreenChanged(PreferenceScreen preferenceScreen);
	}

	public interface PreferenceChangeListener {
		void onPreferenceChanged(Preference preference);
	}

	/**
	 * Opens the default file without creating a PreferenceStore, for example "a.b_preferences" for
	 * package a.b, with mode 0. The constructor uses the same name and fileMode also defaults to
	 * 0, so both reach the same file unless setFileName or storageMode changes it.
	 */
	public static SharedPreferences getDefaultSharedPreferences(Context context) {
		return context.getSharedPreferences(getDefaultFileName(context), getDefaultMode());
	}

	public static String getDefaultFileName(Context context) {
		return context.getPackageName() + "_preferences";
	}

	public static int getDefaultMode() {
		return 0;
	}

	public PreferenceStore(Context context) {
		super(context);
		this.context = context;
		this.setFileName(getDefaultFileName(context));
	}

	public PreferenceDataStore getDataStore() {
		return this.dataStore;
	}

	public ComparisonCallback getComparisonCallback() {
		return this.comparisonCallback;
	}

	public TreeClickListener getTreeClickListener() {
		return this.treeClickListener;
	}

	public ScreenChangeListener getScreenChangeListener() {
		return this.screenChangeListener;
	}

	public SharedPreferences getSharedPreferences() {
		if (this.getDataStore() != null) {
			return null;
		} else {
			if (this.sharedPrefs == null) {
				// The storage context is chosen only when the file is first opened; changing
				// storageMode later has no effect until setFileName clears the cached instance.
				Context storageContext = this.storageMode != 1 ? this.context : ContextCompat.createDeviceProtectedStorageContext(this.context);
				this.sharedPrefs = storageContext.getSharedPreferences(this.fileName, this.fileMode);
			}

			return this.sharedPrefs;
		}
	}

	public PreferenceScreen getRootScreen() {
		return this.rootScreen;
	}

	/**
	 * Wraps the superclass inflation in a transaction, so edits made through getEditor while
	 * inflating go into one editor that is applied once inflation returns.
	 */
	public PreferenceScreen inflateFromResource(Context context, int resource, PreferenceScreen parent) {
		this.setInTransaction(true);
		PreferenceScreen prefs = super.inflateFromResource(context, resource, parent);
		this.setInTransaction(false);
		return prefs;
	}

	/**
	 * Ending a transaction applies the pending editor, if there is one, before the flag is
	 * cleared; starting a transaction only sets the flag.
	 */
	public final void setInTransaction(boolean value) {
		if (!value) {
			SharedPreferences.Editor editor = this.pendingEditor;
			if (editor != null) {
				editor.apply();
			}
		}

		this.inTransaction = value;
	}

	public boolean isAutoCommit() {
		return !this.inTransaction;
	}

	/**
	 * Outside a transaction each call returns a fresh editor, which the caller has to apply or
	 * commit itself.
	 */
	public SharedPreferences.Editor getEditor() {
		if (this.dataStore != null) {
			return null;
		} else {
			if (this.inTransaction) {
				if (this.pendingEditor == null) {
					this.pendingEditor = this.getSharedPreferences().edit();
				}

				return this.pendingEditor;
			} else {
				return this.getSharedPreferences().edit();
			}
		}
	}

	public <T extends Preference> T findPreference(CharSequence key) {
		PreferenceScreen screen = this.rootScreen;
		if (screen == null) {
			return null;
		} else {
			return screen.findPreference(key);
		}
	}

	/**
	 * Returns whether the root changed. The old root is detached before it is replaced; passing
	 * the current screen again changes nothing and returns false, and passing null detaches and
	 * clears the root.
	 */
	public boolean setRootScreen(PreferenceScreen screen) {
		boolean changed;
		if (screen != this.rootScreen) {
			if(rootScreen != null) {
				rootScreen.onDetached();
			}
			this.rootScreen = screen;
			changed = true;
		} else {
			changed = false;
		}

		return changed;
	}

	/**
	 * Dropping the cached SharedPreferences makes the next getSharedPreferences open the newly
	 * named file.
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
		this.sharedPrefs = null;
	}

	public void setChangeListener(PreferenceChangeListener changeListener) {
		this.changeListener = changeListener;
	}

	public void setScreenChangeListener(ScreenChangeListener screenChangeListener) {
		this.screenChangeListener = screenChangeListener;
	}

	public void setTreeClickListener(TreeClickListener treeClickListener) {
		this.treeClickListener = treeClickListener;
	}

	/**
	 * Synchronized, so concurrent callers each get a distinct id; post-increment returns the old
	 * value, giving 0 and then 1.
	 */
	public long allocateId() {
		synchronized(this) {
			long id = this.nextId++;
			return id;
		}
	}

	/**
	 * Forwards the change to the listener if one is set; otherwise the change is ignored.
	 */
	public void notifyPreferenceChanged(Preference preference) {
		PreferenceChangeListener listener = this.changeListener;
		if (listener != null) {
			listener.onPreferenceChanged(preference);
		}
	}
}
