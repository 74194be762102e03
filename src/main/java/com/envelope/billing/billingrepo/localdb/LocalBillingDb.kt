package com.envelope.billing.billingrepo.localdb

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope
import unnamed.EntitlementsDao
import unnamed.PurchaseStore
import unnamed.SkuDetailsDao

/**
 * The app's local billing database: Play's purchases (ptb), the products offered (sku) and what
 * the user is entitled to (prc, gld, gst, hst). Its Room code is in LocalBillingDb_Impl.
 */
abstract class LocalBillingDb : RoomDatabase() {
    abstract fun purchaseStore(): PurchaseStore

    abstract fun entitlementsDao(): EntitlementsDao

    abstract fun skuDetailsDao(): SkuDetailsDao

    companion object {
        private const val DATABASE_NAME = "purchase_db"

        /**
         * Volatile so a thread reading INSTANCE outside the lock sees a fully built database
         * written by another thread.
         */
        @Volatile
        private var INSTANCE: LocalBillingDb? = null

        /** One database per process; the scope is that of the repository asking for it. */
        fun getInstance(context: Context, scope: CoroutineScope): LocalBillingDb =
            INSTANCE ?: synchronized(this) {
                // Checked again under the lock so that threads which all saw null before it get
                // one shared instance. Any version change drops and recreates every table, so
                // stored rows are lost rather than migrated.
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, LocalBillingDb::class.java, DATABASE_NAME)
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
    }
}
