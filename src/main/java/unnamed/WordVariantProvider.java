package unnamed;

import java.util.Collection;

/**
 * Gives the other spellings a word may be looked up by.
 */
public interface WordVariantProvider {
    Collection<String> stripDigraphs(String str);
}
