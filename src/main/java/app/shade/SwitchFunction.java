/*
 * A single Function1 whose kind selects one of six behaviours. Kind 0 returns a
 * CameraReleaseOnDispose for the stored context. Kind 1 formats a ShadeWindow. Kind 2 passes an
 * int to h. Kind 3 runs a stored Function0. Kinds 4 and the default render collection elements and
 * map entries as text.
 */
package app.shade;

import android.content.Context;

import java.time.format.DateTimeFormatter;
import java.util.Map;

import app.sync.CameraReleaseOnDispose;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import p1.MutableIntState;
import kotlin.Unit;

public final class SwitchFunction implements Function1 {
    public final int kind;
    public final Object target;

    public SwitchFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.target;
                ((p1.e0_2) obj).getClass();
                return new CameraReleaseOnDispose(9, context);
            }
            case 1: {
                DateTimeFormatter dateTimeFormatter = (DateTimeFormatter) this.target;
                ShadeWindow it = (ShadeWindow) obj;
                it.getClass();
                // For example, a start of 06:30 and an end of 09:00 with an "HH:mm" formatter give
                // "06:30-09:00".
                return it.start.format(dateTimeFormatter) + "-" + it.end.format(dateTimeFormatter);
            }
            case 2:
                ((MutableIntState) this.target).h(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 3: {
                Function0 function0 = (Function0) this.target;
                h2.b_2 projectedPoint = (h2.b_2) obj;
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 4:
                // An element that is the collection itself is written as "(this Collection)",
                // which avoids endless recursion.
                return obj == ((kotlin.collections.AbstractCollection) this.target) ? "(this Collection)" : String.valueOf(obj);
            default: {
                u1.b_2 map = (u1.b_2) this.target;
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                // Produces "key=value". A key or value that is the map itself becomes "(this
                // Map)".
                builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                builder.append(value == map ? "(this Map)" : String.valueOf(value));
                return builder.toString();
            }
        }
    }
}
