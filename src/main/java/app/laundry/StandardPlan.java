/*
 * AccountSubtype subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class StandardPlan extends AccountSubtype {
    public static final StandardPlan INSTANCE = new StandardPlan();
}
