/*
 * Implements TextsProvider by forwarding both text lookups to the shared KeyboardDispatcher
 * instance. Only getText checks its arguments for null first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;

import java.util.Locale;

public final class AndroidTextResolver implements TextsProvider {

  /**
   * This is the shared instance. The public constructor still allows more instances, and the class
   * holds no state.
   */
  public static final AndroidTextResolver INSTANCE = new AndroidTextResolver();


  public AndroidTextResolver() {

  }

  @Override
  public String getText(Resources res, String name, String[] textsTable) {
    Intrinsics.checkNotNullParameter(res,"res");
    Intrinsics.checkNotNullParameter(name,"name");
    Intrinsics.checkNotNullParameter(textsTable,"textsTable");
    return KeyboardDispatcher.INSTANCE.getText(res, name, textsTable);
  }

  @Override
  public String[] getTexts(Locale locale) {
    return KeyboardDispatcher.INSTANCE.getTexts(locale);
  }
  
  
}
