/*
 * Starts a connect task when a service reports it is connected, and the owner's connecting flag
 * guards it so only one start happens while the flag stays set. Under the owner's lock it sets the
 * flag and fetches the owner's client. It then submits a ConnectTask to the shared executor and
 * hands the pending result to the TaskRunner, which runs a ConnectionHandler on the main executor.
 */
package unnamed;

import android.os.Bundle;

public final class ConnectedCallback implements ServiceConnector.ConnectionListener {
    public final SessionCallback parcelOrLocalCore;
    public final TaskRunner taskRunner;
    public final ServiceOwner owner;

    public ConnectedCallback(ServiceOwner owner, SessionCallback parcelOrLocalCore, TaskRunner taskRunner) {
        this.owner = owner;
        this.parcelOrLocalCore = parcelOrLocalCore;
        this.taskRunner = taskRunner;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // The check and the set of the connecting flag share one lock, so two concurrent callbacks
        // cannot both start a task.
        synchronized (ServiceOwner.getLock(this.owner)) {
            if (!ServiceOwner.isConnecting(this.owner)) {
                // The flag is set before the client check, so with a null client it stays set and
                // later calls return without work.
                ServiceOwner.setConnecting(this.owner, true);
                ServiceClient client = ServiceOwner.getClient(this.owner);
                if (client == null) {
                    return;
                }
                PendingTask future = ExecutorProvider.INSTANCE.submit(new ConnectTask(this, client, this.parcelOrLocalCore, this.taskRunner));
                TaskRunner runner = this.taskRunner;
                runner.execute(new ConnectionHandler(runner, future), ExecutorProvider.main);
            }
        }
    }

    /**
     * A suspension is ignored and leaves the connecting flag as it is.
     */
    @Override
    public final void onConnectionSuspended(int cause) {
    }
}
