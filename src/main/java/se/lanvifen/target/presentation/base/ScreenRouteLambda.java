/*
 * Single-argument callback that captures a content callback and a TopBarActions value. On invoke
 * it casts its argument to k6.f_2 and forwards all three to a top bar effect function picked by
 * classId. Case 0 uses the shared IScreenViewModelKt.createTopBarActionEffect, while cases 1 to 6
 * and the default each call a specific screen file. Every branch passes content, topBarActions,
 * then the cast argument, and returns the callee's result.
 */
package se.lanvifen.target.presentation.base;

import se.lanvifen.target.presentation.customer.engagement.details.EngagementDetailsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.CallHistoryScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageScreenKt;
import se.lanvifen.target.presentation.customer.engagement.list.EngagementListScreenKt;
import se.lanvifen.target.presentation.customer.settings.SubscriptionSettingsViewScreenKt;
import se.lanvifen.target.presentation.customer.settings.alias.ChangeAliasScreenKt;
import se.lanvifen.target.presentation.invoices.details.InvoiceDetailsScreenKt;

public final class ScreenRouteLambda implements nk.k {
    public final int classId;
    public final nk.k content;
    /**
     * Passed unchanged to whichever function classId selects; this class never reads or alters it.
     */
    public final TopBarActions topBarActions;

    @Override // nk.k
    public final Object invoke(Object obj) {
        // The mapping is 0 shared effect, 1 engagement details, 2 call history, 3 data usage, 4
        // engagement list, 5 subscription settings, 6 change alias, and any other value invoice
        // details. For example, classId 9 reaches InvoiceDetailsScreenKt.topBarResumeEffect. A
        // non-k6.f_2 argument throws ClassCastException.
        switch (this.classId) {
            case 0:
                TopBarActions topBarActions = this.topBarActions;
                k6.f_2 navEntry = (k6.f_2) obj;
                return IScreenViewModelKt.createTopBarActionEffect(this.content, topBarActions, navEntry);
            case 1:
                TopBarActions topBarActions2 = this.topBarActions;
                k6.f_2 navEntry2 = (k6.f_2) obj;
                return EngagementDetailsScreenKt.topBarEffect(this.content, topBarActions2, navEntry2);
            case 2:
                TopBarActions topBarActions3 = this.topBarActions;
                k6.f_2 navEntry3 = (k6.f_2) obj;
                return CallHistoryScreenKt.topBarResumeEffect(this.content, topBarActions3, navEntry3);
            case 3:
                TopBarActions topBarActions4 = this.topBarActions;
                k6.f_2 navEntry4 = (k6.f_2) obj;
                return DataUsageScreenKt.onResumeTopBarEffect(this.content, topBarActions4, navEntry4);
            case 4:
                TopBarActions topBarActions5 = this.topBarActions;
                k6.f_2 navEntry5 = (k6.f_2) obj;
                return EngagementListScreenKt.topBarResumeEffect(this.content, topBarActions5, navEntry5);
            case 5:
                TopBarActions topBarActions6 = this.topBarActions;
                k6.f_2 navEntry6 = (k6.f_2) obj;
                return SubscriptionSettingsViewScreenKt.topBarLifecycleEffect(this.content, topBarActions6, navEntry6);
            case 6:
                TopBarActions topBarActions7 = this.topBarActions;
                k6.f_2 navEntry7 = (k6.f_2) obj;
                return ChangeAliasScreenKt.topBarResumeEffect(this.content, topBarActions7, navEntry7);
            // Catches 7 and every unlisted id, negatives included, so invoice details is the
            // fallback for any out-of-range value.
            default:
                TopBarActions topBarActions8 = this.topBarActions;
                k6.f_2 navEntry8 = (k6.f_2) obj;
                return InvoiceDetailsScreenKt.topBarResumeEffect(this.content, topBarActions8, navEntry8);
        }
    }

    /**
     * Takes content first, then topBarActions, then classId. The int is stored without any range
     * check.
     */
    public ScreenRouteLambda(nk.k function1, TopBarActions topBarActions, int i) {
        this.classId = i;
        this.content = function1;
        this.topBarActions = topBarActions;
    }
}
