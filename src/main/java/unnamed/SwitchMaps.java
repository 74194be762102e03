/*
 * Maps constants of three enums to small case numbers by ordinal, filled once in the static
 * initializer. Each array is as long as its enum's values(), so every ordinal is a valid index.
 * Listed constants get 1, 2, 3 and onward in the order written, and any constant not listed keeps
 * the default 0. ScriptLetter2 has five listed constants, GeorgianLetter thirty-three and
 * GeorgianLetterFallbacks five.
 */
package unnamed;

public final class SwitchMaps {
    /**
     * This array is sized where it is declared; the other two arrays are created inside the static
     * block, each just before its entries are written.
     */
    public static final int[] $SwitchMap$unnamed$ScriptLetter2 = new int[ScriptLetter2.values().length];
    public static final int[] $SwitchMap$unnamed$GeorgianLetter;
    public static final int[] $SwitchMap$unnamed$GeorgianLetterFallbacks;

    static {
        // For example, ScriptLetter2.ain maps to 3 whatever its ordinal is. Reordering the enum
        // changes only which slot holds the 3, not the number itself.
        $SwitchMap$unnamed$ScriptLetter2[ScriptLetter2.yn_schva.ordinal()] = 1;
        $SwitchMap$unnamed$ScriptLetter2[ScriptLetter2.turned_gani.ordinal()] = 2;
        $SwitchMap$unnamed$ScriptLetter2[ScriptLetter2.ain.ordinal()] = 3;
        $SwitchMap$unnamed$ScriptLetter2[ScriptLetter2.elif.ordinal()] = 4;
        $SwitchMap$unnamed$ScriptLetter2[ScriptLetter2.fi.ordinal()] = 5;
        // Created here, before any of its entries is written.
        $SwitchMap$unnamed$GeorgianLetter = new int[GeorgianLetter.values().length];
        // The numbers run from 1 to 33 in the order of these lines. Any GeorgianLetter constant
        // not listed reads as 0.
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.ani.ordinal()] = 1;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.bani.ordinal()] = 2;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.gani.ordinal()] = 3;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.doni.ordinal()] = 4;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.eni.ordinal()] = 5;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.vini.ordinal()] = 6;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.zeni.ordinal()] = 7;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.tani.ordinal()] = 8;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.ini.ordinal()] = 9;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.k_ani.ordinal()] = 10;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.lasi.ordinal()] = 11;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.mani.ordinal()] = 12;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.nari.ordinal()] = 13;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.oni.ordinal()] = 14;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.p_ari.ordinal()] = 15;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.zhani.ordinal()] = 16;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.rae.ordinal()] = 17;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.sani.ordinal()] = 18;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.t_ari.ordinal()] = 19;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.uni.ordinal()] = 20;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.pari.ordinal()] = 21;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.kani.ordinal()] = 22;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.ghani.ordinal()] = 23;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.q_ari.ordinal()] = 24;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.shini.ordinal()] = 25;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.chini.ordinal()] = 26;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.tsani.ordinal()] = 27;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.dzili.ordinal()] = 28;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.ts_ili.ordinal()] = 29;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.ch_ari.ordinal()] = 30;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.khani.ordinal()] = 31;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.jani.ordinal()] = 32;
        $SwitchMap$unnamed$GeorgianLetter[GeorgianLetter.hae.ordinal()] = 33;
        // The five fallback constants get 1 to 5. Numbering restarts for each enum, so the same
        // number stands for different constants in different arrays.
        $SwitchMap$unnamed$GeorgianLetterFallbacks = new int[GeorgianLetterFallbacks.values().length];
        $SwitchMap$unnamed$GeorgianLetterFallbacks[GeorgianLetterFallbacks.he.ordinal()] = 1;
        $SwitchMap$unnamed$GeorgianLetterFallbacks[GeorgianLetterFallbacks.hie.ordinal()] = 2;
        $SwitchMap$unnamed$GeorgianLetterFallbacks[GeorgianLetterFallbacks.vie.ordinal()] = 3;
        $SwitchMap$unnamed$GeorgianLetterFallbacks[GeorgianLetterFallbacks.qari_hari.ordinal()] = 4;
        $SwitchMap$unnamed$GeorgianLetterFallbacks[GeorgianLetterFallbacks.hoe.ordinal()] = 5;
    }
}
