/*
 * Shares text, views and text views as plain text or JPEG images, and manages copying and
 * appending to the clipboard with snackbar feedback. It also builds the dialogs, sound pool,
 * define, email and store intents the app launches. Image sharing goes through one path: a bitmap
 * of the view is written to the cache directory, wrapped in a FileProvider content URI and sent
 * with ACTION_SEND. Copy, append and undo call each other through snackbar actions. The Append
 * action is offered only when the app flavor or the purchase check in postHoc allows it.
 */
@file:JvmName("ClipboardShareHelper")
package unnamed

import android.app.Activity
import android.app.SearchManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import com.android.billingclient.api.Purchase
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import net.lorbetix.write.tifinagh.BuildConfig
import net.lorbetix.write.tifinagh.R

private val sdf = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS", Locale.US)

/**
 * Always returns true. The positive button stores DISMISSED_SHARE_TEXT_MESSAGE before sharing the
 * text. The negative button hands the click to the caller through DialogClickAdapter.
 */
fun showShareTextDialog(
    activity: Activity,
    prefs: SharedPreferences, text: CharSequence,
    onShareImageAnyway: (DialogInterface, Int) -> Unit
): Boolean {
    val builder = AlertDialog.Builder(activity, R.style.MyDialogStyle)
    builder.setTitle(text)
    // The resource message is joined directly to the text with no separator, so the string
    // resource supplies any spacing.
    builder.setMessage(
        activity.getResources()
            .getString(R.string.share_text_message) + text
    )
    builder.setPositiveButton(R.string.btn_share_text) { _, _ ->
        val editor = prefs.edit()
        editor.putBoolean("DISMISSED_SHARE_TEXT_MESSAGE", true)
        editor.apply()
        shareAsText(text, activity)
    }
    builder.setNegativeButton(
        R.string.btn_share_image_instead,
        DialogClickAdapter(onShareImageAnyway)
    )
    builder.setIcon(R.drawable.ic_warning_black_24dp)
    builder.show()
    return true
}

/**
 * Adapts a Kotlin (DialogInterface, Int) lambda to the listener interface AlertDialog.Builder
 * expects, and forwards both arguments unchanged.
 */
private class DialogClickAdapter(private val callback: (DialogInterface, Int) -> Unit) :
    DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface, p1: Int) = callback(p0, p1)
}

/**
 * Always opens the system chooser with a text/plain payload, so the user picks the target app each
 * time.
 */
fun shareAsText(text: CharSequence, activity: Activity) {
    val builder = ShareCompat.IntentBuilder.from(activity)
    builder.setText(text)
    builder.setType("text/plain")
    builder.startChooser()
}

/**
 * Only the background colour comes from preferences; the view is drawn with its own content
 * colours.
 */
fun SharedPreferences.shareViewWithPrefs(view: View, ctx: Context): Boolean {
    return shareViewAsImage(
        view, PrefsKt.getColorPref(this, "background_color", "#FFFFFF"),
        ctx
    )
}

/**
 * Always returns true; an IO failure while saving is shown as a toast inside shareBitmap and is
 * not reported to the caller.
 */
fun shareTextAsImage(
    view: TextView,
    textColor: Int,
    backgroundColor: Int,
    ctx: Context
): Boolean {
    val bitmap = renderTextViewToBitmap(view, textColor, backgroundColor)
    shareBitmap(bitmap, ctx)
    return true
}

/**
 * Passes "#000000" and "#FFFFFF" as the fallback strings to getColorPref for the text and
 * background colours.
 */
fun SharedPreferences.shareTextViewWithPrefs(
    view: TextView,
    ctx: Context
): Boolean {
    return shareTextAsImage(
        view,
        PrefsKt.getColorPref(this, "text_color", "#000000"), PrefsKt.getColorPref(this, "background_color", "#FFFFFF"), ctx
    )
}

fun shareViewAsImage(view: View, color: Int, ctx: Context): Boolean {
    // The bitmap is sized from the view's current width and height, so the view must already be
    // laid out.
    val bitmap = view.createArgbBitmap()
    // The background colour is set before drawing so the JPEG gets a solid background instead of
    // transparent pixels. It is reset to transparent afterwards whatever background the view had
    // before.
    view.setBackgroundColor(color)
    view.draw(Canvas(bitmap))
    view.setBackgroundResource(android.R.color.transparent)
    shareBitmap(bitmap, ctx)
    return true
}

