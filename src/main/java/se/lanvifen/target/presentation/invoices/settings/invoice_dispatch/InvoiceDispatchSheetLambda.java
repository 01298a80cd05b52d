/*
 * Serves three two-argument callbacks from one class through loosely typed fields whose meaning
 * depends on id. Ids 0 and 1 read them as view state, scope, dialog state, view model and action
 * for the email dialog content or body. Id 2 reads them as modifier, shape, theme, layout and
 * composable content passed to x0_2.m. Each branch casts the fields back to the types its
 * constructor stored, so a field filled by one constructor must only be read by the matching
 * branch.
 */
package se.lanvifen.target.presentation.invoices.settings.invoice_dispatch;

import app.compose.bridge.c0_2;
import app.compose.bridge.x0_2;

import app.functions.m1_2;

import g1.l;

import nk.n_2;

import o0.s0_2;
import o0.t0_2;

import s1.s_2;

import yj.z_2;

import z1.l0_2;

public final class InvoiceDispatchSheetLambda implements n_2 {
    public final int id;
    public final nk.a_2 onDismiss;
    /**
     * This slot and the next two Object fields are typed Object so that either constructor can
     * fill them, and which constructor ran fixes their real type.
     */
    public final Object stateOrModifier;
    public final boolean enabled;
    public final Object scopeOrShape;
    public final Object dialogStateOrTheme;
    public final Object viewModelOrLayout;
    public final yj.e_2 content;

    /**
     * Parameter names here match the default branch's casts, so each field receives the type that
     * branch expects.
     */
    public InvoiceDispatchSheetLambda(nk.a_2 onDismiss, s_2 modifier, boolean enabled, l0_2 shape, c0_2 theme, m1_2 layout, o1.b_2 content, int id) {
        // This constructor always builds the bottom sheet variant.
        this.id = 2;
        this.onDismiss = onDismiss;
        this.stateOrModifier = modifier;
        this.enabled = enabled;
        this.scopeOrShape = shape;
        this.dialogStateOrTheme = theme;
        this.viewModelOrLayout = layout;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                // These casts assume the second constructor filled the fields, which holds only
                // while that constructor is given id 0 or 1.
                IInvoiceDispatchViewModel.ViewState viewState = (IInvoiceDispatchViewModel.ViewState) this.stateOrModifier;
                t0_2 scope = (t0_2) this.scopeOrShape;
                s0_2 dialogState = (s0_2) this.dialogStateOrTheme;
                IInvoiceDispatchViewModel viewModel = (IInvoiceDispatchViewModel) this.viewModelOrLayout;
                nk.a_2 action = (nk.a_2) this.content;
                l composer = (l) obj;
                int intValue = (Integer) obj2;
                return InvoiceDispatchScreenKt.emailDialogContent(viewState, scope, dialogState, viewModel, this.onDismiss, this.enabled, action, composer, intValue);
            }
            case 1: {
                IInvoiceDispatchViewModel.ViewState viewState = (IInvoiceDispatchViewModel.ViewState) this.stateOrModifier;
                t0_2 scope = (t0_2) this.scopeOrShape;
                s0_2 dialogState = (s0_2) this.dialogStateOrTheme;
                IInvoiceDispatchViewModel viewModel = (IInvoiceDispatchViewModel) this.viewModelOrLayout;
                nk.a_2 action = (nk.a_2) this.content;
                l composer = (l) obj;
                int intValue = (Integer) obj2;
                return InvoiceDispatchScreenKt.emailDialogBody(viewState, scope, dialogState, viewModel, this.onDismiss, this.enabled, action, composer, intValue);
            }
            default: {
                s_2 modifier = (s_2) this.stateOrModifier;
                l0_2 shape = (l0_2) this.scopeOrShape;
                c0_2 theme = (c0_2) this.dialogStateOrTheme;
                m1_2 layout = (m1_2) this.viewModelOrLayout;
                o1.b_2 composableContent = (o1.b_2) this.content;
                l composer = (l) obj;
                ((Integer) obj2).intValue();
                x0_2.m(this.onDismiss, modifier, this.enabled, shape, theme, layout, composableContent, composer, g1.c_2.B(805306369));
                return z_2.a;
            }
        }
    }

    /**
     * This constructor stores whatever id it is given, so passing 2 or more sends its email-dialog
     * fields into the default branch, where the cast to s_2 would throw ClassCastException.
     */
    public InvoiceDispatchSheetLambda(IInvoiceDispatchViewModel.ViewState viewState, t0_2 scope, s0_2 dialogState, IInvoiceDispatchViewModel viewModel, nk.a_2 onDismiss, boolean enabled, nk.a_2 action, int id) {
        this.id = id;
        this.stateOrModifier = viewState;
        this.scopeOrShape = scope;
        this.dialogStateOrTheme = dialogState;
        this.viewModelOrLayout = viewModel;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.content = action;
    }
}
