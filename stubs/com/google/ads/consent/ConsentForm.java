// Stand-in for the Google consent SDK's ConsentForm. There is no form page to show here, so
// loading reports an error to the listener (for a user outside the EEA the SDK's own "not in EEA"
// error) and show() reports that the form is not ready, as the SDK does for a form that did not load.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class ConsentForm {
    private final ConsentFormListener listener;
    private final Context context;

    /**
     * The consent SDK throws here for a null privacy policy URL; this stub never checks it.
     */
    private ConsentForm(Builder builder) {
        this.listener = builder.listener;
        this.context = builder.context;
    }

    public void load() {
        if (!ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown()) {
            report("Error: request is not in EEA or unknown.");
            return;
        }
        report("Consent form could not be loaded.");
    }

    public void show() {
        report("Consent form is not ready to be displayed.");
    }

    private void report(final String reason) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentFormError(reason);
            }
        });
    }

    public static class Builder {
        private ConsentFormListener listener;
        private final Context context;

        public Builder(Context context, URL privacyPolicyUrl) {
            this.context = context;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            return this;
        }

        public Builder withAdFreeOption() {
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
