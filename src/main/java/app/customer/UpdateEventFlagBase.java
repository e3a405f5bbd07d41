/*
 * Empty abstract UiIntent base extended by UpdateDeliveryEligible and UpdatePickupEligible.
 */
package app.customer;

import app.mvi.UiIntent;

public abstract class UpdateEventFlagBase implements UiIntent {
}
