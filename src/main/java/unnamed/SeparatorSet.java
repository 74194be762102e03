package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public interface SeparatorSet {
    final class DefaultSeparatorsKt {
        public static List<MatchRules> createDefaultSeparators(SeparatorSet separatorSet) {
            return CollectionsKt.listOf(new MatchRules.MatchRule[]{IpaSoundClasses.soundRule(" ", IpaSoundClasses.getPause(), 0, (byte) 0, '\u0000', 28, null), IpaSoundClasses.textRule(",", ",", 0, (byte) 0, '\u0000', 28, null), IpaSoundClasses.textRule("\\.", ".", 0, (byte) 0, '\u0000', 28, null)});
        }
    }
}
