/*
 * Declares how int, string and string-array values are read from an Android TypedArray by index,
 * with one int read taking a fallback value.
 */
package unnamed;

import android.content.res.TypedArray;

import org.jetbrains.annotations.NotNull;

public interface AttributeReader {

    int readIntOrDefault(@NotNull TypedArray arr, int id, int defaultValue);

    String[] readStringArray(@NotNull ResourceContext context, @NotNull TypedArray arr, int id);

    int readInt(@NotNull TypedArray arr, int id);

    String readString(@NotNull ResourceContext context, @NotNull TypedArray arr, int id);
}
