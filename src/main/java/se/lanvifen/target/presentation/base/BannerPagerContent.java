/*
 * Holds four untyped captured values and, on each four-argument invoke, casts them to the types
 * that one of four targets expects and forwards them with the call arguments. Indexes 0 and 1 go
 * to SharedNavHostKt with x.l and q6.j_2 arguments. Index 2 and the default go to the engagement
 * details and list page builders with a k0.u_2 and an unboxed int position. The stored values
 * carry no types, so the index given at construction must match what was stored.
 */
package se.lanvifen.target.presentation.base;

import app.compose.bridge.va_2;

import g1.z0_2;

import nk.p_2;

import se.lanvifen.target.presentation.components.IBottomSheetContainer;
import se.lanvifen.target.presentation.components.SnackbarDelegate;
import se.lanvifen.target.presentation.customer.engagement.details.EngagementDetailsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.IEngagementDetailsViewModel;
import se.lanvifen.target.presentation.customer.engagement.list.EngagementListScreenKt;
import se.lanvifen.target.presentation.customer.engagement.list.IEngagementListViewModel;

public final class BannerPagerContent implements p_2 {
    public final int index;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Fixes index to 1 (formStepEntry) and stores the arguments in arg1 to arg4 in the order
     * given, whereas the general constructor below swaps the second and third.
     */
    public BannerPagerContent(va_2 formStep, nk.k function1, q6.a0_2 navController, nk.k function12) {
        this.index = 1;
        this.arg1 = formStep;
        this.arg2 = function1;
        this.arg3 = navController;
        this.arg4 = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.index) {
            case 0:
                x.l snackbarBottomSheetScreen = (x.l) obj;
                q6.j_2 it = (q6.j_2) obj2;
                g1.l $composer = (g1.l) obj3;
                int $changed = ((Integer) obj4).intValue();
                // For index 0, arg3 is read as the SnackbarDelegate and arg2 as an nk.k, so the
                // general constructor must receive the delegate second, which stores it in arg3.
                return SharedNavHostKt.snackbarBottomSheetScreen((IBottomSheetContainer) this.arg1, (SnackbarDelegate) this.arg3, (nk.k) this.arg2, (nk.k) this.arg4, snackbarBottomSheetScreen, it, $composer, $changed);
            case 1:
                x.l formStepEntry = (x.l) obj;
                q6.j_2 it2 = (q6.j_2) obj2;
                g1.l $composer2 = (g1.l) obj3;
                int $changed2 = ((Integer) obj4).intValue();
                return SharedNavHostKt.formStepEntry((va_2) this.arg1, (nk.k) this.arg2, (q6.a0_2) this.arg3, (nk.k) this.arg4, formStepEntry, it2, $composer2, $changed2);
            case 2:
                k0.u_2 itemsIndexed = (k0.u_2) obj;
                int it3 = ((Integer) obj2).intValue();
                g1.l $composer3 = (g1.l) obj3;
                int $changed3 = ((Integer) obj4).intValue();
                return EngagementDetailsScreenKt.bannerPageContent((IEngagementDetailsViewModel.Section.Banner) this.arg1, (o3.c_2) this.arg3, (IEngagementDetailsViewModel) this.arg2, (z0_2) this.arg4, itemsIndexed, it3, $composer3, $changed3);
            default:
                k0.u_2 itemsIndexed2 = (k0.u_2) obj;
                int it4 = ((Integer) obj2).intValue();
                g1.l $composer4 = (g1.l) obj3;
                int $changed4 = ((Integer) obj4).intValue();
                return EngagementListScreenKt.bannersPagerPageBlock((IEngagementListViewModel.ViewState) this.arg1, (o3.c_2) this.arg3, (IEngagementListViewModel) this.arg2, (z0_2) this.arg4, itemsIndexed2, it4, $composer4, $changed4);
        }
    }

    /**
     * Maps obj to arg1, obj2 to arg3, obj3 to arg2 and obj4 to arg4. For example, (banner, o3.c_2
     * value, view model, z0_2 value, 2) leaves the o3.c_2 in arg3, where index 2 reads it.
     */
    public BannerPagerContent(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.index = i;
        this.arg1 = obj;
        this.arg3 = obj2;
        this.arg2 = obj3;
        this.arg4 = obj4;
    }
}
