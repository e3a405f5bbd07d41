/*
 * Hands the supplied SqlDriver to SQLDelight's TransacterImpl and adds nothing on top.
 */
package app.cache;

import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.db.SqlDriver;

public final class TransacterL extends TransacterImpl {
    public TransacterL(SqlDriver driver) {
        super(driver);
    }
}
