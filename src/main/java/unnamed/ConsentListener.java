package unnamed;

/**
 * A screen that may ask for ad consent; the consent form is suppressed while it is finishing.
 */
public interface ConsentListener {
    boolean isActivityFinishing();

    /**
     * Override this to suppress the form in more cases than finishing.
     */
    default boolean isFormSuppressed() {
        return isActivityFinishing();
    }
}
