package unnamed;

/**
 * Maps each PauseType to a switch case number from 1 to 3.
 */
public final class StateSwitchMap {
    /**
     * Sized from PauseType.values(), so a constant without an entry maps to 0.
     */
    public static final int[] $SwitchMap$unnamed$PauseType = new int[PauseType.values().length];

    static {
        $SwitchMap$unnamed$PauseType[PauseType.Pause.ordinal()] = 1;
        $SwitchMap$unnamed$PauseType[PauseType.Silent.ordinal()] = 2;
        $SwitchMap$unnamed$PauseType[PauseType.UNKNOWN.ordinal()] = 3;
    }
}
