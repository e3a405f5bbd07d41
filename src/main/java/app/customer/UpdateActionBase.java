/*
 * Empty abstract subtype of UpdateEventBase that adds no members or behavior.
 */
package app.customer;

public abstract class UpdateActionBase extends UpdateEventBase {
}
