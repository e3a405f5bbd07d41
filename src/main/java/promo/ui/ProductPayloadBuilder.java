/*
 * Turns the current values of a set of form state holders into a request and hands it to a
 * callback when invoked; SaveButtonContent uses it as a button's click action. Kind 0 reads promo
 * fields. When editing an existing promo it calls onUpdate with the promo id and an
 * UpdateProviderPromoRequest; otherwise it calls onSubmit with a CreateProviderPromoRequest. Kind
 * 1 reads service fields, builds a JsonObject and passes it to onSubmit, adding identity fields
 * and a set of fixed defaults only when creating. Every state is read through getValue at invoke
 * time, so the payload reflects the form when clicked, not when the builder was made.
 */
package promo.ui;

import app.api.CreateProviderPromoRequest;
import app.api.UpdateProviderPromoRequest;

import app.catalog.PricingOption;
import app.catalog.SpeedOption;

import app.laundry.CustomerSegment;
import app.laundry.MembershipTier;
import app.laundry.PromoType;
import app.laundry.SpecificTiersTier;

import app.model.ProviderPromo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;

import u0.b1_2;
import u0.p2_2;

public final class ProductPayloadBuilder implements Function0 {
    // Kind 0 submits the promo form, kind 1 the service form; the state fields are shared by both.
    public final int kind;
    public final String providerId;
    /**
     * Holds the outlet id String for kind 1 and the ProviderPromo for kind 0; the promo may be
     * null, which kind 0 checks.
     */
    public final Object outletIdOrPromo;
    public final boolean isEditing;
    /**
     * Receives a JsonObject for kind 1 and a CreateProviderPromoRequest for kind 0. Kind-0 edits
     * go to the Function2 in displayOrderOrOnUpdate instead.
     */
    public final Function1 onSubmit;
    /**
     * Each state field's name pairs its kind-1 meaning with its kind-0 meaning. For example,
     * pricingOrTypeState holds a PricingOption for the service form and a PromoType for the promo
     * form, and codeOrDescriptionState holds the service code or the promo description.
     */
    public final b1_2 nameState;
    public final b1_2 codeOrDescriptionState;
    public final b1_2 categoryOrCodeState;
    public final b1_2 pricingOrTypeState;
    public final b1_2 priceOrValueState;
    public final b1_2 minAmountState;
    public final b1_2 maxAmountState;
    public final b1_2 minWeightOrLimitState;
    public final b1_2 maxWeightOrStartState;
    public final b1_2 speedOrEndState;
    public final b1_2 minHoursOrUsageLimitState;
    public final b1_2 maxHoursOrUserLimitState;
    public final b1_2 expressOrSegmentState;
    public final b1_2 activeOrTiersState;
    public final b1_2 featuredOrTermsState;
    /**
     * Holds the display-order state for kind 1 and the Function2 update callback for kind 0.
     */
    public final Object displayOrderOrOnUpdate;

