/*
 * ServiceType2 variant whose SAME_DAY constant passes the text "Same Day" to the ServiceType2
 * constructor.
 */
package app.laundry;

public final class SameDayServiceType extends ServiceType2 {
    public static final SameDayServiceType SAME_DAY = new SameDayServiceType("Same Day");

    public SameDayServiceType(String str) {
        super(str);
    }
}
