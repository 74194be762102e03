/*
 * Full-screen dialog that shows styled text and lets the user share it, change its styling or
 * close it. onCreateView inflates the layout and wires the toolbar and text view. It then passes
 * the argument bundle through applyArguments and applyColors, which set the first colors and the
 * text built by SpanBuilder. While the view exists, onSharedPreferenceChanged replaces those
 * colors live, because the listener is registered in onActivityCreated and removed in
 * onDestroyView. The backgroundColor and textColor fields keep the current colors so that sharing
 * renders the image with what is on screen.
 */
package unnamed

import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import net.lorbetix.write.MainActivity
import net.lorbetix.write.tifinagh.R

class FullScreenOutputFragment : DialogFragment(), SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Readable from outside but written only here; textView is set during onCreateView.
     */
    var textView: TextView? = null
        private set
    var backgroundColor = Color.WHITE
        private set
    var textColor = Color.BLACK
        private set

    /**
     * Hands menu items the toolbar does not handle to DialogFragment's default handling.
     */
    private fun dispatchOptionsItem(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    /**
     * The hard cast throws ClassCastException if the host activity is not a BPFontActivity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as BPFontActivity).defaultPrefs.registerOnSharedPreferenceChangeListener(
            this
        )
    }

    /**
     * Colors are always applied, but text is set only when both the alphabet and string arrays are
     * present. For example, alphabets ["a","b"] with strings ["x","y"] form a chain of two
     * AlphabetString pairs.
     */
    private fun applyArguments(args: Bundle, rootView: View, typefaceProvider: TypefaceProvider) {
        val backgroundColor = args.getInt("background_color", Color.WHITE)
        val textColor = args.getInt("text_color", Color.BLACK)
        applyColors(rootView, backgroundColor, textColor)
        val alphabets = args.getStringArray("net.lorbetix.write.tifinagh.SPANS_ALPHABETS")
        if (alphabets != null) {
            // A missing strings array leaves the colors applied and the text view unchanged.
            val strings = args.getStringArray("net.lorbetix.write.tifinagh.SPANS_STRINGS") ?: return
            // Pairs each alphabet with the string at the same index
            val chain = Array(alphabets.size) { i -> AlphabetString(alphabets[i], strings[i]) }
            val textDirection = args.getInt("text_direction", 0)
            val span = SpanBuilder.build(textDirection, chain, typefaceProvider)
            textView?.text = span
        }
    }

    /**
     * Stores the colors before painting so a later share uses the same values.
     */
    private fun applyColors(rootView: View, backgroundColor: Int, textColor: Int) {
        this.backgroundColor = backgroundColor
        this.textColor = textColor
        rootView.setBackgroundColor(this.backgroundColor)
        // The local copy lets Kotlin smart-cast the mutable property to non-null.
        val textView: TextView? = textView
        if (textView != null) {
            textView.setBackgroundColor(this.backgroundColor)
            textView.setTextColor(this.textColor)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView: View = inflater.inflate(R.layout.fragment_full_screen_output, container, false)
        val toolbar = rootView.findViewById<Toolbar>(R.id.toolbar)
        val appBarLayout = rootView.findViewById<View>(R.id.app_bar_layout)
        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp)
        toolbar.inflateMenu(R.menu.menu_full_screen_output)
        toolbar.setNavigationOnClickListener { dismiss() }
        toolbar.setOnMenuItemClickListener { item: MenuItem ->
            val itemId = item.itemId
            // Share is consumed even when no activity or text view is available, and nothing
            // happens in that case.
            return@setOnMenuItemClickListener if (itemId == R.id.action_share) {
                val context = activity
                if (context != null) {
                    val textView: TextView? = textView
                    if (textView != null) {
                        shareTextAsImage(
                            textView,
                            textColor,
                            backgroundColor,
                            context
                        )
                    }
                }
                true
            } else if (itemId == R.id.action_styling) {
                (activity as MainActivity).openStylingDialog()
                true
            } else if (itemId == android.R.id.home) {
                dismiss()
                true
            } else {
                dispatchOptionsItem(item)
            }
        }
        toolbar.title = null
        // textView must be assigned before applyArguments runs; otherwise applyColors and the text
        // assignment would find it null.
        rootView.findViewById<TextView>(R.id.full_screen_text).also {
            textView = it
            it.setOnClickListener(ViewToggleListener(appBarLayout))
        }
        // If the activity is not a TypefaceProvider, the arguments are ignored and the colors keep
        // their WHITE/BLACK defaults.
        val typefaceProvider = activity as? TypefaceProvider
        if (typefaceProvider != null) {
            arguments?.run {
                applyArguments(this, rootView, typefaceProvider)
            }
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? BPFontActivity)?.defaultPrefs
            ?.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String) {
        if (key == "background_color") {
            val hexBackgroundColor =
                prefs.getString("background_color", "#000000")
            // Color.parseColor throws IllegalArgumentException on a malformed string such as
            // "red1".
            val backgroundColor = Color.parseColor(hexBackgroundColor)
            // The root view, the text view and the stored backgroundColor used for sharing are
            // all updated.
            this.backgroundColor = backgroundColor
            view?.setBackgroundColor(backgroundColor)
            textView?.setBackgroundColor(backgroundColor)
        } else if (key == "text_color") {
            // Without a text view, a text color change is dropped and the textColor field is left
            // unchanged.
            val textView: TextView? = textView
            if (textView != null) {
                val hexTextColor =
                    prefs.getString("text_color", "#FFFFFF")
                textColor = Color.parseColor(hexTextColor)
                textView.setTextColor(textColor)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // This runs in onStart, after the dialog window exists, and stretches it to fill the
            // screen in both directions.
            dialog.window?.setLayout(width, height)
        }
    }
}
