/*
 * Read-only contract for grid settings: row and column counts, key segments, spacing, padding,
 * scale, maximum value and visibility.
 */
package unnamed;

public interface DetailDefaults {
   int getRowCount();

   int getColumnCount();

   KeyLayoutInfo[] getSegments();

   int getSpacing();

   int getPadding();

   float getScaleFactor();

   int getMaxValue();

   boolean isVisible();
}
