/*
 * Hash-map key pairing an int code with an alphabet. Equality and hashing look only at the code
 * and the alphabet's name, so two different AlphabetEntry2 objects that share a name give equal
 * keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AlphabetKey {
	public final int code;
	public final AlphabetEntry2 alphabet;

	public AlphabetKey(int code, AlphabetEntry2 alphabet) {
		Intrinsics.checkNotNullParameter(alphabet, "alphabet");
		this.code = code;
		this.alphabet = alphabet;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof AlphabetKey && this.code == ((AlphabetKey) o).code && Intrinsics.areEqual(this.alphabet.getName(), ((AlphabetKey) o).alphabet.getName());
	}

	@Override
	public int hashCode() {
		return this.code * 31 + this.alphabet.getName().hashCode();
	}
}
