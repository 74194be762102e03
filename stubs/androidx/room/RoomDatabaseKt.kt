// Stand-in for room-ktx's RoomDatabase.withTransaction (room-ktx is not on Maven Central): runs a
// suspending block inside one database transaction, on one thread kept for the whole block, so the
// DAO calls it makes (CoroutinesRoom.execute) join that transaction.
@file:JvmName("RoomDatabaseKt")

package androidx.room

import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

suspend fun <R> RoomDatabase.withTransaction(block: suspend () -> R): R {
    if (isOpen && inTransaction()) {
        return block()
    }
    val executor = Executors.newSingleThreadExecutor()
    try {
        return withContext(executor.asCoroutineDispatcher()) {
            beginTransaction()
            try {
                val result = block()
                setTransactionSuccessful()
                result
            } finally {
                endTransaction()
            }
        }
    } finally {
        executor.shutdown()
    }
}
