/*
 * Models the outcome of looking up a word: Found carries the matching key-value pair, while
 * Missing and Invalid carry only the word.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class WordLookup {
	public final String word;

	public final String getWord() {
		return word;
	}

	public WordLookup(String str) {
		// No null check here; each subclass rejects a null word right after calling this
		// constructor.
		word = str;
	}

	public static final class Found extends WordLookup {
		public final KeyValuePair result;

		public final KeyValuePair getResult() {
			return result;
		}

		public Found(String str, KeyValuePair resultPair) {
			super(str);
			Intrinsics.checkNotNullParameter(str, "word");
			Intrinsics.checkNotNullParameter(resultPair, "result");
			result = resultPair;
		}
	}

	public static final class Missing extends WordLookup {
		public Missing(String str) {
			super(str);
			Intrinsics.checkNotNullParameter(str, "word");
		}
	}

	public static final class Invalid extends WordLookup {
		public Invalid(String str) {
			super(str);
			Intrinsics.checkNotNullParameter(str, "word");
		}
	}

}
