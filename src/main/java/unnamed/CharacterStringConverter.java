/*
 * Abstract script converter over token sources that also implements Transcriber. Its constructors
 * null-check the matcher and the converter array and pass both to the base class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CharacterStringConverter extends ScriptConverter<TokenSource> implements Transcriber {
   public CharacterStringConverter(CharacterMatcher<? extends TokenSource> characterStringMap, Converter<? extends TokenSource>[] phonemeToLetterMaps) {
      super(characterStringMap, phonemeToLetterMaps);
      Intrinsics.checkNotNullParameter(characterStringMap, "characterStringMap");
      Intrinsics.checkNotNullParameter(phonemeToLetterMaps, "phonemeToLetterMaps");
   }

   /**
    * Kotlin default-argument bridge: when bit 2 of mask is set, the caller omitted the converter
    * array and an empty array replaces it.
    */
   public CharacterStringConverter(CharacterMatcher characterStringMap, Converter[] phonemeToLetterMaps, int mask, DefaultConstructorMarker marker) {
      this(characterStringMap, (mask & 2) != 0 ? new Converter[0] : phonemeToLetterMaps);
   }
}
