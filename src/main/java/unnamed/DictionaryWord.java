/*
 * Value object for a dictionary entry mapping a key in one language to a value, optionally with a
 * target language, plus a numeric id. Equality and hashing cover all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DictionaryWord implements KeyValuePair {
    public final String langFrom;
    public final String key;
    public final String value;
    public final String langTo;
    public final int id;

    /**
     * langFrom, key and value must be non-null; langTo may be null.
     */
    public DictionaryWord(String langFrom, String key, String value, String langTo, int id) {
        Intrinsics.checkNotNullParameter(langFrom, "langFrom");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");

        this.langFrom = langFrom;
        this.key = key;
        this.value = value;
        this.langTo = langTo;
        this.id = id;
    }

    public final int getId() {
        return id;
    }
    public String getLangFrom() {
        return langFrom;
    }
    public String getLangTo() {
        return langTo;
    }

    /**
     * Two words are equal only when both languages, key, value and id all match; langTo comparison
     * works when either side is null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof DictionaryWord)) return false;

        DictionaryWord word = (DictionaryWord) other;

        if (!Intrinsics.areEqual(langFrom, word.langFrom))
            return false;

        if (!Intrinsics.areEqual(key, word.key))
            return false;

        if (!Intrinsics.areEqual(value, word.value))
            return false;

        if (!Intrinsics.areEqual(langTo, word.langTo))
            return false;

        return id == word.id;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }

    /**
     * Combines fields with multiplier 31 in the same order equals checks them; a null langTo
     * contributes 0, so equal words always hash alike.
     */
    @Override
    public int hashCode() {
        int result = langFrom.hashCode ();
        result = result * 31 + key.hashCode ();
        result = result * 31 + value.hashCode ();
        result = result * 31 + (langTo != null ? langTo.hashCode () : 0);
        result = result * 31 + id;
        return result;
    }

    @Override
    public String toString() {
        return "DictionaryWord(langFrom=" + langFrom + ", key=" + key + ", value=" + value + ", langTo=" + langTo + ", id=" + id + ')';
    }
}
