/*
 * Gets and sets a column's alignment, minimum and maximum width, offset and padding as nullable
 * Integers, plus a sort order held as an ApiResponseWrapper.
 */
package app.ui.model;

import options.Alignment;

public interface ColumnAccessor {
    Alignment getAlignment();

    Integer getMinWidth();

    void setMinWidth(Integer num);

    Integer getMaxWidth();

    void setMaxWidth(Integer num);

    Integer getOffset();

    void setOffset(Integer num);

    Integer getPadding();

    void setPadding(Integer num);

    ApiResponseWrapper getSortOrder();

    void setAlignment(Alignment alignment);

    void setSortOrder(ApiResponseWrapper apiResponseWrapper);
}
