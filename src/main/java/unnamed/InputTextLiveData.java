/*
 * Mirrors a source LiveData of input text into this mediator. The constructor sets a default text
 * first if one exists, but withDefaultText() sends null through requireNonNullText, so the default
 * is null and no initial value is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import androidx.lifecycle.LiveData;

/**
 * Encapsulates the value currently displayed as input text.
 */
public final class InputTextLiveData extends MediatorLiveData<CharSequence> {

    private String withDefaultText(String expected) {
        return requireNonNullText(expected);
    }

    private String withDefaultText() {
        return withDefaultText(null);
    }

    /**
     * Returns the value unchanged; the not-null check runs only on a non-null value, so null
     * passes through.
     */
    public final String requireNonNullText(String value) {
        if (value != null) {
            Intrinsics.checkNotNullExpressionValue(value, "value");
        }
        return value;
    }

    public InputTextLiveData(LiveData<CharSequence> explicitInputText) {
        Intrinsics.checkNotNullParameter(explicitInputText, "explicitInputText");
        String defaultText = withDefaultText();

        if (defaultText != null) {
            setValue(defaultText);
        }

        addSource(explicitInputText, new Observer<CharSequence>() {
            @Override
            public void onChanged(CharSequence inputText) {
                // Null emissions are ignored, so the last non-null text stays as the value.
                if (inputText != null) {
                    setValue(inputText);
                }
            }
        });
    }
}
