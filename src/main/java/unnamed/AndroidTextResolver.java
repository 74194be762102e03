package unnamed;

import android.content.res.Resources;

import java.util.Locale;

/**
 * Delegates both lookups to KeyboardDispatcher.INSTANCE.
 */
public final class AndroidTextResolver implements TextsProvider {

  public static final AndroidTextResolver INSTANCE = new AndroidTextResolver();


  public AndroidTextResolver() {

  }

  @Override
  public String getText(Resources res, String name, String[] textsTable) {
    Preconditions.checkNotNullParameter(res,"res");
    Preconditions.checkNotNullParameter(name,"name");
    Preconditions.checkNotNullParameter(textsTable,"textsTable");
    return KeyboardDispatcher.INSTANCE.getText(res, name, textsTable);
  }

  @Override
  public String[] getTexts(Locale locale) {
    return KeyboardDispatcher.INSTANCE.getTexts(locale);
  }
  
  
}
