// Stand-in for room-ktx's CoroutinesRoom (room-ktx is not on Maven Central): runs a DAO's callable
// on the database's query or transaction executor, as the generated suspend DAO methods expect.
package androidx.room

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

class CoroutinesRoom private constructor() {
    companion object {
        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R {
            if (db.isOpen && db.inTransaction()) {
                return callable.call()
            }
            val executor = if (inTransaction) db.transactionExecutor else db.queryExecutor
            return withContext(executor.asCoroutineDispatcher()) { callable.call() }
        }

        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, cancellationSignal: CancellationSignal, callable: Callable<R>): R {
            try {
                return execute(db, inTransaction, callable)
            } catch (e: CancellationException) {
                cancellationSignal.cancel()
                throw e
            }
        }
    }
}
