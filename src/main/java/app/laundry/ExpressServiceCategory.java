/*
 * JournalType subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class ExpressServiceCategory extends JournalType {
    public static final ExpressServiceCategory INSTANCE = new ExpressServiceCategory();
}
