package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Upper-cased copy of the source, normalized by the provided normalizer
 * and padded with a space on each side.
 */
public final class PaddedNormalizedText implements CharSequence {

  public final String paddedText;
  public final int paddedLength;
  public final CharSequence source;

  /**
   * Example: "ab" becomes " AB " with length 4, after each letter is upper-cased and then folded.
   */
  public PaddedNormalizedText(CharSequence src, DiacriticFolder normalizer) {
    Intrinsics.checkNotNullParameter(src, "src");
    Intrinsics.checkNotNullParameter(normalizer, "normalizer");
    this.source = src;
    char[] cs = new char[source.length() + 2];
    for (int i = 0; i < cs.length; i++) {
      cs[i] = i <= 0 || i >= this.source.length() + 1
              ? ' '
              : normalizer.fold(
                        Character.toUpperCase(
                                this.source.charAt(i - 1)
                        )
                );
    }
    this.paddedText = new String(cs);
    this.paddedLength = paddedText.length();
  }

  public char normalizedCharAt(int index) {
    return paddedText.charAt(index);
  }

  public int normalizedLength() {
    return paddedLength;
  }

  /**
   * Maps padded positions back to the source.
   * Paddings have length of 1 thus we subtract 1 from these values.
   */
  public final CharSequence sourceSubSequence(int start, int end) {
    return this.source.subSequence(start - 1, end - 1);
  }


  @Override
  public final char charAt(final int index) {
    return normalizedCharAt(index);
  }

  @Override
  public final int length() {
    return normalizedLength();
  }

  /**
   * Returns a slice of the padded text, not of the source, so the offsets include the padding.
   */
  @Override
  public /* NotNull */ CharSequence subSequence(
          final int start,
          final int end) {
    return this.paddedText.subSequence(start, end);
  }
}
