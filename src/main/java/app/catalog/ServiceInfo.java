package app.catalog;

import app.model.ServiceArea;
import app.outlet.AddressDisplay;

public final class ServiceInfo implements AddressDisplay {
    public final String countryId;
    public final String cityId;
    public final String districtId;
    public final String provinceId;
    public final String subdistrictId;

    /**
     * A null area is allowed and gives an instance whose every getter returns null.
     */
    public ServiceInfo(ServiceArea area) {
        this.countryId = area != null ? area.countryId : null;
        this.cityId = area != null ? area.cityId : null;
        this.districtId = area != null ? area.districtId : null;
        this.provinceId = area != null ? area.provinceId : null;
        this.subdistrictId = area != null ? area.subdistrictId : null;
    }

    /**
     * Only five getters carry data: text is the country, code the province, description the city,
     * name the district and status the subdistrict. The rest always return null.
     */
    @Override public final String getId() { return null; }
    @Override public final String getDescription() { return cityId; }
    @Override public final String getIcon() { return null; }
    @Override public final String getText() { return countryId; }
    @Override public final String getLabel() { return null; }
    @Override public final String getColor() { return null; }
    @Override public final String getName() { return districtId; }
    @Override public final String getStatus() { return subdistrictId; }
    @Override public final String getCode() { return provinceId; }
    @Override public final String getHint() { return null; }
}
