/*
 * Builds the SQLite schema behind LocalBillingDb and hands out its three DAOs. createOpenHelper
 * wraps a RoomOpenHelper whose delegate creates, drops and opens the six billing tables and stamps
 * the schema identity into Room's master table. createInvalidationTracker names the same six
 * tables so observers hear of writes to them, and clearAllTables empties them in one transaction.
 * Each DAO getter builds its object on the first call and returns that same object afterwards.
 */
package com.envelope.billing.billingrepo.localdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import unnamed.EntitlementsDao;
import unnamed.PurchaseDao;
import unnamed.PurchaseDaoImpl;
import unnamed.PurchaseStore;
import unnamed.SkuDetailsDao;
import unnamed.SkuDetailsDao_Impl;

/**
 * Room code for LocalBillingDb, written the way Room generates it (the build runs no annotation
 * processor).
 */
public final class LocalBillingDb_Impl extends LocalBillingDb {
    // md5 of the CREATE TABLE statements below, as Room stores a schema identity.
    private static final String IDENTITY_HASH = "0a89a43819793041892de3e0bf4c0eda";

    /**
     * Written once under the lock in their getters; volatile so a thread that skips the lock still
     * sees a fully built DAO.
     */
    private volatile PurchaseStore purchaseStore;
    private volatile EntitlementsDao entitlementsDao;
    private volatile SkuDetailsDao skuDetailsDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1; the hash is given as both the identity and the legacy hash, and
        // RoomOpenHelper compares it with the one stored in the file on open, so a file whose
        // stored hash differs is not opened as this schema.
        final RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Only ptb has an auto-increment key; sku is keyed by its product text, hst by its
                // token, and prc, gld and gst by an integer id, so writing an existing key hits
                // that row rather than adding one.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ptb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT, `vdt` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `sku` (`sku` TEXT NOT NULL, `type` TEXT, `originalJson` TEXT, PRIMARY KEY(`sku`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `prc` (`evsa` TEXT, `pst` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `gld` (`id` INTEGER NOT NULL, `sit` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `gst` (`id` INTEGER NOT NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `hst` (`token` TEXT, `evsa` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`token`))");
                // The master table row records this schema's hash at creation, which is what later
                // opens check against.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops the same six tables createAllTables makes, which the destructive fallback
                // set in LocalBillingDb relies on before rebuilding them.
                db.execSQL("DROP TABLE IF EXISTS `ptb`");
                db.execSQL("DROP TABLE IF EXISTS `sku`");
                db.execSQL("DROP TABLE IF EXISTS `prc`");
                db.execSQL("DROP TABLE IF EXISTS `gld`");
                db.execSQL("DROP TABLE IF EXISTS `gst`");
                db.execSQL("DROP TABLE IF EXISTS `hst`");
                // mCallbacks holds the callbacks added on the Room builder; it may be null, hence
                // the check before each loop.
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database and its invalidation tracker are set up before the callbacks run,
                // so a callback's onOpen already sees a usable database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onOpen(db);
                    }
                }
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views; the table names listed must match createAllTables, or writes
        // to a missing one would not notify observers.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "ptb", "sku", "prc", "gld", "gst", "hst");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All six deletes commit together or not at all.
            super.beginTransaction();
            db.execSQL("DELETE FROM `ptb`");
            db.execSQL("DELETE FROM `sku`");
            db.execSQL("DELETE FROM `prc`");
            db.execSQL("DELETE FROM `gld`");
            db.execSQL("DELETE FROM `gst`");
            db.execSQL("DELETE FROM `hst`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint folds the write-ahead log into the file, and VACUUM, which SQLite
            // refuses inside a transaction, then shrinks it; it is skipped when an outer
            // transaction is still open after this one ends.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public PurchaseStore purchaseStore() {
        // Double-checked locking on the database object: the first check avoids the lock once the
        // DAO exists, and the second stops two threads that both saw null from each building one.
        if (purchaseStore == null) {
            synchronized (this) {
                if (purchaseStore == null) {
                    purchaseStore = new PurchaseDao(this);
                }
            }
        }
        return purchaseStore;
    }

    @Override
    public EntitlementsDao entitlementsDao() {
        if (entitlementsDao == null) {
            synchronized (this) {
                if (entitlementsDao == null) {
                    entitlementsDao = new PurchaseDaoImpl(this);
                }
            }
        }
        return entitlementsDao;
    }

    @Override
    public SkuDetailsDao skuDetailsDao() {
        if (skuDetailsDao == null) {
            synchronized (this) {
                if (skuDetailsDao == null) {
                    skuDetailsDao = new SkuDetailsDao_Impl(this);
                }
            }
        }
        return skuDetailsDao;
    }
}
