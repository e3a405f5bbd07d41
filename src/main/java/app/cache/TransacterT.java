package app.cache;

import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.db.SqlDriver;

/**
 * Binds TransacterImpl to the given driver and adds no behaviour of its own. It is the outbox's
 * query group (SyncOutboxQueries), whose queries stand in app/cache/Queries.kt.
 */
public final class TransacterT extends TransacterImpl {
    public TransacterT(SqlDriver driver) {
        super(driver);
    }

    /** The driver the outbox queries run on. */
    public SqlDriver getQueryDriver() {
        return getDriver();
    }
}
