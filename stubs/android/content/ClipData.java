// Stand-in for android.content.ClipData (Android host): a clip's items, as plain values.
package android.content;

import java.util.ArrayList;
import java.util.List;

public class ClipData {
    private final ClipDescription description;
    private final List<Object> items = new ArrayList<>();

    public ClipData(ClipDescription description, Object item) {
        this.description = description;
        items.add(item);
    }

    public ClipDescription getDescription() {
        return description;
    }

    public int getItemCount() {
        return items.size();
    }
}
