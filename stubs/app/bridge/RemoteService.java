package app.bridge;

/** Stand-in for the AIDL interface that ServiceProxy proxies. */
public interface RemoteService extends android.os.IInterface {
}
