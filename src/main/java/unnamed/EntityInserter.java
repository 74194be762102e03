package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Writes entities through one statement per call, returning the statement through f even when
 * binding or executing throws.
 */
public abstract class EntityInserter<T> extends SharedSQLiteStatement {
    public abstract void bind(Metered statement, T entity);

    public EntityInserter(RoomDatabase database) {
        super(database);
    }

    public final void insertAll(Iterable<? extends T> iterable) {
        Metered statement = a();
        try {
            for (T entity : iterable) {
                bind(statement, entity);
                // Each entity is bound and executed in turn on the same statement; one that fails
                // stops the rest, and earlier ones are not undone here.
                statement.getTimestamp();
            }
        } finally {
            f(statement);
        }
    }

    public final void insertOne(T entity) {
        Metered statement = a();
        try {
            bind(statement, entity);
            statement.getTimestamp();
        } finally {
            f(statement);
        }
    }

    public final void insertArray(T[] entities) {
        Metered statement = a();
        try {
            for (T entity : entities) {
                bind(statement, entity);
                statement.getTimestamp();
            }
        } finally {
            f(statement);
        }
    }

    /**
     * Returns the value from executing the statement for this one entity.
     */
    public final long insertAndGetId(T entity) {
        Metered statement = a();
        try {
            bind(statement, entity);
            return statement.getTimestamp();
        } finally {
            f(statement);
        }
    }
}
