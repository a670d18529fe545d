/*
 * Coroutine body that requests a runtime permission only while grantedState says it is not
 * granted. Kind 0 requests CAMERA and any other kind requests ACCESS_FINE_LOCATION. invoke builds
 * a fresh instance through create and runs invokeSuspend on it directly. The body has no
 * suspension point, so the whole request runs within that single invoke call, which returns Unit.
 */
package app.shade;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PermissionRequester extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int kind;
    public final ActivityResultLauncher launcher;
    public final MutableState grantedState;


    public PermissionRequester(ActivityResultLauncher launcher, MutableState grantedState, Continuation continuation, int k) {

            super(2, continuation);
        this.kind = k;
        this.launcher = launcher;
        this.grantedState = grantedState;
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                PermissionRequester requester = (PermissionRequester) create(coroutineScope, continuation);
                Unit kotlinUnit = Unit.INSTANCE;
                requester.invokeSuspend(kotlinUnit);
                return kotlinUnit;

            default:
                PermissionRequester permissionrequester = (PermissionRequester) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                permissionrequester.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // Copies the launcher and state into the new instance. Kind 0 stays 0 and every other kind
        // is stored as 1, which takes the same location branch.
        switch (kind) {
            case 0:
                return new PermissionRequester(this.launcher, this.grantedState, completion, 0);
            default:
                return new PermissionRequester(this.launcher, this.grantedState, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        switch (kind) {
            case 0:
                // Rethrows if the resumed result is a failure, before any state is read.
                ResultKt.throwOnFailure(result);
                // grantedState must hold a non-null Boolean. When it is true, no request is
                // launched, and repeated invocations keep skipping until it changes.
                if (!(Boolean)this.grantedState.getValue()) {
                    this.launcher.launch("android.permission.CAMERA");
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                if (!(Boolean)this.grantedState.getValue()) {
                    this.launcher.launch("android.permission.ACCESS_FINE_LOCATION");
                }
                return Unit.INSTANCE;
        }
    }
}
