/*
 * ServiceType2 variant whose SATUAN constant passes the text "Satuan" to the ServiceType2
 * constructor.
 */
package app.laundry;

public final class SatuanServiceType extends ServiceType2 {
    public static final SatuanServiceType SATUAN = new SatuanServiceType("Satuan");

    public SatuanServiceType(String str) {
        super(str);
    }
}
