package unnamed;

/**
 * The variant a banner is requested with: the stored consent code (0 personalized, 1
 * non-personalized, 69 ad-free), or -2 while no consent is known yet.
 */
public final class AdVariantHelper {
    private AdVariantHelper() {
    }

    public static int variant(TtsViewModel viewModel) {
        ConsentStatus2 status = viewModel.getConsent().getValue();
        // A null consent value, one not yet known, gives -2.
        return status != null ? status.getCode() : -2;
    }
}
