/*
 * Bundles the item and status LiveData with a billing callbacks object for readers.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public interface OutputState {

    LiveData<ImageData> getItemLiveData();

    LiveData<KeyInfo> getStatusLiveData();

    BillingRepository getCallbacks();

}
