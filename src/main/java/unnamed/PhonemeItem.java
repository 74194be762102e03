/*
 * Wraps one non-null CharacterRef as a list item whose view type is 21 for every instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PhonemeItem implements AlphabetBase {
	public final CharacterRef phoneme;
	public final int viewType;
	
	public PhonemeItem(CharacterRef phoneme) {
		Intrinsics.checkNotNullParameter(phoneme, "phoneme");
		this.phoneme = phoneme;
		this.viewType = 21;
	}
	
	public final CharacterRef getPhoneme() {
		return this.phoneme;
	}
	
	@Override
	public int getViewType() {
		return this.viewType;
	}
}
