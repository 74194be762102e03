/*
 * Groups four view ids under plain constant names.
 */
package unnamed;

import net.lorbetix.write.tifinagh.R;

public final class ResourceIds6 {
    public static final int firstId = R.id.new_app;
    public static final int secondId = R.id.new_game;
    public static final int thirdId = R.id.reset_and_learn;
    public static final int fourthId = R.id.warmup;
}
