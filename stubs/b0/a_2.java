package b0;

import java.util.concurrent.Executor;

/** Stand-in for the executor type the futures and tasks code declares (the direct executor is one). */
public abstract class a_2 implements Executor {
}
