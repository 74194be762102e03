/*
 * Immutable key for a source and target language pair plus two database flags. equals compares all
 * four fields, while hashCode uses langFrom alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LanguagePairKey {

    public final String langFrom;
    public final String langTo;
    public final boolean hasDictionaryInDatabase;
    public final boolean databaseChanged;

    public LanguagePairKey(
            String langFrom,
            String langTo,
            boolean hasDictionaryInDatabase,
            boolean databaseChanged) {
        // Kotlin's checkNotNullParameter throws on a null code here, so equals, hashCode and
        // toString never meet a null language.
        Intrinsics.checkNotNullParameter(langFrom, "langFrom");
        Intrinsics.checkNotNullParameter(langTo, "langTo");
        this.langFrom = langFrom;
        this.langTo = langTo;
        this.hasDictionaryInDatabase = hasDictionaryInDatabase;
        this.databaseChanged = databaseChanged;
    }

    public final boolean isDatabaseChanged() {
        return this.databaseChanged;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof LanguagePairKey) {
            LanguagePairKey other = (LanguagePairKey) o;
            if (Intrinsics.areEqual(other.langFrom, this.langFrom) && Intrinsics.areEqual(other.langTo, this.langTo) && other.hasDictionaryInDatabase == this.hasDictionaryInDatabase && other.databaseChanged == this.databaseChanged) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Equal keys share langFrom, so the hashCode contract holds; keys that differ only in
        // langTo or a flag, such as en to fr and en to de, collide.
        return this.langFrom.hashCode();
    }

    @Override
    public String toString() {
        return this.langFrom + " <=> " + this.langTo + ", hasDictionaryInDatabase=" + this.hasDictionaryInDatabase + ", databaseChanged=" + this.databaseChanged;
    }
}
