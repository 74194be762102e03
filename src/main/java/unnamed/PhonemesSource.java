/*
 * Singleton Russian phoneme transliterator whose data always comes from one fixed source.
 * resolveSource ignores both language arguments and returns the same pair of base address and file
 * name. setEnabled does nothing, so calling it has no effect.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class PhonemesSource extends RussianPhonemeTransliterator implements LanguageMapper, OptionalMapper {
   public static final PhonemesSource INSTANCE = new PhonemesSource();
   public static final Pair<String, String> dataSource = new Pair<>(ServerUrl.BASE, "ru_ru.phonemes.txt");

   @Override
   public void setEnabled(boolean enabled) {
   }

   /** Russian input is read with its dictionary's pronunciations where it has them. */
   @Override
   public boolean isOptional() {
      return true;
   }

   @Override
   public Pair<String, String> resolveSource(String from, String to) {
      Intrinsics.checkNotNullParameter(from, "from");
      Intrinsics.checkNotNullParameter(to, "to");
      return dataSource;
   }
}
