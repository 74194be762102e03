/*
 * Resolves a string attribute from a TypedArray into text. The attribute's string value is used as
 * a resource name, which ResourceTexts.resolve looks up with the context's resources, locale and
 * package name plus the provider and table held here. Both methods return null when the attribute
 * is unset. The array variant also splits the resolved text into a comma-separated list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import android.content.res.TypedArray;

import java.util.Locale;

public abstract class AbstractTextResolver implements AttributeReader {
    public final TextsProvider textsProvider;
    public final String[] textsTable;

    public AbstractTextResolver(TextsProvider textsProvider, String[] textsTable) {
        Intrinsics.checkNotNullParameter(textsProvider, "textsProvider");
        Intrinsics.checkNotNullParameter(textsTable, "textsTable");
        this.textsProvider = textsProvider;
        this.textsTable = textsTable;
    }

    public final String resolveString(ResourceContext tx, TypedArray a, int index) {
        Intrinsics.checkNotNullParameter(tx, "<this>");
        Intrinsics.checkNotNullParameter(a, "a");

        // An unset attribute returns null at once, without touching resources or the text table.
        if (!a.hasValue(index)) {
            return null;
        } else {
            Resources resources = tx.getResources();
            Locale locale = tx.getLocale();
            String text = tx.getPackageName();
            String resourceName = a.getString(index);
            // checkNotNull turns a null string into an exception here rather than passing null on
            // to the resolver.
            Intrinsics.checkNotNull(resourceName);
            return ResourceTexts.resolve(resources, locale, text, resourceName, this.textsProvider, this.textsTable);
        }
    }

    public final String[] resolveStringArray(ResourceContext tx, TypedArray a, int index) {
        Intrinsics.checkNotNullParameter(tx, "<this>");
        Intrinsics.checkNotNullParameter(a, "a");

        if (!a.hasValue(index)) {
            return null;
        } else {
            Resources resources = tx.getResources();
            Locale locale = tx.getLocale();
            String text = tx.getPackageName();
            String resourceName = a.getString(index);
            Intrinsics.checkNotNull(resourceName);
            String resolved = ResourceTexts.resolve(resources, locale, text, resourceName, this.textsProvider, this.textsTable);
            // A null resolution gives a null array; otherwise splitCommaList breaks the text at
            // commas.
            return resolved != null ? KeyboardOptionsKt.splitCommaList(resolved) : null;
        }
    }
}