// Draws the view with the given colours, then restores its text colour and clears its background.
private fun renderTextViewToBitmap(
    view: TextView,
    textColor: Int,
    backgroundColor: Int
): Bitmap {
    val bitmap = view.createArgbBitmap()
    val canvas = Canvas(bitmap)
    // Saves the whole ColorStateList, not a single colour, so the pressed and disabled states come
    // back intact after drawing.
    val oldTextColors = view.textColors
    view.setTextColor(textColor)
    view.setBackgroundColor(backgroundColor)
    view.draw(canvas)
    view.setTextColor(oldTextColors)
    view.setBackgroundResource(android.R.color.transparent)
    return bitmap
}

/**
 * Width and height default to the view's measured size; ARGB_8888 keeps an alpha channel for the
 * drawing step.
 */
private fun View.createArgbBitmap(
    width: Int = getWidth(),
    height: Int = getHeight()
): Bitmap {
    return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
}

private fun shareBitmap(
    bitmap: Bitmap,
    context: Context
) {
    try {
        val cachePath = context.getCacheDir()
        // Writes into the app cache directory, so the FileProvider paths must cover cache/images
        // for getUriForFile to accept the file.
        val jpeg = saveBitmapAsJpeg(bitmap, cachePath)
        val contentUri =
            FileProvider.getUriForFile(
                context,
                "org.example.write.tifinagh.fileprovider",
                jpeg
            )
        if (contentUri != null) {
            // image to share
            val shareIntent = Intent(Intent.ACTION_SEND)
            // launchImageShare sets the action, type, stream and read-grant flag on this intent,
            // so the intent only needs its construction here.
            shareIntent.launchImageShare(contentUri, context)
        } else {
            context.showToastText("Could not share image", Toast.LENGTH_SHORT)
        }
    } catch (e: IOException) {
        context.showToastText("Could not share image")
    }
}

/**
 * Sets both data and EXTRA_STREAM to the URI. FLAG_GRANT_READ_URI_PERMISSION lets the receiving
 * app read the content URI without holding storage permission. The intent is started directly,
 * without a chooser.
 */
fun Intent.launchImageShare(
    uri: Uri?,
    ctx: Context
) {
    data = uri
    type = "image/jpeg"
    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    putExtra(Intent.EXTRA_STREAM, uri)
    action = Intent.ACTION_SEND
    ctx.startActivity(this)
}

/**
 * The name defaults to "image", so every share writes cache/images/image.jpeg and replaces the
 * file from the previous share. A quality of 100 means the least JPEG compression.
 */
private fun saveBitmapAsJpeg(bitmap: Bitmap, file: File, name: String = "image", quality: Int = 100): File {
    val folder = File(file, "images")
    // mkdirs is a no-op when the folder already exists, so repeated shares do not fail here.
    folder.mkdirs()
    val newFile = File(folder.getAbsolutePath() + "/$name.jpeg")
    val outputStream = openFileOutputStream(newFile)
    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
    outputStream.close()
    return newFile
}

private fun openFileOutputStream(file: File): FileOutputStream {
    return FileOutputStream(file)
}

/**
 * A null result from createAlphabetConfig yields a fallback DefaultAlphabet built from the
 * requested name.
 */
fun findAlphabet(alph: String): DefaultAlphabet {
    // The weight and symbol are looked up for the alphabet (default-argument mask 8 and 16)
    return AlphabetList.instance.createAlphabetConfig(alph) ?: DefaultAlphabet(
        1,
        alph, false, 0, null, 24, null
    )
}

fun createSoundPool(l: SoundPool.OnLoadCompleteListener): SoundPool {
    // API 21 and later use the builder with 6 streams tagged as speech. Older devices use the
    // deprecated constructor with 4 streams on the music stream.
    val pool = if (Build.VERSION.SDK_INT >= 21) {
        SoundPool.Builder()
            .setMaxStreams(6)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            .build()
    } else {
        @Suppress("DEPRECATION")
        SoundPool(4, AudioManager.STREAM_MUSIC, 0)
    }
    // The listener is attached before any sound is loaded, so callers that load after this call
    // will receive every completion event.
    pool.setOnLoadCompleteListener(l)
    return pool
}

