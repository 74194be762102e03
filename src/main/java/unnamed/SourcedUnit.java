package unnamed;

/**
 * A unit that also knows its language and the token source it came from.
 */
public interface SourcedUnit<G extends TokenSource> extends CombinedLoadable, TokenSource, SourceChar, UnitTrait {
   String getLanguage();

   G getSourceUnit();

   // The Georgian transliterator calls the unit's phoneme references by these names: the
   // character's own one, then the primary and the secondary alternative.
   default CharacterRef getCharacter() {
      return getPrimaryPhoneme();
   }

   default CharacterRef getPrimaryRef() {
      return getSecondaryPhoneme();
   }

   default CharacterRef getSecondaryRef() {
      return getTertiaryPhoneme();
   }
}
