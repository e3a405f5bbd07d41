package app.catalog;

import java.util.Collections;
import java.util.List;

/** The list AreaSaveAction reads before building its payload; it holds no entries. */
public final class ItemContinuation {
    public static final List items = Collections.emptyList();

    private ItemContinuation() {
    }
}
