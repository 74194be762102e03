/*
 * Decides when the keyboard runs fullscreen or stays hidden, attaches the presenter on each
 * input-view start, and reloads settings for the presenter's locale when the configuration key
 * changes. Several methods read the window token from the window's layout params, and
 * refreshInputToken uses isWindowTokenValid to choose between binding that token through the state
 * holder and switching to the next input method. Navigation bar color is updated when the window
 * is shown and restored when it is hidden. An options dialog offers alphabet selection or the
 * settings screen and is attached to the keyboard view's window token.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import java.util.Locale;

import net.lorbetix.write.tifinagh.R;

public abstract class BaseImeService extends BaseKeyboardService implements SettingsHolder2 {
	public abstract int getTitleResId();

	public abstract Intent getSettingsIntent();

	@Override
	public boolean onEvaluateFullscreenMode() {
		// Fullscreen needs all four: input not hidden, the superclass agreeing, resources allowing
		// it, and the editor lacking the no-extract flag; a null editor counts as lacking the
		// flag.
		boolean fullscreen = false;
		if (!this.shouldHideInput()) {
			Resources resources = this.getResources();
			Intrinsics.checkNotNullExpressionValue(resources, "resources");
			boolean fullscreenAllowed = ConfigUtils.isFullscreenAllowed(resources);
			if (super.onEvaluateFullscreenMode() && fullscreenAllowed) {
				EditorInfo editorInfo = this.getCurrentInputEditorInfo();
				// 268435456 is EditorInfo.IME_FLAG_NO_EXTRACT_UI
				if (editorInfo == null || (editorInfo.imeOptions & 268435456) == 0) {
					fullscreen = true;
				}
			}
		}

		return fullscreen;
	}

	@Override
	public boolean onShowInputRequested(int flags, boolean configChange) {
		// When input is hidden the request is accepted without consulting the superclass.
		return this.shouldHideInput() || super.onShowInputRequested(flags, configChange);
	}

	@Override
	public void onStartInputView(EditorInfo editorInfo, boolean restarting) {
		super.onStartInputView(editorInfo, restarting);
		// Runs after the superclass call so the presenter is attached once the new input is
		// started; a null presenter is skipped.
		ImeController ime = this.getPresenter();
		if (ime != null) {
			ime.attach(this);
		}

		this.getKeyboardView().onInputViewStarted();
	}

	@Override
	public void onWindowHidden() {
		super.onWindowHidden();
		BaseKeyboardView keyboardView = this.getKeyboardView().getKeyboardView();
		if (keyboardView != null) {
			keyboardView.dismissPopups();
		}

		// Popups are dismissed first, then the bar color is restored from current settings;
		// onWindowShown only recolors when the input view is shown.
		this.restoreNavigationBarColor(this.getSettings().getCurrentSettings());
	}

	@Override
	public void onWindowShown() {
		super.onWindowShown();
		if (this.isInputViewShown()) {
			this.updateNavigationBarColor(this.getSettings().getCurrentSettings());
		}

	}

	public void configureSwitcher( KeyboardViewHost host) {
		Intrinsics.checkNotNullParameter(host, "switcher");
		// Both the size and the measure pass use the service's max width and height.
		host.setKeyboardSize(this.getMaxWidth(), this.getMaxHeight());
		host.onMeasureKeyboard(this.getMaxWidth(), this.getMaxHeight());
	}

	public final void showMainKeyboard( BaseKeyboardView mainKeyboardView,  KeyboardViewHost host, EditorInfo editorInfo, boolean resetState) {
		Intrinsics.checkNotNullParameter(mainKeyboardView, "mainKeyboardView");
		Intrinsics.checkNotNullParameter(host, "switcher");
		// Popups from the previous layout are closed before the host restarts with current
		// settings; when resetState is false the host keeps its state.
		mainKeyboardView.dismissPopups();
		host.onStartInput(editorInfo, this.getSettings().getCurrentSettings(), this.getMaxWidth(), this.getMaxHeight());
		if (resetState) {
			host.resetToDefaultState();
		}
	}

	public final void refreshInputToken() {
		Window window = this.getWindow().getWindow();
		IBinder token;
		if (window != null) {
			WindowManager.LayoutParams attributes = window.getAttributes();
			if (attributes != null) {
				token = attributes.token;
			} else {
				token = null;
			}
		} else {
			token = null;
		}

		// A null token does nothing. Otherwise an invalid token is bound with the presenter, and
		// checkNotNull throws if the presenter is null; a valid one switches to the next input
		// method.
		if (token != null) {
			if (!this.isWindowTokenValid()) {
				TokenBinder stateHolder = this.getStateHolder();
				ImeController controller = this.getPresenter();
				Intrinsics.checkNotNull(controller);
				stateHolder.bind(token, controller);
			} else {
				ImeController controller = this.getPresenter();
				if (controller != null) {
					controller.switchToNextInputMethod(token, false);
				}
			}
		}

	}

	@Override
	public void onConfigurationChanged( Configuration configuration) {
		Intrinsics.checkNotNullParameter(configuration, "conf");
		// Only a changed config key triggers a reload, and only with a presenter; the superclass
		// is notified last in every case.
		if (this.getSettings().getCurrentSettings().getConfigKey() != ConfigUtils.configKey(configuration)) {
			ImeController controller = this.getPresenter();
			if (controller != null) {
				Locale locale = controller.getCurrentLocale();
				this.applyLocale(locale);
				if (this.shouldHideInput()) {
					this.refreshKeyboardLayout();
				}
			}
		}

		super.onConfigurationChanged(configuration);
	}

	public final void applyLocale( Locale locale) {
		Intrinsics.checkNotNullParameter(locale, "locale");
		EditorInfo editorInfo = this.getCurrentInputEditorInfo();
		// Settings are rebuilt from the current editor and fullscreen state, so they follow the
		// field being edited.
		this.getSettings().reloadSettings(this, locale, new InputStartInfo(editorInfo, this.isFullscreenMode()));
	}

	public final boolean shouldReloadSettings(boolean force, KeyboardSettings settings) {
		// With force false and settings matching the current configuration the result is false;
		// force true or null settings gives true.
		if (!force && settings != null) {
			Configuration configuration = this.getResources().getConfiguration();
			Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
			if (ConfigUtils.matchesConfiguration(settings, configuration)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Empty by default; onConfigurationChanged calls it after a reload while input is hidden.
	 */
	public void refreshKeyboardLayout() {
	}

	public void openSettings() {
		// The keyboard is hidden and its popups closed before the settings activity starts.
		this.requestHideSelf(0);
		BaseKeyboardView keyboardView = this.getKeyboardView().getKeyboardView();
		if (keyboardView != null) {
			keyboardView.dismissPopups();
		}

		this.startActivity(this.getSettingsIntent());
	}

	@Override
	public void onDestroy() {
		// Settings are detached before the superclass tears the service down.
		this.getSettings().detach();
		super.onDestroy();
	}

	public boolean isWindowTokenValid() {
		Window window = this.getWindow().getWindow();
		IBinder token;
		if (window != null) {
			WindowManager.LayoutParams attributes = window.getAttributes();
			if (attributes != null) {
				token = attributes.token;
			} else {
				token = null;
			}
		} else {
			token = null;
		}

		// No token means false. Otherwise language switching must be enabled, and a present
		// presenter must also report a next input method; for example, a presenter with no next
		// method gives false even when switching is enabled.
		if (token == null) {
			return false;
		} else {
			ImeController controller = this.getPresenter();
			boolean switchEnabled = this.getSettings().getCurrentSettings().isLanguageSwitchEnabled(controller);
			boolean valid;
			if ((controller == null || ImeController.hasNextInputMethod$default(controller, token, false, 2, (Object) null)) && switchEnabled) {
				valid = true;
			} else {
				valid = false;
			}

			return valid;
		}
	}

	@Override
	public boolean shouldHideInput() {
		boolean hide;
		// Hidden only when the framework says not to show the input view and the keyboard view
		// matches the current settings and state.
		if (!this.onEvaluateInputViewShown() && this.getKeyboardView().isSameKeyboard(this.getSettings().getCurrentSettings(), this.getKeyboardView().getKeyboardState())) {
			hide = true;
		} else {
			hide = false;
		}

		return hide;
	}

	public final boolean updateInputFlags() {
		KeyboardSettings settings = this.getSettings().getCurrentSettings();
		ImeController controller = this.getPresenter();
		boolean switchEnabled = settings.isLanguageSwitchEnabled(controller);
		// Without a presenter or a token the settings flag is returned as is; otherwise the
		// presenter decides using the token and that flag.
		if (controller == null) {
			return switchEnabled;
		} else {
			Window window = this.getWindow().getWindow();
			IBinder token = null;
			if (window != null) {
				WindowManager.LayoutParams attributes = window.getAttributes();
				if (attributes != null) {
					token = attributes.token;
				}
			}
			if (token == null) {
				return switchEnabled;
			} else {
				return controller.shouldOfferSwitching(token, switchEnabled);
			}
		}
	}

	public final void showInputOptionsDialog() {
		final String title = this.getString(R.string.english_ime_input_options);
		Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.english_ime_input_options)");
		final CharSequence alphabetsLabel = this.getString(R.string.select_active_alphabets);
		Intrinsics.checkNotNullExpressionValue(alphabetsLabel, "getString(R.string.select_active_alphabets)");
		CharSequence[] items = new CharSequence[2];
		items[0] = alphabetsLabel;
		String preferencesLabel = this.getString(this.getTitleResId());
		Intrinsics.checkNotNullExpressionValue(preferencesLabel, "getString(titleForPreferences)");
		items[1] = preferencesLabel;
		ImeController controller = this.getPresenter();
		// Stays null without a presenter and is passed unchanged into the subtype settings intent.
		final String inputMethodId = controller == null ? null : controller.getInputMethodId();

		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			@Override
			public final void onClick(DialogInterface dialogInterface, int which) {
				dialogInterface.dismiss();
				// The cases follow the items array: 0 is the alphabets entry, 1 the preferences
				// entry.
				switch (which) {
					case 0:
						// NEW_TASK | CLEAR_TOP | RESET_TASK_IF_NEEDED
						Intent intent = ImeIntents.createSubtypeSettingsIntent(inputMethodId, 337641472);
						// The alphabets label becomes the launched screen's title.
						intent.putExtra("android.intent.extra.TITLE", alphabetsLabel);
						BaseImeService.this.startActivity(intent);
						break;
					case 1:
						BaseImeService.this.openSettings();
						break;
				}

			}
		};
		AlertDialog dialog = (new AlertDialog.Builder(DialogContextProvider.getDialogContext(this))).setItems(items, listener).setTitle(title).create();
		// The dialog is tied to the keyboard view's window token when one exists; otherwise it is
		// shown without that attachment.
		View keyboardView = this.getKeyboardView().getKeyboardView();
		if (keyboardView != null) {
			IBinder windowToken = keyboardView.getWindowToken();
			if (windowToken != null) {
				Intrinsics.checkNotNullExpressionValue(dialog, "this");
				WindowTokenHelper.attachToWindow(windowToken, dialog);
			}
		}

		if (dialog != null) {
			// The dialog is stored through setDialog before it is shown.
			this.setDialog(dialog);
			dialog.show();
		}

	}
}
