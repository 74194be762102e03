/*
 * Builds an AlertDialog with two radio groups, text colours first and background colours second,
 * both listing the names from the colour arrays. Each group preselects the entry whose parsed
 * value equals the colour passed to create. OK writes each checked entry's value string to the
 * default SharedPreferences, and Cancel stores nothing. The button ids encode both the group and
 * the index, and the OK handler decodes them.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;

import net.lorbetix.write.tifinagh.R;

/**
 * Lets the user pick the output's text and background colours from the settings' colour list;
 * the choice is stored in the "text_color" and "background_color" settings, which the screens follow.
 */
public final class StylingDialog extends DialogFragment {

    /**
     * Both keys hold colour ints of the kind Color.parseColor returns, so they can be compared
     * with the parsed list values.
     */
    private static final String ARG_BACKGROUND = "bg_col";
    private static final String ARG_FOREGROUND = "fg_col";

    /** bgColor and fgColor are the colours to preselect. */
    public static StylingDialog create(int bgColor, int fgColor) {
        StylingDialog dialog = new StylingDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_BACKGROUND, bgColor);
        args.putInt(ARG_FOREGROUND, fgColor);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        Bundle args = requireArguments();
        String[] names = getResources().getStringArray(R.array.pref_color_entries);
        String[] values = getResources().getStringArray(R.array.pref_color_values);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels: at density 2.0 this gives 32 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, 0);
        // The text group must be added first, because addChoices derives each group's id offset
        // from the children already present. With n colours, text ids run 1..n and background ids
        // run n+1..2n.
        RadioGroup textColors = addChoices(content, R.string.pref_text_color_title, names, values, args.getInt(ARG_FOREGROUND));
        RadioGroup backgroundColors = addChoices(content, R.string.pref_background_color_title, names, values, args.getInt(ARG_BACKGROUND));
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);

        return new AlertDialog.Builder(context, R.style.MyDialogStyle)
                .setTitle(R.string.action_styling)
                .setView(scroll)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                    // getCheckedRadioButtonId returns -1 when nothing is checked, so the > 0 test
                    // leaves that setting unchanged. With five colours, text id 3 maps to
                    // values[2].
                    int text = textColors.getCheckedRadioButtonId();
                    if (text > 0) {
                        editor.putString("text_color", values[text - 1]);
                    }
                    int background = backgroundColors.getCheckedRadioButtonId();
                    if (background > 0) {
                        // Background ids start after the text ids: with five colours, id 8 maps to
                        // values[8 - 1 - 5] = values[2].
                        editor.putString("background_color", values[background - 1 - values.length]);
                    }
                    editor.apply();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /** Button ids are the colour's index plus one, offset by the colour count for each group after the first. */
    private RadioGroup addChoices(LinearLayout content, int titleRes, String[] names, String[] values, int selected) {
        Context context = content.getContext();
        // Each earlier group added two children, a title and a RadioGroup. So child count / 2 is
        // the number of groups before this one: the first group gets offset 0 and the second gets
        // values.length.
        int offset = content.getChildCount() / 2 * values.length;
        TextView title = new TextView(context);
        title.setText(titleRes);
        content.addView(title);
        RadioGroup group = new RadioGroup(context);
        for (int i = 0; i < values.length; i++) {
            RadioButton button = new RadioButton(context);
            // Ids start at 1 so that no button shares the -1 that means nothing is checked.
            button.setId(offset + i + 1);
            // names must have at least as many entries as values, or this index runs past its end.
            button.setText(names[i]);
            group.addView(button);
            // A preselected colour that matches no list value leaves the group unchecked. A value
            // that parseColor cannot read throws here.
            if (Color.parseColor(values[i]) == selected) {
                group.check(offset + i + 1);
            }
        }
        content.addView(group);
        return group;
    }
}
