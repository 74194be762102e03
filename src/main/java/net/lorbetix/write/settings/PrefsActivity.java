/*
 * Settings screen that shows a preference fragment with a banner ad, keeps one PrefsViewModel for
 * its base activity, and prefers an interstitial ad when the user leaves. onCreate loads the
 * fragment, obtains and observes the view model, applies an optional category extra and counts
 * screen opens in the default preferences. applyAlphabetQuery and refreshAdState run the same
 * check on the view model's current item and status values: a device-name digit match, a transform
 * of the item text, a character count and a time window. When the check passes, the result is
 * unlocked. When the window check fails, the record is removed through RecordRemover. In every
 * other case applyAlphabetQuery falls back to AlphabetList.
 */
package net.lorbetix.write.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import com.google.android.gms.ads.InterstitialAd;

import net.lorbetix.write.settings.ui.PrefsFragment;
import net.lorbetix.write.tifinagh.R;

import unnamed.AdsKt;
import unnamed.AdStateHolder;
import unnamed.AlphabetList;
import unnamed.BaseTtsAdActivity;
import unnamed.BillingRepository;
import kotlin.ranges.CharRange;
import unnamed.DeviceCache;
import unnamed.RecordRemover;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ImageData;
import unnamed.KeyInfo;
import unnamed.OutputState;
import unnamed.PrefsUtils;
import unnamed.PrefsViewModel;
import kotlin.ranges.RangesKt;
import unnamed.RewardAdListener;
import unnamed.SettingsStore;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelProvider;
public final class PrefsActivity extends BaseTtsAdActivity {

	/**
	 * Null until onCreate calls initViewModel, so every method that reads it assumes onCreate has
	 * already run.
	 */
	public PrefsViewModel viewModel;

	/**
	 * Home menu item stored when an interstitial is shown in place of home navigation.
	 */
	public MenuItem pendingMenuItem;

	public PrefsActivity() {
		new RewardAdListener(this);
	}

	public void setViewModel(PrefsViewModel prefsViewModel) {
		this.viewModel = prefsViewModel;
	}

	@Override
	public PrefsViewModel getFontViewModel() {
		return viewModel;
	}

