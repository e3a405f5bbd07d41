/*
 * Gets and sets nullable depth, height and width Integers, plus a nullable Boolean negative flag.
 */
package app.ui.model;

public interface SizeAccessor {
    Integer getDepth();

    Integer getHeight();

    Boolean isNegative();

    Integer getWidth();

    void setDepth(Integer num);

    void setHeight(Integer num);

    void setIsNegative(Boolean bool);

    void setWidth(Integer num);
}
