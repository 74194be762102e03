/*
 * Builds the popup mini keyboard shown for a key. It inflates the popup layout, finds the popup's
 * keyboard view and close button, and gives the popup the parent's action listener so popup key
 * presses reach the same handler. The popup holds one key labeled with the key's popup text, or no
 * rows when there is none. The result is measured against the parent's size, cached per key, and
 * stored as the current mini keyboard and container.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.lorbetix.write.keyboard.MyKeyboardView

/**
 * Picks a ToggleGroup when the layout is visible and a ContextDefaultItem otherwise, both with the
 * same id and layout.
 */
fun createKeyboard(context: Context, layout: DetailDefaults): DetailGridItemBase {
    return if (layout.isVisible) ToggleGroup(
        context,
        5677765,
        layout
    ) else ContextDefaultItem(
        context,
        5677765,
        layout
    )
}


fun MyKeyboardView.createPopupView(popupKey: KeyInput, index: Int): View {
    val keyboardView: MyKeyboardView
    val closeButton: View
    val inflater = context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            as LayoutInflater
    val view = inflater.inflate(mPopupLayout, null) as ViewGroup
    keyboardView = KeyboardUtilsKt.findKeyboardView(view)
    closeButton = KeyboardUtilsKt.findCloseButton(view)

    // Clicks on the close button go to this keyboard view.
    closeButton.setOnClickListener(this)
    // The parent must already have an action listener; the !! throws otherwise.
    val action = onKeyboardActionListener!!
    keyboardView.onKeyboardActionListener = action

    val text = popupKey.popupText
    // Key width is 56 dp converted to pixels, for example 112 px at density 2.0.
    val keyWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56f, resources.displayMetrics).toInt()
    val mPopupKeyboard = if (text != null) {
        KeyboardLayoutImpl(
            10.0f, keyWidth, 0, 0, 0, 0,
            arrayOf(
                KeyLayout(-1f, 0, 0, -1, -1, -1, -1, -1, arrayOf<Key>(
                        KeyModel(null, text.toString(), null, null, null, null, -1f, false, false, false, -1, -1, -1, -1, 0, -1, -1f, -1, null, null, 0, null, -1, false)
                    ))
            ),
            false
        )
    } else {
        KeyboardLayoutImpl(
            10.0f, keyWidth, 0, 0, 0, 0, arrayOf(), false
        )
    }
    keyboardView.keyboard = createKeyboard(context, mPopupKeyboard)
    keyboardView.popupParent = this
    mMiniKeyboard = keyboardView

    // Measure the popup within the bounds of this keyboard view
    view.measure(
        View.MeasureSpec.makeMeasureSpec(
            width,
            View.MeasureSpec.AT_MOST
        ),
        View.MeasureSpec.makeMeasureSpec(
            height,
            View.MeasureSpec.AT_MOST
        )
    )

    // The cache is keyed by the KeyInput, so a second call for the same key replaces the stored
    // view.
    mMiniKeyboardCache[popupKey] = view
    mMiniKeyboardContainer = view
    return view
}
