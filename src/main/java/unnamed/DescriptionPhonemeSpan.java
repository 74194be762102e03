package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A bulleted item of a phoneme description: the parts it is made of are drawn after one bullet.
 */
public final class DescriptionPhonemeSpan implements ShortcutProvider {
    public final ShortcutProvider[] description;

    public DescriptionPhonemeSpan(ShortcutProvider[] description) {
        // Null is rejected here, but an empty array is accepted.
        Intrinsics.checkNotNullParameter(description, "description");
        this.description = description;
    }

    public final ShortcutProvider[] getDescription() {
        return this.description;
    }
}
