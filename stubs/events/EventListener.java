package events;

/** Stand-in for Play services' OnSuccessListener as app.ui.DispatchListener implements it (onEvent = y6.d_2.g). */
public interface EventListener extends y6.d_2 {
    void onEvent(Object result);

    @Override
    default void g(Object result) {
        onEvent(result);
    }
}
