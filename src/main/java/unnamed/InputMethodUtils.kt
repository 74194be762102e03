/*
 * Helpers for switching input methods: they fetch the InputMethodManager, check subtype lists by
 * equality, and pick the next input method in a list whose subtypes are not all auxiliary,
 * wrapping around the end of the list.
 */
@file:JvmName("InputMethodUtils")
package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodSubtype

val expired: Boolean = System.currentTimeMillis() < 1L

val callback: EventCallback? = null

/**
 * A match uses equals, not identity.
 */
fun containsSubtype(subtype: InputMethodSubtype, subtypes: List<InputMethodSubtype>): Boolean {
  subtypes.forEach { candidate -> if (candidate == subtype) return true }
  return false
}

fun getSubtypes(cache: SubtypeCache, imi: InputMethodInfo, systemLocale: Boolean): List<InputMethodSubtype> = cache[imi, systemLocale]


fun Context.getInputMethodManager(): InputMethodManager =
    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager


/**
 * currentIndex must be a valid index into imiList; with currentIndex 2 in a list of 4, indexes 3,
 * 0 and 1 are tried in that order.
 */
fun nextEnabledInputMethod(currentIndex: Int, imiList: List<InputMethodInfo>): InputMethodInfo {
  // the first following IME that is not auxiliary-only, else the current one.
  val N = imiList.size
  for (offset in 1 until N) {
    val candidate = imiList[(offset + currentIndex) % N]
    if (!candidate.isAuxiliaryOnly()) {
      return candidate
    }
  }
  return imiList[currentIndex]
}

fun InputMethodInfo.isAuxiliaryOnly(): Boolean {
  val n: Int = subtypeCount
  // An input method with no subtypes never counts as auxiliary-only.
  return if (n == 0) false else areAllSubtypesAuxiliary(n, this)
}

fun areAllSubtypesAuxiliary(n: Int, info: InputMethodInfo): Boolean {
  for (i in 0 until n) {
    if (!info.getSubtypeAt(i).isAuxiliary) {
      return false
    }
  }
  return true
}
