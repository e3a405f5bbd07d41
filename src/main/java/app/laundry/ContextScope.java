/*
 * Final AccountType subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class ContextScope extends AccountType {
    public static final ContextScope INSTANCE = new ContextScope();
}
