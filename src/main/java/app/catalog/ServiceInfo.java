/*
 * Copies the five region ids out of a ServiceArea once, at construction, and hands them back
 * through the AddressDisplay getters without checking or changing them.
 */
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
     * A null area yields an object whose ten getters all return null. Otherwise each id is read
     * once here, so values the area returns later are not reflected.
     */
    public ServiceInfo(ServiceArea area) {
        this.countryId = area != null ? area.getCountryId() : null;
        this.cityId = area != null ? area.getCityId() : null;
        this.districtId = area != null ? area.getDistrictId() : null;
        this.provinceId = area != null ? area.getProvinceId() : null;
        this.subdistrictId = area != null ? area.getSubdistrictId() : null;
    }

    /**
     * Only the five ids carry data; the region names always return null.
     */
    @Override public final String getCountryId() { return countryId; }
    @Override public final String getProvinceId() { return provinceId; }
    @Override public final String getCityId() { return cityId; }
    @Override public final String getDistrictId() { return districtId; }
    @Override public final String getSubdistrictId() { return subdistrictId; }
    @Override public final String getCountryName() { return null; }
    @Override public final String getProvinceName() { return null; }
    @Override public final String getCityName() { return null; }
    @Override public final String getDistrictName() { return null; }
    @Override public final String getSubdistrictName() { return null; }
}
