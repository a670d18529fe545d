package androidx.lifecycle;

/** Stand-in: androidx's ViewModel: state kept for an activity across configuration changes, cleared when it finishes. */
public abstract class ViewModel {
    protected void onCleared() {
    }
}
