package list;

/** Stand-in: a list-update callback (onChanged(position, payload)). */
public interface ListCallback {
    void onChanged(int position, Object payload);
}
