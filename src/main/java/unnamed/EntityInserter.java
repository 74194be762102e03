/*
 * Inserts entities through one shared compiled SQLite statement, with subclasses supplying bind to
 * copy an entity's fields into the statement's parameters. Each insert method acquires the
 * statement, binds and executes for each entity, then releases it. The release sits in a finally
 * block, so the statement is returned even when binding or execution throws.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class EntityInserter<T> extends SharedSQLiteStatement {
    public abstract void bind(SupportSQLiteStatement statement, T entity);

    public EntityInserter(RoomDatabase database) {
        super(database);
    }

    public final void insertAll(Iterable<? extends T> iterable) {
        SupportSQLiteStatement statement = acquire();
        try {
            // One statement serves the whole loop and is rebound for each entity; if one entity
            // fails, rows inserted before it are not undone here and the rest are skipped.
            for (T entity : iterable) {
                bind(statement, entity);
                statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }

    public final void insertOne(T entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    public final void insertArray(T[] entities) {
        SupportSQLiteStatement statement = acquire();
        try {
            for (T entity : entities) {
                bind(statement, entity);
                statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }

    public final long insertAndGetId(T entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            // Returns the row ID that executeInsert reports for the new row, or -1 if the insert
            // did not happen.
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
