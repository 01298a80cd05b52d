/*
 * A four-argument p_2 callable whose only state is index, which selects one of six fixed
 * behaviours. Indexes 0 to 4 cast the arguments and delegate to functions on
 * ComposableSingletons$SharedNavHostKt, ComposableSingletons$BottomSheetContainerKt,
 * ComposableSingletons$InviteDuoScreenKt and ComposableSingletons$InvoiceDetailsScreenKt. The
 * default branch instead constructs a new z0.n_2 from a ck.h_2, a Context, a z0.p_2 and a j3.b_2.
 */
package se.lanvifen.target.presentation.base;

import android.content.Context;

import app.compose.bridge.q8_2;

import nk.p_2;

import se.lanvifen.target.presentation.components.ComposableSingletons$BottomSheetContainerKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.ComposableSingletons$InviteDuoScreenKt;
import se.lanvifen.target.presentation.invoices.details.ComposableSingletons$InvoiceDetailsScreenKt;

public final class NavHostComposableLambda implements p_2 {
    public final int index;

    public NavHostComposableLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Cases 0 to 4 unbox obj4 as an Integer and pass a g1.l, while the default case uses all
        // four arguments as constructor inputs and unboxes nothing.
        switch (this.index) {
            case 0:
                x.l notLoggedInComposable = (x.l) obj;
                q6.j_2 it = (q6.j_2) obj2;
                g1.l $composer = (g1.l) obj3;
                int $changed = ((Integer) obj4).intValue();
                return ComposableSingletons$SharedNavHostKt.notLoggedInComposable(notLoggedInComposable, it, $composer, $changed);
            case 1:
                g0.y_2 emptyBottomSheetContent = (g0.y_2) obj;
                q8_2 firstLogin = (q8_2) obj2;
                g1.l $composer2 = (g1.l) obj3;
                int $changed2 = ((Integer) obj4).intValue();
                return ComposableSingletons$BottomSheetContainerKt.emptySheetContent(emptyBottomSheetContent, firstLogin, $composer2, $changed2);
            case 2:
                g0.y_2 bottomSheetPreviewContent = (g0.y_2) obj;
                q8_2 firstLogin2 = (q8_2) obj2;
                g1.l $composer3 = (g1.l) obj3;
                int $changed3 = ((Integer) obj4).intValue();
                return ComposableSingletons$BottomSheetContainerKt.previewSheetContent(bottomSheetPreviewContent, firstLogin2, $composer3, $changed3);
            case 3:
                // Case 3 takes a String and an o3.f_2 rather than the g0.y_2 and q8_2 pair used by
                // cases 1, 2 and 4.
                String bullet = (String) obj;
                o3.f_2 style = (o3.f_2) obj2;
                g1.l $composer4 = (g1.l) obj3;
                int $changed4 = ((Integer) obj4).intValue();
                return ComposableSingletons$InviteDuoScreenKt.bulletItem(bullet, style, $composer4, $changed4);
            case 4:
                g0.y_2 bottomSheetContent = (g0.y_2) obj;
                q8_2 it2 = (q8_2) obj2;
                g1.l $composer5 = (g1.l) obj3;
                int $changed5 = ((Integer) obj4).intValue();
                return ComposableSingletons$InvoiceDetailsScreenKt.sheetContent(bottomSheetContent, it2, $composer5, $changed5);
            // Any index other than 0 to 4 lands here and returns a fresh z0.n_2 on every call.
            default:
                ck.h_2 owner = (ck.h_2) obj;
                Context context = (Context) obj2;
                z0.p_2 provider = (z0.p_2) obj3;
                j3.b_2 bundle = (j3.b_2) obj4;
                return new z0.n_2(owner, context, provider, bundle);
        }
    }
}
