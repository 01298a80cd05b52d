/*
 * Routes one shared two-argument callback shape to thirty preview or restart functions spread over
 * many screen classes, chosen by a fixed id. Each target receives the stored value, then the first
 * argument cast to g1.l, then the second argument unboxed from Integer. The value is passed
 * through untouched, so its meaning belongs to the callee. This class only picks the callee and
 * forwards to it.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change;

import nk.n_2;

import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement.ComplementProfileScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.TransferDoubleDataScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.TransferDoubleDataSheetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.SubscriptionScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.SelectProductScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.SelectSheetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details.TvDetailsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.list.EngagementListScreenKt;
import se.lanvifen.target.presentation.customer.settings.SubscriptionSettingsViewScreenKt;
import se.lanvifen.target.presentation.customer.settings.alias.ChangeAliasScreenKt;
import se.lanvifen.target.presentation.customer.settings.consent.ConsentListViewScreenKt;
import se.lanvifen.target.presentation.developer_settings.bank_id.TestBankIdScreenKt;
import se.lanvifen.target.presentation.developer_settings.remote_config.RemoteConfigSettingsScreenKt;
import se.lanvifen.target.presentation.developer_settings.session.SessionInfoScreenKt;
import se.lanvifen.target.presentation.first_login.FirstLoginScreenKt;
import se.lanvifen.target.presentation.force_update.ForceUpdateScreenKt;
import se.lanvifen.target.presentation.invoices.details.InvoiceDetailsScreenKt;
import se.lanvifen.target.presentation.invoices.details.InvoicePaymentSheetKt;

public final class ScreenContentLambda implements n_2 {
    /**
     * Set at construction and never changed. Ids 0 to 28 each name one target, and every other int
     * falls to the default branch.
     */
    public final int id;
    /**
     * Forwarded as the first argument to whichever function the id selects; it is neither read nor
     * checked here.
     */
    public final int value;

    /**
     * Parameter order is value then id, the reverse of the field order, so new
     * ScreenContentLambda(5, 16) stores value 5 and id 16 and later calls
     * ChangeAliasScreenKt.subscriptionPreviewContent(5, ...).
     */
    public ScreenContentLambda(int value, int id) {
        this.id = id;
        this.value = value;
    }

    /**
     * Returns whatever the selected function returns, unchanged; no state is kept between calls.
     */
    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // A first argument of any other type throws ClassCastException here, before any target is
        // reached.
        g1.l composer = (g1.l) composerObj;
        // Unboxing means a null second argument throws NullPointerException, and a non-Integer one
        // throws ClassCastException.
        int intValue = ((Integer) flagsObj).intValue();
        // The id selects which composable to restart
        switch (this.id) {
            // Consecutive ids share a callee class: 0 to 2 go to ChangeSheetScreenKt, 7 and 8 to
            // SelectProductScreenKt, 9 and 10 to SelectSheetScreenKt, 12 to 14 to
            // EngagementListScreenKt, 17 and 18 to ConsentListViewScreenKt, 24 and 25 to
            // InvoiceDetailsScreenKt, and 26 onward to InvoicePaymentSheetKt.
            case 0:
                return ChangeSheetScreenKt.changeSheetScreenPreviewRestart(this.value, composer, intValue);
            case 1:
                return ChangeSheetScreenKt.changeSheetContentPreviewRestart(this.value, composer, intValue);
            case 2:
                return ChangeSheetScreenKt.changeSheetSummaryPreviewRestart(this.value, composer, intValue);
            case 3:
                return ComplementProfileScreenKt.complementProfileScreenPreviewRestart(this.value, composer, intValue);
            case 4:
                return TransferDoubleDataScreenKt.transferDoubleDataScreenPreviewEntry(this.value, composer, intValue);
            case 5:
                return TransferDoubleDataSheetScreenKt.updateChangeSheetScreenPreview(this.value, composer, intValue);
            case 6:
                return SubscriptionScreenKt.previewSubscription(this.value, composer, intValue);
            case 7:
                // Cases 7 and 16 both call a function named subscriptionPreviewContent, but on
                // different classes, so they are separate targets.
                return SelectProductScreenKt.subscriptionPreviewContent(this.value, composer, intValue);
            case 8:
                return SelectProductScreenKt.listDividerContent(this.value, composer, intValue);
            case 9:
                return SelectSheetScreenKt.selectSheetScreenPreviewRestart(this.value, composer, intValue);
            case 10:
                return SelectSheetScreenKt.selectSheetContentPreviewRestart(this.value, composer, intValue);
            case 11:
                return TvDetailsScreenKt.invokeTvDetailsScreenPreview(this.value, composer, intValue);
            case 12:
                return EngagementListScreenKt.engagementsPreviewBlock(this.value, composer, intValue);
            case 13:
                return EngagementListScreenKt.familyHeaderBlock(this.value, composer, intValue);
            case 14:
                return EngagementListScreenKt.discountHeaderBlock(this.value, composer, intValue);
            case 15:
                return SubscriptionSettingsViewScreenKt.subscriptionAddonsListPreview(this.value, composer, intValue);
            case 16:
                return ChangeAliasScreenKt.subscriptionPreviewContent(this.value, composer, intValue);
            case 17:
                return ConsentListViewScreenKt.recomposeConsentListViewPreview(this.value, composer, intValue);
            case 18:
                return ConsentListViewScreenKt.recomposeConsentNoData(this.value, composer, intValue);
            case 19:
                return TestBankIdScreenKt.recomposeTestBankIdScreenPreview(this.value, composer, intValue);
            case 20:
                return RemoteConfigSettingsScreenKt.remoteConfigSettingsPreviewRestart(this.value, composer, intValue);
            case 21:
                return SessionInfoScreenKt.SessionInfoScreenPreviewRestart(this.value, composer, intValue);
            case 22:
                return FirstLoginScreenKt.previewSplashScreen(this.value, composer, intValue);
            case 23:
                return ForceUpdateScreenKt.forceUpdateScreenPreviewContent(this.value, composer, intValue);
            case 24:
                return InvoiceDetailsScreenKt.invoiceDetailsScreenPreviewRestart(this.value, composer, intValue);
            case 25:
                return InvoiceDetailsScreenKt.invoiceDetailsContentPreviewRestart(this.value, composer, intValue);
            case 26:
                return InvoicePaymentSheetKt.previewPaymentInProgress(this.value, composer, intValue);
            case 27:
                return InvoicePaymentSheetKt.previewPaymentSuccess(this.value, composer, intValue);
            case 28:
                return InvoicePaymentSheetKt.previewPaymentFailed(this.value, composer, intValue);
            // Reached for id 29 and also for any unlisted id, including negatives, so an
            // out-of-range id shows the pay-invoice preview rather than throwing.
            default:
                return InvoicePaymentSheetKt.previewPayInvoice(this.value, composer, intValue);
        }
    }
}
