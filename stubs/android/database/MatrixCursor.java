// Stand-in for android.database.MatrixCursor (Android host): a cursor over rows of the given columns held in memory.
package android.database;

import java.util.ArrayList;
import java.util.List;

public class MatrixCursor implements Cursor {
    private final String[] columnNames;
    private final List<Object[]> rows = new ArrayList<>();
    private int position = -1;

    public MatrixCursor(String[] columnNames) {
        this.columnNames = columnNames;
    }

    /** As Android's: a row must hold one value per column. */
    public void addRow(Object[] values) {
        if (values.length != columnNames.length) {
            throw new IllegalArgumentException("columnNames.length = " + columnNames.length + ", columnValues.length = " + values.length);
        }
        rows.add(values);
    }

    @Override public int getCount() { return rows.size(); }
    @Override public boolean moveToNext() { return ++position < rows.size(); }
    @Override public boolean isNull(int column) { return rows.get(position)[column] == null; }
    @Override public String getString(int column) {
        Object value = rows.get(position)[column];
        return value == null ? null : value.toString();
    }
    @Override public void close() { rows.clear(); }
}
