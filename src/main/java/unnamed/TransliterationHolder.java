package unnamed;

import java.util.Map;

/**
 * A keyboard owner that keeps the layouts it has built, by key (for example "Coptic_symbols"), so
 * they are built only once.
 */
public interface TransliterationHolder {
    /**
     * The same map must be returned each time, or built layouts are lost.
     */
    Map<String, DetailDefaults> getKeyboardCache();
}
