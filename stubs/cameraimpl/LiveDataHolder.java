package cameraimpl;

/** Stand-in: CameraX's LiveDataObservable: its LiveData. */
public final class LiveDataHolder {
    public final androidx.lifecycle.e0_2 liveData = new androidx.lifecycle.e0_2();
}
