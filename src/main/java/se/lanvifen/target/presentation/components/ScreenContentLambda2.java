/*
 * Stores up to five values in untyped slots and, when invoked with three arguments, casts them
 * back and calls one of six content functions. Each variant expects different types in the slots,
 * so the types are checked only at invoke time, where a mismatch throws ClassCastException. Every
 * branch passes the call arguments last: the first cast to t_2, the second cast to g1.l, and the
 * third as an Integer without unboxing. Variant 1 has its own constructor, and the general
 * constructor serves the other variants.
 */
package se.lanvifen.target.presentation.components;

import components.u_2;

import app.functions.t_2;

import g1.q2_2;
import g1.z0_2;

import nk.a_2;

import o3.c_2;

import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse;
import se.lanvifen.target.presentation.base.TextData;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.ISelectProductViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.SelectSheetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.list.EngagementListScreenKt;
import se.lanvifen.target.presentation.customer.engagement.list.IEngagementListViewModel;
import se.lanvifen.target.presentation.refill.refill_product_detail.IRefillProductDetailViewModel;
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillSpecificationsSheetKt;
import se.lanvifen.target.presentation.web.webview.IWebViewViewModel;
import se.lanvifen.target.presentation.web.webview.WebViewScreenKt;
import se.lanvifen.target.presentation.web.webview.WebViewState;

public final class ScreenContentLambda2 implements nk.o_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Slots are stored as given, so the caller must pass them in the order the chosen variant's
     * target expects; for variant 3, first must be a u_2 and fourth must be a z0_2.
     */
    public ScreenContentLambda2(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fixes variant 1 and spreads the arguments over the slots so invoke reads them back in
     * errorSheetContent order; new ScreenContentLambda2(t, s, "x", t2, a) ends up calling
     * errorSheetContent(t, s, "x", t2, a, ...).
     */
    public ScreenContentLambda2(TextData textData, x1.q_2 sheetState, String str, TextData secondTextData, a_2 action) {
        this.variant = 1;
        this.third = textData;
        this.first = sheetState;
        this.fourth = str;
        this.fifth = secondTextData;
        this.second = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                return SheetKt.termsSheetContent((x1.q_2) this.first, (a_2) this.second, (a_2) this.third, (a_2) this.fourth, (a_2) this.fifth, (t_2) obj, (g1.l) obj2, (Integer) obj3);
            case 1:
                return SheetKt.errorSheetContent((TextData) this.third, (x1.q_2) this.first, (String) this.fourth, (TextData) this.fifth, (a_2) this.second, (t_2) obj, (g1.l) obj2, (Integer) obj3);
            case 2:
                return SelectSheetScreenKt.compareSheetContent((c_2) this.first, (ISelectProductViewModel.ViewState) this.second, (ISelectProductViewModel) this.third, (ISelectProductViewModel.SelectSheet.Compare) this.fourth, (z0_2) this.fifth, (t_2) obj, (g1.l) obj2, (Integer) obj3);
            case 3:
                return EngagementListScreenKt.engagementListContent((u_2) this.first, (s1.s_2) this.second, (IEngagementListViewModel) this.third, (z0_2) this.fourth, (q2_2) this.fifth, (t_2) obj, (g1.l) obj2, (Integer) obj3);
            case 4:
                return RefillSpecificationsSheetKt.invokeSheetContent((c_2) this.first, (IRefillProductDetailViewModel) this.second, (GetRefillOptionsResponse.RefillPlanGroup) this.third, (GetRefillOptionsResponse.RefillPlan) this.fourth, (z0_2) this.fifth, (t_2) obj, (g1.l) obj2, (Integer) obj3);
            // Variant 5, and any value outside 0–4, reaches webViewContent.
            default:
                return WebViewScreenKt.webViewContent((IWebViewViewModel) this.first, (String) this.second, (WebViewState) this.third, (nk.k) this.fourth, (q2_2) this.fifth, (t_2) obj, (g1.l) obj2, (Integer) obj3);
        }
    }
}
