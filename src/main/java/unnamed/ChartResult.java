/*
 * Result entry that carries a set of chart templates, the full description they came from and an
 * optional name. Identity rests only on the chart set: equals and hashCode ignore name and
 * fullInfo, so two results with the same charts count as one entry. getViewType always reports the
 * fixed pageSize of 20.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

public final class ChartResult implements AlphabetBase {
   public final Transliterable fullInfo;
   public final Set<ChartTemplate> charts;
   public final int fullCount;
   public final String name;
   public final int pageSize;

   public ChartResult(Set<? extends ChartTemplate> charts, UnicodeSymbol2 selected, Transliterable fullInfo, String name) {
      Intrinsics.checkNotNullParameter(charts, "charts");
      Intrinsics.checkNotNullParameter(selected, "selected");
      Intrinsics.checkNotNullParameter(fullInfo, "fullInfo");
      // The caller's set is kept by reference, so later changes to it also change equals and
      // hashCode.
      this.charts =  (Set<ChartTemplate>)charts;
      this.fullInfo = fullInfo;
      this.name = name;
      this.pageSize = 20;
      // fullCount, reported by getChartCount, is the IndexedDescription's index when fullInfo is
      // one; any other Transliterable gives -1.
      boolean indexed;
      if (fullInfo instanceof IndexedDescription) {
         indexed = true;
      } else {
         indexed = false;
      }

      int fullCount;
      if (indexed) {
         fullCount = ((IndexedDescription)fullInfo).getIndex();
      } else {
         fullCount = -1;
      }

      this.fullCount = fullCount;
   }

   public final String getName() {
      return this.name;
   }

   public final Set<ChartTemplate> getCharts() {
      return this.charts;
   }

   public final int getChartCount() {
      return this.fullCount;
   }

   public final Transliterable getFullInfo() {
      return this.fullInfo;
   }

   @Override
   public boolean equals(Object other) {
      boolean sameType = other instanceof ChartResult;
      boolean result = false;
      boolean equal;
      if (sameType) {
         equal = Intrinsics.areEqual(((ChartResult)other).charts, this.charts);
      } else {
         equal = false;
      }

      if (equal) {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.charts.hashCode();
   }

   @Override
   public int getViewType() {
      return this.pageSize;
   }
}
