// Stand-in for the Google consent SDK's AdProvider (an ad technology provider).
package com.google.ads.consent;

public class AdProvider {
    private final String id;

    public AdProvider(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
