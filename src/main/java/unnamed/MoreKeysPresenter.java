package unnamed;

import net.lorbetix.simplekeyboard.inputmethod.keyboard.layout.morekeys.MoreKeysKeyboardView;

/**
 * Both methods always throw, so no caller can return normally through them.
 */
public final class MoreKeysPresenter extends KeyValueBase<MoreKeysKeyboardView> {
    // always throws a NullPointerException
    public final void dismiss() {
        throw null;
    }

    // always throws a NullPointerException
    public final void selectIndex(int i) {
        throw null;
    }
}
