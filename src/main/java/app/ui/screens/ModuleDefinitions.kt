/*
 * Each branch first casts both arguments to the types its kind expects, so pairing a kind with the
 * wrong arguments fails at the cast before any work is done. The composable branches call one
 * screen component with a fixed changed-flags value. The context branches act as fold steps over
 * coroutine context elements. The Koin branches each build one object from what the scope can
 * resolve. The repositories share one shape: an API client, the EntityCacheStore and the
 * ConnectivityMonitor, all resolved by type alone.
 */
package app.ui.screens

import app.api.ApiConfig
import app.api.BannerApiClient
import app.api.DistrictApiClient
import app.api.ProductApi
import app.api.ProductCategoryClient
import app.api.ProviderEquipmentClient
import app.address.CategoryComponents
import app.auth.ConnectivityMonitor
import app.cache2.BannerRepository
import app.cache2.DistrictRepository
import app.cache2.ProductCategoryRepository
import app.cache2.ProductRepository
import app.cache2.ProviderEquipmentRepository
import app.cache2.SubdistrictsCache
import app.config.EntityCacheStore
import app.database.AppDatabase
import app.di.PreferenceStore
import app.di.SecureStorage
import app.di.TokenManager
import app.layout.Divider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import kotlin.coroutines.CoroutineContext
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import runtime.Composer
import runtime.Updater
import app.components.ReuseableComponent
import app.outlet.OrderItemsList
import app.outlet.OutletComponents
import app.report.FormScreen
import app.ui3.ComposeScreens

