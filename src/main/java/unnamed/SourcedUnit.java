package unnamed;

/**
 * A unit that also knows its language and the token source it came from.
 */
public interface SourcedUnit<G extends TokenSource> extends CombinedLoadable, TokenSource, SourceChar, UnitTrait {
   String getLanguage();

   G getSourceUnit();
}
