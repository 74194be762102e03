package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A letter-detail row showing one milestone of a letter's evolution (view type 33 of CardAdapter,
 * layout card_evolution_milestone_combo): the milestone's lexicon, and whether it is shown as a
 * big card.
 */
public final class ScriptItem implements RowCountProvider {
    public final Lexicon script;
    public final boolean title;

    public ScriptItem(Lexicon script, boolean title) {
        Intrinsics.checkNotNullParameter(script, "script");
        this.script = script;
        this.title = title;
    }

    public final Lexicon getScript() {
        return this.script;
    }

    // true when the milestone is shown as a big card
    public final boolean getTitle() {
        return this.title;
    }

    @Override
    public int getKind() {
        // 33 must stay the view type CardAdapter inflates card_evolution_milestone_combo for, or
        // the row gets the wrong layout.
        return 33;
    }
}
