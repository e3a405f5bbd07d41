/*
 * Holds a map reference marked volatile, so a map assigned on one thread is seen by other threads'
 * later reads.
 */
package app.state;

import java.util.Map;

public final class MapHolder {
    public volatile Map map;
}
