/*
 * A completion-handler node tied to a job that always reports itself active with no node list, and
 * that removes itself from its job when disposed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package unnamed

import kotlinx.coroutines.CompletionHandlerBase
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.NodeList

internal abstract class gm5<J : Job>(
    @JvmField val job: J
) : CompletionHandlerBase(), DisposableHandle, Incomplete {
    override val isActive: Boolean get() = true

    override val list: NodeList? get() = null

    // Removes this node from its job.
    override fun dispose() {
        (job as JobSupport).removeNode(this)
    }
}
