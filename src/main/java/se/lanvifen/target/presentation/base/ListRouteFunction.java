/*
 * Stores six untyped captured values and forwards them, with the four invoke arguments, to one of
 * three targets chosen by index: two SharedNavHostKt snackbar routes and the
 * EngagementListScreenKt pager page block. Each constructor has its own parameter list and fixes
 * its own index (0, 1 or 2), so the stored types always match the casts in the matching branch. A
 * value's slot depends on the constructor, not its role: arg1 holds the nk.a_2 callback, the va_2
 * step or the z0_2 value respectively.
 */
package se.lanvifen.target.presentation.base;

import app.compose.bridge.va_2;

import app.functions.o1_2;

import g1.z0_2;

import java.util.List;

import nk.p_2;

import se.lanvifen.target.presentation.components.IBottomSheetContainer;
import se.lanvifen.target.presentation.components.SnackbarDelegate;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.compose_actions.OnComposedAction;
import se.lanvifen.target.presentation.customer.engagement.list.EngagementListScreenKt;

public final class ListRouteFunction implements p_2 {
    public final int index;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.index) {
            case 0:
                x.l bottomSheetSnackbarStep = (x.l) obj;
                q6.j_2 it = (q6.j_2) obj2;
                g1.l $composer = (g1.l) obj3;
                int $changed = ((Integer) obj4).intValue();
                // arg1, the nk.a_2 callback, is passed fifth, after navController, even though it
                // sits in the first slot.
                return SharedNavHostKt.bottomSheetSnackbarStep((IBottomSheetContainer) this.arg2, (SnackbarDelegate) this.arg3, (nk.k) this.arg4, (q6.a0_2) this.arg5, (nk.a_2) this.arg1, (nk.k) this.arg6, bottomSheetSnackbarStep, it, $composer, $changed);
            case 1:
                x.l snackbarFormScreen = (x.l) obj;
                q6.j_2 it2 = (q6.j_2) obj2;
                g1.l $composer2 = (g1.l) obj3;
                int $changed2 = ((Integer) obj4).intValue();
                return SharedNavHostKt.snackbarFormScreen((va_2) this.arg1, (IBottomSheetContainer) this.arg2, (SnackbarDelegate) this.arg3, (nk.k) this.arg4, (q6.a0_2) this.arg5, (nk.k) this.arg6, snackbarFormScreen, it2, $composer2, $changed2);
            default:
                // Here the first argument is a k0.u_2 and the second an unboxed int, not the x.l
                // and q6.j_2 of the route branches.
                k0.u_2 pagerCardsPageBlock = (k0.u_2) obj;
                int it3 = ((Integer) obj2).intValue();
                g1.l $composer3 = (g1.l) obj3;
                int $changed3 = ((Integer) obj4).intValue();
                // The OnComposedAction from arg6 is passed before the OnClickAction from arg5, the
                // reverse of their slot numbers.
                return EngagementListScreenKt.pagerCardsPageBlock((List) this.arg2, (o3.c_2) this.arg3, (o1_2) this.arg4, (OnComposedAction) this.arg6, (OnClickAction) this.arg5, (z0_2) this.arg1, pagerCardsPageBlock, it3, $composer3, $changed3);
        }
    }

    /**
     * No constructor takes an index, so instances can only be built in one of these three shapes.
     */
    public ListRouteFunction(IBottomSheetContainer iBottomSheetContainer, SnackbarDelegate snackbarDelegate, nk.k function1, q6.a0_2 navController, nk.a_2 actionCallback, nk.k function12) {
        this.index = 0;
        this.arg2 = iBottomSheetContainer;
        this.arg3 = snackbarDelegate;
        this.arg4 = function1;
        this.arg5 = navController;
        this.arg1 = actionCallback;
        this.arg6 = function12;
    }

    public ListRouteFunction(va_2 formStep, IBottomSheetContainer iBottomSheetContainer, SnackbarDelegate snackbarDelegate, nk.k function1, q6.a0_2 navController, nk.k function12) {
        this.index = 1;
        this.arg1 = formStep;
        this.arg2 = iBottomSheetContainer;
        this.arg3 = snackbarDelegate;
        this.arg4 = function1;
        this.arg5 = navController;
        this.arg6 = function12;
    }

    public ListRouteFunction(java.util.List list, o3.c_2 pagerState, o1_2 listState, OnComposedAction onComposedAction, OnClickAction onClickAction, z0_2 updateState) {
        this.index = 2;
        this.arg2 = list;
        this.arg3 = pagerState;
        this.arg4 = listState;
        this.arg6 = onComposedAction;
        this.arg5 = onClickAction;
        this.arg1 = updateState;
    }
}
