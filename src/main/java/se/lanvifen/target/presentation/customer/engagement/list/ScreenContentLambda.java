/*
 * Lets one class serve as twelve different two-argument render callbacks, each of which needs
 * three captured objects and an int of changed bits. Variants 0 to 7 cast the three objects, cast
 * a10 to l, unbox b10 and forward everything with the changed bits unchanged, then return the
 * callee's result. Variants 8 and above still unbox b10 but ignore its value. They set the low bit
 * of the changed bits, pass that through g1.c_2.B, make the call, and return z_2.a. A second
 * constructor builds variant 9 directly from typed arguments.
 */
package se.lanvifen.target.presentation.customer.engagement.list;

import app.main.MainScreenKt;
import app.main.ViewState;

import app.functions.m1_2;
import app.functions.y_2;

import g1.l;
import g1.r1_2;

import java.util.List;

import nk.n_2;

import s1.s_2;

import se.lanvifen.target.data.local.entities.session.Session;
import se.lanvifen.target.presentation.components.IBottomSheetContainer;
import se.lanvifen.target.presentation.components.SnackbarDelegate;
import se.lanvifen.target.presentation.customer.engagement.components.Block;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;
import se.lanvifen.target.presentation.customer.settings.ISubscriptionSettingsViewModel;
import se.lanvifen.target.presentation.customer.settings.SubscriptionSettingsViewScreenKt;
import se.lanvifen.target.presentation.developer_settings.session.SessionInfoScreenKt;
import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel;
import se.lanvifen.target.presentation.invoices.details.InvoicePaymentSheetKt;
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel;
import se.lanvifen.target.presentation.login.multifactor_authentication.MultiFactorAuthenticatorScreenKt;
import se.lanvifen.target.presentation.login_as_customer.LoginAsCustomerScreenKt;
import se.lanvifen.target.widget.engagement.presentation.configuration.ConfigurationScreenKt;
import se.lanvifen.target.widget.engagement.presentation.configuration.IConfigurationViewModel;

import yj.z_2;

public final class ScreenContentLambda implements n_2 {
    /**
     * Selects the branch; 11, and any number outside 0 to 10, takes the default.
     */
    public final int variant;
    /**
     * The types of first, second and third depend on the variant. For example, first is a y_2 in
     * variants 0 to 3, an IInvoiceDetailsViewModel in 4 and a String in 6. The casts in invoke are
     * the only type check.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Forwarded as-is in variants 0 to 7. From variant 8 on, it is ORed with 1 first, so 6 becomes
     * 7 and an already odd 7 stays 7.
     */
    public final int changedBits;

