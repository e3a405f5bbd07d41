/*
 * JournalType subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class StandardServiceCategory extends JournalType {
    public static final StandardServiceCategory INSTANCE = new StandardServiceCategory();
}
