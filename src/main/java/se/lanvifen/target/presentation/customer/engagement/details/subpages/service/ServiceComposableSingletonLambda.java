/*
 * Gathers thirty branches from many screens into one Function2 class, keyed by the integer kind
 * set once in the constructor. Most branches pass a Composer and an Integer to a titleContent,
 * iconContent, navigationContent, actionContent or emptyContent function of a ComposableSingletons
 * holder. Kind 13 instead passes a Boolean and an Integer to consentToggled, and kind 18 passes a
 * g_2 value and a String to taskResultOrNull. Each call returns whatever its target returns, and
 * no state other than kind is kept.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.service;

import g1.Composer;

import nb.g_2;

import nk.Function2;

import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement.ComposableSingletons$ComplementProfileScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.ComposableSingletons$TransferDoubleDataScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details.ComposableSingletons$TvDetailsScreenKt;
import se.lanvifen.target.presentation.customer.settings.ComposableSingletons$SubscriptionSettingsViewScreenKt;
import se.lanvifen.target.presentation.customer.settings.alias.ComposableSingletons$ChangeAliasScreenKt;
import se.lanvifen.target.presentation.customer.settings.consent.ComposableSingletons$ConsentListViewScreenKt;
import se.lanvifen.target.presentation.customer.settings.consent.ConsentListViewScreenKt;
import se.lanvifen.target.presentation.developer_settings.bank_id.ComposableSingletons$TestBankIdScreenKt;
import se.lanvifen.target.presentation.developer_settings.session.ComposableSingletons$SessionInfoScreenKt;
import se.lanvifen.target.presentation.firebase.GetFirebaseDataKt;
import se.lanvifen.target.presentation.first_login.ComposableSingletons$FirstLoginScreenKt;
import se.lanvifen.target.presentation.force_update.ComposableSingletons$ForceUpdateScreenKt;
import se.lanvifen.target.presentation.invoices.details.ComposableSingletons$InvoiceDetailsScreenKt;
import se.lanvifen.target.presentation.invoices.details.ComposableSingletons$InvoicePaymentSheetKt;
import se.lanvifen.target.presentation.invoices.list.ComposableSingletons$InvoiceListScreenKt;

public final class ServiceComposableSingletonLambda implements Function2 {
    /**
     * Fixed for the object's lifetime; it alone decides which target invoke calls, so one instance
     * always routes to the same function.
     */
    public final /* synthetic */ int kind;

    public /* synthetic */ ServiceComposableSingletonLambda(int i) {
        this.kind = i;
    }

    // Arguments are cast per case: not every case receives a Composer.
    @Override // nk.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Values 0 to 28 each select one explicit case; 29, any larger value and any negative
        // value all fall to the default branch, which calls InvoiceListScreenKt.emptyContent.
        switch (this.kind) {
            case 0:
                // The Integer is passed boxed, not unboxed, so a null second argument reaches the
                // target as it is, since casting null never fails.
                return ComposableSingletons$ServiceScreenKt.titleContent((Composer) obj, (Integer) obj2);
            case 1:
                return ComposableSingletons$ComplementProfileScreenKt.titleContent((Composer) obj, (Integer) obj2);
            case 2:
                return ComposableSingletons$ComplementProfileScreenKt.iconContent((Composer) obj, (Integer) obj2);
            case 3:
                // Icon and title kinds are not in a fixed order per screen: ComplementProfile puts
                // title first (1, 2) while TransferDoubleData puts icon first (3, 4), so look a
                // kind up here rather than infer it.
                return ComposableSingletons$TransferDoubleDataScreenKt.iconContent((Composer) obj, (Integer) obj2);
            case 4:
                return ComposableSingletons$TransferDoubleDataScreenKt.titleContent((Composer) obj, (Integer) obj2);
            case 5:
                return ComposableSingletons$TvDetailsScreenKt.iconContent((Composer) obj, (Integer) obj2);
            case 6:
                return ComposableSingletons$TvDetailsScreenKt.titleContent((Composer) obj, (Integer) obj2);
            case 7:
                return ComposableSingletons$SubscriptionSettingsViewScreenKt.iconContent((Composer) obj, (Integer) obj2);
            case 8:
                return ComposableSingletons$SubscriptionSettingsViewScreenKt.titleContent((Composer) obj, (Integer) obj2);
            case 9:
                return ComposableSingletons$ChangeAliasScreenKt.titleContent((Composer) obj, (Integer) obj2);
            case 10:
                return ComposableSingletons$ChangeAliasScreenKt.iconContent((Composer) obj, (Integer) obj2);
            case 11:
                return ComposableSingletons$ConsentListViewScreenKt.iconContent((Composer) obj, (Integer) obj2);
            case 12:
                return ComposableSingletons$ConsentListViewScreenKt.titleContent((Composer) obj, (Integer) obj2);
            case 13:
                // This case expects a Boolean first argument; a Composer here, or a Boolean given
                // to any other case, fails with ClassCastException.
                return ConsentListViewScreenKt.consentToggled((Boolean) obj, (Integer) obj2);
            case 14:
                return ComposableSingletons$TestBankIdScreenKt.iconContent((Composer) obj, (Integer) obj2);
            case 15:
                return ComposableSingletons$TestBankIdScreenKt.titleContent((Composer) obj, (Integer) obj2);
            case 16:
                return ComposableSingletons$SessionInfoScreenKt.navigationContent((Composer) obj, (Integer) obj2);
            case 17:
                return ComposableSingletons$SessionInfoScreenKt.titleContent((Composer) obj, (Integer) obj2);
            case 18:
                // The second argument is cast to String rather than Integer, so a caller of kind
                // 18 must pass a string or null.
                return GetFirebaseDataKt.taskResultOrNull((g_2) obj, (String) obj2);
            case 19:
                return ComposableSingletons$FirstLoginScreenKt.navigationContent((Composer) obj, (Integer) obj2);
            case 20:
                return ComposableSingletons$FirstLoginScreenKt.titleContent((Composer) obj, (Integer) obj2);
            case 21:
                return ComposableSingletons$ForceUpdateScreenKt.titleContent((Composer) obj, (Integer) obj2);
            case 22:
                return ComposableSingletons$ForceUpdateScreenKt.iconContent((Composer) obj, (Integer) obj2);
            case 23:
                return ComposableSingletons$InvoiceDetailsScreenKt.titleContent((Composer) obj, (Integer) obj2);
            case 24:
                return ComposableSingletons$InvoiceDetailsScreenKt.iconContent((Composer) obj, (Integer) obj2);
            case 25:
                return ComposableSingletons$InvoicePaymentSheetKt.navigationContent((Composer) obj, (Integer) obj2);
            case 26:
                return ComposableSingletons$InvoicePaymentSheetKt.iconContent((Composer) obj, (Integer) obj2);
            case 27:
                return ComposableSingletons$InvoicePaymentSheetKt.actionContent((Composer) obj, (Integer) obj2);
            case 28:
                return ComposableSingletons$InvoicePaymentSheetKt.titleContent((Composer) obj, (Integer) obj2);
            default:
                return ComposableSingletons$InvoiceListScreenKt.emptyContent((Composer) obj, (Integer) obj2);
        }
    }
}