    /**
     * Arguments arrive as first, second, third, changed bits, variant: the variant comes last even
     * though it is assigned first.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, int changedBits, int variant) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object a10, Object b10) {
        Object result;
        // Branches 0 to 7 return whatever their callee returns; the later branches return z_2.a
        // instead of a callee value.
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 differ only in the middle object, a whole Welcome card versus a
                // single Block; both pass an OnClickAction as the third.
                y_2 boxScope = (y_2) this.first;
                IEngagementListViewModel.Card.Welcome welcome = (IEngagementListViewModel.Card.Welcome) this.second;
                OnClickAction onClickAction = (OnClickAction) this.third;
                l composer = (l) a10;
                int changed = (Integer) b10;
                result = EngagementListScreenKt.drawWelcomeCardsBlock(boxScope, welcome, onClickAction, this.changedBits, composer, changed);
                return result;
            case 1:
                y_2 boxScope2 = (y_2) this.first;
                Block block = (Block) this.second;
                OnClickAction onClickAction2 = (OnClickAction) this.third;
                l composer2 = (l) a10;
                int changed2 = (Integer) b10;
                result = EngagementListScreenKt.drawWelcomeCardBlock(boxScope2, block, onClickAction2, this.changedBits, composer2, changed2);
                return result;
            case 2:
                y_2 boxScope3 = (y_2) this.first;
                // Variant 2 passes both the settings ViewState and the view model it belongs to,
                // in that order, after the y_2.
                ISubscriptionSettingsViewModel.ViewState viewState = (ISubscriptionSettingsViewModel.ViewState) this.second;
                ISubscriptionSettingsViewModel iSubscriptionSettingsViewModel = (ISubscriptionSettingsViewModel) this.third;
                l composer3 = (l) a10;
                int changed3 = (Integer) b10;
                result = SubscriptionSettingsViewScreenKt.aliasContent(boxScope3, viewState, iSubscriptionSettingsViewModel, this.changedBits, composer3, changed3);
                return result;
            case 3:
                y_2 boxScope4 = (y_2) this.first;
                m1_2 layoutModifier = (m1_2) this.second;
                // Variant 3 pairs an m1_2 with a Session for SessionInfoScreenKt.MainBlockRestart.
                Session session = (Session) this.third;
                l composer4 = (l) a10;
                int changed4 = (Integer) b10;
                result = SessionInfoScreenKt.MainBlockRestart(boxScope4, layoutModifier, session, this.changedBits, composer4, changed4);
                return result;
            case 4:
                IInvoiceDetailsViewModel iInvoiceDetailsViewModel = (IInvoiceDetailsViewModel) this.first;
                IInvoiceDetailsViewModel.RowId rowId = (IInvoiceDetailsViewModel.RowId) this.second;
                // The raw List is cast without checking its elements; their types are only checked
                // when the callee reads them.
                List list = (List) this.third;
                l composer5 = (l) a10;
                int changed5 = (Integer) b10;
                result = InvoicePaymentSheetKt.cardListScoped(iInvoiceDetailsViewModel, rowId, list, this.changedBits, composer5, changed5);
                return result;
            case 5:
                // Variant 5 carries an event, a SnackbarDelegate and an nk.a_2 callback into the
                // event handler.
                IMultiFactorAuthenticatorViewModel.Event event = (IMultiFactorAuthenticatorViewModel.Event) this.first;
                SnackbarDelegate snackbarDelegate = (SnackbarDelegate) this.second;
                nk.a_2 actionCallback = (nk.a_2) this.third;
                l composer6 = (l) a10;
                int changed6 = (Integer) b10;
                result = MultiFactorAuthenticatorScreenKt.invokeEventHandler(event, snackbarDelegate, actionCallback, this.changedBits, composer6, changed6);
                return result;
            case 6:
                // Variant 6 holds two Strings and then an nk.k. Passing the two Strings in swapped
                // order would not cause any cast failure, because both are Strings.
                String str = (String) this.first;
                String str2 = (String) this.second;
                nk.k function1 = (nk.k) this.third;
                l composer7 = (l) a10;
                int changed7 = (Integer) b10;
                result = LoginAsCustomerScreenKt.invokeInternalWebView(str, str2, function1, this.changedBits, composer7, changed7);
                return result;
            case 7:
                m1_2 layoutModifier2 = (m1_2) this.first;
                IConfigurationViewModel iConfigurationViewModel = (IConfigurationViewModel) this.second;
                // Variant 7 places its List third, after the m1_2 and the configuration view
                // model.
                List list2 = (List) this.third;
                l composer8 = (l) a10;
                int changed8 = (Integer) b10;
                result = ConfigurationScreenKt.configurationListContent(layoutModifier2, iConfigurationViewModel, list2, this.changedBits, composer8, changed8);
                return result;
            case 8:
                r0.g_2 closeable2 = (r0.g_2) this.first;
                v0.e_2 placeholderSlot = (v0.e_2) this.second;
                nk.a_2 actionCallback2 = (nk.a_2) this.third;
                l composer9 = (l) a10;
                ((Integer) b10).intValue();
                // Forces bit 0 on: for changedBits 4, the callee receives g1.c_2.B(5).
                int i12 = this.changedBits | 1;
                t0.l.c(closeable2, placeholderSlot, actionCallback2, composer9, g1.c_2.B(i12));
                return z_2.a;
            case 9:
                s_2 modifier = (s_2) this.first;
                r1_2 fontFamilyProvider = (r1_2) this.second;
                o1.b_2 defaultContent = t0.j_2.a;
                o1.b_2 content = (o1.b_2) this.third;
                l composer10 = (l) a10;
                ((Integer) b10).intValue();
                int i13 = this.changedBits | 1;
                com.bumptech.glide.d_2.d(modifier, fontFamilyProvider, content, composer10, g1.c_2.B(i13));
                return z_2.a;
            case 10:
                s_2 modifier2 = (s_2) this.first;
                ViewState viewState2 = (ViewState) this.second;
                // Variant 10 shows the global banner of MainScreenKt, using a ViewState and an
                // IBottomSheetContainer.
                IBottomSheetContainer iBottomSheetContainer = (IBottomSheetContainer) this.third;
                l composer11 = (l) a10;
                ((Integer) b10).intValue();
                int i14 = this.changedBits | 1;
                MainScreenKt.showGlobalBanner(modifier2, viewState2, iBottomSheetContainer, composer11, g1.c_2.B(i14));
                return z_2.a;
            default:
                // The default, reached by 11 or any unmatched number, casts first to z0.k, so any
                // other object there fails at this point.
                z0.k imageSource = (z0.k) this.first;
                s1.f_2 colorScheme = (s1.f_2) this.second;
                o1.b_2 content2 = (o1.b_2) this.third;
                l composer12 = (l) a10;
                ((Integer) b10).intValue();
                int i15 = this.changedBits | 1;
                com.bumptech.glide.d_2.c(imageSource, colorScheme, content2, composer12, g1.c_2.B(i15));
                return z_2.a;
        }
    }

    /**
     * Typed shortcut for variant 9, so callers cannot pass a wrong variant or argument types. It
     * leaves the same field state as the general constructor called with variant 9.
     */
    public ScreenContentLambda(s_2 modifier, r1_2 fontFamilyProvider, o1.b_2 content, int changedBits) {
        this.variant = 9;
        o1.b_2 defaultContent = t0.j_2.a;
        this.first = modifier;
        this.second = fontFamilyProvider;
        this.third = content;
        this.changedBits = changedBits;
    }
}
