package adapters;

import app.async.ForwardingFuture;
import completer.Completer;
import completer.Resolver;

/** Stand-in for FutureChain's resolver lambda (kind 3): hands the completer to the future that is built. */
public final class ResolverLambda implements Resolver {
    private final ForwardingFuture future;

    public ResolverLambda(int kind, ForwardingFuture future) {
        this.future = future;
    }

    @Override
    public Object addListener(Completer completer) {
        future.listener = completer;
        return "FutureChain[" + future + "]";
    }
}
