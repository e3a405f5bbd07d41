/*
 * Collects cache-aware order results from a flow and turns each successful page into display rows
 * held in Compose state. Every emitted CacheRead first sets the from-cache flag; on success each
 * order becomes an OrderInfo with formatted dates, item count, customer name, status group and
 * delivery tier, and the list is stored. Loading is cleared on every success, while refreshing and
 * the error are touched only for results not from cache, so a cached emission does not end a
 * refresh that is still running. A failure from cache changes nothing but the from-cache flag.
 */
package app.ui.screens;

import app.model.DeliveryTier;

import java.util.ArrayList;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlin.time.Duration;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import app.auth4.CacheRead;
import app.result.Failure;
import app.result.Result2;
import app.result.Success;
import app.pagination.PaginatedApiResponse;
import app.model.Order;
import app.compat.DateConvertersKt;
import datetime.DateHolder2;
import datetime.DefaultZone;
import kotlinx.datetime.Instant;
import datetime.InstantCompanion;
import receipt.CurrencyFormatter;
import runtime.MutableState;
import app.laundry.OrderStatus;
import app.laundry.OrderStatusCancelled;
import app.laundry.OrderStatusCompleted;
import app.laundry.OrderStatusConfirmed;
import app.laundry.OrderStatusReady;
import app.laundry.DeliveredStage;
import app.laundry.PendingPickup;

public final class OrderListCollector implements FlowCollector {

    public final MutableState fromCacheState;
    /**
     * Maps customer id to display name; ids missing from it fall back to their first 8 characters.
     */
    public final Map customerNames;
    public final MutableState ordersState;
    public final MutableState loadingState;
    public final MutableState refreshingState;
    public final MutableState errorState;

