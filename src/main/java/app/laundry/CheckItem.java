/*
 * Shared AccountSubtype variant instance; this class adds no fields or methods.
 */
package app.laundry;

public final class CheckItem extends AccountSubtype {
    public static final CheckItem INSTANCE = new CheckItem();
}
