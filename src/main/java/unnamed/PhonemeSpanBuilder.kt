/*
 * Renders phoneme descriptions into a SpannableStringBuilder by appending each item's text and
 * then styling it. appendPhonemeString drives appendPhonemesList, which puts spaces between items,
 * picks a label table by feature type and simplifies only the first label. Nested descriptions go
 * through appendPhonemes to appendPhonemesWithSpans, which uses symbol labels only and adds no
 * separators. The builder length is read before each item is appended, so a style or bullet span
 * covers exactly that item and whatever its description appended.
 */
@file:JvmName("PhonemeSpanBuilder")
package unnamed

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import android.util.Log
import androidx.annotation.ColorInt

fun createBulletSpan(resources : Resources, @ColorInt mColor: Int) : BulletSpan =
    createBulletSpanForResources(resources, mColor)

fun appendPhonemes(phonemes: Array<out ShortcutProvider>, resources : Resources,  @ColorInt mColor: Int, builder: SpannableStringBuilder): CharSequence =
    appendPhonemesWithSpans(phonemes, resources, mColor, builder)


/**
 * JvmOverloads gives Java callers overloads for the default color and the new builder; the
 * returned value is the same builder, now holding the text.
 */
@JvmOverloads
fun IpaInfo.appendPhonemeString(r : Resources, @ColorInt mColor: Int = Color.BLACK, sbb: SpannableStringBuilder = SpannableStringBuilder()): CharSequence {
  appendPhonemesList(this.phonemes.toTypedArray(), r, mColor, sbb)
  return sbb
}


fun createBulletSpanForResources(resources : Resources,  @ColorInt mColor: Int): BulletSpan {
  // The gap is 4 dp converted to pixels, so at a density of 2 it is 8 px. From API 28 the bullet
  // also takes the color and a radius of half the gap, 4 px here; older releases take only the
  // gap.
  val size = ViewUnitsKt.dpToPx(resources, 4).toInt()
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
    BulletSpan(size, mColor, size / 2)
  else
    BulletSpan(size)
}

fun appendPhonemesList(phonemes: Array<ShortcutProvider>, resources: Resources,  @ColorInt mColor: Int, builder: SpannableStringBuilder) {
    phonemes.forEachIndexed { i, phoneme ->
      if (i != 0) {
        builder.append(" ")
      }
      val start = builder.length
      when (phoneme) {
        is TextPhonemeSpan -> builder.append(phoneme.text)
        is FontChar -> builder.append(phoneme.character)
        is IndexedDescription -> {
          val phonemeId = phoneme.index
          // Items that are not a FontSpec get type -1 and so fall through to the symbol label
          // table.
          val type =
              if (phoneme is FontSpec) phoneme.type else -1
          // the label table depends on the feature type
          val labelResId = when (type) {
            5 -> IpaLabelsKt.getPlaceLabelRes(phonemeId)
            4 -> IpaLabelsKt.getBacknessLabelRes(phonemeId)
            3 -> IpaLabelsKt.getVoicingLabelRes(phonemeId)
            134217729 -> IpaLabelsKt.getPhonationLabelRes(phonemeId)
            524289 -> IpaLabelsKt.getDiacriticLabelRes(phonemeId)
            else ->  IpaLabelsKt.getSymbolLabelRes(phonemeId)
          }
          if(labelResId < 0){
            // The message names the feature the id was meant for: type 4 with id 99 logs Illegal
            // tongue id: 99 and appends a question mark.
            builder.append(logIllegalId("Illegal ${when (type) {
              5 -> "place "
              4 -> "tongue "
              3 -> "voice "
              134217729 -> "phonation "
              524289 -> "co-articulation "
              else ->  ""
            }}id: $phonemeId"))
          } else {
            // Only the first item, where i == 0, is passed as simplified.
            builder.append(getPhonemeText(resources, labelResId, phoneme, i == 0))
          }
        }
      }

      // StylePhonemeSpan is checked first, so an item that is both kinds gets a style span but no
      // description or bullet.
      when (phoneme) {
        is StylePhonemeSpan -> {
          val style = phoneme.styleCode
          if (style != Typeface.NORMAL) {
            builder.setSpan(StyleSpan(ViewUtils.toStyle(style)), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          }
        }
        is DescriptionPhonemeSpan -> {
          appendPhonemes(phoneme.description, resources, mColor, builder)
          // The bullet span runs from the item's start to the end of its nested description, so it
          // covers both.
          builder.setSpan(createBulletSpan(resources, mColor), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
      }
    }
}

fun logIllegalId(message: String) : String {
  Log.e("PhonemeString", message)
  return "?"
}

/**
 * Append the given [phonemes] to the [builder], using the given [mColor].
 * @param phonemes the sequence of phonemes
 * @param mColor the color to apply to a bullet point
 * @return returns the phoneme description as a char sequence.
 */
fun appendPhonemesWithSpans(phonemes: Array<out ShortcutProvider>, resources : Resources, @ColorInt mColor: Int, builder: SpannableStringBuilder): CharSequence {
    phonemes.forEach { phoneme ->
      val start = builder.length
      when (phoneme) {
        is TextPhonemeSpan -> builder.append(phoneme.text)
        is FontChar -> builder.append(phoneme.character)
        is IndexedDescription -> {
          val index = phoneme.index
          val labelId = IpaLabelsKt.getSymbolLabelRes(index)
          if(labelId < 0) {
            builder.append(logIllegalId("Illegal id: $index"))
          } else {
            builder.append(resources.getText(labelId))
          }
        }
      }
      when (phoneme) {
        is StylePhonemeSpan -> {
          val style = phoneme.styleCode
          if (style != Typeface.NORMAL) {
            builder.setSpan(StyleSpan(ViewUtils.toStyle(style)), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          }
        }
        is DescriptionPhonemeSpan -> {
          appendPhonemes(phoneme.description, resources, mColor, builder)
          builder.setSpan(createBulletSpan(resources, mColor), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
      }
    }
    return builder
}

/**
 * Looks up the given string resource, converts it when the phoneme's style code is -2
 * and simplifies it when [simplitifed] is set.
 */
fun getPhonemeText(resources : Resources, labelResId: Int, phoneme: ShortcutProvider, simplitifed: Boolean): CharSequence {
  var localizedText = resources.getText(labelResId)

  // Style code -2 marks text that is converted with sampaToIPA; this conversion and the simplify
  // step both go through toString, which drops any spans in the resource text.
  if (phoneme is StylePhonemeSpan && phoneme.styleCode == -2) {
    localizedText = localizedText.toString().sampaToIPA()
  }
   return if(simplitifed ) localizedText.toString().simplify() else localizedText
}
