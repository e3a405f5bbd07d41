package app.sync

import app.TestMain
import android.app.Application
import app.address.CategoryComponents
import app.auth.ConnectivityMonitor
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import app.config.SyncConflictStore
import app.config.SyncHistoryRepository
import app.config.SyncOutboxStore
import app.database.AppDatabase
import app.di.PreferenceStore
import app.events.EventBus
import app.sync3.SyncOutboxRepository
import app.sync3.SyncStateHolder
import java.nio.file.Files
import java.util.Properties
import kotlinx.coroutines.ExperimentalCoroutinesApi

/** The sync stores on a fresh in-memory database, joined as the app's Koin definitions join them. */
@OptIn(ExperimentalCoroutinesApi::class)
class SyncFixture : AutoCloseable {
    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY, Properties(), AppDatabase.Schema)

    init {
        System.setProperty("app.data.dir", Files.createTempDirectory("sync-test").toString())
        CategoryComponents.sqlDriver = driver
        TestMain.unconfined()
    }

    private val context = Application()
    val outboxStore = SyncOutboxStore()
    val conflictStore = SyncConflictStore()
    val historyRepository = SyncHistoryRepository()
    val stateHolder = SyncStateHolder(ConnectivityMonitor(context), outboxStore, conflictStore)
    val outboxRepository = SyncOutboxRepository(outboxStore, ConnectivityMonitor(context), PreferenceStore(context), EventBus(), stateHolder)

    override fun close() {
        TestMain.reset()
        CategoryComponents.sqlDriver = null
        driver.close()
    }
}