@Suppress("ConstantConditionIf")
fun getUnsupportedCharsWarning(): String {
    // The flavor is fixed at build time, which is why the constant-condition warning is
    // suppressed.
    return if (BuildConfig.FLAVOR == "dingbats") {
        "Your device might not support special characters outside of this app."
    } else {
        "Your device might not support special characters outside of this app. Only the most recent versions of Android support all of these characters system-wide."
    }
}

@Suppress("ConstantConditionIf")
fun CharSequence.showCharacterSupportWarning(
    ctx: Context,
    preferences: SharedPreferences
): AlertDialog? {
    val dontWarnPref = "KEY_DONT_BOTHER_AGAIN_FOR_SHARING_TEXT"
    var dialog: AlertDialog? = null
    if (Build.VERSION.SDK_INT < 26
        && ctx.resources.getBoolean(R.bool.show_character_support_warning)
        && !preferences.getBoolean(dontWarnPref, false)
    ) {
        val builder = AlertDialog.Builder(ctx, R.style.MyDialogStyle)
        builder.setTitle(this)
        builder.setIcon(R.drawable.ic_warning_black_24dp)
        builder.setMessage(
            getUnsupportedCharsWarning()
        )
        builder.setPositiveButton(
            android.R.string.ok
        ) { di, _ ->
            preferences.edit()
                .putBoolean(dontWarnPref, true)
                .apply()
            di.dismiss()
        }
        dialog = builder.show()
    }
    return dialog
}

/**
 * On API 29 and later the raw text goes to ACTION_DEFINE. Earlier versions run a web search
 * instead; for example "azul" becomes the query "Define azul".
 */
fun Context.defineText(text: CharSequence) {
    val intent = Intent()
    if (Build.VERSION.SDK_INT >= 29) {
        intent.action = Intent.ACTION_DEFINE
        intent.putExtra(Intent.EXTRA_TEXT, text)
    } else {
        intent.action = Intent.ACTION_WEB_SEARCH
        intent.putExtra(SearchManager.QUERY, "Define $text")
    }
    startActivity(intent)
}

/**
 * Builds two numbered lists from the same messages, one of error texts and one of order ids, and
 * mails them in a single report. mapIndexed numbers from zero, so the first entry reads "0. ".
 */
fun List<PurchaseMessage>.reportPurchaseVerificationError(ctx: Context) {
    val errors = mapIndexed(ErrorEntryFormatter).joinToString("\n")
    val purchases = mapIndexed(PurchaseEntryFormatter).joinToString("\n")
    ctx.sendEmail(
        "[tifinagh] My purchase could not be verified",
        "Dear developer,\n\n" +
                "I ran into a snag while fetching and validating my purchase from Google Play. Here are the errors:\n\n" +
                "$errors\n\n" +
                "Here are my orders:\n\n" +
                "$purchases\n\n" +
                "Could you please investigate what went wrong?\n\n" +
                "Thanks!\n"
    )
}

/**
 * Acts as the lambda for mapIndexed and formats each entry as "<index>. <errorText>".
 */
object ErrorEntryFormatter :
    Function2<Int, PurchaseMessage, String> {
    fun formatEntry(i: Int, message: PurchaseMessage): String {
        return "" + i + ". " + message.errorText()
    }

    override fun invoke(p1: Int, p2: PurchaseMessage): String {
        return formatEntry(p1, p2)
    }
}

/**
 * When purchases() is null the entry reads "<no purchase found>". With several purchases their
 * order ids are joined by newlines, so only the first line carries the index.
 */
object PurchaseEntryFormatter :
    Function2<Int, PurchaseMessage, String> {
    fun formatPurchases(i: Int, message: PurchaseMessage): String {
        val joined =
            message.purchases()?.joinToString(
                "\n",
                transform = OrderIdSelector
            )
        return "" + i + ". " + (joined ?: "<no purchase found>")
    }

    override fun invoke(p1: Int, p2: PurchaseMessage): String {
        return formatPurchases(p1, p2)
    }

    /**
     * Maps each purchase to its orderId, which joinToString uses as the text for that purchase.
     */
    object OrderIdSelector :
        Function1<Purchase, CharSequence> {

        override fun invoke(receipt: Purchase): CharSequence =
            receipt.orderId
    }
}

/**
 * The text is quoted once as found and again between tildes, giving the user a template to edit
 * into the correct wording.
 */
