package misc;

/** Stand-in: a triple holder (first, second, third). */
public class TimeLabel {
    public final Object first;
    public final Object second;
    public final Object third;

    public TimeLabel(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
