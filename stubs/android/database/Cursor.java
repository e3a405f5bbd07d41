// Stand-in for android.database.Cursor (Android host): the rows of a query, read one after another.
package android.database;

public interface Cursor extends java.io.Closeable {
    int getCount();

    boolean moveToNext();

    boolean isNull(int column);

    String getString(int column);

    @Override void close();
}
