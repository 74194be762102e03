/*
 * Abstract keyboard base that passes its layout data to Keyboard2 and adds only an abstract
 * horizontal centre. Every constructor argument except mLabelTextSize and mSymbolColorScheme is
 * forwarded in the same order to Keyboard2. The non-null checks run after the super call, so a
 * null argument reaches Keyboard2 before it is rejected here.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.util.SparseArray;

import java.util.List;

public abstract class BaseKeyboard extends Keyboard2 {

   /**
    * Each subclass supplies the horizontal centre coordinate and decides how to measure it.
    */
   public abstract int getCenterX();

   public BaseKeyboard(
         int mLabelTextSize,
         int mSymbolColorScheme,
         SparseArray<KeyModel2> mKeyCache,
         ProximityInfo mProximityInfo,
         Keyboard mId,
         int mDefaultHorizontalGap,
         int mDefaultVerticalGap,
         int mDefaultWidth,
         int mDefaultHeight,
         int mTotalWidth,
         int mTotalHeight,
         int mTopPadding,
         KeyboardState keyboardState,
         int mKeysSizes,
         int mModeCount,
         int mDefaultKeyCodes,
         int mOrientation,
         List<? extends KeyModel2> sortedKeys,
         List<? extends KeyModel2> mShiftKeys,
         List<? extends KeyModel2> mAltCodeKeysWhileTyping,
         IconsSet mIconsSet
   ) {
      super(
            mKeyCache,
            mProximityInfo,
            mId,
            mDefaultHorizontalGap,
            mDefaultVerticalGap,
            mDefaultWidth,
            mDefaultHeight,
            mTotalWidth,
            mTotalHeight,
            mTopPadding,
            keyboardState,
            mKeysSizes,
            mModeCount,
            mDefaultKeyCodes,
            mOrientation,
            sortedKeys,
            mShiftKeys,
            mAltCodeKeysWhileTyping,
            mIconsSet
      );

      // Only the object arguments are checked; the int arguments get no range checks here.
      Intrinsics.checkNotNullParameter(mKeyCache, "mKeyCache");
      Intrinsics.checkNotNullParameter(mProximityInfo, "mProximityInfo");
      Intrinsics.checkNotNullParameter(mId, "");
      Intrinsics.checkNotNullParameter(sortedKeys, "sortedKeys");
      Intrinsics.checkNotNullParameter(mShiftKeys, "mShiftKeys");
      Intrinsics.checkNotNullParameter(mAltCodeKeysWhileTyping, "mAltCodeKeysWhileTyping");
      Intrinsics.checkNotNullParameter(mIconsSet, "mIconsSet");
   }

}
