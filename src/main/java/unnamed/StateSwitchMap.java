/*
 * Lookup array from Phoneme2 ordinals to case numbers: Pause is 1, Silent 2, UNKNOWN 3, and every
 * other constant 0.
 */
package unnamed;

public final class StateSwitchMap {
    public static final int[] $SwitchMap$unnamed$Phoneme2 = new int[Phoneme2.values().length];

    static {
        $SwitchMap$unnamed$Phoneme2[Phoneme2.Pause.ordinal()] = 1;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.Silent.ordinal()] = 2;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.UNKNOWN.ordinal()] = 3;
    }
}
