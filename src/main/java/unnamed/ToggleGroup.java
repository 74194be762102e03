/*
 * Holds shift and caps-lock state for a group of keys. Both setters first pass the value to every
 * key from getKeys through setActive, then record it in their own flag: checked for shift and
 * enabled for caps lock, which isShifted and isCapsLocked report.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import org.jetbrains.annotations.NotNull;

public class ToggleGroup extends DetailGridItemBase implements ShiftableKeyboard {

    public boolean checked;
    public boolean enabled;


    public ToggleGroup(@NotNull Context context, int titleRes, @NotNull DetailDefaults defaults) {
        super(context, titleRes, defaults);
        Intrinsics.checkNotNull(context, "context");
        Intrinsics.checkNotNull(defaults, "def");
    }

    @Override
    public void setActive(boolean value) {
        checked = value;
    }
    @Override
    public boolean setShifted(boolean value) {
        for (KeyInput tg : getKeys())
        {
            tg.setActive(value);
        }

        // The keys are updated even when the value is unchanged; the return value is true only
        // when the shift state actually flips.
        if (isShifted() != value)
        {
            setActive(value);
            return true;
        }
        return false;
    }

    @Override
    public void setCapsLocked(boolean value) {
        for (KeyInput rb : getKeys())
        {
            rb.setActive(value);
        }
        enabled = value;
    }

    @Override
    public boolean isShifted() {
        return checked;
    }

    @Override
    public boolean isCapsLocked() {
        return enabled;
    }
}
