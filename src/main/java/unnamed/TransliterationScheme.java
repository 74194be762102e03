/*
 * Describes one transliteration scheme list item: a kind, display text, an alphabet, and an
 * optional prefix, suffix and fallback, with the view type fixed at 3. Equality compares all six
 * values. A second constructor takes a bit mask that nulls out any of the three optional strings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TransliterationScheme implements AlphabetBase {
	public final String display;
	public final String alphabet;
	public final String prefix;
	public final String suffix;
	public final String fallback;
	public final int kind;
	public final int viewType;
	
	public TransliterationScheme(int kind, String display, String alphabet, String prefix, String suffix, String fallback) {
		Intrinsics.checkNotNullParameter(display, "display");
		Intrinsics.checkNotNullParameter(alphabet, "alphabet");
		this.kind = kind;
		this.display = display;
		this.alphabet = alphabet;
		this.prefix = prefix;
		this.suffix = suffix;
		this.fallback = fallback;
		// Every instance has the same view type, so the view-type term in hashCode is a constant.
		this.viewType = 3;
	}
	
	public final String getPrefix() {
		return this.prefix;
	}
	
	public final String getFallback() {
		return this.fallback;
	}
	
	public final String getDisplay() {
		return this.display;
	}
	
	public final int getKind() {
		return this.kind;
	}
	
	/**
	 * Compares kind first, then each string with a null-aware comparison. Prefix, suffix and
	 * fallback may be null, while display and alphabet are checked non-null in the constructor.
	 */
	@Override
	public boolean equals(Object other) {
		if (!(other instanceof TransliterationScheme)) {
			return false;
		} else {
			TransliterationScheme scheme = (TransliterationScheme)other;
			if (scheme.kind != this.kind) {
				return false;
			} else if (!Intrinsics.areEqual(scheme.display, this.display)) { return false; } else if (!Intrinsics.areEqual(scheme.alphabet, this.alphabet)) { return false; }
			else if (!Intrinsics.areEqual(scheme.fallback, this.fallback)) { return false; } else if (!Intrinsics.areEqual(scheme.prefix, this.prefix)) { return false; } else {
				return Intrinsics.areEqual(scheme.suffix, this.suffix);
			}
		}
	}
	
	/**
	 * Mixes kind, display, alphabet, prefix, suffix and the view type with multiplier 31, with
	 * null counting as 0. Fallback is left out, so schemes that differ only in fallback share a
	 * hash but are still unequal. For example, kind 1 with every string hashing to 0 gives 31^5 +
	 * 3 = 28629154.
	 */
	@Override
	public int hashCode() {
		int result = (((this.kind * 31 + this.display.hashCode()) * 31 + this.alphabet.hashCode()) * 31 + (this.prefix == null ? 0 : this.prefix.hashCode())) * 31;
		int suffixHash = 0;
		if (this.suffix != null) suffixHash = this.suffix.hashCode();
		result = (result + suffixHash) * 31 + this.getViewType();
		return result;
	}
	
	@Override
	public int getViewType() {
		return this.viewType;
	}
	
	public final String getAlphabet() {
		return this.alphabet;
	}
	
	// Bits of mask select which trailing optional arguments fall back to null.
	public TransliterationScheme(int kind, String display, String alphabet, String prefix, String suffix, String fallback, int mask, DefaultConstructorMarker marker) {
		// For example, mask 40 (8 + 32) keeps suffix but nulls prefix and fallback.
		this(kind, display, alphabet, (mask & 8) != 0 ? null : prefix, (mask & 16) != 0 ? null : suffix, (mask & 32) != 0 ? null : fallback);
	}
}
