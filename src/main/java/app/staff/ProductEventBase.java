package app.staff;

import app.mvi.UiEffect;

/**
 * Empty abstract base whose only role is the UiEffect supertype.
 */
public abstract class ProductEventBase implements UiEffect {
}
