/*
 * Renders the saved-profile list as a composable body. An empty list gives a single message text.
 * Otherwise a layout node holds one clickable row per profile, showing the pair's second value and
 * loading the profile keyed by its first value when tapped. Every group opened with X is closed
 * with q(false) and every node started with a0 is closed with q(true), in matching order, so the
 * composer's group structure stays balanced in both branches.
 */
package app.shade;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.internal.fg;
import app.internal.gf;
import kotlin.Unit;

public final class SavedProfilesContent implements Function2 {

    /**
     * Pairs of profile key and display label; an empty list selects the message branch.
     */
    public final List profiles;
    public final b.p_2 activity;
    /**
     * handle and every state field are never read here; they are only passed on to each
     * ProfileLoader.
     */
    public final z1.p_2 handle;
    public final p1.v0_2 firstState;
    public final p1.v0_2 secondState;
    public final p1.v0_2 thirdState;
    public final p1.v0_2 fourthState;
    public final p1.v0_2 fifthState;
    public final p1.a1_2 firstValueState;
    public final p1.a1_2 secondValueState;
    public final p1.v0_2 sixthState;
    public final p1.v0_2 seventhState;
    public final p1.v0_2 eighthState;
    public final p1.v0_2 ninthState;
    public final p1.v0_2 tenthState;
    public final p1.v0_2 eleventhState;
    public final p1.v0_2 twelfthState;
    public final p1.v0_2 thirteenthState;
    public final p1.v0_2 fourteenthState;
    public final p1.v0_2 fifteenthState;
    public final p1.v0_2 sixteenthState;

    public SavedProfilesContent(List list, b.p_2 activity, z1.p_2 handle, p1.v0_2 firstState, p1.v0_2 secondState, p1.v0_2 thirdState, p1.v0_2 fourthState, p1.v0_2 fifthState, p1.a1_2 firstValueState, p1.a1_2 secondValueState, p1.v0_2 sixthState, p1.v0_2 seventhState, p1.v0_2 eighthState, p1.v0_2 ninthState, p1.v0_2 tenthState, p1.v0_2 eleventhState, p1.v0_2 twelfthState, p1.v0_2 thirteenthState, p1.v0_2 fourteenthState, p1.v0_2 fifteenthState, p1.v0_2 sixteenthState) {
        this.profiles = list;
        this.activity = activity;
        this.handle = handle;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.firstValueState = firstValueState;
        this.secondValueState = secondValueState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.eleventhState = eleventhState;
        this.twelfthState = twelfthState;
        this.thirteenthState = thirteenthState;
        this.fourteenthState = fourteenthState;
        this.fifteenthState = fifteenthState;
        this.sixteenthState = sixteenthState;
    }

    @Override
    public final Object invoke(Object obj, Object changedObj) {
        p1.o_2 composer = (p1.o_2) obj;
        int changed = (Integer) changedObj;
        // P decides from the changed bits whether the body must run, and when it returns false
        // composer.S skips it.
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            List list = this.profiles;
            if (list.isEmpty()) {
                // Each branch passes its own group key to X, so the composer can tell the empty
                // layout and the list layout apart between runs.
                composer.X(-381871521);
                m1.o1_2.b("No saved profiles found.", null, 0L, fg.b(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                composer.q(false);
            } else {
                composer.X(-381668037);
                b2.r_2 scrollModifier = gf.b(b2.o_2.a, gf.a(composer));
                a1.b_2 arrangement = a1.j_2.a;
                a1.u_2 columnPolicy = a1.s_2.a(new a1.g_2(4), b2.c_2.V, composer, 6);
                int compositeKey = composer.P;
                x1.f localMap = composer.n();
                b2.r_2 materializedModifier = b2.a_2.c(scrollModifier, composer);
                a3.g_2.a.getClass();
                a3.b0_2 nodeFactory = a3.f.b;
                // Nodes are set up in a fixed order: start with a0, then create from nodeFactory
                // when composer.O is set or call k0 otherwise, then apply the policy, local map,
                // composite key and modifier through the a3.f setters.
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.k0();
                }
                p1.b_2.v(columnPolicy, a3.f.e, composer);
                p1.b_2.v(localMap, a3.f.d, composer);
                a3.e_2 keySetter = a3.f.f;
                // The composite key is written only when the node is new or the stored value
                // differs from compositeKey.
                if (composer.O || !Intrinsics.areEqual(composer.M(), compositeKey)) {
                    b.a_2.w(compositeKey, composer, compositeKey, keySetter);
                }
                p1.b_2.v(materializedModifier, a3.f.c, composer);
                composer.X(-1898746865);
                // Each pair is read with first as the profile key and second as the shown label,
                // and both casts assume Strings.
                for (Pair profile : (List<Pair>) list) {
                    String str = (String) profile.getFirst();
                    String str2 = (String) profile.getSecond();
                    b2.r_2 backgroundModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.a, i2.g0_2.d(4280391411L), f1.e_2.a(8));
                    b.p_2 activity = this.activity;
                    // The click action is cached in the composer slot and rebuilt only when
                    // activity or the profile key changed, or when the slot still holds p1.k_2.a.
                    // The other captured values are not checked, so a cached loader keeps the ones
                    // it was built with.
                    boolean invalid = composer.j(activity) | composer.h(str);
                    Object loadAction = composer.M();
                    if (invalid || loadAction == p1.k_2.a) {
                        loadAction = new ProfileLoader((app.ui.bridge.Activity2) activity, str, this.handle, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.firstValueState, this.secondValueState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState, this.eleventhState, this.twelfthState, this.thirteenthState, this.fourteenthState, this.fifteenthState, this.sixteenthState);
                        composer.h0(loadAction);
                    }
                    // The row modifier wraps the background modifier with a click handler that
                    // runs the cached loader, then applies f with 12 and 10.
                    b2.r_2 rowModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.d(backgroundModifier, false, null, (Function0) loadAction, 7), 12, 10);
                    y2.f0_2 boxPolicy = a1.o_2.d(b2.c_2.J, false);
                    // Each row is its own node, set up in the same order as the outer one but with
                    // boxPolicy, and closed by q(true) after its text.
                    int rowKey = composer.P;
                    x1.f rowLocalMap = composer.n();
                    b2.r_2 rowMaterializedModifier = b2.a_2.c(rowModifier, composer);
                    a3.g_2.a.getClass();
                    a3.b0_2 rowNodeFactory = a3.f.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(rowNodeFactory);
                    } else {
                        composer.k0();
                    }
                    p1.b_2.v(boxPolicy, a3.f.e, composer);
                    p1.b_2.v(rowLocalMap, a3.f.d, composer);
                    a3.e_2 rowKeySetter = a3.f.f;
                    if (composer.O || !Intrinsics.areEqual(composer.M(), rowKey)) {
                        b.a_2.w(rowKey, composer, rowKey, rowKeySetter);
                    }
                    p1.b_2.v(rowMaterializedModifier, a3.f.c, composer);
                    // Only the label str2 is shown; the profile key str reaches only the loader.
                    m1.o1_2.b(str2, null, i2.s_2.d, fg.b(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    composer.q(true);
                }
                // These close, in order, the loop group, the outer node and the branch group
                // opened with -381668037.
                composer.q(false);
                composer.q(true);
                composer.q(false);
            }
        } else {
            composer.S();
        }

        return Unit.INSTANCE;
    }
}
