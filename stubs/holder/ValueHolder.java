package holder;

/** Stand-in: a value holder (ActivityResultContract.SynchronousResult: the result given at once). */
public final class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
