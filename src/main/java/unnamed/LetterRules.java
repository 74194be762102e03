package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class LetterRules {
    
    @NotNull
    public static final unnamed.LetterRules INSTANCE = new LetterRules();
    
    @NotNull
    public final java.util.List<RuleTypes.MatchRule> rules() {
        // One entry per letter; letters with no entry (c, j, q, r, x) are absent, and "ph" maps to
        // the same phoneme as 'f'.
        return CollectionsKt.listOf(new RuleTypes.MatchRule[]{
                PhonemeTable.charRule('a', PhonemeTable.phonemeA(), 0, (byte) 0, 12, null),
                PhonemeTable.charRule('b', PhonemeTable.phonemeB(), 0, (byte) 0, 12, null),
                PhonemeTable.charRule('d', PhonemeTable.phonemeD(), 0, (byte) 0, 12, null),
                PhonemeTable.charRule('e', PhonemeTable.phonemeE(), 0, (byte) 0, 12, null),
                PhonemeTable.charRule('f', PhonemeTable.phonemeF(), 0, (byte) 0, 12, null),
                PhonemeTable.charRule('g', PhonemeTable.phonemeG(), 0, (byte) 0, 12, null),
                PhonemeTable.charRule('h', PhonemeTable.phonemeH(), 0, (byte) 0, 12, null),
                PhonemeTable.charRule('i', PhonemeTable.phonemeI(), 0, (byte) 0, 12, null),
                PhonemeTable.charRule('k', PhonemeTable.phonemeK(), 0, (byte) 0, 12, null),
                PhonemeTable.charRule('l', PhonemeTable.phonemeL(), 0, (byte) 0, 12, null),
                PhonemeTable.charRule('m', PhonemeTable.phonemeM(), 0, (byte) 0, 12, null),
                PhonemeTable.charRule('n', PhonemeTable.phonemeN(), 0, (byte) 0, 12, null),
                PhonemeTable.charRule('o', PhonemeTable.phonemeO(), 0, (byte) 0, 12, null),
                PhonemeTable.charRule('p', PhonemeTable.phonemeP(), 0, (byte) 0, 12, null),
                PhonemeTable.stringRule("ph", PhonemeTable.phonemeF(), 0, (byte) 0, '\0', 28, null),
                PhonemeTable.charRule('s', PhonemeTable.phonemeS(), 0, (byte) 0, 12, null),
                PhonemeTable.charRule('t', PhonemeTable.phonemeT(), 0, (byte) 0, 12, null),
                PhonemeTable.charRule('u', PhonemeTable.phonemeU(), 0, (byte) 0, 12, null),
                PhonemeTable.charRule('v', PhonemeTable.phonemeV(), 0, (byte) 0, 12, null),
                PhonemeTable.charRule('w', PhonemeTable.phonemeW(), 0, (byte) 0, 12, null),
                PhonemeTable.charRule('y', PhonemeTable.phonemeY(), 0, (byte) 0, 12, null),
                PhonemeTable.charRule('z', PhonemeTable.phonemeZ(), 0, (byte) 0, 12, null),
                PhonemeTable.charRule(' ', PhonemeTable.phonemeSpace(), 0, (byte) 0, 12, null)});
    }
}
