/*
 * ServiceTier subtype whose shared LIMITED constant passes "Limited" to the parent constructor.
 */
package app.laundry;

public final class LimitedLevel extends ServiceTier {

    public static final LimitedLevel LIMITED = new LimitedLevel("Limited");

    public LimitedLevel(String str) {
        super(str);
    }
}
