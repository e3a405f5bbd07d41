/*
 * Extends StateSink with a callback that receives a Format value.
 */
package app.ui.model;

import format.Format;

public interface ValueListener extends StateSink {
    void onValue(Format format);
}
