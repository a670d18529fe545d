package factory;

/** Stand-in: dagger's Factory (javax.inject.Provider). */
public interface InstanceFactory {
    Object get();
}
