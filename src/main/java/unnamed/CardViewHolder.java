/*
 * Holds one transliteration card in a RecyclerView. The constructor looks up the card's views,
 * wires its two switches and its settings button, and colours the card from stored preferences or
 * from the card's own defaults. bind then attaches an activity and a view model, starts the
 * holder's lifecycle so that two LiveData observers can use the holder as owner, applies colours,
 * and fills the events list through a single reused TransliterationAdapter. unbind undoes this by
 * clearing the adapter listener and dropping the activity and view model, after which the switch
 * and click listeners do nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import net.lorbetix.util.view.MyCardViewColored;
import net.lorbetix.write.tifinagh.R;

public final class CardViewHolder extends LifecycleViewHolder {
	public final MyCardViewColored cardView;
	/**
	 * Set in bind and cleared in unbind; the settings button opens preferences only while this is
	 * non-null.
	 */
	public Activity activity;
	public final SwitchCompat specialCharSwitch;
	public final SwitchCompat translateNumbersSwitch;
	/**
	 * Null until the first bindEvents creates it, then reused for every later bind, so
	 * applyTextColors and unbind must check it for null.
	 */
	public TransliterationAdapter adapter;
	public final TextView titleView;
	public final View borderView;
	/**
	 * May be null; applyTextColors tints its drawable only when both the button and its drawable
	 * exist.
	 */
	public ImageButton buttonIcon;
	public final ImageView iconView;
	public final RecyclerView eventsList;
	/**
	 * Set in bind and cleared in unbind; the switch listeners write settings only while this is
	 * non-null.
	 */
	public TransliterationViewModel viewModel;
	public final View rootView;
	public final View settingsButton;
	
	public CardViewHolder(View parent) {
		super(parent);
		Intrinsics.checkNotNullParameter(parent, "parent");
		rootView = parent;
		cardView = (MyCardViewColored) this.rootView.findViewById(R.id.cv_card);
		SwitchCompat specialSwitch = (SwitchCompat) this.rootView.findViewById(R.id.action_special_characters);
		// The listener reads viewModel when the switch is toggled instead of capturing it, so a
		// toggle after unbind is ignored rather than reaching a stale model. The save passes 1,
		// the same index value on which SpecialCharObserver returns early.
		specialSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
				final TransliterationViewModel viewModel = CardViewHolder.this.viewModel;
				if (viewModel != null) {
					viewModel.saveSpecialCharacters(1, isChecked);
				}
			}
		});
		Unit unit = Unit.INSTANCE;
		specialCharSwitch = specialSwitch;
		SwitchCompat numbersSwitch = (SwitchCompat)this.rootView.findViewById(R.id.action_translate_numbers);
		numbersSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
				final TransliterationViewModel viewModel = CardViewHolder.this.viewModel;
				if (viewModel != null) {
					viewModel.saveConvertNumbers(1, isChecked);
				}
			}
		});
		translateNumbersSwitch = numbersSwitch;
		View settings = this.rootView.findViewById(R.id.action_settings);
		settings.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				final Activity activity = CardViewHolder.this.activity;
				if (activity != null) {
					PrefsLauncher.startPrefsActivity$default(activity, null, 0, 3, null);
				}
			}
		});
		settingsButton = settings;
		TextView title = (TextView) this.rootView.findViewById(R.id.tv_card_title);
		Intrinsics.checkNotNullExpressionValue(title, "parent.findViewById(R.id.tv_card_title)");
		titleView = title;
		View border = this.rootView.findViewById(R.id.border);
		Intrinsics.checkNotNullExpressionValue(border, "parent.findViewById(R.id.border)");
		borderView = border;
		iconView = (ImageView) this.rootView.findViewById(R.id.icon);
		RecyclerView list = (RecyclerView) this.rootView.findViewById(R.id.rv_transliteration_events);
		Intrinsics.checkNotNullExpressionValue(list, "");
		this.configureList(list);
		eventsList = list;
		// Each colour comes from its stored key when that key exists: without "background_color"
		// the card's default background is used, otherwise the stored value; the text colour
		// follows the same rule with "text_color".
		SharedPreferences prefs = PreferenceStore.getDefaultSharedPreferences(this.rootView.getContext());
		boolean noCustomBackground = !prefs.contains("background_color");
		int backgroundColor;
		if (noCustomBackground) {
			Intrinsics.checkNotNullExpressionValue(cardView, "card");
			backgroundColor = ViewUtils.getDefaultBackgroundColor(cardView);
		} else {
			Intrinsics.checkNotNullExpressionValue(prefs, "prefs");
			backgroundColor = PrefsKt.getBackgroundColor(prefs);
		}
		
		boolean noCustomTextColor = !prefs.contains("text_color");
		int textColor;
		if (noCustomTextColor) {
			Intrinsics.checkNotNullExpressionValue(cardView, "card");
			textColor = ViewUtils.getDefaultTextColor(cardView);
		} else {
			Intrinsics.checkNotNullExpressionValue(prefs, "prefs");
			textColor = PrefsKt.getTextColor(prefs);
		}
		
		// noCustomTextColor becomes useDefaultTextColor, so without a stored text colour the
		// icons, switches and title are tinted with the card default, even though cardView itself
		// receives textColor.
		this.applyTextColors(textColor, backgroundColor, noCustomTextColor);
	}
	
	/**
	 * Clears the adapter listener and nulls activity and viewModel, so callbacks that fire after
	 * the holder is recycled do nothing; the adapter is kept so the next bindEvents can reuse it.
	 */
	@Override
	public void unbind() {
		super.unbind();
		TransliterationAdapter currentAdapter = this.adapter;
		if (currentAdapter != null) {
			currentAdapter.clearListener();
		}
		
		this.viewModel = null;
		this.activity = null;
	}
	
	/**
	 * Marks the list as fixed-size, which lets RecyclerView skip re-measuring itself when the
	 * adapter contents change; the constructor calls this once before storing the list.
	 */
	public final void configureList(RecyclerView list) {
		list.setHasFixedSize(true);
	}
	
	/**
	 * Looks up a typeface for each language. If an adapter exists, it pushes the new events,
	 * languages, typefaces, listener and card text colour into it; on the first call it builds an
	 * adapter from the same values and attaches it to eventsList. noBackground is passed both as
	 * the play-enabled flag and as the adapter's background flag.
	 */
	public final void bindEvents(SourceEvent<?, ?>[] events, String fromLang, TypefaceProvider typefaceProvider, String outputLang, ActivityOpener callback, boolean noBackground) {
		TransliterationAdapter currentAdapter = this.adapter;
		Typeface fromTypeface = typefaceProvider.getTypeface(fromLang);
		Typeface outputTypeface = typefaceProvider.getTypeface(outputLang);
		if (currentAdapter != null) {
			currentAdapter.setFontSize(this.cardView.getTextColor());
			currentAdapter.setPlayEnabled(noBackground);
			currentAdapter.setListener(callback);
			currentAdapter.updateData(events, fromLang, fromTypeface, outputLang, outputTypeface, noBackground, this.cardView.getTextColor());
		} else {
			currentAdapter = this.adapter = new TransliterationAdapter(events, fromLang, fromTypeface, outputLang, outputTypeface, callback, this.cardView.getTextColor(), noBackground);
			this.eventsList.setAdapter(currentAdapter);
		}
	}
	
	/**
	 * Shows the special-characters switch only when AlphabetList enables transliteration for the
	 * output language. Its checked state and label are refreshed only in that case, so a hidden
	 * switch keeps whatever it last showed.
	 */
	public final void bindSpecialCharacters(TransliterationViewModel viewModel) {
		String outputLang = viewModel.getOutputLang();
		SwitchCompat specialSwitch = this.specialCharSwitch;
		Intrinsics.checkNotNullExpressionValue(specialSwitch, "chkSpecialCharacter");
		AlphabetList alphabets = AlphabetList.instance;
		boolean enabled = alphabets.isTranslitEnabled(outputLang);
		if (enabled) {
			specialSwitch.setChecked(viewModel.isSpecialCharsEnabled(outputLang));
			specialSwitch.setText(alphabets.getSpecialCharactersResId(outputLang));
		}
		
		specialSwitch.setVisibility(enabled ? View.VISIBLE : View.GONE);
	}
	
	/**
	 * Same pattern for the numbers switch, gated by hasSecondaryLayout; its checked state comes
	 * from isLanguageEnabled for the output language.
	 */
	public final void bindTranslateNumbers(TransliterationViewModel viewModel) {
		String outputLang = viewModel.getOutputLang();
		SwitchCompat numbersSwitch = this.translateNumbersSwitch;
		Intrinsics.checkNotNullExpressionValue(numbersSwitch, "chkTranslateNumbers");
		boolean available = AlphabetList.instance.hasSecondaryLayout(outputLang);
		if (available) {
			numbersSwitch.setChecked(viewModel.isLanguageEnabled(outputLang));
			numbersSwitch.setText(R.string.action_translate_numbers);
		}
		
		numbersSwitch.setVisibility(available ? View.VISIBLE : View.GONE);
	}
	
	/**
	 * Gives the card text textColor, then derives one tint colour for the drawables, switches and
	 * title: textColor itself, or the card's default text colour when useDefaultTextColor is set.
	 */
	public final void applyTextColors(int textColor, int backgroundColor, boolean useDefaultTextColor) {
		this.cardView.setTextColor(textColor);
		// The border takes a fixed colour when backgroundColor is -1 and textColor otherwise; for
		// example, background -1 gives the fixed colour whatever textColor is.
		this.borderView.setBackgroundColor(-1 == backgroundColor ? -1118482 : textColor);
		int tintColor = textColor;
		if (useDefaultTextColor) {
			MyCardViewColored card = this.cardView;
			Intrinsics.checkNotNullExpressionValue(card, "card");
			tintColor = ViewUtils.getDefaultTextColor(card);
		}
		Drawable drawable;
		ImageButton button = this.buttonIcon;
		if (button != null) {
			drawable = button.getDrawable();
			if (drawable != null) {
				this.tintDrawable(drawable, tintColor);
			}
		}
		
		ImageView icon = this.iconView;
		if (icon != null) {
			drawable = icon.getDrawable();
			if (drawable != null) {
				this.tintDrawable(drawable, tintColor);
			}
		}
		
		this.specialCharSwitch.setTextColor(tintColor);
		this.translateNumbersSwitch.setTextColor(tintColor);
		this.titleView.setTextColor(tintColor);
		// Rebinds existing rows after the colour change; before the first bindEvents creates the
		// adapter this does nothing.
		TransliterationAdapter currentAdapter = this.adapter;
		if (currentAdapter != null) {
			currentAdapter.notifyDataSetChanged();
		}
	}
	
	public final void tintDrawable(Drawable drawable, int color) {
		DrawableCompat.setTint(drawable, color);
	}
	
	/**
	 * Order matters here. startLifecycle runs before the observe calls, which take the holder
	 * itself as lifecycle owner, and activity and viewModel are set before the switches are bound
	 * and observed. useBorderColor serves both as useDefaultTextColor for applyTextColors and as
	 * noBackground for bindEvents, while visual and backgroundColor go to
	 * setBackgroundColorOrDefault.
	 */
	public final void bind(Activity activity, TransliterationViewModel viewModel, String langFrom, String langTo, int backgroundColor, int textColor, boolean useBorderColor, boolean visual, TypefaceProvider typefaceProvider, ActivityOpener callback, SourceEvent<?, ?>[] items) {
		Intrinsics.checkNotNullParameter(activity, "");
		Intrinsics.checkNotNullParameter(viewModel, "");
		Intrinsics.checkNotNullParameter(langFrom, "langFrom");
		Intrinsics.checkNotNullParameter(langTo, "langTo");
		Intrinsics.checkNotNullParameter(typefaceProvider, "");
		Intrinsics.checkNotNullParameter(callback, "");
		Intrinsics.checkNotNullParameter(items, "events");
		this.startLifecycle();
		this.activity = activity;
		this.viewModel = viewModel;
		this.bindSpecialCharacters(viewModel);
		this.bindTranslateNumbers(viewModel);
		// Each observer re-syncs one switch whenever the view model's per-language settings map
		// changes.
		viewModel.getSpecialCharsSettingsLive().observe(this, new SpecialCharObserver<>(viewModel, this));
		viewModel.getLanguageSettingsLive().observe(this, new TranslateNumbersObserver<>(viewModel, this));
		MyCardViewColored card = this.cardView;
		Intrinsics.checkNotNullExpressionValue(card, "card");
		ViewUtils.setBackgroundColorOrDefault(card, visual, backgroundColor);
		this.applyTextColors(textColor, backgroundColor, useBorderColor);
		this.bindEvents(items, langFrom, typefaceProvider, langTo, callback, useBorderColor);
	}
	
	/**
	 * These static accessors only return the field; SpecialCharObserver and
	 * TranslateNumbersObserver reach the holder's switches through them.
	 */
	public static final Activity access$getActivity$p(CardViewHolder holder) {
		return holder.activity;
	}
	
	public static final SwitchCompat access$getSpecialCharSwitch$p(CardViewHolder holder) {
		return holder.specialCharSwitch;
	}
	
	public static final SwitchCompat access$getTranslateNumbersSwitch$p(CardViewHolder holder) {
		return holder.translateNumbersSwitch;
	}
	
	public static final TransliterationViewModel access$getViewModel$p(CardViewHolder holder) {
		return holder.viewModel;
	}
}
