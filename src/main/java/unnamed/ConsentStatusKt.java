/*
 * Maps an ad consent status to an integer flag: 1 for non-personalized, 0 for personalized, -1 for
 * any other status.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.ads.consent.ConsentStatus;

public final class ConsentStatusKt {
    public static final int toPersonalizedFlag(@NonNull ConsentStatus consentStatus) {
        switch (consentStatus) {
            case NON_PERSONALIZED:
                return 1;
            case PERSONALIZED:
                return 0;
            default:
                return  (-1);
        }
    }
}
