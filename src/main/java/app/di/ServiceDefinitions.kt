/*
 * Builds the instances behind the app's Koin definitions: each factory takes the Koin Scope it is
 * resolved in, pulls a qualified HttpClient out of it and hands that client to a service
 * constructor. The API services get the client registered under the "authenticated" qualifier
 * together with ApiConfig.baseUrl, while the auth client gets the "unauthenticated" client and no
 * base URL. The refresh-token provider is wired from an AuthApiClient under "refreshClient" plus a
 * TokenManager, so those definitions must exist in the graph before it is resolved. The httpClient
 * factory creates the Ktor client itself, with its configuration block supplied by a_2.
 */
package app.di

import app.api.AccountClient
import app.api.AddressApi
import app.api.CustomerLoyaltyTransactionApi
import app.api.CustomerPreferenceApi
import app.api.FinancialPeriodApi
import app.api.FinancialStatementClient
import app.api.GoodsReceiptClient
import app.api.GoodsReceiptItemsApi
import app.api.InvoiceApi
import app.api.InvoiceLineItemApi
import app.api.JournalApi
import app.api.JournalLinesApi
import app.api.LedgerApiClient
import app.api.MovementApi
import app.api.NotificationClient
import app.api.NotificationPreferenceClient
import app.api.ProductApi
import app.api.ProductCategoryClient
import app.api.SettlementApi
import app.api.StockAdjustmentApi
import app.api.StockAdjustmentItemClient
import app.api.StockApiClient
import app.api.StockBatchApi
import app.api.StockTransferApi
import app.api.StockTransferItemApi
import app.api.WarehouseApiClient
import app.auth.ApiConfig
import app.auth.RefreshTokenProvider
import app.notification.PushTokenApi
import auth.dto.AuthApiClient
import io.ktor.client.HttpClient
import io.ktor.util.a_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/** Factory bodies of the Koin `single` definitions for the HTTP client and the API services. */
internal object ServiceDefinitions {

    // ── API Clients ──────────────────────────────────────────────────────────

    fun authApiClient(scope: Scope, params: ParametersHolder): AuthApiClient =
        AuthApiClient(scope.get<HttpClient>(named("unauthenticated")))

    /**
     * The "authenticated" string must match the qualifier under which an HttpClient is defined;
     * Koin's scope.get throws when no definition matches, and that surfaces when this service is
     * first resolved, not when the module is loaded.
     */
    fun loyaltyTransactionApi(scope: Scope, params: ParametersHolder): CustomerLoyaltyTransactionApi =
        CustomerLoyaltyTransactionApi(scope.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)

    /**
     * ApiConfig.baseUrl is read when this factory runs, so the service is built with whatever URL
     * ApiConfig holds at that moment.
     */
    fun customerPreferenceApi(scope: Scope, params: ParametersHolder): CustomerPreferenceApi =
        CustomerPreferenceApi(scope.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)

    fun addressApi(scope: Scope, params: ParametersHolder): AddressApi =
        AddressApi(scope.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)

    /**
     * The warehouse, stock, batch and movement services that follow all resolve the same qualified
     * client definition, so any configuration on that client applies to each of them alike.
     */
    fun warehouseApiClient(scope: Scope, params: ParametersHolder): WarehouseApiClient =
        WarehouseApiClient(scope.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)

    fun stockApiClient(scope: Scope, params: ParametersHolder): StockApiClient =
        StockApiClient(scope.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)

    fun stockBatchApi(scope: Scope, params: ParametersHolder): StockBatchApi =
        StockBatchApi(scope.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)

    fun movementApi(scope: Scope, params: ParametersHolder): MovementApi =
        MovementApi(scope.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)

    /**
     * Goods receipts and their items come from two separate services built from the same client
     * and base URL; neither factory depends on the other, so they can be resolved in any order.
     */
    fun goodsReceiptClient(scope: Scope, params: ParametersHolder): GoodsReceiptClient =
        GoodsReceiptClient(scope.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)

