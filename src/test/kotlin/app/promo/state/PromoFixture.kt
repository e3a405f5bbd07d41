package app.promo.state

import app.TestMain
import android.app.Application
import app.address.CategoryComponents
import app.api.ProviderPromoClient
import app.auth.ConnectivityMonitor
import app.auth4.SessionManager
import app.database.AppDatabase
import app.cache2.PromoCache
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import app.config.EntityCacheStore
import app.di.PreferenceStore
import backend.ApiFixture
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.nio.file.Files
import java.util.Properties

/** The promo client, cache and session on the backend stand-in, as the app's Koin definitions join them. */
@OptIn(ExperimentalCoroutinesApi::class)
class PromoFixture : AutoCloseable {
    val api = ApiFixture()

    init {
        System.setProperty("app.data.dir", Files.createTempDirectory("promo").toString())
        CategoryComponents.sqlDriver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY, Properties(), AppDatabase.Schema)
        TestMain.unconfined()
    }

    private val context = Application()
    val client = ProviderPromoClient(api.http, api.baseUrl)
    val cache = PromoCache(client, EntityCacheStore(), ConnectivityMonitor(context))
    val session = SessionManager(PreferenceStore(context))

    fun promo(name: String, status: String, active: Boolean = status == "active"): String = api.create("provider_promos", mapOf(
        "promotion_name" to name, "promotion_type" to "percentage", "discount_value" to 10, "currency" to "IDR",
        "valid_from" to "2026-01-01T00:00:00Z", "valid_until" to "2099-01-01T00:00:00Z", "status" to status, "is_active" to active,
    ))

    override fun close() {
        TestMain.endSession()
        api.close()
    }
}
