package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import net.lorbetix.write.tifinagh.R;

/**
 * Copies a letter's text to the clipboard and tells so in a snackbar on the given view.
 */
public final class Clipboard {
    private Clipboard() {
    }

    public static void copy(LetterItem letter, View view) {
        Context context = view.getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // With no clipboard service nothing is copied and no snackbar is shown.
        if (clipboard == null) {
            return;
        }
        String text = letter.getUnicode();
        ClipboardShareHelper.copyToClipboard(clipboard, "Copied text", text);
        // The message names the copied text through the string's format argument.
        Snackbar.make(view, context.getString(R.string.copied_x_to_clipboard, text), Snackbar.LENGTH_SHORT).show();
    }
}
