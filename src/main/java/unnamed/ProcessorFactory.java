/*
 * Single factory method that builds a BaseKeyboard from a context, a key model, a keyboard and
 * display settings.
 */
package unnamed;

import android.content.Context;

public interface ProcessorFactory {
	
	BaseKeyboard create(Context context, KeyModel2 keyModel, Keyboard2 keyboard, boolean flag, KeyPreviewDrawParams intArray, TextStyle textStyle);

}
