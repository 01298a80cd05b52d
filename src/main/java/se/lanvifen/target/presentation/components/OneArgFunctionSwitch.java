/*
 * Turns a selector fixed at construction into a one-argument function. Invoke casts its single
 * argument to the type the chosen target expects and returns that target's result. The thirty
 * targets include BottomBarKt, ComposableSingletons$T2DialogKt, EmptyStateViewKt,
 * FmcDiscountViewKt, MessageBoxKt, SheetKt, SnackbarDelegate, TextInputModel and TitleHeaderKt.
 * Others are CreateAccountScreenKt, AddProductScreenKt, LinkProductScreenKt and several engagement
 * components. Unlike the two-argument switches, the cast differs per branch, so the argument a
 * caller may pass depends on the selector.
 */
package se.lanvifen.target.presentation.components;

import app.compose.bridge.i9_2;

import h8.d_2;

import q6.q0_2;

import se.lanvifen.target.presentation.base.events.BaseEvent;
import se.lanvifen.target.presentation.create_account.CreateAccountScreenKt;
import se.lanvifen.target.presentation.customer.engagement.add_product.AddProductScreenKt;
import se.lanvifen.target.presentation.customer.engagement.add_product.link.LinkProductScreenKt;
import se.lanvifen.target.presentation.customer.engagement.components.AmountContentKt;
import se.lanvifen.target.presentation.customer.engagement.components.BannerKt;
import se.lanvifen.target.presentation.customer.engagement.components.BodyTotalTextDoubleRowKt;
import se.lanvifen.target.presentation.customer.engagement.components.CollectionDiscountKt;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import z2.z_2;

public final class OneArgFunctionSwitch implements nk.k {
    public final int selector;

    public OneArgFunctionSwitch(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // No cast happens before the switch. A wrong argument type throws ClassCastException only
        // inside the chosen branch, and a null argument passes the cast itself.
        switch (this.selector) {
            case 0:
                return BottomBarKt.f((z_2) obj);
            case 1:
                return BottomBarKt.n((q0_2) obj);
            case 2:
                return ComposableSingletons$T2DialogKt.j((z_2) obj);
            case 3:
                return EmptyStateViewKt.c((z_2) obj);
            case 4:
                return FmcDiscountViewKt.c((z_2) obj);
            case 5:
                return FmcDiscountViewKt.h((IClickAction) obj);
            case 6:
                return FmcDiscountViewKt.f((IClickAction) obj);
            case 7:
                return MessageBoxKt.d((z_2) obj);
            case 8:
                return SheetKt.e0((z_2) obj);
            case 9:
                return SheetKt.v((z_2) obj);
            case 10:
                return SheetKt.O((z_2) obj);
            case 11:
                return SheetKt.a0((z_2) obj);
            case 12:
                return SheetKt.I((z_2) obj);
            case 13:
                return SheetKt.F((z_2) obj);
            case 14:
                return SheetKt.c((z_2) obj);
            case 15:
                return SnackbarDelegate.a((i9_2) obj);
            // Selector 16 expects a Boolean and 17 a String. For example, an instance built with
            // 17 and invoked with Boolean.TRUE throws ClassCastException.
            case 16:
                return TextInputModel.a((Boolean) obj);
            case 17:
                return TextInputModel.b((String) obj);
            case 18:
                return TitleHeaderKt.a((z_2) obj);
            case 19:
                return CreateAccountScreenKt.u((z_2) obj);
            case 20:
                return CreateAccountScreenKt.l((z_2) obj);
            case 21:
                return CreateAccountScreenKt.d((BaseEvent) obj);
            case 22:
                return CreateAccountScreenKt.a((z_2) obj);
            case 23:
                return CreateAccountScreenKt.q((z_2) obj);
            case 24:
                return AddProductScreenKt.m((BaseEvent) obj);
            case 25:
                return LinkProductScreenKt.e((BaseEvent) obj);
            case 26:
                return AmountContentKt.a((z_2) obj);
            case 27:
                return BannerKt.b((d_2) obj);
            case 28:
                return BodyTotalTextDoubleRowKt.b((z_2) obj);
            // Any selector outside 0 to 28 treats the argument as an IClickAction and hands it to
            // CollectionDiscountKt.b.
            default:
                return CollectionDiscountKt.b((IClickAction) obj);
        }
    }
}
