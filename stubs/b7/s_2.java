package b7;

/** Stand-in for Firebase components' Deferred.DeferredHandler. */
public interface s_2 {
}
