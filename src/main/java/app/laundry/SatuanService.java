/*
 * Shared LaundryServiceType value with the label "Satuan"; its toString returns "satuan".
 */
package app.laundry;

public final class SatuanService extends LaundryServiceType {
    public static final SatuanService SATUAN = new SatuanService("Satuan");
    public SatuanService(String label) { super(label); }
}
