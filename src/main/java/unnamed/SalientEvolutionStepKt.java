package unnamed;

import java.util.LinkedHashSet;

public final class SalientEvolutionStepKt {
    static {
        new EvolutionRegistry(new LinkedHashSet<>());
    }

    // Before the last step this yields the last step index; from there on, the step before the current one (never below zero).
    public static final int determineSalientEvolutionStep(EvolutionContext determineSalientEvolutionStep) {
        int length;
        if (determineSalientEvolutionStep.getSelectedIndex() < determineSalientEvolutionStep.getStep().getLexicons().length - 1) {
            length = determineSalientEvolutionStep.getStep().getLexicons().length;
        } else {
            int step = determineSalientEvolutionStep.getSelectedIndex();
            length = determineSalientEvolutionStep.getSelectedIndex();
            if (step <= 0) {
                return length;
            }
        }
        length--;
        return length;
    }

}