// Two-argument bodies selected by [kind]: composable restarts, coroutine context folds and
// Koin single definitions. Kinds 9 (Koin fragment scope), 10 and 11 (Decompose children state)
// and 16-18 (kotlinx.coroutines thread-context folds) were library lambdas that nothing here
// constructs; they are left out.
class ModuleDefinitions(val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * The leading Int is discarded, and only the second argument selects the branch.
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Composable branches return Unit, and the other branches return the created object or the
     * fold result. Any kind with no branch in the when, including any kind above 28, falls through
     * to the BannerRepository definition at the end.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when(kind) {
            0 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int

                // The incoming flags in p2 are cast but not forwarded. This branch passes 7, where
                // the other composable branches pass 1.
                ComposeScreens.OrderItemsHeader(p1, Updater.updateChangedFlags(7))
                return Unit
            }
            1 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int

                CategoryComponents.OrdersList(p1, Updater.updateChangedFlags(1))
                return Unit
            }
            2 -> {
                // Kind 2 only checks that its arguments are an Int and a Boolean and does nothing
                // else.
                val p1 = p1 as Int
                val p2 = p2 as Boolean
                return Unit
            }
            3 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int

                OutletComponents.SubdistrictSection(p1, Updater.updateChangedFlags(1))
                return Unit
            }
            4 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int

                OrderItemsList(p1, Updater.updateChangedFlags(1))
                return Unit
            }
            5 -> {
                val p1 = p1 as Boolean
                val p2 = p2 as CoroutineContext.Element

                // Returns the Boolean accumulator unchanged, so a fold using this body yields its
                // initial value whatever elements the context holds.
                return p1
            }
            6 -> {
                // Kinds 6 and 7 do the same thing: they add the element to the accumulated
                // context. A fold that starts from an empty context therefore rebuilds the context
                // one element at a time.
                return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element) as Any?
            }
            7 -> {
                val p1 = p1 as CoroutineContext
                val p2 = p2 as CoroutineContext.Element

                return (p1.plus(p2)) as Any?
            }
            8 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int

                CategoryComponents.TransitionFields(p1, Updater.updateChangedFlags(1))
                return Unit
            }
            12 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int

                ReuseableComponent.OrderActionMenu(p1, Updater.updateChangedFlags(1))
                return Unit
            }
            13 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int

                Divider(p1, Updater.updateChangedFlags(1))
                return Unit
            }
            14 -> {
                val p1 = p1 as Int
                val p2 = p2 as CoroutineContext.Element

                // Counts elements: folding a context of three elements from 0 calls this body
                // three times and yields 3.
                return p1 + 1
            }
            15 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int

                FormScreen.BreakdownActions(p1, Updater.updateChangedFlags(1))
                return Unit
            }
            19 -> {
                val p1 = p1 as org.koin.core.scope.Scope
                val p2 = p2 as ParametersHolder

                // androidContext() works only when Koin was started with an Android context, and
                // otherwise this definition throws instead of returning storage.
                return SecureStorage(p1.androidContext()) as Any?
            }
            20 -> {
                val p1 = p1 as org.koin.core.scope.Scope
                val p2 = p2 as ParametersHolder

                // Needs the SecureStorage definition to be resolvable from the same scope.
                return TokenManager(p1.get(SecureStorage::class, null, null)) as Any?
            }
            21 -> {
                val p1 = p1 as org.koin.core.scope.Scope
                val p2 = p2 as ParametersHolder

                return PreferenceStore(p1.androidContext()) as Any?
            }
            22 -> {
                val p1 = p1 as org.koin.core.scope.Scope
                val p2 = p2 as ParametersHolder

                return ConnectivityMonitor(p1.androidContext()) as Any?
            }
            23 -> {
                val p1 = p1 as org.koin.core.scope.Scope
                val p2 = p2 as ParametersHolder
                val context = p1.androidContext()
                // Each run opens a new driver with the generated schema on the same "backbone.db"
                // file.
                val driver = AndroidSqliteDriver(AppDatabase.Schema, context, "backbone.db")
                // The static field in CategoryComponents is set only while it is null. If this
                // definition runs again, the field keeps the first driver while the caller
                // receives the new one.
                if (CategoryComponents.sqlDriver == null)
                    CategoryComponents.sqlDriver = driver
                return driver as Any?
            }
            24 -> {
                val p1 = p1 as org.koin.core.scope.Scope
                val p2 = p2 as ParametersHolder

                return DistrictRepository(
                    p1.get(DistrictApiClient::class, null, null),
                    p1.get(EntityCacheStore::class, null, null),
                    p1.get(ConnectivityMonitor::class, null, null)
                ) as Any?
            }
            25 -> {
                val p1 = p1 as org.koin.core.scope.Scope
                val p2 = p2 as ParametersHolder

                // Unlike the other repository branches, SubdistrictsCache receives the general
                // ApiConfig rather than a dedicated API client.
                return SubdistrictsCache(
                    p1.get(ApiConfig::class, null, null),
                    p1.get(EntityCacheStore::class, null, null),
                    p1.get(ConnectivityMonitor::class, null, null)
                ) as Any?
            }
            26 -> {
                val p1 = p1 as org.koin.core.scope.Scope
                val p2 = p2 as ParametersHolder

                return ProviderEquipmentRepository(
                    p1.get(ProviderEquipmentClient::class, null, null),
                    p1.get(EntityCacheStore::class, null, null),
                    p1.get(ConnectivityMonitor::class, null, null)
                ) as Any?
            }
            27 -> {
                val p1 = p1 as org.koin.core.scope.Scope
                val p2 = p2 as ParametersHolder

                return ProductCategoryRepository(
                    p1.get(ProductCategoryClient::class, null, null),
                    p1.get(EntityCacheStore::class, null, null),
                    p1.get(ConnectivityMonitor::class, null, null)
                ) as Any?
            }
            28 -> {
                val p1 = p1 as org.koin.core.scope.Scope
                val p2 = p2 as ParametersHolder

                return ProductRepository(
                    p1.get(ProductApi::class, null, null),
                    p1.get(EntityCacheStore::class, null, null),
                    p1.get(ConnectivityMonitor::class, null, null)
                ) as Any?
            }
        }
        // Reached by every kind the when does not return from, so these casts fail for such a kind
        // unless its arguments are a Scope and a ParametersHolder.
        val p1 = p1 as org.koin.core.scope.Scope
        val p2 = p2 as ParametersHolder

        return BannerRepository(
            p1.get(BannerApiClient::class, null, null),
            p1.get(EntityCacheStore::class, null, null),
            p1.get(ConnectivityMonitor::class, null, null)
        ) as Any?
    }
}
