package app.shade;

import android.content.Context;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;

/**
 * The app's atlas loads as one suspend lambda class, chosen by mode. 5 reloads the names of
 * the regions with shade data (FetchAtlasCoroutine mode 1) into the second state, with the first
 * as the loading flag. 6 and 7 run after a QR connect: they load the atlas description
 * (FetchAtlasCoroutine mode 0), save the described config, and show it and the reloaded config
 * list; 6 gets (list, selected) states, 7 (selected, list).
 */
public final class AtlasLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final ServerConfig $config;
    public final Context $context;
    public final p1.v0_2 $first;
    public final p1.v0_2 $second;
    /**
     * 0 before the first run and 1 after resuming from withContext. Any other value throws.
     */
    public int label;

    public AtlasLoadCoroutine(ServerConfig serverConfig, p1.v0_2 first, p1.v0_2 second, Continuation $completion, int i) {
        // The context is null here. This only suits mode 5, since modes 6 and 7 use $context to
        // save and load configs.
        this(serverConfig, null, first, second, $completion, i);
    }

    public AtlasLoadCoroutine(ServerConfig serverConfig, Context context, p1.v0_2 first, p1.v0_2 second, Continuation $completion, int i) {
        super(2, $completion);
        this.mode = i;
        this.$config = serverConfig;
        this.$context = context;
        this.$first = first;
        this.$second = second;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke runs a fresh copy from create, so one body object is never started twice.
        return ((AtlasLoadCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The mode is copied too, so the copy takes the same branches.
        return new AtlasLoadCoroutine(this.$config, this.$context, this.$first, this.$second, completion, this.mode);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                if (this.mode == 5) {
                    this.$first.setValue(Boolean.TRUE);
                }
                this.label = 1;
                // Mode 5 fetches the region names, 6 and 7 the atlas description, on the IO threads.
                $result = BuildersKt.withContext(Dispatchers.getIO(), new FetchAtlasCoroutine(this.$config, null, this.mode == 5 ? 1 : 0), this);
                // Suspended: the coroutine resumes later through invokeSuspend with label 1.
                if ($result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, $result holds either the fetch result or a failure, which is rethrown
                // here.
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Any mode other than 5 is handled as 6 or 7. Only mode 6 gets the (list, selected) order.
        switch (this.mode) {
            case 5:
                this.$second.setValue((List) $result);
                this.$first.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default: {
                ServerConfig described = (ServerConfig) $result;
                // The save comes before the load, so the reloaded list already contains the
                // described config.
                ServerConfigStore.saveConfig(this.$context, described);
                List configs = ServerConfigStore.loadConfigs(this.$context);
                if (this.mode == 6) {
                    this.$first.setValue(configs);
                    this.$second.setValue(described);
                } else {
                    this.$first.setValue(described);
                    this.$second.setValue(configs);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