    /**
     * Service-form constructor: outletId fills outletIdOrPromo and displayOrderState fills
     * displayOrderOrOnUpdate, the same slots the kind-0 constructor uses for the promo and
     * onUpdate.
     */
    public ProductPayloadBuilder(String providerId, String outletId, boolean isEditing, Function1 onSubmit,
            b1_2 nameState, b1_2 codeOrDescriptionState, b1_2 categoryOrCodeState, b1_2 pricingOrTypeState,
            b1_2 priceOrValueState, b1_2 minAmountState, b1_2 maxAmountState, b1_2 minWeightOrLimitState,
            b1_2 maxWeightOrStartState, b1_2 speedOrEndState, b1_2 minHoursOrUsageLimitState,
            b1_2 maxHoursOrUserLimitState, b1_2 expressOrSegmentState, b1_2 activeOrTiersState,
            b1_2 featuredOrTermsState, b1_2 displayOrderState) {
        kind = 1;
        this.providerId = providerId;
        this.outletIdOrPromo = outletId;
        this.isEditing = isEditing;
        this.onSubmit = onSubmit;
        this.nameState = nameState;
        this.codeOrDescriptionState = codeOrDescriptionState;
        this.categoryOrCodeState = categoryOrCodeState;
        this.pricingOrTypeState = pricingOrTypeState;
        this.priceOrValueState = priceOrValueState;
        this.minAmountState = minAmountState;
        this.maxAmountState = maxAmountState;
        this.minWeightOrLimitState = minWeightOrLimitState;
        this.maxWeightOrStartState = maxWeightOrStartState;
        this.speedOrEndState = speedOrEndState;
        this.minHoursOrUsageLimitState = minHoursOrUsageLimitState;
        this.maxHoursOrUserLimitState = maxHoursOrUserLimitState;
        this.expressOrSegmentState = expressOrSegmentState;
        this.activeOrTiersState = activeOrTiersState;
        this.featuredOrTermsState = featuredOrTermsState;
        this.displayOrderOrOnUpdate = displayOrderState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object displayOrderOrOnUpdate = this.displayOrderOrOnUpdate;
        p2_2 featuredOrTermsState = this.featuredOrTermsState;
        p2_2 activeOrTiersState = this.activeOrTiersState;
        p2_2 expressOrSegmentState = this.expressOrSegmentState;
        p2_2 maxHoursOrUserLimitState = this.maxHoursOrUserLimitState;
        p2_2 minHoursOrUsageLimitState = this.minHoursOrUsageLimitState;
        p2_2 speedOrEndState = this.speedOrEndState;
        p2_2 maxWeightOrStartState = this.maxWeightOrStartState;
        p2_2 minWeightOrLimitState = this.minWeightOrLimitState;
        p2_2 maxAmountState = this.maxAmountState;
        p2_2 minAmountState = this.minAmountState;
        p2_2 priceOrValueState = this.priceOrValueState;
        p2_2 pricingOrTypeState = this.pricingOrTypeState;
        p2_2 categoryOrCodeState = this.categoryOrCodeState;
        p2_2 codeOrDescriptionState = this.codeOrDescriptionState;
        p2_2 nameState = this.nameState;
        Function1 onSubmit = this.onSubmit;
        boolean isEditing = this.isEditing;
        Object outletIdOrPromo = this.outletIdOrPromo;
        switch (kind) {
            case 0:
                {
                    ProviderPromo promo = (ProviderPromo) outletIdOrPromo;
                    Function2 onUpdate = (Function2) displayOrderOrOnUpdate;
                    // The update path needs both isEditing and a non-null promo. Editing with a
                    // null promo falls through to the create path and reaches onSubmit, not
                    // onUpdate.
                    if (isEditing && promo != null) {
                        String promoId = promo.getId();
                        String nameValue = (String) nameState.getValue();
                        // In the update request, blank text becomes null, so a field holding only
                        // spaces is sent as null rather than as text.
                        String name = StringsKt.isBlank(nameValue) ? null : nameValue;
                        String descriptionValue = (String) codeOrDescriptionState.getValue();
                        String description = StringsKt.isBlank(descriptionValue) ? null : descriptionValue;
                        String codeValue = (String) categoryOrCodeState.getValue();
                        String code = StringsKt.isBlank(codeValue) ? null : codeValue;
                        String type = ((PromoType) pricingOrTypeState.getValue()).toString();
                        Double value = StringsKt.toDoubleOrNull((String) priceOrValueState.getValue());
                        // minAmount and maxAmount come from numeric states and are sent only when
                        // strictly positive; 0.0 or a negative amount becomes null. Each state is
                        // read twice, once for the test and once for the value.
                        Double minAmount = ((Number) minAmountState.getValue()).doubleValue() > 0.0
                                ? Double.valueOf(((Number) minAmountState.getValue()).doubleValue()) : null;
                        Double maxAmount = ((Number) maxAmountState.getValue()).doubleValue() > 0.0
                                ? Double.valueOf(((Number) maxAmountState.getValue()).doubleValue()) : null;
                        Double limitAmount = StringsKt.toDoubleOrNull((String) minWeightOrLimitState.getValue());
                        kotlinx.datetime.LocalDate startDateValue = (kotlinx.datetime.LocalDate) maxWeightOrStartState.getValue();
                        // Start dates go through toIsoDateTime(date, false) and end dates through
                        // toIsoDateTime(date, true). A null date stays null in the update request.
                        String startDate = startDateValue != null
                                ? VoucherFormKt.toIsoDateTime(startDateValue, false) : null;
                        kotlinx.datetime.LocalDate endDateValue = (kotlinx.datetime.LocalDate) speedOrEndState.getValue();
                        String endDate = endDateValue != null ? VoucherFormKt.toIsoDateTime(endDateValue, true) : null;
                        Integer usageLimit = StringsKt.toIntOrNull((String) minHoursOrUsageLimitState.getValue());
                        Integer userLimit = StringsKt.toIntOrNull((String) maxHoursOrUserLimitState.getValue());
                        String segment = ((CustomerSegment) expressOrSegmentState.getValue()).toString();
                        JsonArray tiers;
                        // Tiers are sent only when the segment is a SpecificTiersTier, with each
                        // MembershipTier written as a JSON string of its toString(). Any other
                        // segment sends an empty JsonArray, even if tiers were picked earlier.
                        if ((CustomerSegment) expressOrSegmentState.getValue() instanceof SpecificTiersTier) {
                            Iterable tierValues = (List) activeOrTiersState.getValue();
                            // collectionSizeOrDefault presizes the list to the collection's size,
                            // or to 10 when the Iterable is not a Collection.
                            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tierValues, 10));
                            for (MembershipTier tier : (Iterable<MembershipTier>) tierValues) {
                                list.add(JsonElementKt.JsonPrimitive(tier.toString()));
                            }
                            tiers = new JsonArray(list);
                        } else {
                            tiers = new JsonArray(CollectionsKt.emptyList());
                        }
                        String termsValue = (String) featuredOrTermsState.getValue();
                        String terms = StringsKt.isBlank(termsValue) ? null : termsValue;
                        onUpdate.invoke(promoId,
                                new UpdateProviderPromoRequest(name, description, code, type, value, minAmount,
                                maxAmount, limitAmount, startDate, endDate, usageLimit, userLimit, segment, tiers,
                                null, terms, 459520));
                    } else {
                        // The create path sends name as entered, even when blank, unlike
                        // description, code and terms, which become null when blank.
                        String name = (String) nameState.getValue();
                        String descriptionValue = (String) codeOrDescriptionState.getValue();
                        String description = StringsKt.isBlank(descriptionValue) ? null : descriptionValue;
                        String codeValue = (String) categoryOrCodeState.getValue();
                        String code = StringsKt.isBlank(codeValue) ? null : codeValue;
                        String type = ((PromoType) pricingOrTypeState.getValue()).toString();
                        Double parsedValue = StringsKt.toDoubleOrNull((String) priceOrValueState.getValue());
                        // Here an unparsable value becomes 0.0, whereas the update path sends
                        // null; for example, "abc" yields 0.0 in a create request.
                        double value = parsedValue != null ? parsedValue.doubleValue() : 0.0;
                        Double minAmount = ((Number) minAmountState.getValue()).doubleValue() > 0.0
                                ? Double.valueOf(((Number) minAmountState.getValue()).doubleValue()) : null;
                        Double maxAmount = ((Number) maxAmountState.getValue()).doubleValue() > 0.0
                                ? Double.valueOf(((Number) maxAmountState.getValue()).doubleValue()) : null;
                        Double limitAmount = StringsKt.toDoubleOrNull((String) minWeightOrLimitState.getValue());
                        kotlinx.datetime.LocalDate startDateValue = (kotlinx.datetime.LocalDate) maxWeightOrStartState.getValue();
                        String startDate;
                        // The assignment inside the condition runs only when startDateValue is
                        // non-null, because || short-circuits. A missing date, or a null result
                        // from toIsoDateTime, is replaced by the literal "" rather than null.
                        if (startDateValue == null
                                || (startDate = VoucherFormKt.toIsoDateTime(startDateValue, false)) == null) {
                            startDate = "";
                        }
                        kotlinx.datetime.LocalDate endDateValue = (kotlinx.datetime.LocalDate) speedOrEndState.getValue();
                        String endDate;
                        if (endDateValue == null || (endDate = VoucherFormKt.toIsoDateTime(endDateValue, true)) == null) {
                            endDate = "";
                        }
                        Integer usageLimit = StringsKt.toIntOrNull((String) minHoursOrUsageLimitState.getValue());
                        Integer userLimit = StringsKt.toIntOrNull((String) maxHoursOrUserLimitState.getValue());
                        String segment = ((CustomerSegment) expressOrSegmentState.getValue()).toString();
                        JsonArray tiers;
                        if ((CustomerSegment) expressOrSegmentState.getValue() instanceof SpecificTiersTier) {
                            Iterable tierValues = (List) activeOrTiersState.getValue();
                            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tierValues, 10));
                            for (MembershipTier tier : (Iterable<MembershipTier>) tierValues) {
                                list.add(JsonElementKt.JsonPrimitive(tier.toString()));
                            }
                            tiers = new JsonArray(list);
                        } else {
                            tiers = new JsonArray(CollectionsKt.emptyList());
                        }
                        String termsValue = (String) featuredOrTermsState.getValue();
                        String terms = StringsKt.isBlank(termsValue) ? null : termsValue;
                        onSubmit.invoke(new CreateProviderPromoRequest(providerId, name, description, code, type,
                                value, minAmount, maxAmount, limitAmount, startDate, endDate, usageLimit, userLimit,
                                segment, tiers, terms));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Handles kind 1, the only other value a constructor sets.
                    String outletId = (String) outletIdOrPromo;
                    p2_2 displayOrderState = (b1_2) displayOrderOrOnUpdate;
                    String name = (String) nameState.getValue();
                    String code = (String) codeOrDescriptionState.getValue();
                    String categoryId = (String) categoryOrCodeState.getValue();
                    PricingOption pricing = (PricingOption) pricingOrTypeState.getValue();
                    // Price and weight states hold Numbers, while processing hours and display
                    // order are Strings parsed further down.
                    double suggestedPrice = ((Number) priceOrValueState.getValue()).doubleValue();
                    double minPrice = ((Number) minAmountState.getValue()).doubleValue();
                    double maxPrice = ((Number) maxAmountState.getValue()).doubleValue();
                    double minWeight = ((Number) minWeightOrLimitState.getValue()).doubleValue();
                    double maxWeight = ((Number) maxWeightOrStartState.getValue()).doubleValue();
                    SpeedOption speed = (SpeedOption) speedOrEndState.getValue();
                    String minHours = (String) minHoursOrUsageLimitState.getValue();
                    String maxHours = (String) maxHoursOrUserLimitState.getValue();
                    Boolean expressAvailable = (Boolean) expressOrSegmentState.getValue();
                    Boolean active = (Boolean) activeOrTiersState.getValue();
                    Boolean featured = (Boolean) featuredOrTermsState.getValue();
                    String displayOrder = (String) displayOrderState.getValue();
                    JsonObjectBuilder builder = new JsonObjectBuilder();
                    // name is always trimmed; code is trimmed too, but only written when creating.
                    JsonElementBuildersKt.put(builder, "name", StringsKt.trim(name).toString());
                    // code, provider_id and outlet_id are written only when creating, so an edit
                    // payload leaves them out.
                    if (!isEditing) {
                        JsonElementBuildersKt.put(builder, "code", StringsKt.trim(code).toString());
                        JsonElementBuildersKt.put(builder, "provider_id", providerId);
                        JsonElementBuildersKt.put(builder, "outlet_id", outletId);
                    }
                    // When categoryId is null, the category_id key is left out rather than sent as
                    // JSON null.
                    if (categoryId != null) {
                        JsonElementBuildersKt.put(builder, "category_id", categoryId);
                    }
                    JsonElementBuildersKt.put(builder, "pricing_model", pricing.getValue());
                    // Optional numbers are written only when strictly positive, so 0.0 leaves the
                    // key out entirely; for example, minWeight 0.0 and maxWeight 5.0 produce only
                    // max_weight_kg: 5.0.
                    if (suggestedPrice > 0.0) {
                        JsonElementBuildersKt.put(builder, "suggested_price", Double.valueOf(suggestedPrice));
                    }
                    if (minPrice > 0.0) {
                        JsonElementBuildersKt.put(builder, "min_price", Double.valueOf(minPrice));
                    }
                    if (maxPrice > 0.0) {
                        JsonElementBuildersKt.put(builder, "max_price", Double.valueOf(maxPrice));
                    }
                    if (minWeight > 0.0) {
                        JsonElementBuildersKt.put(builder, "min_weight_kg", Double.valueOf(minWeight));
                    }
                    if (maxWeight > 0.0) {
                        JsonElementBuildersKt.put(builder, "max_weight_kg", Double.valueOf(maxWeight));
                    }
                    JsonElementBuildersKt.put(builder, "processing_speed", speed.getValue());
                    // Hour text that fails to parse falls back to 0; for example, "2h" writes 0
                    // while "24" writes 24. Display order below follows the same rule.
                    Integer parsedMinHours = StringsKt.toIntOrNull(minHours);
                    JsonElementBuildersKt.put(builder, "min_processing_hours",
                            Integer.valueOf(parsedMinHours != null ? parsedMinHours.intValue() : 0));
                    Integer parsedMaxHours = StringsKt.toIntOrNull(maxHours);
                    JsonElementBuildersKt.put(builder, "max_processing_hours",
                            Integer.valueOf(parsedMaxHours != null ? parsedMaxHours.intValue() : 0));
                    JsonElementBuildersKt.put(builder, "express_available", expressAvailable);
                    JsonElementBuildersKt.put(builder, "is_active", active);
                    JsonElementBuildersKt.put(builder, "is_featured", featured);
                    Integer parsedDisplayOrder = StringsKt.toIntOrNull(displayOrder);
                    JsonElementBuildersKt.put(builder, "display_order",
                            Integer.valueOf(parsedDisplayOrder != null ? parsedDisplayOrder.intValue() : 0));
                    // These keys appear only in the create payload: currency, the two false flags,
                    // status, the empty arrays and an empty item_pricing object. An edit sends
                    // none of them.
                    if (!isEditing) {
                        JsonElementBuildersKt.put(builder, "currency", "IDR");
                        Boolean no = Boolean.FALSE;
                        JsonElementBuildersKt.put(builder, "is_cloned", no);
                        JsonElementBuildersKt.put(builder, "is_popular", no);
                        JsonElementBuildersKt.put(builder, "status", "active");
                        builder.put("applicable_items", new JsonArray(CollectionsKt.emptyList()));
                        builder.put("excluded_items", new JsonArray(CollectionsKt.emptyList()));
                        JsonObjectBuilder itemPricing = new JsonObjectBuilder();
                        builder.put("item_pricing", itemPricing.build());
                        builder.put("process_steps", new JsonArray(CollectionsKt.emptyList()));
                        builder.put("quality_checks", new JsonArray(CollectionsKt.emptyList()));
                        builder.put("compatible_addons", new JsonArray(CollectionsKt.emptyList()));
                        builder.put("default_addons", new JsonArray(CollectionsKt.emptyList()));
                        builder.put("recommended_addons", new JsonArray(CollectionsKt.emptyList()));
                    }
                    // The built JsonObject is the only thing onSubmit receives for kind 1.
                    onSubmit.invoke(builder.build());
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Promo-form constructor: SaveButtonContent passes descriptionState into
     * codeOrDescriptionState, codeState into categoryOrCodeState, limitAmountState into
     * minWeightOrLimitState, startDateState into maxWeightOrStartState, segmentState into
     * expressOrSegmentState and termsState into featuredOrTermsState, in that positional order.
     */
    public ProductPayloadBuilder(boolean isEditing, ProviderPromo promo, Function2 onUpdate, Function1 onSubmit,
            String providerId, b1_2 nameState, b1_2 codeOrDescriptionState, b1_2 categoryOrCodeState,
            b1_2 pricingOrTypeState, b1_2 priceOrValueState, b1_2 minAmountState, b1_2 maxAmountState,
            b1_2 minWeightOrLimitState, b1_2 maxWeightOrStartState, b1_2 speedOrEndState,
            b1_2 minHoursOrUsageLimitState, b1_2 maxHoursOrUserLimitState, b1_2 expressOrSegmentState,
            b1_2 activeOrTiersState, b1_2 featuredOrTermsState) {
        kind = 0;
        this.isEditing = isEditing;
        this.outletIdOrPromo = promo;
        this.displayOrderOrOnUpdate = onUpdate;
        this.onSubmit = onSubmit;
        this.providerId = providerId;
        this.nameState = nameState;
        this.codeOrDescriptionState = codeOrDescriptionState;
        this.categoryOrCodeState = categoryOrCodeState;
        this.pricingOrTypeState = pricingOrTypeState;
        this.priceOrValueState = priceOrValueState;
        this.minAmountState = minAmountState;
        this.maxAmountState = maxAmountState;
        this.minWeightOrLimitState = minWeightOrLimitState;
        this.maxWeightOrStartState = maxWeightOrStartState;
        this.speedOrEndState = speedOrEndState;
        this.minHoursOrUsageLimitState = minHoursOrUsageLimitState;
        this.maxHoursOrUserLimitState = maxHoursOrUserLimitState;
        this.expressOrSegmentState = expressOrSegmentState;
        this.activeOrTiersState = activeOrTiersState;
        this.featuredOrTermsState = featuredOrTermsState;
    }
}
