@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.screens

import app.cache.CacheRowMapper
import app.di.AppModules
import app.di.AuthModule
import app.notification.settings.NotificationPreferencesViewModel
import app.notification.settings.SetGroupedNotifications
import app.order.ActionState
import app.order.FilterOption
import app.order.OrderStatsViewModel
import app.order.ProcessingViewModel
import app.order.SelectDateFilter
import app.order.SetFilter
import app.promo.state.PromoManagementState
import app.promo.state.SelectTab
import app.staff.StaffViewModel
import app.staff.TogglePermission
import app.stock.StockState
import app.sync.PendingItemsState
import app.sync.ShowDiscardDialog
import app.sync.SyncHistoryState
import app.sync.ToggleData
import app.model.Warehouse
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.Relay
import com.arkivanov.decompose.backhandler.DefaultChildBackHandler
import com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimationKt
import com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimator
import com.arkivanov.decompose.router.children.ChildrenFactoryKt
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.HttpClientKt
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.http.CodecsKt
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import org.koin.core.KoinApplication
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

// One callback object shared by many call sites; [kind] selects what is done with [target].
// Kinds 0, 1, 8, 14, 20, 28 and the else branch (with the constructor for kind 29), which nothing in
// the tree constructs, stand in [SwitchFunctionRest]; any other kind gives Unit.
class SwitchFunction(val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Picks the action by kind, then casts target and the argument to the types that kind needs; a
     * mismatch throws ClassCastException. Reducer kinds return a new state, and the rest return
     * Unit or the library call's result.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            2 -> {
                (target as OrderStatsViewModel).onIntent(SetFilter(o as FilterOption))
                Unit
            }

            // Kinds 3, 9, 10 and 11 mutate nothing and return a copied state, so the caller must
            // use the returned value.
            3 -> {
                (o as PromoManagementState).copy(selectedTab = (target as SelectTab).tab)
            }

            // Kinds 4–6, 16–20 and 22–26 pass target and argument straight through and return the
            // called function's result.
            4 -> DefaultChildBackHandler.a(target as DefaultChildBackHandler, o as Boolean?)

            5 -> StackAnimationKt.a(target as StackAnimator<*, *>, o as Child.Created<*, *>)

            6 -> ChildrenFactoryKt.c(target as Relay<*>, o)

            7 -> {
                (target as com.arkivanov.essenty.backhandler.i).b()
                Unit
            }

            9 -> {
                (o as StockState).copy(selectedWarehouse = target as Warehouse)
            }

            // The flag and the discard target are set in the same copy, so the dialog never shows
            // without a target.
            10 -> {
                (o as PendingItemsState).copy(
                    showDiscardDialog = true,
                    discardTarget = (target as ShowDiscardDialog).target
                )
            }

            11 -> {
                (o as SyncHistoryState).copy(toggledId = (target as ToggleData).id)
            }

            12 -> {
                (target as ProcessingViewModel).onIntent(SelectDateFilter(o as ActionState, null))
                Unit
            }

            13 -> {
                val application = o as KoinApplication
                (target as CacheRowMapper<KoinApplication, Any>).invoke(application)
                application.modules(
                    AuthModule.authModule,
                    AppModules.networkModule,
                    AppModules.databaseModule,
                    AppModules.repositoryModule,
                    AppModules.useCaseModule,
                    AppModules.viewModelModule,
                    AppModules.screenModelModule
                )
                Unit
            }

            15 -> {
                (target as NotificationPreferencesViewModel).onIntent(SetGroupedNotifications(o as Boolean))
                Unit
            }

            16 -> HttpClient.b(target as HttpClient, o as Throwable?)

            17 -> HttpClientConfig.b(target as HttpClientPlugin<*, *>, o as HttpClient)

            18 -> HttpClientKt.a(target as HttpClientEngine, o as Throwable?)

            19 -> CodecsKt.d(target as StringBuilder, o as Byte?)

            21 -> {
                (target as StaffViewModel).onIntent(TogglePermission(o as String))
                Unit
            }

            22 -> TypeReference.a(target as TypeReference, o as KTypeProjection)

            23 -> SerialDescriptorImpl.b(target as SerialDescriptorImpl, o as Int?)

            24 -> ObjectSerializer.a(target as ObjectSerializer<*>, o as ClassSerialDescriptorBuilder)

            25 -> PluginGeneratedSerialDescriptor.a(target as PluginGeneratedSerialDescriptor, o as Int?)

            26 -> TripleSerializer.a(target as TripleSerializer<*, *, *>, o as ClassSerialDescriptorBuilder)

            27 -> {
                (target as androidx.compose.ui.focus.b_2).a(8, false, true)
                Unit
            }

            else -> Unit // the other kinds stand in SwitchFunctionRest
        }
    }
}
