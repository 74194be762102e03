/*
 * Groups four string arrays, named dougga, ancient, classic and transitional, into one holder with
 * final fields. The constructor rejects null arrays and stores each reference as given. The
 * getters return those same arrays, so writes to their elements are visible to every holder of the
 * table.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TransliterationTable {

  @NotNull
  public final String[] dougga;

  @NotNull
  public final String[] ancient;

  @NotNull
  public final String[] classic;

  @NotNull
  public final String[] transitional;

  public TransliterationTable(@NotNull String[] dougga, @NotNull String[] ancient,
          @NotNull String[] classic, @NotNull String[] transitional) {
    Intrinsics.checkNotNullParameter(dougga, "dougga");
    Intrinsics.checkNotNullParameter(ancient, "ancient");
    Intrinsics.checkNotNullParameter(classic, "classic");
    Intrinsics.checkNotNullParameter(transitional, "transitional");
    this.dougga = dougga;
    this.ancient = ancient;
    this.classic = classic;
    this.transitional = transitional;
  }

  public final @NotNull String[] getAncient() {
    return this.ancient;
  }

  public final @NotNull String[] getClassic() {
    return this.classic;
  }

  public final @NotNull String[] getDougga() {
    return this.dougga;
  }

  public final @NotNull String[] getTransitional() {
    return this.transitional;
  }


}
