package net.sellelin.ads.consent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.CollectionJoiner;
import unnamed.Preconditions;

public abstract class AbstractConsentInformation implements ConsentInformation {

    private String hashedDeviceId;
    private List<String> testDevices;
    private DebugGeography debugGeography;

    public AbstractConsentInformation(String hashedDeviceId) {
        Preconditions.checkNotNullParameter(hashedDeviceId, "hashedDeviceId");

        this.hashedDeviceId = hashedDeviceId;
        testDevices = new ArrayList<>();
        debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED;
    }

    public final Set<AdProvider> filterAdProviders(
            List<AdProvider> adProviders,
            Set<String> nonPersonalizedAdProviderIds
    ) {
        Preconditions.checkNotNullParameter(adProviders, "adProviders");
        Preconditions.checkNotNullParameter(nonPersonalizedAdProviderIds, "nonPersonalizedAdProviderIds");

        List nonPersonalizedProviders = new ArrayList();

        Iterator iterator = adProviders.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            AdProvider adProvider = (AdProvider) element;
            boolean matches = CollectionJoiner.contains(nonPersonalizedAdProviderIds, adProvider.getId());
            if (matches) {
                nonPersonalizedProviders.add(element);
            }
        }

        return CollectionJoiner.toSet(nonPersonalizedProviders);
    }
}
