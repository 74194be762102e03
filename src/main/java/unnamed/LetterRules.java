/*
 * Supplies a fixed table of pronunciation rules. Each rule pairs a lower-case letter, the
 * two-letter sequence "ph" or a space with a sound class from IpaSoundClasses. The singleton
 * INSTANCE holds no state, and rules() assembles the table from scratch on each call.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class LetterRules {
    
    @NotNull
    public static final unnamed.LetterRules INSTANCE = new LetterRules();
    
    @NotNull
    public final java.util.List<PhoneticRule.CharRule> rules() {
        // A new array and list are built on every call, so no two callers share a list. Entries
        // follow the alphabetical order of their letters, with "ph" placed right after 'p'. There
        // is no entry for c, j, q, r or x. 'f' and "ph" resolve to the same labiodental sound
        // class, and the space maps to a pause. 'b' uses getAnySound instead of a specific sound
        // class like the other letters.
        return CollectionsKt.listOf(new PhoneticRule.CharRule[]{
                IpaSoundClasses.createCharMatcher('a', IpaSoundClasses.getOpenFrontVowel(), 0, (byte) 0, 12, null),
                IpaSoundClasses.createCharMatcher('b', IpaSoundClasses.getAnySound(), 0, (byte) 0, 12, null),
                IpaSoundClasses.createCharMatcher('d', IpaSoundClasses.getVoicedAlveolarStop(), 0, (byte) 0, 12, null),
                IpaSoundClasses.createCharMatcher('e', IpaSoundClasses.getCloseMidFrontE(), 0, (byte) 0, 12, null),
                IpaSoundClasses.createCharMatcher('f', IpaSoundClasses.getLabiodentalF(), 0, (byte) 0, 12, null),
                IpaSoundClasses.createCharMatcher('g', IpaSoundClasses.getVoicedVelarStop(), 0, (byte) 0, 12, null),
                IpaSoundClasses.createCharMatcher('h', IpaSoundClasses.getGlottalH(), 0, (byte) 0, 12, null),
                IpaSoundClasses.createCharMatcher('i', IpaSoundClasses.getCloseFrontI(), 0, (byte) 0, 12, null),
                IpaSoundClasses.createCharMatcher('k', IpaSoundClasses.getVelarStop(), 0, (byte) 0, 12, null),
                IpaSoundClasses.createCharMatcher('l', IpaSoundClasses.getLateralL(), 0, (byte) 0, 12, null),
                IpaSoundClasses.createCharMatcher('m', IpaSoundClasses.getBilabialNasal(), 0, (byte) 0, 12, null),
                IpaSoundClasses.createCharMatcher('n', IpaSoundClasses.getAlveolarNasal(), 0, (byte) 0, 12, null),
                IpaSoundClasses.createCharMatcher('o', IpaSoundClasses.getCloseMidBackO(), 0, (byte) 0, 12, null),
                IpaSoundClasses.createCharMatcher('p', IpaSoundClasses.getBilabialStop(), 0, (byte) 0, 12, null),
                IpaSoundClasses.createSoundMatcher("ph", IpaSoundClasses.getLabiodentalF(), 0, (byte) 0, '\0', 28, null),
                IpaSoundClasses.createCharMatcher('s', IpaSoundClasses.getSibilantS(), 0, (byte) 0, 12, null),
                IpaSoundClasses.createCharMatcher('t', IpaSoundClasses.getStopT(), 0, (byte) 0, 12, null),
                IpaSoundClasses.createCharMatcher('u', IpaSoundClasses.getCloseBackU(), 0, (byte) 0, 12, null),
                IpaSoundClasses.createCharMatcher('v', IpaSoundClasses.getVoicedLabiodentalFricative(), 0, (byte) 0, 12, null),
                IpaSoundClasses.createCharMatcher('w', IpaSoundClasses.getLabiovelarW(), 0, (byte) 0, 12, null),
                IpaSoundClasses.createCharMatcher('y', IpaSoundClasses.getPalatalApproximant(), 0, (byte) 0, 12, null),
                IpaSoundClasses.createCharMatcher('z', IpaSoundClasses.getZSound(), 0, (byte) 0, 12, null),
                IpaSoundClasses.createCharMatcher(' ', IpaSoundClasses.getPause(), 0, (byte) 0, 12, null)});
    }
}
