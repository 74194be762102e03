/*
 * Builds letter-table entries: createNamedRule makes a CharacterIndex and createRule makes a
 * TitledEntry from reordered arguments. Each $default variant reads bits of i to swap in defaults
 * (false, null, -1) before delegating, and the create overloads forward unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RuleFactory {
    public static final CharacterIndex createNamedRule(String nameInScript, String title, boolean isDiacritic, String baseCharacterName, int unicodeDescrIndex) {
        Intrinsics.checkNotNullParameter(nameInScript, "nameInScript");
        Intrinsics.checkNotNullParameter(title, "title");
        // The constructor takes isDiacritic first and nameInScript last. Only title and
        // nameInScript are null-checked, so baseCharacterName may be null.
        return new CharacterIndex(isDiacritic, title, unicodeDescrIndex, baseCharacterName, nameInScript);
    }

    public static CharacterIndex createNamedRule$default(String nameInScript, String title, boolean isDiacritic, String baseCharacterName, int unicodeDescrIndex, int i, Object obj) {
        // Example: i = 12 sets bits 4 and 8, so isDiacritic becomes false and baseCharacterName
        // becomes null, while unicodeDescrIndex keeps its passed value. obj is never read.
        return createNamedRule(nameInScript, title, (i & 4) != 0 ? false : isDiacritic, (i & 8) != 0 ? null : baseCharacterName, (i & 16) != 0 ? -1 : unicodeDescrIndex);
    }

    public static final TitledEntry createRule(String title, int unicodeDescrIndex, boolean isDiacritic, String baseCharacterName, int index) {
        Intrinsics.checkNotNullParameter(title, "title");
        // The trailing false, 32 and null are the same for every entry built here.
        return new TitledEntry(isDiacritic, title, unicodeDescrIndex, baseCharacterName, index, false, 32, null);
    }

    public static TitledEntry createRule$default(String title, int unicodeDescrIndex, boolean isDiacritic, String baseCharacterName, int index, int i, Object obj) {
        // Unlike createNamedRule$default, bit 2 also applies here and resets unicodeDescrIndex. So
        // i = 18 sets both indexes to -1.
        return createRule(title, (i & 2) != 0 ? -1 : unicodeDescrIndex, (i & 4) != 0 ? false : isDiacritic, (i & 8) != 0 ? null : baseCharacterName, (i & 16) != 0 ? -1 : index);
    }

    /** createRule with default-argument bits, under the name the letter tables call it by. */
    public static TitledEntry createRule(String title, int unicodeDescrIndex, boolean isDiacritic, String baseCharacterName, int index, int i, Object obj) {
        return createRule$default(title, unicodeDescrIndex, isDiacritic, baseCharacterName, index, i, obj);
    }

    /** createRule and createRule$default under the names the Phoenician letter table calls them by. */
    public static TitledEntry create(String title, int unicodeDescrIndex, boolean isDiacritic, String baseCharacterName, int index) {
        return createRule(title, unicodeDescrIndex, isDiacritic, baseCharacterName, index);
    }

    public static TitledEntry create$default(String title, int unicodeDescrIndex, boolean isDiacritic, String baseCharacterName, int index, int i, Object obj) {
        return createRule$default(title, unicodeDescrIndex, isDiacritic, baseCharacterName, index, i, obj);
    }

    public static final int identity(int value) {
        // Returns its argument with no change.
        return value;
    }
}
