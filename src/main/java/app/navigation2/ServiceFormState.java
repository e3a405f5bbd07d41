/*
 * Observable form state seeded from an optional order-flow snapshot. Each field is a separate
 * mutable state holder, taken from the snapshot when one is given and set to a fixed default
 * otherwise, so a null snapshot yields an empty form.
 */
package app.navigation2;

import app.ui.screens.OutletInfo;

import java.util.List;

import kotlin.collections.CollectionsKt;

import runtime.LoadingState;
import runtime.Updater;

public final class ServiceFormState {
    public final LoadingState nameField;
    public final LoadingState activeField;
    public final LoadingState descriptionField;
    public final LoadingState featuredField;
    public final LoadingState archivedField;
    public final LoadingState tagsField;
    public final LoadingState imageField;
    public final LoadingState priceField;
    public final LoadingState durationField;
    public final LoadingState capacityField;
    public final LoadingState locationField;
    public final LoadingState visibleField;
    public final LoadingState statusField;
    public final LoadingState categoryField;
    public final LoadingState typeField;
    public final LoadingState errorsField;

    public ServiceFormState(OrderFlowSnapshot orderFlowSnapshot) {
        // True only for a snapshot that has order items or a customer. Example: a snapshot with no
        // items but a customer gives true, and a null snapshot gives false.
        this.nameField = Updater.mutableStateOf(orderFlowSnapshot != null && (!orderFlowSnapshot.getOrderItems().isEmpty() || orderFlowSnapshot.getCustomer() != null));
        // These four flags always start as FALSE, whatever the snapshot holds.
        this.activeField = Updater.mutableStateOf(Boolean.FALSE);
        this.descriptionField = Updater.mutableStateOf(Boolean.FALSE);
        this.featuredField = Updater.mutableStateOf(Boolean.FALSE);
        this.archivedField = Updater.mutableStateOf(Boolean.FALSE);
        List orderItems;
        // An absent snapshot and a null item list both become an empty list, so tagsField never
        // starts as null.
        if (orderFlowSnapshot == null || (orderItems = orderFlowSnapshot.getOrderItems()) == null) {
            orderItems = CollectionsKt.emptyList();
        }
        this.tagsField = Updater.mutableStateOf(orderItems);
        this.imageField = Updater.mutableStateOf(orderFlowSnapshot != null ? orderFlowSnapshot.getCustomer() : null);
        // Without a snapshot, price and duration start at the int 0 and capacity at the long 0L,
        // so these holders start with Integer and Long values respectively.
        this.priceField = Updater.mutableStateOf(orderFlowSnapshot != null ? orderFlowSnapshot.getGrandTotal() : 0);
        this.durationField = Updater.mutableStateOf(orderFlowSnapshot != null ? orderFlowSnapshot.getDeliveryFee() : 0);
        this.capacityField = Updater.mutableStateOf(orderFlowSnapshot != null ? orderFlowSnapshot.getPaymentAmount() : 0L);
        String invoiceId;
        if (orderFlowSnapshot == null || (invoiceId = orderFlowSnapshot.getInvoiceId()) == null) {
            invoiceId = "";
        }
        this.locationField = Updater.mutableStateOf(invoiceId);
        this.visibleField = Updater.mutableStateOf(orderFlowSnapshot != null ? orderFlowSnapshot.isPartialPayment() : false);
        String fulfillmentMethod;
        if (orderFlowSnapshot == null || (fulfillmentMethod = orderFlowSnapshot.getFulfillmentMethod()) == null) {
            // A missing snapshot or a null method falls back to "drop_off", just as a missing
            // invoice id above falls back to an empty string.
            fulfillmentMethod = "drop_off";
        }
        this.statusField = Updater.mutableStateOf(fulfillmentMethod);
        this.categoryField = Updater.mutableStateOf(orderFlowSnapshot != null ? orderFlowSnapshot.getPickupAddress() : null);
        this.typeField = Updater.mutableStateOf(orderFlowSnapshot != null ? orderFlowSnapshot.getPickupSchedule() : null);
        this.errorsField = Updater.mutableStateOf(OutletInfo.Companion.getDEFAULT());
    }
}
