/*
 * Five unrelated composable contents share this class. Each stores its captured values in the
 * untyped slots first, second, third and fourth, plus one boolean and two ints, and each kind
 * casts those slots back to the types its target function needs. Three constructors fix the kind
 * themselves: 0 for the sheet entry, 2 for the refresh box and 3 for the email dialog. The
 * eight-argument constructor takes kind from the caller and is the only way to build kinds 1 and
 * 4. Invoke reads the slots, appends the per-call arguments and returns the target's result.
 */
package se.lanvifen.target.presentation.components;

import app.compose.bridge.q8_2;

import app.functions.t_2;

import g1.l;

import nk.a_2;

import se.lanvifen.target.presentation.base.TextData;
import se.lanvifen.target.presentation.developer_settings.session.SessionInfoScreenKt;
import se.lanvifen.target.presentation.invoices.list.InvoiceListScreenKt;
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.IInvoiceDispatchViewModel;
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.InvoiceDispatchScreenKt;
import se.lanvifen.target.widget.engagement.EngagementWidget;
import se.lanvifen.target.widget.engagement.data.local.entities.CoreBalanceWidgetItem;
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetItem;

// Composable content lambdas taking a composer and change flags; kind selects the content drawn.
public final class ScreenContentLambda implements nk.n_2 {
    public final int kind;
    /**
     * What each slot holds depends on kind, so a slot with the wrong type for the stored kind
     * compiles but fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final Object third;
    public final Object fourth;
    /**
     * count and index are forwarded unchanged as the last two captured arguments in every case,
     * just before the per-call composer and $changed.
     */
    public final int count;
    public final int index;

    /**
     * Fixes kind 2. scope goes to first and modifier to second, matching the casts in case 2.
     */
    public ScreenContentLambda(t_2 scope, s1.s_2 modifier, boolean enabled, a_2 onRefresh, nk.o_2 content, int count, int index) {
        this.kind = 2;
        this.first = scope;
        this.second = modifier;
        this.enabled = enabled;
        this.third = onRefresh;
        this.fourth = content;
        this.count = count;
        this.index = index;
    }

    @Override
    public Object invoke(Object composer, Object $changed) {
        switch (this.kind) {
            case 0: {
                // Case 0 reads second before first, mirroring the kind 0 constructor, which stores
                // modifier in second and greeting in first.
                s1.s_2 $greeting = (s1.s_2) this.second;
                q8_2 greeting2 = (q8_2) this.first;
                SheetModel sheetModel = (SheetModel) this.third;
                TextData text = (TextData) this.fourth;
                l composer2 = (l) composer;
                int $changed5 = ((Integer) $changed).intValue();
                return SheetKt.loadingSheetEntry($greeting, greeting2, sheetModel, this.enabled, text, this.count, this.index, composer2, $changed5);
            }
            case 1: {
                // DrawRowRestart receives second first, then first, third and fourth, the last
                // three cast to String.
                g0.y_2 $title = (g0.y_2) this.second;
                String errorView = (String) this.first;
                String third = (String) this.third;
                String fourth = (String) this.fourth;
                l composer2 = (l) composer;
                int $changed5 = ((Integer) $changed).intValue();
                return SessionInfoScreenKt.DrawRowRestart($title, errorView, third, fourth, this.enabled, this.count, this.index, composer2, $changed5);
            }
            // Case 2 passes first ahead of second, matching how the kind 2 constructor fills them.
            case 2: {
                t_2 $accountId = (t_2) this.first;
                s1.s_2 accountId2 = (s1.s_2) this.second;
                a_2 third = (a_2) this.third;
                nk.o_2 fourth = (nk.o_2) this.fourth;
                l composer2 = (l) composer;
                int $changed5 = ((Integer) $changed).intValue();
                return InvoiceListScreenKt.pullToRefreshBoxContent($accountId, accountId2, this.enabled, third, fourth, this.count, this.index, composer2, $changed5);
            }
            case 3: {
                IInvoiceDispatchViewModel.ViewState onDismiss = (IInvoiceDispatchViewModel.ViewState) this.second;
                IInvoiceDispatchViewModel onOpenMail = (IInvoiceDispatchViewModel) this.first;
                // third and fourth are both cast to a_2, so they are told apart only by position.
                a_2 lifecycleOwner = (a_2) this.third;
                a_2 lifecycleState = (a_2) this.fourth;
                l composer2 = (l) composer;
                int $changed5 = ((Integer) $changed).intValue();
                return InvoiceDispatchScreenKt.emailDialogWrapper(onDismiss, onOpenMail, this.enabled, lifecycleOwner, lifecycleState, this.count, this.index, composer2, $changed5);
            }
            // Reached for kind 4 and any value outside 0 to 3; the casts here then require the
            // slots to hold the engagement widget types.
            default: {
                EngagementWidget coreWidgetItem = (EngagementWidget) this.second;
                q5.o_2 engagementWidget = (q5.o_2) this.first;
                EngagementWidgetItem engagementWidgetItem = (EngagementWidgetItem) this.third;
                CoreBalanceWidgetItem subscriptionWidgetItem = (CoreBalanceWidgetItem) this.fourth;
                l composer2 = (l) composer;
                int $changed5 = ((Integer) $changed).intValue();
                return EngagementWidget.invokeEngagementContentWidget(coreWidgetItem, engagementWidget, engagementWidgetItem, subscriptionWidgetItem, this.enabled, this.count, this.index, composer2, $changed5);
            }
        }
    }

    /**
     * Takes second before first, the same order the casts use. This is the only constructor that
     * accepts kind from the caller, and it does no range check.
     */
    public ScreenContentLambda(Object second, Object first, Object third, Object fourth, boolean enabled, int count, int index, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.enabled = enabled;
        this.count = count;
        this.index = index;
    }

    /**
     * Fixes kind 0 and maps sheetTitle to enabled, loadingView to fourth, errorView to count and
     * $changed to index, which case 0 forwards in those positions.
     */
    public ScreenContentLambda(s1.s_2 modifier, q8_2 greeting, SheetModel sheetModel, boolean sheetTitle, TextData loadingView, int errorView, int $changed) {
        this.kind = 0;
        this.second = modifier;
        this.first = greeting;
        this.third = sheetModel;
        this.enabled = sheetTitle;
        this.fourth = loadingView;
        this.count = errorView;
        this.index = $changed;
    }

    /**
     * Fixes kind 3. viewState fills second and viewModel fills first, so case 3 passes the state
     * ahead of the view model.
     */
    public ScreenContentLambda(IInvoiceDispatchViewModel.ViewState viewState, IInvoiceDispatchViewModel viewModel, boolean useNewInvoiceDispatch, a_2 onNavBackClick, a_2 onHelpClick, int value, int errorMsg) {
        this.kind = 3;
        this.second = viewState;
        this.first = viewModel;
        this.enabled = useNewInvoiceDispatch;
        this.third = onNavBackClick;
        this.fourth = onHelpClick;
        this.count = value;
        this.index = errorMsg;
    }
}
