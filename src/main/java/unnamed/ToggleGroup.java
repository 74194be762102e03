package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public class ToggleGroup extends DetailGridItemBase implements ShiftableKeyboard {

    public boolean checked;
    public boolean enabled;


    public ToggleGroup(@NotNull Context context, int titleRes, @NotNull BarToggle defaults) {
        super(context, titleRes, defaults);
        Preconditions.checkNotNull(context, "context");
        Preconditions.checkNotNull(defaults, "def");
    }

    @Override
    public void setChecked(boolean value) {
        checked = value;
    }
    /**
     * The value goes to every key even when unchanged. The method returns true only when the
     * checked state actually flips.
     */
    @Override
    public boolean getCheckedIfChanged(boolean value) {
        for (KeyInput tg : getKeys())
        {
            tg.setActive(value);
        }

        if (isChecked() != value)
        {
            setChecked(value);
            return true;
        }
        return false;
    }

    @Override
    public void setEnabled(boolean value) {
        // Enabling also calls setActive on the keys, so the later of the two calls decides key
        // activity.
        for (KeyInput rb : getKeys())
        {
            rb.setActive(value);
        }
        enabled = value;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
