/*
 * Defines the SQLite schema at version 3: create builds every table and index on a new database,
 * and migrate upgrades an older file. Migration walks the AfterVersion callbacks in ascending
 * order and, before each, runs createSyncTablesIfNeeded over the version range up to that
 * callback, so the outbox, conflict, history and media tables appear at the step that crosses
 * version 2. Every CREATE statement uses IF NOT EXISTS, so repeating one against a database that
 * already holds the object changes nothing. The SQL for those four tables and their indexes
 * appears in both create and createSyncTablesIfNeeded and has to stay identical.
 */
package app.database

import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

object AppSchema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
        get() = 3L

    /**
     * Runs on an empty database and leaves it at the final layout without going through migrate;
     * tables are created first, then the indexes that reference them.
     */
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
        // Each call passes a null identifier, so the driver keeps no cached prepared statement,
        // and 0 bound parameters, since the SQL has no placeholders; due_date and deleted_at may
        // be null, which the partial indexes below rely on.
        driver.execute(
            null,
            "CREATE TABLE IF NOT EXISTS todo (\n    id TEXT NOT NULL PRIMARY KEY,\n    title TEXT NOT NULL,\n    description TEXT,\n    is_completed INTEGER NOT NULL DEFAULT 0,\n    priority INTEGER NOT NULL DEFAULT 0,\n    due_date INTEGER,\n    created_at INTEGER NOT NULL,\n    updated_at INTEGER NOT NULL,\n    synced_at INTEGER NOT NULL,\n    deleted_at INTEGER\n)",
            0,
        )
        driver.execute(
            null,
            "CREATE TABLE IF NOT EXISTS entity_cache (\n    cache_key TEXT NOT NULL PRIMARY KEY,\n    json_data TEXT NOT NULL,\n    cached_at INTEGER NOT NULL,\n    expires_at INTEGER NOT NULL\n)",
            0,
        )
        driver.execute(
            null,
            "CREATE TABLE IF NOT EXISTS entity_cache (\n    cache_key TEXT NOT NULL PRIMARY KEY,\n    json_data TEXT NOT NULL,\n    cached_at INTEGER NOT NULL,\n    expires_at INTEGER NOT NULL\n)",
            0,
        )
        // is_uploaded defaults to 1, so a row counts as uploaded unless written with 0, and
        // idx_media_upload then holds only the 0 rows.
        driver.execute(
            null,
            "CREATE TABLE IF NOT EXISTS media_cache (\n    url           TEXT NOT NULL PRIMARY KEY,\n    local_path    TEXT NOT NULL,\n    size_bytes    INTEGER NOT NULL,\n    cached_at     INTEGER NOT NULL,\n    entity_type   TEXT NOT NULL,\n    entity_id     TEXT NOT NULL,\n    media_type    TEXT NOT NULL,\n    is_uploaded   INTEGER NOT NULL DEFAULT 1\n)",
            0,
        )
        // resolved_at and resolution stay nullable, and idx_conflicts_unresolved covers only rows
        // whose resolved_at is still null.
        driver.execute(
            null,
            "CREATE TABLE IF NOT EXISTS sync_conflicts (\n    id              TEXT NOT NULL PRIMARY KEY,\n    entity_type     TEXT NOT NULL,\n    entity_id       TEXT NOT NULL,\n    local_data      TEXT NOT NULL,\n    server_data     TEXT NOT NULL,\n    local_version   INTEGER NOT NULL,\n    server_version  INTEGER NOT NULL,\n    detected_at     INTEGER NOT NULL,\n    resolved_at     INTEGER,\n    resolution      TEXT\n)",
            0,
        )
        // completed_at is nullable, while the four totals start at 0 when an insert omits them.
        driver.execute(
            null,
            "CREATE TABLE IF NOT EXISTS sync_history (\n    id              TEXT NOT NULL PRIMARY KEY,\n    started_at      INTEGER NOT NULL,\n    completed_at    INTEGER,\n    trigger_type    TEXT NOT NULL,\n    total_pushed    INTEGER NOT NULL DEFAULT 0,\n    total_pulled    INTEGER NOT NULL DEFAULT 0,\n    total_failed    INTEGER NOT NULL DEFAULT 0,\n    total_conflicts INTEGER NOT NULL DEFAULT 0,\n    details         TEXT,\n    status          TEXT NOT NULL\n)",
            0,
        )
        // A row inserted without status, retry_count, priority or version gets 'pending', 0, 0 and
        // 1.
        driver.execute(
            null,
            "CREATE TABLE IF NOT EXISTS sync_outbox (\n    id              TEXT NOT NULL PRIMARY KEY,\n    entity_type     TEXT NOT NULL,\n    entity_id       TEXT NOT NULL,\n    operation       TEXT NOT NULL,\n    payload         TEXT NOT NULL,\n    created_at      INTEGER NOT NULL,\n    retry_count     INTEGER NOT NULL DEFAULT 0,\n    last_retry_at   INTEGER,\n    status          TEXT NOT NULL DEFAULT 'pending',\n    error_message   TEXT,\n    priority        INTEGER NOT NULL DEFAULT 0,\n    device_id       TEXT NOT NULL,\n    version         INTEGER NOT NULL DEFAULT 1\n)",
            0,
        )
        // Leads with is_completed, then deleted_at, so it serves filters on is_completed alone or
        // on both columns, but not on deleted_at alone.
        driver.execute(null, "CREATE INDEX IF NOT EXISTS idx_todo_completed ON todo(is_completed, deleted_at)", 0)
        driver.execute(null, "CREATE INDEX IF NOT EXISTS idx_todo_due_date ON todo(due_date) WHERE due_date IS NOT NULL", 0)
        driver.execute(null, "CREATE INDEX IF NOT EXISTS idx_todo_synced ON todo(synced_at) WHERE deleted_at IS NULL", 0)
        driver.execute(null, "CREATE INDEX IF NOT EXISTS idx_cache_expires ON entity_cache(expires_at)", 0)
        driver.execute(null, "CREATE INDEX IF NOT EXISTS idx_cache_expires ON entity_cache(expires_at)", 0)
        driver.execute(null, "CREATE INDEX IF NOT EXISTS idx_media_entity ON media_cache(entity_type, entity_id)", 0)
        driver.execute(null, "CREATE INDEX IF NOT EXISTS idx_media_upload ON media_cache(is_uploaded) WHERE is_uploaded = 0", 0)
        driver.execute(
            null,
            "CREATE INDEX IF NOT EXISTS idx_conflicts_unresolved\n    ON sync_conflicts(resolved_at)\n    WHERE resolved_at IS NULL",
            0,
        )
        driver.execute(null, "CREATE INDEX IF NOT EXISTS idx_conflicts_entity\n    ON sync_conflicts(entity_type, entity_id)", 0)
        // Descending on started_at matches a newest-first listing of history rows.
        driver.execute(null, "CREATE INDEX IF NOT EXISTS idx_sync_history_date ON sync_history(started_at DESC)", 0)
        driver.execute(null, "CREATE INDEX IF NOT EXISTS idx_outbox_status ON sync_outbox(status)", 0)
        // Orders rows by higher priority first and, within one priority, oldest created_at first;
        // with priorities 1 and 0, the priority-1 row comes first even if the 0 row is older.
        driver.execute(null, "CREATE INDEX IF NOT EXISTS idx_outbox_priority ON sync_outbox(priority DESC, created_at ASC)", 0)
        driver.execute(null, "CREATE INDEX IF NOT EXISTS idx_outbox_entity ON sync_outbox(entity_type, entity_id)", 0)
        // Records 3 in SQLite's user_version header field, matching the version getter above.
        driver.execute(null, "PRAGMA user_version = 3", 0)
        return QueryResult.Unit
    }

    /**
     * Brings a database from oldVersion up to newVersion, running the caller's AfterVersion blocks
     * at their versions and adding the sync tables at the step that crosses 2.
     */
    override fun migrate(
        driver: SqlDriver,
        oldVersion: Long,
        newVersion: Long,
        vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> {
        // Holds the lower end of the next range handed to createSyncTablesIfNeeded, starting at
        // the file's old version.
        var currentVersion = oldVersion
        // Keeps callbacks whose afterVersion runs from oldVersion up to but not including
        // newVersion, in ascending order; with old 1 and new 3 it keeps afterVersion 1 and 2 but
        // drops 0 and 3.
        callbacks.filter { callback ->
            oldVersion <= callback.afterVersion && callback.afterVersion < newVersion
        }.sortedBy { callback -> callback.afterVersion }.forEach { callback ->
            createSyncTablesIfNeeded(driver, currentVersion, callback.afterVersion + 1)
            // The block runs only after the tables for versions up to afterVersion + 1 exist; with
            // old 1, new 3 and afterVersion 2, the range 1 to 3 crosses 2, so the sync tables are
            // created before this block runs.
            callback.block(driver)
            // The next range starts where this one ended, so the ranges are contiguous and never
            // overlap; afterVersion 1 makes the next one start at 2.
            currentVersion = callback.afterVersion + 1
        }
        // Covers versions past the last callback, or the whole span when no callback matched; with
        // old 1, new 3 and only afterVersion 1, the range 1 to 2 did nothing, and 2 to 3 here
        // creates the tables.
        if (currentVersion < newVersion) {
            createSyncTablesIfNeeded(driver, currentVersion, newVersion)
        }
        return QueryResult.Unit
    }

    // Creates the sync, history and media tables when the upgrade crosses version 2.
    private fun createSyncTablesIfNeeded(driver: SqlDriver, oldVersion: Long, newVersion: Long) {
        // Proceeds only when oldVersion <= 2 < newVersion: the range 2 to 3 creates the tables,
        // while 1 to 2 and 3 to 4 return at once.
        if (oldVersion > 2L || newVersion <= 2L) return
        driver.execute(null, "CREATE TABLE IF NOT EXISTS sync_outbox (\n    id              TEXT NOT NULL PRIMARY KEY,\n    entity_type     TEXT NOT NULL,\n    entity_id       TEXT NOT NULL,\n    operation       TEXT NOT NULL,\n    payload         TEXT NOT NULL,\n    created_at      INTEGER NOT NULL,\n    retry_count     INTEGER NOT NULL DEFAULT 0,\n    last_retry_at   INTEGER,\n    status          TEXT NOT NULL DEFAULT 'pending',\n    error_message   TEXT,\n    priority        INTEGER NOT NULL DEFAULT 0,\n    device_id       TEXT NOT NULL,\n    version         INTEGER NOT NULL DEFAULT 1\n)", 0)
        driver.execute(null, "CREATE INDEX IF NOT EXISTS idx_outbox_status ON sync_outbox(status)", 0)
        driver.execute(null, "CREATE INDEX IF NOT EXISTS idx_outbox_priority ON sync_outbox(priority DESC, created_at ASC)", 0)
        driver.execute(null, "CREATE INDEX IF NOT EXISTS idx_outbox_entity ON sync_outbox(entity_type, entity_id)", 0)
        driver.execute(null, "CREATE TABLE IF NOT EXISTS sync_conflicts (\n    id              TEXT NOT NULL PRIMARY KEY,\n    entity_type     TEXT NOT NULL,\n    entity_id       TEXT NOT NULL,\n    local_data      TEXT NOT NULL,\n    server_data     TEXT NOT NULL,\n    local_version   INTEGER NOT NULL,\n    server_version  INTEGER NOT NULL,\n    detected_at     INTEGER NOT NULL,\n    resolved_at     INTEGER,\n    resolution      TEXT\n)", 0)
        driver.execute(null, "CREATE INDEX IF NOT EXISTS idx_conflicts_unresolved\n    ON sync_conflicts(resolved_at)\n    WHERE resolved_at IS NULL", 0)
        driver.execute(null, "CREATE INDEX IF NOT EXISTS idx_conflicts_entity\n    ON sync_conflicts(entity_type, entity_id)", 0)
        driver.execute(null, "CREATE TABLE IF NOT EXISTS sync_history (\n    id              TEXT NOT NULL PRIMARY KEY,\n    started_at      INTEGER NOT NULL,\n    completed_at    INTEGER,\n    trigger_type    TEXT NOT NULL,\n    total_pushed    INTEGER NOT NULL DEFAULT 0,\n    total_pulled    INTEGER NOT NULL DEFAULT 0,\n    total_failed    INTEGER NOT NULL DEFAULT 0,\n    total_conflicts INTEGER NOT NULL DEFAULT 0,\n    details         TEXT,\n    status          TEXT NOT NULL\n)", 0)
        driver.execute(null, "CREATE INDEX IF NOT EXISTS idx_sync_history_date ON sync_history(started_at DESC)", 0)
        // Each table is created before its indexes, since CREATE INDEX on a missing table fails.
        driver.execute(null, "CREATE TABLE IF NOT EXISTS media_cache (\n    url           TEXT NOT NULL PRIMARY KEY,\n    local_path    TEXT NOT NULL,\n    size_bytes    INTEGER NOT NULL,\n    cached_at     INTEGER NOT NULL,\n    entity_type   TEXT NOT NULL,\n    entity_id     TEXT NOT NULL,\n    media_type    TEXT NOT NULL,\n    is_uploaded   INTEGER NOT NULL DEFAULT 1\n)", 0)
        driver.execute(null, "CREATE INDEX IF NOT EXISTS idx_media_entity ON media_cache(entity_type, entity_id)", 0)
        driver.execute(null, "CREATE INDEX IF NOT EXISTS idx_media_upload ON media_cache(is_uploaded) WHERE is_uploaded = 0", 0)
    }
}
