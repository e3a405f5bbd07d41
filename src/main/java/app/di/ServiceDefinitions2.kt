/*
 * Puts two unrelated jobs behind one function type. For kinds 0 to 3 it acts as a Koin definition:
 * it casts the first argument to a Scope and builds a location cache or the provider service API.
 * For the other kinds it casts the first argument to a Composer, calls a parameterless composable
 * and returns Unit. The second argument is never read. The kind must match the caller, because a
 * mismatched pairing fails the cast with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.di

import app.auth.ApiConfig
import app.auth.ConnectivityMonitor
import app.cache2.CityCache
import app.cache2.CountryCache
import app.cache2.ProvinceCache
import app.config.EntityCacheStore
import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import app.api.ProviderServiceApi
import app.catalog.EmptyCatalogState
import app.catalog.LoadingIndicator
import app.debug.CrashReporter
import app.executor2.SectionDivider
import app.receipt.EmptyCategoryState
import app.receipt.separatorLine
import app.ui.EmptyServiceAreas
import app.ui.VersionFooter
import app.ui.screens2.ActionButton
import app.ui.screens2.DueAmountRow
import app.ui.screens2.JournalColumnHeaders
import app.ui.screens2.OrderStatsRow
import app.ui.screens2.OutletPrompt
import app.ui.screens2.Separator
import app.ui.screens2.queueHeader
import app.ui.screens2.queueStatsSection
import app.ui3.EmptyAddOns
import app.ui3.EmptyTemplates
import app.ui3.showEmptyState
import app.ui4.EmptyEmployeeState
import io.ktor.client.HttpClient
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class ServiceDefinitions2(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * The first argument is dropped and the second becomes the kind, so ServiceDefinitions2(9, 2)
     * builds a CityCache when invoked with a Scope.
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    // Koin definitions and recomposition restarts of parameterless composables
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? = when (kind) {
        // The three caches are built the same way: the first dependency is resolved by the
        // constructor's parameter type, then the shared EntityCacheStore and ConnectivityMonitor
        // are fetched explicitly.
        0 -> {
            val scope = first as Scope
            CountryCache(
                scope.get(),
                scope.get<EntityCacheStore>(),
                scope.get<ConnectivityMonitor>(),
            )
        }

        1 -> {
            val scope = first as Scope
            ProvinceCache(
                scope.get(),
                scope.get<EntityCacheStore>(),
                scope.get<ConnectivityMonitor>(),
            )
        }

        2 -> {
            val scope = first as Scope
            CityCache(
                scope.get(),
                scope.get<EntityCacheStore>(),
                scope.get<ConnectivityMonitor>(),
            )
        }

        // The HTTP client is the one bound under the qualifier "authenticated", not the default
        // binding, and Koin throws if that qualified binding is absent. The base URL is read from
        // ApiConfig each time this definition runs.
        3 -> {
            val scope = first as Scope
            ProviderServiceApi(
                httpClient = scope.get<HttpClient>(named("authenticated")),
                baseUrl = ApiConfig.baseUrl,
            )
        }

        // Each composable branch passes updateChangedFlags(1) as the changed-flags argument and
        // then yields Unit, because the function type demands a value.
        4 -> {
            EmptyAddOns(first as Composer, updateChangedFlags(1))
            Unit
        }

        5 -> {
            EmptyTemplates(first as Composer, updateChangedFlags(1))
            Unit
        }

        6 -> {
            EmptyServiceAreas(first as Composer, updateChangedFlags(1))
            Unit
        }

        7 -> {
            EmptyCategoryState(first as Composer, updateChangedFlags(1))
            Unit
        }

        8 -> {
            LoadingIndicator(first as Composer, updateChangedFlags(1))
            Unit
        }

        9 -> {
            showEmptyState(first as Composer, updateChangedFlags(1))
            Unit
        }

        10 -> {
            VersionFooter(first as Composer, updateChangedFlags(1))
            Unit
        }

        12 -> {
            CrashReporter(first as Composer, updateChangedFlags(1))
            Unit
        }

        13 -> {
            separatorLine(first as Composer, updateChangedFlags(1))
            Unit
        }

        14 -> {
            EmptyCatalogState(first as Composer, updateChangedFlags(1))
            Unit
        }

        18 -> {
            SectionDivider(first as Composer, updateChangedFlags(1))
            Unit
        }

        19 -> {
            EmptyEmployeeState(first as Composer, updateChangedFlags(1))
            Unit
        }

        22 -> {
            ActionButton(first as Composer, updateChangedFlags(1))
            Unit
        }

        23 -> {
            OutletPrompt(first as Composer, updateChangedFlags(1))
            Unit
        }

        24 -> {
            DueAmountRow(first as Composer, updateChangedFlags(1))
            Unit
        }

        25 -> {
            JournalColumnHeaders(first as Composer, updateChangedFlags(1))
            Unit
        }

        26 -> {
            OrderStatsRow(first as Composer, updateChangedFlags(1))
            Unit
        }

        // Unlike every other composable branch, Separator is passed updateChangedFlags(7).
        27 -> {
            Separator(first as Composer, updateChangedFlags(7))
            Unit
        }

        28 -> {
            queueHeader(first as Composer, updateChangedFlags(1))
            Unit
        }

        else -> {
            // Kinds not listed, such as 11, 15 to 17, 20, 21, negatives and anything above 28,
            // fall to this branch and call queueStatsSection.
            queueStatsSection(first as Composer, updateChangedFlags(1))
            Unit
        }
    }
}
