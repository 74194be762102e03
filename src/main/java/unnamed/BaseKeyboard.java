package unnamed;

import android.util.SparseArray;

import java.util.List;

public abstract class BaseKeyboard extends Keyboard2 {

   public abstract int getKeyCount();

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

      Preconditions.checkNotNullParameter(mKeyCache, "mKeyCache");
      Preconditions.checkNotNullParameter(mProximityInfo, "mProximityInfo");
      Preconditions.checkNotNullParameter(mId, "");
      Preconditions.checkNotNullParameter(sortedKeys, "sortedKeys");
      Preconditions.checkNotNullParameter(mShiftKeys, "mShiftKeys");
      Preconditions.checkNotNullParameter(mAltCodeKeysWhileTyping, "mAltCodeKeysWhileTyping");
      Preconditions.checkNotNullParameter(mIconsSet, "mIconsSet");
   }

}
