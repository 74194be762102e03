package unnamed;

/**
 * A screen that may ask for ad consent; it says when the consent form must not be shown.
 */
public interface ConsentListener {
    boolean isFormSuppressed();
}
