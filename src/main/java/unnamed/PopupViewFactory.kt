package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.lorbetix.write.keyboard.MyKeyboardView

fun createKeyboard(context: Context, layout: KeyboardLayout): KeyboardHolder {
    return if (layout.isShiftable) ToggleGroup(
        context = context,
        typeCache = 5677765,
        data = layout
    ) else ContextDefaultItem(
        context = context,
        typeCache = 5677765,
        data = layout
    )
}


fun MyKeyboardView.createPopupView(popupKey: KeyInput, index: Int): View {
    val keyboardView: MyKeyboardView
    val closeButton: View
    val inflater = context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            as LayoutInflater
    val view = inflater.inflate(mPopupLayout, null) as ViewGroup
    keyboardView = view.findKeyboardView()
    closeButton = view.findCloseButton()

    closeButton.setOnClickListener(this)
    // This throws NullPointerException if no action listener is set before a popup is built.
    val action = onKeyboardActionListener!!
    // Popup key actions go to this view's listener, and space is handled by this view.
    keyboardView.onKeyboardActionListener = KeyboardActionRelay(
        spaceHandler = this,
        actionFun = action
    )

    val text = popupKey.text
    // Keys are 56dp wide. There is one row holding popupKey.text, or no rows when the text is
    // null.
    val keyWidth = resources.dpToPx(56).toInt()
    val mPopupKeyboard = if (text != null) {
        KeyboardLayoutImpl(
            10.0f, keyWidth, 0, 0, 0, 0,
            arrayOf(
                KeyLayout(
                    keys = arrayOf(
                        KeyModel(
                            text = text.toString(),
                        )
                    )
                )
            )
        )
    } else {
        KeyboardLayoutImpl(
            10.0f, keyWidth, 0, 0, 0, 0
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

    // Views are cached per key. The container and mini keyboard fields always refer to the latest
    // popup.
    mMiniKeyboardCache[popupKey] = view
    mMiniKeyboardContainer = view
    return view
}
