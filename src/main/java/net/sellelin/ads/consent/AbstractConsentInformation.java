/*
 * Base for ConsentInformation subclasses built around a hashed device id; it starts with no test
 * devices and the debug geography disabled, and adds a helper that picks ad providers by id.
 */
package net.sellelin.ads.consent;

import com.google.ads.consent.AdProvider;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.DebugGeography;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;


public abstract class AbstractConsentInformation extends ConsentInformation {

    private String hashedDeviceId;
    private List<String> testDevices;
    private DebugGeography debugGeography;

    public AbstractConsentInformation(String hashedDeviceId) {
        Intrinsics.checkNotNullParameter(hashedDeviceId, "hashedDeviceId");

        this.hashedDeviceId = hashedDeviceId;
        testDevices = new ArrayList<>();
        debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED;
    }

    /**
     * Keeps the providers whose getId() is in the given id set, in list order, then turns them
     * into a set. Example: providers with ids "a", "b", "c" and ids {"c", "a"} give the providers
     * for "a" and "c"; an empty list or an empty id set gives an empty set.
     */
    public final Set<AdProvider> filterAdProviders(
            List<AdProvider> adProviders,
            Set<String> nonPersonalizedAdProviderIds
    ) {
        Intrinsics.checkNotNullParameter(adProviders, "adProviders");
        Intrinsics.checkNotNullParameter(nonPersonalizedAdProviderIds, "nonPersonalizedAdProviderIds");

        List nonPersonalizedProviders = new ArrayList();

        Iterator iterator = adProviders.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            AdProvider adProvider = (AdProvider) element;
            boolean matches = CollectionsKt.contains(nonPersonalizedAdProviderIds, adProvider.getId());
            if (matches) {
                nonPersonalizedProviders.add(element);
            }
        }

        return CollectionsKt.toSet(nonPersonalizedProviders);
    }
}
