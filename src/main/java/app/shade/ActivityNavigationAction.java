/*
 * Runs one of four navigation steps on the stored activity when invoked. The step is chosen by the
 * action id fixed at construction, and invoke returns Unit in every case.
 */
package app.shade;

import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityNavigationAction implements Function0 {
    public final int actionId;
    public final b.p_2 activity;

    public ActivityNavigationAction(b.p_2 activity2, int i) {
        this.actionId = i;
        this.activity = activity2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        b.p_2 activity2 = this.activity;
        // Ids 0 and 1 each open a fixed web address through a VIEW intent, and 3 calls finish. Any
        // other id, 2 included, calls finishAffinity instead.
        switch (this.actionId) {
            case 1:
                Uri uri = Uri.parse("https://crag-timer.example/privacy");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                activity2.startActivity(intent);
                break;
            case 0:
                Uri uri2 = Uri.parse("https://crag-timer.example");
                Intent intent2 = new Intent("android.intent.action.VIEW", uri2);
                activity2.startActivity(intent2);
                break;
            case 3:
                activity2.finish();
                break;
            default:
                activity2.finishAffinity();
                break;
        }
        return unit;
    }
}