fun Context.sendTranslationFeedback(txt: CharSequence) {
    sendEmail(
        "Feedback on your app: wrong translation",
        "Hi,\n\nI noticed one of the translations were wrong in your app. The text is:\n\n" +
                "\"$txt\"\n\nBut it should be:\n\n" +
                "~$txt~\n\n" +
                "Please fix it in the next release. Thanks!\n\n"
    )
}

/**
 * ACTION_SENDTO with a bare mailto: URI limits handlers to email apps. The body extra is added
 * only when one is given.
 */
fun Context.sendEmail(title: String, body: String? = null, address: String? = "developer@app.example") {
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.data = Uri.parse("mailto:")
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
    intent.putExtra(Intent.EXTRA_SUBJECT, title)
    if (body != null) {
        intent.putExtra(Intent.EXTRA_TEXT, body)
    }
    startActivity(intent)
}

/**
 * Builds a Play Store details URL for the package and wraps it in an ACTION_VIEW intent.
 */
fun createPlayStoreIntent(packageName: String = "org.example.write.tifinagh"): Intent {
    return ("https://play.google.com/store/apps/details?id=" + packageName).createViewIntent()
}

fun String.createViewIntent(): Intent {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(this)
    return intent
}

/**
 * Reads only the first clip item's text, which is null when the clipboard is empty. It then
 * appends the new text after it.
 */