	@Override
	public boolean applyAlphabetQuery(String a, String u) {

		// Stays false unless every step below passes; otherwise the answer comes from AlphabetList
		// for letter u, using the view model's synonyms and tags and the default preferences.
		boolean b = false;
		SettingsStore settings = getFontViewModel();
		OutputState viewModel = getFontViewModel();

		// Either LiveData value may still be unset, and in that case the whole check is skipped.
		ImageData currentImageData = (ImageData) viewModel.getItemLiveData().getValue();
		KeyInfo currentKeyInfo = (KeyInfo) viewModel.getStatusLiveData().getValue();

		BillingRepository billingRepository = viewModel.getCallbacks();

		if (currentKeyInfo != null && currentImageData != null) {
			int keyCode = currentKeyInfo.getSeed();

			String deviceName = DeviceCache.getDeviceName();
            // Fills the cache from Build.MODEL when no name is cached or the cached name is blank;
            // if that is null as well, the fixed placeholder below is hashed.
            if (deviceName == null || StringsKt.isBlank(deviceName)) {
                deviceName = Build.MODEL;
				DeviceCache.setDeviceName(deviceName);
            }

            deviceName = deviceName == null ? "unknown~" : deviceName;

			// The seed's last decimal digit must equal the name hash's last digit without its
			// sign: a hash of -1234 gives 4, so seed 74 passes and seed -74 fails because -74 % 10
			// is -4.
			boolean success = keyCode % 10 == Math.abs(deviceName.hashCode() % 10);
			if (success) {
				int seed = currentKeyInfo.getSeed();

				String source = currentImageData.getText();

				StringBuilder sb = new StringBuilder(source.length());

				// decode the text with the key code as seed; control chars and chars above the range are dropped
				for (int i = 0; i < source.length(); i++) {
					char c = source.charAt(i);
					if (!RangesKt.until('\0', '\b').contains(c) && new CharRange('\b', '\ud7fb').contains(c)) {
						int index = sb.length();
						// The divisor cycles from 2 to 8 with the output position: index 0 gives
						// 55284/2 = 27642 and index 5 gives 55284/7 = 7897.
						int increment = 55284 / (index % 7 + 2);
						if (increment < 0) {
							throw new IllegalStateException(increment + "?");
						}
						// Positions 0, 3, 6 and so on subtract seed - index + increment; the
						// others subtract seed/(index+1) + index + increment. Both terms are
						// reduced modulo 55284 first, and Java's % keeps the sign of a negative
						// term.
						int s = c - (index % 3 == 0 ? seed - index + increment : seed / (index + 1) + index + increment) % 55284;
						// Results below 8 wrap to the top of the range: s = 7 gives below 1,
						// decremented to 0, so the char is 55291, while s = 0 gives 55284.
						int below = 8 - s;
						char decoded;
						if (below <= 0) {
							decoded = (char) s;
						} else {
							below--;
							decoded = (char) (55291 - below);
						}
						sb.append(decoded);
					}
				}

                String apkId2 = sb.toString();

				// count the chars from r to z
				int countRSTUVWXYZ = 0;
				for (int i = 0; i < apkId2.length(); i++) {
					char c = apkId2.charAt(i);
					if (new CharRange('r', 'z').contains(c)) {
						countRSTUVWXYZ++;
					}
				}

				// Passes only when exactly three output chars fall in r..z.
				boolean matched = countRSTUVWXYZ == 3;

				if (matched) {
					// Elapsed minutes, counted from a fixed millisecond offset.
					long minutes = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
					int stamp = currentImageData.getTimestamp();
					// The stored int is rebuilt into a minute value, the low 16 bits shifted left
					// 15 plus the high bits shifted left 2, so stamp 0x00010002 gives 65536 + 4 =
					// 65540; a gap of more than 14400 minutes in either direction removes the
					// record instead of unlocking.
					if (Math.abs(minutes - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) > 14400L) {
						RecordRemover.remove(billingRepository);
					} else {
						b = true;
					}
				}
			}
		}

		SharedPreferences prefs2 = getDefaultPrefs();

		if (!b) {
			// Reached after any failed step, including a removal, so the caller still gets the
			// fallback answer.
			return AlphabetList.instance.isLetterUnlocked(settings.getSynonyms(), settings.getTags(), u, prefs2);
		}
		return b;

	}

	@Override
	public void onSelectionChanged(int qualityIndex, String a, String u) {
		throw new IllegalStateException();
	}

