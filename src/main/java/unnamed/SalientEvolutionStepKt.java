package unnamed;

import java.util.LinkedHashSet;

public final class SalientEvolutionStepKt {
    static {
        new EvolutionRegistry(new LinkedHashSet<>());
    }

    // Before the last step this yields the last step index; from there on, the step before the current one (never below zero).
    public static final int determineSalientEvolutionStep(EvolutionContext determineSalientEvolutionStep) {
        int length;
        if (determineSalientEvolutionStep.getStepIndex() < determineSalientEvolutionStep.getEvolution().getSteps().length - 1) {
            length = determineSalientEvolutionStep.getEvolution().getSteps().length;
        } else {
            int step = determineSalientEvolutionStep.getStepIndex();
            length = determineSalientEvolutionStep.getStepIndex();
            if (step <= 0) {
                return length;
            }
        }
        length--;
        return length;
    }

}
