/*
 * Stores up to four arguments and an int, and on invoke makes one of nine calls chosen by variant.
 * Variants 0 to 3 pass flags through g1.c_2.B and return z_2.a. Variants 4 and up pass flags as a
 * plain int together with the changed argument, and return whatever the called method returns. The
 * typed constructors fix variants 2, 3 and 4, and store their arguments in the fields that invoke
 * reads for those cases.
 */
package app.compose.bridge;

import se.lanvifen.target.data.local.entities.session.Session;
import se.lanvifen.target.presentation.components.SheetKt;
import se.lanvifen.target.presentation.components.SheetModel;
import se.lanvifen.target.presentation.customer.engagement.components.BannerKt;
import se.lanvifen.target.presentation.customer.engagement.components.Block;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.IRouterSettingsViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.RouterSettingsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.IDuoInviteViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.InviteDuoScreenKt;
import se.lanvifen.target.presentation.developer_settings.session.SessionInfoScreenKt;

public final class ComposableLambdaWrapper implements nk.n_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;

    public ComposableLambdaWrapper(Object first, Object second, Object third, Object fourth, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * The fields are assigned so that case 2 passes first, third, second, fourth, which matches
     * this constructor's parameter order.
     */
    public ComposableLambdaWrapper(qa_2 first, g1.z0_2 third, s1.s_2 second, o1.b_2 fourth, int flags) {
        this.variant = 2;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * For variant 3 the call is made on fourth, and first, second and third become its first three
     * arguments.
     */
    public ComposableLambdaWrapper(o1.b_2 fourth, Object first, Object second, Object third, int flags) {
        this.variant = 3;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Case 4 passes second, first, third, fourth, which is this constructor's parameter order.
     */
    public ComposableLambdaWrapper(s1.s_2 second, g0.m1_2 first, nk.o_2 third, SheetModel fourth, int flags) {
        this.variant = 4;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // In cases 0 to 3 the changed argument is not read, and each call gets the composer cast
        // to g1.l.
        switch (this.variant) {
            case 0:
                e_2.b((nk.a_2) this.first, (s1.s_2) this.second, (s3.p_2) this.third, (o1.b_2) this.fourth, (g1.l) composer, g1.c_2.B(this.flags | 1));
                return yj.z_2.a;
            case 1:
                d5_2.b((v0_2) this.first, (h8_2) this.second, (ya_2) this.third, (nk.n_2) this.fourth, (g1.l) composer, g1.c_2.B(this.flags | 1));
                return yj.z_2.a;
            case 2:
                c1.h0_2.d((qa_2) this.first, (g1.z0_2) this.third, (s1.s_2) this.second, (o1.b_2) this.fourth, (g1.l) composer, g1.c_2.B(this.flags | 1));
                return yj.z_2.a;
            case 3:
                ((o1.b_2) this.fourth).d(this.first, this.second, this.third, (g1.l) composer, g1.c_2.B(this.flags) | 1);
                return yj.z_2.a;
            case 4:
                // From here on changed must be an Integer, not just any Number. Any other type
                // makes the cast throw ClassCastException, and a null throws on unboxing.
                return SheetKt.f0((s1.s_2) this.second, (g0.m1_2) this.first, (nk.o_2) this.third, (SheetModel) this.fourth, this.flags, (g1.l) composer, ((Integer) changed).intValue());
            case 5:
                return BannerKt.c((g0.y_2) this.first, (Block.Banner) this.second, (nk.k) this.third, (nk.k) this.fourth, this.flags, (g1.l) composer, ((Integer) changed).intValue());
            case 6:
                return RouterSettingsScreenKt.d((g0.y_2) this.first, (g0.m1_2) this.second, (IRouterSettingsViewModel.Section) this.third, (IRouterSettingsViewModel) this.fourth, this.flags, (g1.l) composer, ((Integer) changed).intValue());
            case 7:
                return InviteDuoScreenKt.k((g0.y_2) this.first, (IDuoInviteViewModel.ViewState) this.second, (IDuoInviteViewModel) this.third, (x1.q_2) this.fourth, this.flags, (g1.l) composer, ((Integer) changed).intValue());
            default:
                // Any variant not matched above, including values above 8 or below 0, lands here.
                return SessionInfoScreenKt.o((g0.y_2) this.first, (g0.m1_2) this.second, (g0.m1_2) this.third, (Session) this.fourth, this.flags, (g1.l) composer, ((Integer) changed).intValue());
        }
    }
}
