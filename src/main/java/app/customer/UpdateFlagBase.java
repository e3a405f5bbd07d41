/*
 * Empty abstract UiIntent base extended by UpdateBlacklisted, UpdateEnrollLoyalty, UpdateFlagged
 * and UpdateVip.
 */
package app.customer;

import app.mvi.UiIntent;

public abstract class UpdateFlagBase implements UiIntent {
}
