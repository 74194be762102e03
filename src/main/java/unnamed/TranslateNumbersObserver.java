/*
 * Keeps the translate-numbers switch in step with a per-language settings map from the view model.
 * On each change it looks up the current output language. A missing entry, or one whose index is
 * 1, leaves the switch alone; otherwise the switch takes the entry's flag.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.Map;

public final class TranslateNumbersObserver<T> implements Observer<T> {
	public final TransliterationViewModel viewModel;
	public final CardViewHolder holder;
	
	public TranslateNumbersObserver(TransliterationViewModel viewModel, CardViewHolder holder) {
		super();
		this.viewModel = viewModel;
		this.holder = holder;
	}
	
	@Override
	public final void onChanged(T it) {
		FlagIndex langSettings = (FlagIndex)((Map)it).get(this.viewModel.getOutputLang());
		if (langSettings != null) {
			if (langSettings.getIndex() == 1) {
				return;
			}
			
			CardViewHolder.access$getTranslateNumbersSwitch$p(this.holder).setChecked(langSettings.getFlag());
		}
		
	}
}
