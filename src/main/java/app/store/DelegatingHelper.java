/*
 * Abstract type combining OpenHelper and DelegateHolder; it declares nothing further.
 */
package app.store;

import app.proto.encoder.OpenHelper;

public abstract class DelegatingHelper implements OpenHelper, DelegateHolder {
}