    fun goodsReceiptItemsApi(scope: Scope, params: ParametersHolder): GoodsReceiptItemsApi =
        GoodsReceiptItemsApi(scope.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)

    fun stockTransferApi(scope: Scope, params: ParametersHolder): StockTransferApi =
        StockTransferApi(scope.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)

    fun stockTransferItemApi(scope: Scope, params: ParametersHolder): StockTransferItemApi =
        StockTransferItemApi(scope.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)

    /**
     * Stock adjustments and their items are split the same way as receipts and transfers: one
     * service for the header and one for its items, each built independently.
     */
    fun stockAdjustmentApi(scope: Scope, params: ParametersHolder): StockAdjustmentApi =
        StockAdjustmentApi(scope.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)

    fun stockAdjustmentItemClient(scope: Scope, params: ParametersHolder): StockAdjustmentItemClient =
        StockAdjustmentItemClient(scope.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)

    fun productCategoryClient(scope: Scope, params: ParametersHolder): ProductCategoryClient =
        ProductCategoryClient(scope.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)

    fun productApi(scope: Scope, params: ParametersHolder): ProductApi =
        ProductApi(scope.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)

    fun notificationClient(scope: Scope, params: ParametersHolder): NotificationClient =
        NotificationClient(scope.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)

    fun notificationPreferenceClient(scope: Scope, params: ParametersHolder): NotificationPreferenceClient =
        NotificationPreferenceClient(scope.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)

    /**
     * PushTokenApi comes from the notification package rather than app.api, but is wired the same
     * way and also receives the authenticated client.
     */
    fun pushTokenApi(scope: Scope, params: ParametersHolder): PushTokenApi =
        PushTokenApi(scope.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)

    /**
     * The invoice, line-item and settlement services use the same pair of constructor arguments as
     * the stock services, so their constructors must keep the order (client, base URL).
     */
    fun invoiceApi(scope: Scope, params: ParametersHolder): InvoiceApi =
        InvoiceApi(scope.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)

    fun invoiceLineItemApi(scope: Scope, params: ParametersHolder): InvoiceLineItemApi =
        InvoiceLineItemApi(scope.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)

    fun settlementApi(scope: Scope, params: ParametersHolder): SettlementApi =
        SettlementApi(scope.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)

    fun accountClient(scope: Scope, params: ParametersHolder): AccountClient =
        AccountClient(scope.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)

    /**
     * JournalLinesApi is defined further down, after the refresh-token provider. The order of
     * functions in this object has no effect on resolution, because Koin looks each dependency up
     * by type and qualifier.
     */
    fun journalApi(scope: Scope, params: ParametersHolder): JournalApi =
        JournalApi(scope.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)

    // ── Providers ────────────────────────────────────────────────────────────

    fun refreshTokenProvider(scope: Scope, params: ParametersHolder): RefreshTokenProvider =
        RefreshTokenProvider(scope.get<AuthApiClient>(named("refreshClient")), scope.get<TokenManager>())

    // ── API Clients ──────────────────────────────────────────────────────────

    fun journalLinesApi(scope: Scope, params: ParametersHolder): JournalLinesApi =
        JournalLinesApi(scope.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)

    /**
     * The ledger, statement and period services are built the same way as the journal services
     * above and share their authenticated client definition.
     */
    fun ledgerApiClient(scope: Scope, params: ParametersHolder): LedgerApiClient =
        LedgerApiClient(scope.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)

    fun financialStatementClient(scope: Scope, params: ParametersHolder): FinancialStatementClient =
        FinancialStatementClient(scope.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)

    /**
     * A new service of this shape needs its constructor call here, with the qualified client and
     * ApiConfig.baseUrl, plus a definition that calls it.
     */
    fun financialPeriodApi(scope: Scope, params: ParametersHolder): FinancialPeriodApi =
        FinancialPeriodApi(scope.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)

    // ── HTTP Client ──────────────────────────────────────────────────────────

    fun httpClient(scope: Scope, params: ParametersHolder): HttpClient =
        HttpClient { a_2(19)(this) }
}
