/*
 * Two stateless helpers for the input method: one derives a Locale from a subtype, and the other
 * turns an editor action id into a readable name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodSubtype;

import java.util.Locale;

/**
 * Helpers for input method subtypes and editor actions.
 */
public final class InputMethodUtilsKt {

  public static final Locale localeOf(InputMethodSubtype subtype) {
    Intrinsics.checkNotNullParameter(subtype, "subtype");
    // On API 24 and later, a non-empty language tag wins. Older releases, or a null or empty tag,
    // fall back to parsing the subtype's locale string.
    if (Build.VERSION.SDK_INT >= 24) {
      String languageTag = subtype.getLanguageTag();
      if (languageTag != null && !TextUtils.isEmpty(languageTag)) {
        return Locale.forLanguageTag(languageTag);
      }
    }
    return LocaleParser.INSTANCE.fromString(subtype.getLocale());
  }

  public static final String actionName(final int actionId) {
    // The mask keeps only the action bits, so flags packed in the same int are ignored. For
    // example, IME_ACTION_DONE with IME_FLAG_NO_ENTER_ACTION set still yields actionDone.
    int imeActionId = actionId & EditorInfo.IME_MASK_ACTION;
    String name;
    switch(imeActionId) {
      case EditorInfo.IME_ACTION_UNSPECIFIED:
        name = "actionUnspecified";break;
      case EditorInfo.IME_ACTION_NONE:
        name = "actionNone";break;
      case EditorInfo.IME_ACTION_GO:
        name = "actionGo";break;
      case EditorInfo.IME_ACTION_SEARCH:
        name = "actionSearch";break;
      case EditorInfo.IME_ACTION_SEND:
        name = "actionSend";break;
      case EditorInfo.IME_ACTION_NEXT:
        name = "actionNext";break;
      case EditorInfo.IME_ACTION_DONE:
        name = "actionDone";break;
      case EditorInfo.IME_ACTION_PREVIOUS:
        name = "actionPrevious";break;
      default:
        // A value with no named constant keeps its masked number, so 8 gives actionUnknown(8).
        name = "actionUnknown(" + imeActionId + ')';
    }
    return name;
  }

}
