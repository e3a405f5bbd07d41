// Stands for an R8-merged lambda class of the app placed in io.ktor.util: a one-argument body picked by kind.
package io.ktor.util

import app.config.SyncHistoryEntry
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * Kind 7: the key of an option in a selectable list (its id). Kind 18: the key of a sync-history row in its lazy list. Kind 19: the configuration of the
 * "unauthenticated" HttpClient (no bearer interceptor; otherwise as the authenticated client is
 * set up in app/di/SingleDefinitionFactory.kt kind 6). The list-key kinds of other screens are
 * joined here by the screens that use them (kind 8: a cell label of the stock list, its own key; kind 9: a summary section's name, its own key; kind 28: the key of an account in the chart of accounts).
 */
class a_2(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        7 -> (p1 as app.common.model.DropdownItem).id
        8 -> p1!!
        9 -> p1!!
        18 -> (p1 as SyncHistoryEntry).id
        28 -> (p1 as accounts.AccountNode).id
        19 -> {
            val config = p1 as HttpClientConfig<*>
            config.expectSuccess = false
            config.install(ContentNegotiation) {
                json(Json {
                    prettyPrint = true
                    isLenient = true
                    ignoreUnknownKeys = true
                    encodeDefaults = true
                })
            }
            config.install(Logging) {
                level = LogLevel.BODY
                logger = object : Logger {
                    override fun log(message: String) {
                    }
                }
            }
            config.install(HttpTimeout) {
                requestTimeoutMillis = 15_000
                connectTimeoutMillis = 15_000
                socketTimeoutMillis = 15_000
            }
            Unit
        }
        else -> throw IllegalStateException("io.ktor.util.a_2 kind $kind is not joined")
    }
}
