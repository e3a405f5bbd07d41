/*
 * Extends CommandSink with a callback that receives a Format on change.
 */
package app.ui.model;

import format.Format;

public interface ChangeSubscriber extends CommandSink {
    void onChange(Format format);
}
