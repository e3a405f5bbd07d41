/*
 * Abstract base joining OpenHelper with DelegateHolder, adding no members of its own.
 */
package app.store;

import app.proto.encoder.OpenHelper;

public abstract class DelegatingBase implements OpenHelper, DelegateHolder {
}
