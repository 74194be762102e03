/*
 * Builds a diagnostic message that can carry the list being processed, a position in it and the
 * element that caused the report. The constructors differ only in which of these they fill.
 * Without a list the report prints just its message, and only the phoneme constructor sets a real
 * index; the others use -1. toString renders the list twice, once compactly through
 * PhonemeFormatter and once element by element through OutputFormatter, with formatItem and
 * formatElement supplying the text for each side of a pair.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class DebugReport {
	public final String message;
	/**
	 * Non-final, and left null by the first two constructors.
	 */
	public Transcription opts;
	public final List<Object> items;
	public final int index;
	public final Object item;

	public DebugReport(String str) {
		Intrinsics.checkNotNullParameter(str, "message");
		items = null;
		index = -1;
		item = null;
		message = str;
	}

	public DebugReport(List<? extends Object> list, Object obj, String str) {
		Intrinsics.checkNotNullParameter(list, "outputChars");
		Intrinsics.checkNotNullParameter(obj, "it");
		Intrinsics.checkNotNullParameter(str, "message");
		items = (List<Object>) list;
		index = -1;
		item = obj;
		message = str;
	}

	public DebugReport(Transcription opts, List<? extends SourceEvent<?, ?>> list, int i, Object obj, String str) {
		Intrinsics.checkNotNullParameter(opts, "opts");
		Intrinsics.checkNotNullParameter(list, "phonemes");
		Intrinsics.checkNotNullParameter(obj, "it");
		Intrinsics.checkNotNullParameter(str, "message");
		this.opts = opts;
		items = (List<Object>) (List) list;
		index = i;
		item = obj;
		message = str;
	}

	public DebugReport(Transcription opts, List<? extends Object> list, Object obj, String str) {
		Intrinsics.checkNotNullParameter(opts, "opts");
		Intrinsics.checkNotNullParameter(list, "outputChars");
		Intrinsics.checkNotNullParameter(obj, "it");
		Intrinsics.checkNotNullParameter(str, "message");
		this.opts = opts;
		items = (List<Object>) list;
		index = -1;
		item = obj;
		message = str;
	}

	// Static entry point to formatItem for the formatter below.
	public static final String formatElement(DebugReport report, Object obj) {
		return report.formatItem(obj);
	}

	/**
	 * Turns one list element into compact text: a source character's unicode, else a
	 * CharacterRef's IPA text, else a Pair shown as "(first, second)" with each side formatted by
	 * formatItem, else "?".
	 */
	public final class PhonemeFormatter extends Lambda<CharSequence> implements Function1<Object, CharSequence> {
		public PhonemeFormatter() {
			super(1);
		}

		@Override
		public final CharSequence invoke(Object obj) {
			Intrinsics.checkNotNullParameter(obj, "it");
			String text = null;
			SourceCharHolder sourceCharHolder = (SourceCharHolder) (!(obj instanceof SourceCharHolder) ? null : obj);
			SourceChar sourceChar;
			String unicode;
			if (sourceCharHolder == null || (sourceChar = sourceCharHolder.getSourceChar()) == null || (unicode = sourceChar.getUnicode()) == null) {
				CharacterRef characterRef = (CharacterRef) (!(obj instanceof CharacterRef) ? null : obj);
				if (characterRef != null) {
					KeySource keySource = characterRef.getIpa();
					unicode = keySource != null ? keySource.toString() : null;
				} else {
					unicode = null;
				}
			}
			if (unicode != null) {
				text = unicode;
			} else {
				Pair pair = (Pair) (!(obj instanceof Pair) ? null : obj);
				if (pair != null) {
					Object first = pair.getFirst();
					Object second = pair.getSecond();
					// Null pair members are replaced by the string "null", which formatItem passes
					// through unchanged via toString; nested pairs fall back to their own
					// toString.
					text = '(' + formatElement(DebugReport.this, first == null ? "null" : first) + ", " + formatElement(DebugReport.this, second != null ? second : "null") + ')';
				}
			}
			return text != null ? text : "?";
		}
	}

	@Override
	public final String toString() {
		List<Object> list = this.items;
		// A limit of -1 means no truncation, so "..." never appears. Example: message "m", index
		// 2, items a and b, and item x give "m", a blank line, "**2**: {", "ab", then "a" and "b"
		// on their own lines, "}" and "x".
		return list != null ? this.message + "\n\n**" + index + "**: {\n" + CollectionsKt.joinToString(list, "", "", "", -1, "...", new PhonemeFormatter()) + "\n" + CollectionsKt.joinToString(list, "\n", "", "", -1, "...", OutputFormatter.INSTANCE) + "\n}\n" + item : this.message;
	}

	public final String formatItem(Object t) {
		String text = null;
		SourceCharHolder sourceCharHolder = (SourceCharHolder) (!(t instanceof SourceCharHolder) ? null : t);
		SourceChar sourceChar;
		String unicode;
		if (sourceCharHolder != null && (sourceChar = sourceCharHolder.getSourceChar()) != null && (unicode = sourceChar.getUnicode()) != null) {
			text = unicode;
		} else {
			CharacterRef characterRef = (CharacterRef) (!(t instanceof CharacterRef) ? null : t);
			if (characterRef != null) {
				KeySource keySource = characterRef.getIpa();
				if (keySource != null) {
					text = keySource.toString();
				}
			}
		}
		return text != null ? text : t.toString();
	}
}
