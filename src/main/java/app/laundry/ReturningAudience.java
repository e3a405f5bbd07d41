/*
 * AudienceType singleton that AudienceType.toString renders as returning.
 */
package app.laundry;

public final class ReturningAudience extends AudienceType {
    public static final ReturningAudience INSTANCE = new ReturningAudience();
}
