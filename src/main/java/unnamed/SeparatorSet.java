package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public interface SeparatorSet {
    final class DefaultSeparatorsKt {
        public static List<PhoneticRule.CharRule> createDefaultSeparators(SeparatorSet separatorSet) {
            return CollectionsKt.listOf(new PhoneticRule.CharRule[]{IpaSoundClasses.createSoundMatcher(" ", IpaSoundClasses.getPause(), 0, (byte) 0, '\u0000', 28, null), IpaSoundClasses.createStringMatcher(",", ",", 0, (byte) 0, '\u0000', 28, null), IpaSoundClasses.createStringMatcher("\\.", ".", 0, (byte) 0, '\u0000', 28, null)});
        }
    }
}
