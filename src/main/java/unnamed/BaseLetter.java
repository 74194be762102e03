/*
 * Holds the five values every letter option reports and answers LanguageOption's getters straight
 * from final fields; subclasses only choose the values passed to this constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseLetter implements LanguageOption {
    public final String alph;
    public final int code;
    public final boolean flag;
    public final String symbol;
    public final int weight;

    public BaseLetter(int code, String alph, boolean flag, int weight, String symbol) {
        this.code = code;
        this.alph = alph;
        this.flag = flag;
        this.weight = weight;
        this.symbol = symbol;
    }

    @Override // LanguageOption
    public String getAlph() {
        return this.alph;
    }

    @Override // LanguageOption
    public boolean getFlag() {
        return this.flag;
    }

    @Override // LanguageOption
    public String getSymbol() {
        return this.symbol;
    }

    @Override // LanguageOption
    public int getWeight() {
        return this.weight;
    }

    @Override // LanguageOption
    public int getCode() {
        return this.code;
    }

    /**
     * Two letters are equal when code, alph, flag and weight match, even if their concrete
     * subclasses differ; symbol is ignored, so letters that differ only in symbol compare equal.
     */
    public boolean equals(Object obj) {
        if (obj instanceof BaseLetter) {
            BaseLetter baseLetter = (BaseLetter) obj;
            if (baseLetter.getCode() == getCode() && Intrinsics.areEqual(baseLetter.getAlph(), getAlph()) && baseLetter.getFlag() == getFlag() && baseLetter.getWeight() == getWeight()) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Mixes the same four fields as equals with factor 31, so equal letters hash alike;
        // getAlph must be non-null here, while equals tolerates null through Intrinsics.areEqual.
        return (((((getCode() * 31) + getAlph().hashCode()) * 31) + Boolean.valueOf(getFlag()).hashCode()) * 31) + getWeight();
    }
}
