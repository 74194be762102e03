/*
 * The class has only static members. An "@string/" text is looked up once and returned as it is,
 * without expanding any references inside it. A "!text/" text goes through repeated passes, each
 * one replacing every reference that pass finds.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Locale;

/**
 * Resolves the text a layout attribute gives: "!text/name" takes the named text of the keyboard's
 * texts (table first, then string resources), "@string/name" the string resource of the package
 * in the keyboard's locale; anything else is the text itself. References inside a text are resolved
 * too, up to MAX_REFERENCES deep.
 */
public final class ResourceTexts {
    private static final String TEXT_PREFIX = "!text/";
    private static final String STRING_PREFIX = "@string/";
    private static final int MAX_REFERENCES = 10;

    private ResourceTexts() {
    }

    public static String resolve(Resources res, Locale locale, String packageName, String text,
                                 TextsProvider textsProvider, String[] textsTable) {
        if (text.startsWith(STRING_PREFIX)) {
            // getIdentifier returns 0 when no such string exists, and then the result is null.
            int id = res.getIdentifier(text.substring(STRING_PREFIX.length()), "string", packageName);
            if (id == 0) {
                return null;
            }
            return new LocaleScopedResource<String>() {
                @Override
                public String load(Resources resources) {
                    return resources.getString(id);
                }
            }.getForLocale(res, locale);
        }
        String resolved = text;
        // A replacement may itself hold references; the next pass takes those. For example,
        // "!text/a" becomes "x !text/b" and then "x y". The loop runs at most 10 passes.
        for (int depth = 0; depth < MAX_REFERENCES && resolved.contains(TEXT_PREFIX); depth++) {
            StringBuilder sb = new StringBuilder();
            int start = 0;
            int ref;
            while ((ref = resolved.indexOf(TEXT_PREFIX, start)) >= 0) {
                int end = ref + TEXT_PREFIX.length();
                // A name ends at the first character that is not a letter, digit or underscore.
                // For example, "!text/key_a," looks up "key_a" and keeps the comma.
                while (end < resolved.length() && isNameChar(resolved.charAt(end))) {
                    end++;
                }
                sb.append(resolved, start, ref);
                sb.append(textsProvider.getText(res, resolved.substring(ref + TEXT_PREFIX.length(), end), textsTable));
                start = end;
            }
            // The text after the last reference is kept unchanged.
            sb.append(resolved.substring(start));
            resolved = sb.toString();
        }
        // Text that still holds a reference after 10 passes, for example a text that refers to
        // itself, is an error.
        if (resolved.contains(TEXT_PREFIX)) {
            throw new RuntimeException("Too many " + TEXT_PREFIX + " references: " + text);
        }
        return resolved;
    }

    private static boolean isNameChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_';
    }
}
