/*
 * Empty final subclass of h_2 with no members of its own.
 */
package app.telemetry;

import app.ui.components.h_2;

public final class TelemetryRequest extends h_2 {
}
