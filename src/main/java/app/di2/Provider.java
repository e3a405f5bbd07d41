/*
 * Marker interface extending a_2 with no added members; MemoizedProvider.wrap accepts it.
 */
package app.di2;

import zb.a_2;

public interface Provider extends a_2 {
}
