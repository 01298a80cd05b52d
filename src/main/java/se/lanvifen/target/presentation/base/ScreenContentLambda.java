/*
 * Holds three captured values and forwards a four-argument call to one of five screen-content
 * functions picked by kind. The captured values are stored untyped and cast per kind, so each
 * slot's meaning changes with kind: kinds 0 to 2 read a content scope and a BankIdTestState from
 * the call, while kinds 3 and 4 read a pager content scope and an integer. The last two call
 * arguments are a composer and an integer in every branch.
 */
package se.lanvifen.target.presentation.base;

import material.DestinationBuilder;

import animation.ContentInnerScope;

import runtime.ComposeState;
import runtime.Composer;

import pager.ContentScope;

import functions.Function1;
import functions.QuadFunction;

import navigation.BankIdTestState;
import navigation.NavController;

import ui.UiModifier;

import se.lanvifen.target.presentation.components.IBottomSheetContainer;
import se.lanvifen.target.presentation.components.SnackbarDelegate;
import se.lanvifen.target.presentation.developer_settings.remote_config.IRemoteConfigSettingsViewModel;
import se.lanvifen.target.presentation.developer_settings.remote_config.RemoteConfigSettingsScreenKt;
import se.lanvifen.target.presentation.invoices.list.IInvoiceListViewModel;
import se.lanvifen.target.presentation.invoices.list.InvoiceListScreenKt;

public final class ScreenContentLambda implements QuadFunction {
    public final Object third;
    public final Object first;
    public final int kind;
    public final Object second;

    /**
     * Kind 3 reads the view model from first and the ComposeState from third; the default branch
     * reverses this, taking the ComposeState from first and the view model from third.
     */
    public ScreenContentLambda(final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        switch (this.kind) {
            case 0: {
                return SharedNavHostKt.bottomSheetDualAltScreen((IBottomSheetContainer)this.first, (Function1)this.second, (Function1)this.third, (ContentInnerScope)o, (BankIdTestState)o2, (Composer)o3, (Integer)o4);
            }
            case 1: {
                return SharedNavHostKt.buildDestination((DestinationBuilder)this.first, (Function1)this.second, (NavController)this.third, (ContentInnerScope)o, (BankIdTestState)o2, (Composer)o3, (Integer)o4);
            }
            case 2: {
                return SharedNavHostKt.snackbarRouteScreen((SnackbarDelegate)this.first, (Function1)this.second, (NavController)this.third, (ContentInnerScope)o, (BankIdTestState)o2, (Composer)o3, (Integer)o4);
            }
            case 3: {
                return RemoteConfigSettingsScreenKt.settingsPageContent((IRemoteConfigSettingsViewModel)this.first, (Function1)this.second, (ComposeState)this.third, (ContentScope)o, (Integer)o2, (Composer)o3, (Integer)o4);
            }
            // Kind 4 and any other value reach InvoiceListScreenKt, so an unexpected kind fails on
            // its casts rather than being rejected.
            default: {
                return InvoiceListScreenKt.horizontalPageContent((ComposeState)this.first, (UiModifier)this.second, (IInvoiceListViewModel)this.third, (ContentScope)o, (Integer)o2, (Composer)o3, (Integer)o4);
            }
        }
    }
}
