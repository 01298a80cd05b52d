/*
 * Routes a three-argument invoke to one of thirty static ComposableSingletons functions, chosen by
 * an index fixed at construction. The first argument is cast to a receiver type that depends on
 * the case. The second is always cast to g1.l and the third to Integer, and the target's return
 * value is handed back unchanged. The index is the only state, so one instance calls the same
 * target for its whole life.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

import androidx.compose.foundation.lazy.LazyItemScope;

import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.ComposableSingletons$DuoScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance.ComposableSingletons$InsuranceScreenKt;
import se.lanvifen.target.presentation.developer_settings.session.ComposableSingletons$SessionInfoScreenKt;
import se.lanvifen.target.presentation.firebase.inappmessaging.ComposableSingletons$InAppMessagingKt;
import se.lanvifen.target.presentation.first_login.ComposableSingletons$FirstLoginScreenKt;
import se.lanvifen.target.presentation.invoices.list.ComposableSingletons$InvoiceListScreenKt;

public final class ComposableScreenLambda implements nk.o_2 {
    /**
     * Selects the target: 0 to 28 each name one call, and any other value, including negatives and
     * 29 or more, falls to the default createSpacingItem. Instances are built from raw numbers, so
     * inserting or reordering cases silently changes what existing indices draw.
     */
    public final int caseIndex;

    /**
     * The index is stored without a range check, so a bad value is noticed only as the default
     * call when invoke runs.
     */
    public ComposableScreenLambda(int caseIndex) {
        super();
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Object obj;
        // Only the selected case casts its arguments. A wrong type therefore shows up as a
        // ClassCastException at call time, not at construction, and a null passes any cast and
        // reaches the target as is.
        switch (caseIndex) {
            // Cases 0 to 9 and 15 to 17 expect a g0.y_2 as the first argument.
            case 0: {
                obj = ComposableSingletons$ListItemKt.wifiListItem((g0.y_2) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
            case 1: {
                obj = ComposableSingletons$ListItemKt.settingsListItem((g0.y_2) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
            case 2: {
                obj = ComposableSingletons$ListItemKt.gearListItem((g0.y_2) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
            case 3: {
                obj = ComposableSingletons$ListLabelsKt.previewLabelsRow((g0.y_2) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
            case 4: {
                obj = ComposableSingletons$NextBestActionKt.personalOfferCard((g0.y_2) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
            case 5: {
                obj = ComposableSingletons$NextBestActionKt.mobileSubscriptionCard((g0.y_2) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
            case 6: {
                obj = ComposableSingletons$NextBestActionKt.switchSubscriptionCard((g0.y_2) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
            case 7: {
                obj = ComposableSingletons$RowsKt.cardRowsContent((g0.y_2) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
            case 8: {
                obj = ComposableSingletons$SmallTextButtonKt.showMoreButtonPreview((g0.y_2) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
            case 9: {
                obj = ComposableSingletons$SummaryKt.summaryPreview((g0.y_2) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
            case 10: {
                // Case 10 alone casts the first argument to g0.t_2.
                obj = ComposableSingletons$DuoScreenKt.loadingBoxContent((g0.t_2) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
            case 11: {
                // Cases 11 to 14, and 26 through the default, take a LazyItemScope, the item
                // receiver of Compose lazy lists.
                obj = ComposableSingletons$InsuranceScreenKt.addSpacingItem((LazyItemScope) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
            case 12: {
                obj = ComposableSingletons$InsuranceScreenKt.addSpacerItem((LazyItemScope) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
            case 13: {
                obj = ComposableSingletons$InsuranceScreenKt.addBottomSpacingItem((LazyItemScope) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
            case 14: {
                obj = ComposableSingletons$InsuranceScreenKt.addPageTopBottomSpacingItem((LazyItemScope) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
            case 15: {
                obj = ComposableSingletons$SessionInfoScreenKt.NoSessionContent((g0.y_2) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
            case 16: {
                obj = ComposableSingletons$SessionInfoScreenKt.NoOAuthTokenContent((g0.y_2) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
            case 17: {
                obj = ComposableSingletons$SessionInfoScreenKt.NoJwtPayloadContent((g0.y_2) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
            case 18: {
                // Cases 18, 20 and 22 cast the first argument to nk.o_2, the same interface this
                // class implements, while 19, 21 and 23 cast it to nk.n_2, so the two receiver
                // kinds alternate by index.
                obj = ComposableSingletons$InAppMessagingKt.renderLambdaMinus1058482424((nk.o_2) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
            case 19: {
                obj = ComposableSingletons$InAppMessagingKt.renderLambda485344638((nk.n_2) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
            case 20: {
                obj = ComposableSingletons$InAppMessagingKt.renderLambda1361995444((nk.o_2) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
            case 21: {
                obj = ComposableSingletons$InAppMessagingKt.renderLambda730540586((nk.n_2) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
            case 22: {
                obj = ComposableSingletons$InAppMessagingKt.renderLambdaMinus44358077((nk.o_2) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
            case 23: {
                obj = ComposableSingletons$InAppMessagingKt.renderLambdaMinus493650163((nk.n_2) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
            case 24: {
                // Cases 24 and 25 expect an x.z_2 receiver; note that 24 is the Alt variant and 25
                // the plain one.
                obj = ComposableSingletons$FirstLoginScreenKt.invokeAnimatedVisibilityContentAlt((x.z_2) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
            case 25: {
                obj = ComposableSingletons$FirstLoginScreenKt.invokeAnimatedVisibilityContent((x.z_2) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
            case 26: {
                obj = ComposableSingletons$InvoiceListScreenKt.createInvoiceOverviewInfo((LazyItemScope) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
            case 27: {
                obj = ComposableSingletons$InvoiceListScreenKt.createDividerItem((LazyItemScope) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
            case 28: {
                obj = ComposableSingletons$InvoiceListScreenKt.createUnpaidTitleHeader((LazyItemScope) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
            // Reached by 29 and by every value outside 0 to 28, so a mistyped index does not fail
            // but draws the spacing item instead.
            default: {
                obj = ComposableSingletons$InvoiceListScreenKt.createSpacingItem((LazyItemScope) arg1, (g1.l) arg2, (Integer) arg3);
                break;
            }
        }
        // Returned as Object, exactly what the target produced.
        return obj;
    }
}