fun appendToPrimaryClip(
    text: CharSequence,
    view: View,
    lco: BillingProvider,
    activity: Activity,
    z: Boolean
) {
    val clipboard =
        activity.getSystemService(Activity.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = clipboard.primaryClip
    val existingText = if (clip != null && clip.itemCount > 0) {
        clip.getItemAt(0).text
    } else null
    appendTextToClipboard(existingText, text, clipboard, z, view, lco, activity)
}

/**
 * When z is false or there is no anchor view, the copy happens silently.
 */
@Suppress("DEPRECATION")
fun copyTextToClipboard(
    text: CharSequence,
    snackbarAnchorView: View?,
    lco: BillingProvider,
    activity: Activity,
    z: Boolean = true
) {
    val clipboard =
        activity.getSystemService(Activity.CLIPBOARD_SERVICE) as ClipboardManager
    val clipText = clipboard.primaryClip
    val oldText: CharSequence? = if (clipText != null && clipText.itemCount > 0) {
        clipText.getItemAt(0).text
    } else {
        null
    }
    copyToClipboard(clipboard, "Copied text", text)
    if (z && snackbarAnchorView != null) {
        val snackbar = Snackbar.make(snackbarAnchorView, copiedXToClipboard(activity, text), Snackbar.LENGTH_LONG)
        // The Append action appears only when an earlier clip existed. It also needs the latex
        // flavor or a passing postHoc check; postHoc is never called for the latex flavor because
        // of short-circuiting.
        if (oldText != null && (BuildConfig.FLAVOR == "latex" || postHoc(lco))) {
            snackbar.setAction(R.string.append) {
                appendTextToClipboard(
                    oldText,
                    text,
                    clipboard,
                    true,
                    snackbarAnchorView,
                    lco,
                    activity
                )
            }
            snackbar.setActionTextColor(Color.WHITE)
        }
        snackbar.show()
    }
}

fun copyToClipboard(
    cm: ClipboardManager,
    label: String,
    content: CharSequence
) {
    cm.setPrimaryClip(ClipData.newPlainText(label, content))
}

/**
 * True only when both values are non-null and the expected text contains the receiver. For
 * example, clip "abc" with expected "xabcx" gives true, and the reverse gives false.
 */
private fun CharSequence?.containsText(expectedOldText: CharSequence?): Boolean {
    return this != null && expectedOldText != null && expectedOldText.contains(this.toString())
}

private fun copiedXToClipboard(context: Activity, text: CharSequence): CharSequence {
    val formatString = context.getString(R.string.copied_x_to_clipboard)
    return String.format(formatString, text)
}

// Checks the stored purchase against this device and the current time; an outdated record is reported.
private fun postHoc(provider: BillingProvider): Boolean {
    val licenseState = provider.getOutputState()
    val lastPurchase = licenseState.getItemLiveData().value
    val keyInfo = licenseState.getStatusLiveData().value
    val librarian = licenseState.getCallbacks()

    // Without both a stored purchase and its status, the check fails at once.
    if (lastPurchase == null || keyInfo == null) return false

    val seed = keyInfo.getSeed()
    var deviceModel = DeviceCache.getDeviceName()
    // An empty or blank cached name is replaced by Build.MODEL and saved, so later calls reuse it.
    if (deviceModel == null || deviceModel.isBlank()) {
        deviceModel = Build.MODEL
        DeviceCache.setDeviceName(deviceModel)
    }

    // The last digit of the seed must equal the last digit of the absolute device-name hash.
    val expected = seed % 10 == abs((deviceModel ?: "unknown~").hashCode() % 10)
    if (!expected) return false

    val pattern = keyInfo.getSeed()
    val result = buildString {
        lastPurchase.getText().forEach {
            // control characters and characters beyond '\uD7FB' are dropped
            if (it !in '\u0000' until '\b' && it in '\b'..'\uD7FB') {
                // The step depends on how many characters have been kept so far. For example, with
                // none kept, length 0 gives 55284 / (0 % 7 + 2) = 27642.
                val step = 55284 / (length % 7 + 2)
                check(step >= 0) { "$step?" }
                // With length 0, and 0 % 3 == 0, the offset is (pattern - 0 + 27642) % 55284.
                val offset = (if (length % 3 == 0) pattern - length + step
                else pattern / (length + 1) + length + step) % 55284
                val shifted = it.code - offset
                // A shifted code below 8 is wrapped by adding 55284, so every kept character maps
                // back into the allowed range.
                append(
                    if (shifted >= 8) shifted.toChar()
                    else (55284 + shifted).toChar()
                )
            }
        }
    }

    // The result passes only when exactly three characters fall between 'r' and 'z'.
    var ok = result.count { it in 'r'..'z' } == 3
    if (!ok) return ok
    val now = System.currentTimeMillis()
    // Rebuilds a reference from the stored timestamp. For example, 65537 gives (1 shr 0 of 16
    // shifted) * 4 + (1 shl 15) = 4 + 32768 = 32772.
    val reference = lastPurchase.getTimestamp().let {
        (it.shr(16) * 4) + (it % 65536).shl(15)
    }

    // The elapsed time is turned into minutes and must lie within 14400 of the reference. On
    // failure, the callbacks are passed to RecordRemover.remove.
    ok = abs((now - 1_590_750_000_000L) / 1000 / 60 - reference) <= 14400L
    if (!ok) RecordRemover.remove(librarian)

    return ok
}

private fun appendTextToClipboard(
    oldText: CharSequence?,
    appendMe: CharSequence,
    clipboard: ClipboardManager,
    z: Boolean,
    view: View,
    provider: BillingProvider,
    activity: Activity
) {
    // The builder is presized to the combined length so appending does not have to grow it.
    val newText = if (oldText == null) StringBuilder(appendMe.length)
    else StringBuilder(oldText.length + appendMe.length)
    if (oldText != null) {
        newText.append(oldText)
    }
    newText.append(appendMe)
    copyToClipboard(clipboard, "Copied text", newText)
    if (z) {
        val snackbar =
            Snackbar.make(view, "Appended \"$appendMe\" to clipboard:\n$newText", Snackbar.LENGTH_LONG)
        // Undo is offered only when there was earlier text. It calls copyTextToClipboard with z
        // false, so undoing shows no further snackbar and cannot offer another Append.
        if (oldText != null) {
            snackbar.setAction(R.string.undo) {
                copyTextToClipboard(
                    oldText,
                    view,
                    provider,
                    activity,
                    false
                )
            }
            snackbar.setActionTextColor(Color.WHITE)
        }
        snackbar.show()
    }
}

/**
 * Returns the clipboard text and shows a short snackbar only when a first item exists and its text
 * is contained in defaultText. A null defaultText or clipboard, or an empty clipboard, returns
 * null with no snackbar.
 */
fun showClipboardCopiedSnackbar(
    contentView: View,
    defaultText: String?,
    clipboard: ClipboardManager?
): CharSequence? {
    val clip = if (defaultText == null || clipboard == null) {
        null
    } else if (clipboard.hasPrimaryClip()) {
        clipboard.primaryClip
    } else null
    if (clip != null && clip.itemCount > 0) {
        val text = clip.getItemAt(0)?.text
        if (text.containsText(defaultText)) {
            val string = contentView.context.getString(R.string.copied_x_to_clipboard)
            val message = String.format(string, text)
            Snackbar.make(contentView, message, Snackbar.LENGTH_SHORT).show()
            return text
        }
    }
    return null
}
