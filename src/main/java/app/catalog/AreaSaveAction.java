/*
 * Turns the area form's current values into a JSON object and hands it to $onSaved when invoked.
 * Each call reads every state holder and the address selection afresh, so the result reflects what
 * the form holds at that moment rather than at construction. Keys shared by both modes are written
 * every time. Code, provider and outlet ids, and empty coordinates, postal_codes and data entries
 * are added only for a non-cloned area. Unparseable numbers fall back to 0 or drop their key.
 */
package app.catalog;

import java.util.List;

import app.common.model.DropdownItem;
import app.outlet.SelectionState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class AreaSaveAction implements Function0 {
    public final String $providerId;
    public final String $outletId;
    public final boolean $isCloned;
    /**
     * $address supplies the country, province, city, district and subdistrict selections, and any
     * of them may be unset.
     */
    public final SelectionState $address;
    public final Function1 $onSaved;
    public final u0.b1_2 $nameState;
    public final u0.b1_2 $codeState;
    public final u0.b1_2 $areaTypeState;
    public final u0.b1_2 $latitudeState;
    public final u0.b1_2 $longitudeState;
    public final u0.b1_2 $radiusState;
    public final u0.b1_2 $serviceLevelState;
    public final u0.b1_2 $priorityState;
    public final u0.b1_2 $statusState;
    public final u0.b1_2 $isActiveState;

    public AreaSaveAction(String str, String str2, boolean z, SelectionState selectionState, Function1 function1, u0.b1_2 mutableState, u0.b1_2 mutableState2, u0.b1_2 mutableState3, u0.b1_2 mutableState4, u0.b1_2 mutableState5, u0.b1_2 mutableState6, u0.b1_2 mutableState7, u0.b1_2 mutableState8, u0.b1_2 mutableState9, u0.b1_2 mutableState10) {
        this.$providerId = str;
        this.$outletId = str2;
        this.$isCloned = z;
        this.$address = selectionState;
        this.$onSaved = function1;
        this.$nameState = mutableState;
        this.$codeState = mutableState2;
        this.$areaTypeState = mutableState3;
        this.$latitudeState = mutableState4;
        this.$longitudeState = mutableState5;
        this.$radiusState = mutableState6;
        this.$serviceLevelState = mutableState7;
        this.$priorityState = mutableState8;
        this.$statusState = mutableState9;
        this.$isActiveState = mutableState10;
    }

    @Override
    public final Object invoke() {
        JsonObject build;
        List items = ItemContinuation.items;
        String name = (String) this.$nameState.getValue();
        String code = (String) this.$codeState.getValue();
        String areaType = (String) this.$areaTypeState.getValue();
        String latitude = (String) this.$latitudeState.getValue();
        String longitude = (String) this.$longitudeState.getValue();
        String radius = (String) this.$radiusState.getValue();
        String serviceLevel = (String) this.$serviceLevelState.getValue();
        String priority = (String) this.$priorityState.getValue();
        String status = (String) this.$statusState.getValue();
        // The active flag is the only non-String value; it is unboxed from the Boolean held by
        // $isActiveState.
        boolean booleanValue = ((Boolean) this.$isActiveState.getValue()).booleanValue();
        SelectionState selectionState = this.$address;
        DropdownItem country = selectionState.getSelectedCountry();
        String countryId;
        // An unset country, or one whose id is null, becomes the empty string here, and the blank
        // check further down turns that into "ID".
        if (country == null || (countryId = country.getItemId()) == null) {
            countryId = "";
        }
        // Province through subdistrict stay null when unselected or when the item has no id. A
        // null id leaves its key out of the payload instead of writing an empty value.
        DropdownItem province = selectionState.getSelectedProvince();
        String provinceId;
        if (province != null) {
            provinceId = province.getItemId();
        } else {
            provinceId = null;
        }
        DropdownItem city = selectionState.getSelectedCity();
        String cityId;
        if (city != null) {
            cityId = city.getItemId();
        } else {
            cityId = null;
        }
        DropdownItem district = selectionState.getSelectedDistrict();
        String districtId;
        if (district != null) {
            districtId = district.getItemId();
        } else {
            districtId = null;
        }
        DropdownItem subdistrict = selectionState.getSelectedSubdistrict();
        String subdistrictId;
        if (subdistrict != null) {
            subdistrictId = subdistrict.getItemId();
        } else {
            subdistrictId = null;
        }
        JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
        // The name is trimmed before it is written, so "  Pusat " is sent as "Pusat"; area_type,
        // service_level and status below are sent untrimmed.
        JsonElementBuildersKt.put(jsonObjectBuilder, "name", StringsKt.trim((CharSequence) name).toString());
        boolean z = this.$isCloned;
        // For a cloned area only name and the shared keys are sent. code, provider_id, outlet_id,
        // is_cloned and the three empty containers are written only when $isCloned is false.
        if (!z) {
            JsonElementBuildersKt.put(jsonObjectBuilder, "code", StringsKt.trim((CharSequence) code).toString());
            JsonElementBuildersKt.put(jsonObjectBuilder, "provider_id", this.$providerId);
            JsonElementBuildersKt.put(jsonObjectBuilder, "outlet_id", this.$outletId);
            JsonElementBuildersKt.put(jsonObjectBuilder, "is_cloned", Boolean.FALSE);
            JsonObjectBuilder jsonObjectBuilder2 = new JsonObjectBuilder();
            Unit unit = Unit.INSTANCE;
            // coordinates and data are empty objects and postal_codes is an empty array; the
            // centre and radius go into separate top-level keys further down.
            jsonObjectBuilder.put("coordinates", jsonObjectBuilder2.build());
            jsonObjectBuilder.put("postal_codes", new JsonArray(CollectionsKt.emptyList()));
            jsonObjectBuilder.put("data", new JsonObjectBuilder().build());
        }
        // Example: no country selected gives "" above, and an id of " " is blank as well, so both
        // are sent as "ID".
        if (StringsKt.isBlank(countryId)) {
            countryId = "ID";
        }
        JsonElementBuildersKt.put(jsonObjectBuilder, "country_id", countryId);
        if (provinceId != null) {
            JsonElementBuildersKt.put(jsonObjectBuilder, "province_id", provinceId);
        }
        if (cityId != null) {
            JsonElementBuildersKt.put(jsonObjectBuilder, "city_id", cityId);
        }
        if (districtId != null) {
            JsonElementBuildersKt.put(jsonObjectBuilder, "district_id", districtId);
        }
        if (subdistrictId != null) {
            JsonElementBuildersKt.put(jsonObjectBuilder, "subdistrict_id", subdistrictId);
        }
        JsonElementBuildersKt.put(jsonObjectBuilder, "area_type", areaType);
        JsonElementBuildersKt.put(jsonObjectBuilder, "service_level", serviceLevel);
        // Priority falls back to 0 when the text is not a plain base-10 int: "3" gives 3, while
        // "", "3.5", " 3" and a value beyond the int range all give 0.
        Integer intOrNull2 = StringsKt.toIntOrNull(priority);
        int num;
        if (intOrNull2 != null) {
            num = intOrNull2.intValue();
        } else {
            num = 0;
        }
        JsonElementBuildersKt.put(jsonObjectBuilder, "priority", Integer.valueOf(num));
        JsonElementBuildersKt.put(jsonObjectBuilder, "status", status);
        JsonElementBuildersKt.put(jsonObjectBuilder, "is_active", Boolean.valueOf(booleanValue));
        // Latitude, longitude and radius are each written only when they parse as a Double. For
        // example, "-6.2" becomes center_latitude -6.2, while an empty field leaves
        // center_latitude out entirely instead of sending 0.
        Double doubleOrNull2 = StringsKt.toDoubleOrNull(latitude);
        if (doubleOrNull2 != null) {
            JsonElementBuildersKt.put(jsonObjectBuilder, "center_latitude", Double.valueOf(doubleOrNull2.doubleValue()));
        }
        Double doubleOrNull3 = StringsKt.toDoubleOrNull(longitude);
        if (doubleOrNull3 != null) {
            JsonElementBuildersKt.put(jsonObjectBuilder, "center_longitude", Double.valueOf(doubleOrNull3.doubleValue()));
        }
        Double doubleOrNull4 = StringsKt.toDoubleOrNull(radius);
        if (doubleOrNull4 != null) {
            JsonElementBuildersKt.put(jsonObjectBuilder, "radius_km", Double.valueOf(doubleOrNull4.doubleValue()));
        }
        // The object is built once all keys are placed and passed straight to $onSaved; invoke
        // itself returns Unit, so the payload reaches the caller only through that callback.
        build = jsonObjectBuilder.build();
        this.$onSaved.invoke(build);
        return Unit.INSTANCE;
    }
}
