/*
 * Reads and writes four nullable Integer slots, named first through fourth, each with its own
 * getter and setter.
 */
package app.ui.model;

public interface IntValueAccessor {
    Integer getFirst();

    Integer getFourth();

    Integer getSecond();

    Integer getThird();

    void setFirst(Integer num);

    void setFourth(Integer num);

    void setSecond(Integer num);

    void setThird(Integer num);
}
