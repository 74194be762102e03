/*
 * An immutable value holding a theme id, a theme name and a style resource id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeDescriptor {

  public final int themeId;
  public final String themeName;
  public final int styleResId;

  public final int getStyleResId() {
    return this.styleResId;
  }

  public final int getThemeId() {
    return this.themeId;
  }

  public final String getThemeName() {
    return this.themeName;
  }

  @Override
  public boolean equals(Object other) {
    // Equality uses themeId alone. Two descriptors with the same id but different names or styles
    // are equal, and hashCode matches that rule.
    return other == this || (other instanceof ThemeDescriptor && ((ThemeDescriptor)other).themeId == this.themeId);
  }

  @Override
  public int hashCode() {
    return this.themeId;
  }

  public ThemeDescriptor(int themeId, String mThemeName, int styleResId) {
    super();
    Intrinsics.checkNotNullParameter(mThemeName,"mThemeName");
    this.themeId = themeId;
    this.themeName = mThemeName;
    this.styleResId = styleResId;
  }
}
