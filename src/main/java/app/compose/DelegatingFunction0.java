/*
 * Wraps a no-argument block and, by variant, does one of three things: runs it and returns a fixed
 * value, maps its numeric result, or passes the block itself to a static helper elsewhere and
 * returns that helper's result. Variants 0 to 6 call the block directly. Variants 7 to 28 hand it
 * on, and any value above 28 or below 0 reaches the last helper.
 */
package app.compose;

import app.compose.bridge.s_2;

import nk.a_2;

import okhttp3.Handshake;

import se.lanvifen.target.onetrust.OneTrustActivityHelper;
import se.lanvifen.target.presentation.components.AddFloatingActionButtonKt;
import se.lanvifen.target.presentation.components.DateRangePickerDialogKt;
import se.lanvifen.target.presentation.components.SheetKt;
import se.lanvifen.target.presentation.customer.engagement.components.DataUsageKt;
import se.lanvifen.target.presentation.customer.engagement.components.ListFooterKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.InviteDuoScreenKt;
import se.lanvifen.target.presentation.customer.engagement.list.EngagementListScreenKt;
import se.lanvifen.target.presentation.invoices.details.InvoicePaymentSheetKt;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentCardsScreenKt;

import yj.z_2;

public final class DelegatingFunction0 implements a_2 {
    public final int variant;
    public final a_2 block;

    public DelegatingFunction0(int variant, a_2 block) {
        this.variant = variant;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The block's result is dropped and z_2.a is returned.
                this.block.invoke();
                return z_2.a;
            case 1:
                // The block must return a Number; its float value goes to s_2.c.a.
                return s_2.c.a(((Number) this.block.invoke()).floatValue());
            case 2:
                // Mirrors a fraction: 0.25 gives 0.75, and 1.0 gives 0.0.
                return Float.valueOf(1.0f - ((Number) this.block.invoke()).floatValue());
            case 3:
                // True only strictly below one half: 0.49 gives true, 0.5 gives false.
                return Boolean.valueOf(((Number) this.block.invoke()).floatValue() < 0.5f);
            case 4: {
                // Clamp the value into the range [0, 1]
                float value = ((Number) this.block.invoke()).floatValue();
                // For example, -0.2 becomes 0.0 here, 1.3 becomes 1.0 through the check below, and
                // 0.6 stays 0.6.
                if (value < 0.0f) {
                    value = 0.0f;
                }
                return Float.valueOf(value > 1.0f ? 1.0f : value);
            }
            // Variants 5 and 6 behave the same way: the block runs for its side effects, and TRUE
            // is returned whatever it gave back.
            case 5:
                this.block.invoke();
                return Boolean.TRUE;
            case 6:
                this.block.invoke();
                return Boolean.TRUE;
            case 7:
                // From here on the block is not invoked in this method. It is passed on as is, and
                // the helper decides whether to call it.
                return OneTrustActivityHelper.d(this.block);
            case 8:
                return OneTrustActivityHelper.b(this.block);
            case 9:
                return OneTrustActivityHelper.j(this.block);
            case 10:
                return OneTrustActivityHelper.g(this.block);
            case 11:
                return Handshake.a(this.block);
            case 12:
                return AddFloatingActionButtonKt.c(this.block);
            case 13:
                return DateRangePickerDialogKt.e(this.block);
            case 14:
                return SheetKt.M(this.block);
            case 15:
                return SheetKt.A(this.block);
            case 16:
                return DataUsageKt.k(this.block);
            case 17:
                return ListFooterKt.b(this.block);
            case 18:
                return DataUsageScreenKt.s(this.block);
            case 19:
                return InviteDuoScreenKt.S(this.block);
            case 20:
                return InviteDuoScreenKt.A(this.block);
            case 21:
                return EngagementListScreenKt.K(this.block);
            case 22:
                return InvoicePaymentSheetKt.b(this.block);
            case 23:
                return InvoicePaymentSheetKt.K(this.block);
            case 24:
                return InvoicePaymentSheetKt.t(this.block);
            case 25:
                return InvoicePaymentSheetKt.w(this.block);
            case 26:
                return InvoicePaymentSheetKt.m(this.block);
            case 27:
                return InvoicePaymentSheetKt.P(this.block);
            case 28:
                return AutoPaymentCardsScreenKt.t(this.block);
            default:
                return AutoPaymentCardsScreenKt.f(this.block);
        }
    }
}
