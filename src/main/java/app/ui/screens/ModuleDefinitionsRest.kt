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
import app.components.ReuseableComponent
import app.config.EntityCacheStore
import app.database.AppDatabase
import app.di.PreferenceStore
import app.di.SecureStorage
import app.di.TokenManager
import app.layout.Divider
import app.outlet.OrderItemsList
import app.outlet.OutletComponents
import app.report.FormScreen
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import kotlin.coroutines.CoroutineContext
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import runtime.Composer
import runtime.Updater

// Kinds 0, 1, 3, 4, 8, 12 and 15 of [ModuleDefinitions], which nothing in the tree constructs, moved
// here unchanged: they use `ComposeScreens.OrderItemsHeader`, `OrdersList`, `OutletComponents`,
// `OrderItemsList`, `TransitionFields`, `ReuseableComponent` and `FormScreen`, which are not in the
// tree (see README, "Files left out").
// Two-argument bodies selected by [kind]: composable restarts, coroutine context folds and
// Koin single definitions. Kinds 9 (Koin fragment scope), 10 and 11 (Decompose children state)
// and 16-18 (kotlinx.coroutines thread-context folds) were library lambdas that nothing here
// constructs; they are left out.
class ModuleDefinitionsRest(val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * The first argument is ignored; this builds the same body as the one-argument constructor.
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Each kind casts its two arguments to fixed types, so a caller passing other types gets a
     * ClassCastException. Any kind not listed below falls through to the BannerRepository
     * definition.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when(kind) {
            0 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int

                // Unlike the other composable kinds, this one passes 7 rather than 1. None of the
                // composable kinds forward the incoming Int.
                ComposeScreens.OrderItemsHeader(p1, Updater.updateChangedFlags(7))
                return Unit
            }
            1 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int

                CategoryComponents.OrdersList(p1, Updater.updateChangedFlags(1))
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
            15 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int

                FormScreen.BreakdownActions(p1, Updater.updateChangedFlags(1))
                return Unit
            }
        }
        // Reached for every kind not matched above, including negative ones.
        val p1 = p1 as org.koin.core.scope.Scope
        val p2 = p2 as ParametersHolder

        return BannerRepository(
            p1.get(BannerApiClient::class, null, null),
            p1.get(EntityCacheStore::class, null, null),
            p1.get(ConnectivityMonitor::class, null, null)
        ) as Any?
    }
}
