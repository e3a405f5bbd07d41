/*
 * Joins CommandSink and StateSink into one type and adds no methods of its own.
 */
package app.ui.model;

public interface CombinedListener extends CommandSink, StateSink {
}
