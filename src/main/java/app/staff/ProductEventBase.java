package app.staff;

/**
 * Empty abstract base whose only role is the UiEffect supertype. It is a ProductActionBase too: the
 * first commit's two copies of ShowSnackbar (one class) extend one base each, so one base stands
 * under both names.
 */
public abstract class ProductEventBase extends ProductActionBase {
}