	/**
	 * Shows a loaded interstitial in place of the default back handling, and the default runs
	 * first as well only when callSuper is true.
	 */
	public final void backWithInterstitialAd(boolean callSuper) {
		if (callSuper) {
			super.onBackPressed();
		}

		InterstitialAd interstitialAd = getInterstitialAd();
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			super.onBackPressed();
		}
	}
	
	/**
	 * Stores the model first, so getFontViewModel already returns it when observation starts.
	 */
	public final void initViewModel(PrefsViewModel viewModel) {
		setViewModel(viewModel);
		observeViewModel(viewModel);
	}
	
	/**
	 * Adds one to the stored counter, which starts at 0 when absent, passes the new value to the
	 * view model, then saves it asynchronously with apply.
	 */
	public final void incrementScreenActions(SharedPreferences prefs) {
		int actions = prefs.getInt("APP_SCREEN_ACTIONS", 0) + 1;
		getFontViewModel().updateScreenActions(actions);
        prefs.edit().putInt("APP_SCREEN_ACTIONS", actions).apply();
	}
	
	public final boolean handleHomeItem(MenuItem item) {
		// With no launch intent the base class handles home; otherwise the activity just finishes.
		if (getIntent() == null) {
			return super.onOptionsItemSelected(item);
		}
		finish();
		return true;
	}
	
	public final boolean refreshAndConsume() {
		openStylingDialog();
		return true;
	}
	
	@Override
	public void bindPreferences() {
		PrefsUtils.bind(getFontViewModel(), this, getDefaultPrefs());
	}

	@Override
	public void refreshAdState() {
		AdStateHolder adStateHolder = getFontViewModel();
		OutputState viewModel = getFontViewModel();

		ImageData currentImageData = (ImageData) viewModel.getItemLiveData().getValue();
		KeyInfo currentKeyInfo = (KeyInfo) viewModel.getStatusLiveData().getValue();

		BillingRepository billingRepository = viewModel.getCallbacks();

		// Same check as applyAlphabetQuery, but the result goes to updateAdState with no fallback,
		// and it stays false after any failed step or a removal.
		boolean unlocked = false;
		if (currentImageData != null && currentKeyInfo != null) {
			int keyCode = currentKeyInfo.getSeed();

			String deviceName = DeviceCache.getDeviceName();
			if (deviceName == null || StringsKt.isBlank(deviceName)) {
				deviceName = Build.MODEL;
				DeviceCache.setDeviceName(deviceName);
			}

			deviceName = deviceName == null ? "unknown~" : deviceName;

			if (keyCode % 10 == Math.abs(deviceName.hashCode() % 10)) {
				int seed = currentKeyInfo.getSeed();

				String source = currentImageData.getText();

				StringBuilder sb = new StringBuilder(source.length());

				// decode the text with the key code as seed; control chars and chars above the range are dropped
				for (int i = 0; i < source.length(); i++) {
					char c = source.charAt(i);
					if (!RangesKt.until('\0', '\b').contains(c) && new CharRange('\b', '\ud7fb').contains(c)) {
						int index = sb.length();
						int increment = 55284 / (index % 7 + 2);
						if (increment < 0) {
							throw new IllegalStateException(increment + "?");
						}
						int s = c - (index % 3 == 0 ? seed - index + increment : seed / (index + 1) + index + increment) % 55284;
						int below = 8 - s;
						char decoded;
						if (below <= 0) {
							decoded = (char) s;
						} else {
							below--;
							decoded = (char) (55291 - below);
						}
						sb.append(decoded);
					}
				}

				String decodedText = sb.toString();

				// count the chars from r to z
				int count = 0;
				for (int i = 0; i < decodedText.length(); i++) {
					char c = decodedText.charAt(i);
					if (new CharRange('r', 'z').contains(c)) {
						count++;
					}
				}

				boolean matched = count == 3;

				if (matched) {
					long minutes = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
					int stamp = currentImageData.getTimestamp();
					if (Math.abs(minutes - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) > 14400L) {
						RecordRemover.remove(billingRepository);
					} else {
						unlocked = matched;
					}
				}
			}
		}
		// Reached on every path, so a failed check still pushes false.
		adStateHolder.updateAdState(this, unlocked, getDefaultPrefs());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings_nt);
		
		FrameLayout advertisementContainer = findViewById(R.id.ad_view_container);
		setAdContainer(advertisementContainer);
		FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
		
		// replace keeps a single preference fragment in the container even when onCreate runs
		// again.
		tx.replace(R.id.container, new PrefsFragment());
		tx.commit();

		// Scoped to this activity, so the same model is returned after a configuration change.
		PrefsViewModel prefsViewModel = new ViewModelProvider(this).get(PrefsViewModel.class);

		initViewModel(prefsViewModel);

		Intent intent = getIntent();
		// Passes the optional category extra to the view model; without the extra the model keeps
		// its own value.
		if (intent.hasExtra("category")) {
			String category = intent.getStringExtra("category");
			prefsViewModel.setCategory(category);
		}

		// Counted once per onCreate, so re-creating the activity also counts as a screen action.
		incrementScreenActions(getDefaultPrefs());
		invalidateOptionsMenu();

		AdsKt.startLoadOnLayout(this, advertisementContainer);
	}
	
	@Override
	public String getAdUnitId() {
		return getString(R.string.banner_ad_unit_id_prefs);
	}

	@Override
	public void onBackPressed() {
		backWithInterstitialAd(false);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		// Home shows a loaded interstitial and keeps the item instead of navigating; without a
		// loaded interstitial it goes to handleHomeItem.
		if (itemId == android.R.id.home) {
			InterstitialAd ad = getInterstitialAd();
			if (ad != null && ad.isLoaded()) {
				pendingMenuItem = item;
				ad.show();
				return true;
			}

			return handleHomeItem(item);
		} else if (itemId == R.id.action_remove_ads) {
			requestPurchase();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
