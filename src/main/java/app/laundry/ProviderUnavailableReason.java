/*
 * Shared ProviderUnavailableReason instance, which CancellationReason.toString maps to
 * "provider_unavailable".
 */
package app.laundry;

public final class ProviderUnavailableReason extends CancellationReason {
    public static final ProviderUnavailableReason INSTANCE = new ProviderUnavailableReason();
}