    public OrderListCollector(MutableState fromCacheState, Map customerNames, MutableState ordersState, MutableState loadingState, MutableState refreshingState, MutableState errorState) {
        this.fromCacheState = fromCacheState;
        this.customerNames = customerNames;
        this.ordersState = ordersState;
        this.loadingState = loadingState;
        this.refreshingState = refreshingState;
        this.errorState = errorState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        CacheRead cacheRead = (CacheRead) obj;
        boolean z = cacheRead.fromCache;
        Boolean fromCache = z;
        this.fromCacheState.setValue(fromCache);
        Result2 result = cacheRead.getResult();
        boolean z2 = result instanceof Success;
        MutableState refreshing = this.refreshingState;
        MutableState loading = this.loadingState;
        if (z2) {
            Iterable orders = ((PaginatedApiResponse) ((Success) result).value).data;
            // Presizes the list to the orders' size when they form a collection, otherwise to 10.
            int size = CollectionsKt.collectionSizeOrDefault(orders, 10);
            ArrayList arrayList = new ArrayList<>(size);
            for (Order order : (Iterable<Order>) orders) {
                DateHolder2.Companion.getClass();
                // The system default zone is read once per order and used for all of its date
                // conversions.
                DateHolder2 zoneId = DefaultZone.systemDefault();
                Map map = order.rawFields;
                String customerId = order.getCustomerId();
                Instant dueDate = order.dueAt;
                // The creation time comes from the raw JSON fields; toString keeps a JSON string's
                // quotes, which the trim below strips before parsing.
                JsonElement createdAt = (JsonElement) map.get("created_at");
                String raw = createdAt != null ? createdAt.toString() : null;
                Instant dateTime = null;
                if (raw != null) {
                    String strTrim = StringsKt.trim(raw, new char[]{'"'});
                    try {
                        // A missing or unparseable created_at leaves dateTime null, so the date
                        // shows "-", no fallback ready time is computed and the tier is Regular.
                        dateTime = InstantCompanion.parse(Instant.Companion, strTrim);
                    } catch (Exception unused) {
                        dateTime = null;
                    }
                }
                String date = dateTime != null ? OrderScreensKt.formatDate(DateConvertersKt.toLocalDateTime(dateTime, zoneId)) : null;
                if (date == null) {
                    date = "-";
                }
                // readyBy stays null only when there is neither a due date nor a creation time.
                String readyBy = dueDate != null ? OrderScreensKt.formatDate(DateConvertersKt.toLocalDateTime(dueDate, zoneId)) : null;
                if (readyBy == null && dateTime != null) {
                    // Without a due date the ready time is derived from the creation time
                    Instant fallbackDue = dateTime.plus(Duration.Companion.parse_UwyO8pc(""));
                    readyBy = fallbackDue != null ? OrderScreensKt.formatDate(DateConvertersKt.toLocalDateTime(fallbackDue, zoneId)) : null;
                }
                int totalItems = 0;
                // The item count comes from summary.total_items as a bare number or a quoted
                // numeric string, so {"total_items":3} and {"total_items":"3"} both give 3; any
                // other shape, or an exception, leaves 0.
                try {
                    JsonElement json = order.summary;
                    JsonObject jsonObject = json instanceof JsonObject ? (JsonObject) json : null;
                    JsonElement totalElement;
                    String text;
                    String trimmed;
                    Integer count;
                    if (jsonObject != null && (totalElement = (JsonElement) ((Map) jsonObject).get("total_items")) != null
                            && (text = totalElement.toString()) != null && (trimmed = StringsKt.trim(text, new char[]{'"'})) != null
                            && (count = StringsKt.toIntOrNull(trimmed)) != null) {
                        totalItems = count;
                    } else {
                        totalItems = 0;
                    }
                } catch (Exception unused2) {
                }
                String it = (String) this.customerNames.get(customerId);
                if (it == null) {
                    // For example an unknown id abcdef123456 is shown as abcdef12.
                    it = StringsKt.take(customerId, 8);
                }
                String str = order.getId();
                String strConcatPair = CommonUtils.concatPair("#", order.getOrderNumber());
                String strFormatRupiahDouble = CurrencyFormatter.formatRupiahDouble(order.totalAmount);
                OrderStatus orderStatus = order.getStatus();
                // PendingPickup and Confirmed show as Pending, Ready as Ready, Completed and
                // DeliveredStage as Done, Cancelled as Cancelled, and every other status as
                // Processing.
                DisplayStatus displayStatus = (orderStatus instanceof PendingPickup) || (orderStatus instanceof OrderStatusConfirmed) ? DisplayStatus.Pending : orderStatus instanceof OrderStatusReady ? DisplayStatus.Ready : ((orderStatus instanceof OrderStatusCompleted) || (orderStatus instanceof DeliveredStage)) ? DisplayStatus.Done : orderStatus instanceof OrderStatusCancelled ? DisplayStatus.Cancelled : DisplayStatus.Processing;
                DeliveryTier deliveryTier;
                if (dateTime != null && dueDate != null) {
                    // Whole hours between creation and due time, truncated: 30 hours 59 minutes
                    // gives 30, hence Express. Bounds are inclusive, so exactly 6 is Sihir, 24
                    // Kilat and 48 Express, anything above is Regular, and a due time before
                    // creation gives a negative count and therefore Sihir.
                    int hours = (int) Duration.getInWholeHours_impl(dueDate.minus(dateTime));
                    deliveryTier = hours <= 6 ? DeliveryTier.Sihir : hours <= 24 ? DeliveryTier.Kilat : hours <= 48 ? DeliveryTier.Express : DeliveryTier.Regular;
                } else {
                    deliveryTier = DeliveryTier.Regular;
                }
                double totalAmount = order.totalAmount;
                arrayList.add(new OrderInfo(str, strConcatPair, it, totalItems, strFormatRupiahDouble, date, readyBy, displayStatus, deliveryTier, dateTime, totalAmount));
            }
            // The new list replaces the state's previous value rather than being added to it.
            this.ordersState.setValue(arrayList);
            Boolean bool = Boolean.FALSE;
            loading.setValue(bool);
            if (!z) {
                refreshing.setValue(bool);
            }
        } else {
            // Only Success and Failure are handled; any other Result2 subtype throws.
            if (!(result instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            // A failure read from cache leaves the error, loading and refreshing states as they
            // were.
            if (!z) {
                String message = ((Failure) result).error.getMessage();
                if (message == null) {
                    message = "Failed to load orders";
                }
                this.errorState.setValue(message);
                Boolean bool = Boolean.FALSE;
                loading.setValue(bool);
                refreshing.setValue(bool);
            }
        }
        return Unit.INSTANCE;
    }
}
