package p1;

/** Stand-in: Compose's MutableFloatState. */
public interface MutableFloatState {
    float getFloatValue();

    void setFloatValue(float value);
}
