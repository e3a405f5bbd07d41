/*
 * Abstract receiver for a set of tags; subclasses decide what notifyTags does with it.
 */
package app.store;

import java.util.Set;

public abstract class TagSetSink {
    public abstract void notifyTags(Set tags);
}
