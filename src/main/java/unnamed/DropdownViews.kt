/*
 * Builds and binds rows of a dropdown list of LanguageOption items. getDropdownView reuses or
 * inflates a row, and bindDropdownView sets the row's title text. When the row has a
 * lock_or_wrench button, configureActionButton shows a lock, shows a settings icon, or hides the
 * button.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import net.lorbetix.write.tifinagh.R

fun labelOf(item: LanguageOption): String = item.title

fun WeakActivityHolder.getDropdownView(convertView: View?, parent: ViewGroup, i: Int): View {
    // A non-null convertView is a recycled row and is rebound as it is. Inflating with
    // attachToRoot false lets the list attach the row itself, while parent still supplies the
    // layout params.
    val getOrInflate = convertView ?: run {
        val systemService = parent.context.getSystemService("layout_inflater")
        (systemService as LayoutInflater).inflate(dropDownLayout, parent, false)
    }
    return bindDropdownView(getOrInflate, i, parent)
}

/**
 * Positions outside 0 until count give null, so with count 3 both 3 and -1 yield null.
 */
fun <T : LanguageOption> ItemListAdapter<T>.itemAt(i: Int) : T? =
    when (i) {
        in 0 until count -> this[i]
        else -> null
    }

fun inflateLayout(layoutId: Int, parent: ViewGroup): View {
    val systemService = parent.context.getSystemService("layout_inflater")
    return (systemService as LayoutInflater).inflate(layoutId, parent, false)
}

fun bindText(tv: TextView, option: LanguageOption) {
    tv.text = option.title
}

fun WeakActivityHolder.bindActionButton(imageButton: ImageButton, item: LanguageOption, parent: ViewGroup) {
    val configVisible = dataSource.matches(item)
    configureActionButton(imageButton, item, parent, configVisible)
}

fun WeakActivityHolder.configureActionButton(imageButton: ImageButton, item: LanguageOption, parent: ViewGroup, isConfigVisibleOrUnlocking: Boolean) {
    // The lock case is checked first, so an item that dataSource matches shows the lock even when
    // its code is 1.
    val target = when {
        isConfigVisibleOrUnlocking -> {
            imageButton.setImageResource(R.drawable.ic_lock_black_24dp)
            imageButton.setOnClickListener {
                // Because the activity is held through a weak reference, a tap after the activity
                // is gone does nothing.
                weakActivity?.get()?.let {
                    dataSource.bind(it)
                }
            }
            View.VISIBLE
        }
        item.code == 1 -> {
            imageButton.setImageResource(R.drawable.ic_settings_black_24dp)
            imageButton.setOnClickListener {
                PrefsLauncher.startPrefsActivity(parent.context)
            }
            View.VISIBLE
        }
        else -> View.GONE
    }
    imageButton.visibility = target
}

fun WeakActivityHolder.bindDropdownView(v: View, i: Int, parent: ViewGroup): View {
    val view = v.findViewById<TextView>(R.id.dropdown_text)
    v.findViewById<ImageButton>(R.id.lock_or_wrench)?.let {
        bindActionButton(it, get(i), parent)
    }
    view.isFocusable = false
    // Clears any compound drawables that a recycled row may still carry.
    view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    return bindText(view, get(i)).let { v }
}
