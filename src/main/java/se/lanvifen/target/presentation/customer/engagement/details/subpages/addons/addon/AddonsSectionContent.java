/*
 * A two-argument function that receives a Composer and an Integer and forwards them, together with
 * a stored list and int, to one of four static content helpers. The targets sit in different
 * screens: the addons section list, balances, product selection and collective-invoice product
 * rows. A selector fixed at construction makes the choice, so one class serves all four screens.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

import se.lanvifen.target.presentation.customer.engagement.details.subpages.balances.BalancesScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.SelectProductScreenKt;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceScreenKt;

public final class AddonsSectionContent implements Function2 {
    public final int $$changed;
    public final int $callingDataSelector;
    public final List $sectionTextScopeBlock;

    /**
     * The first int becomes $$changed and the second becomes the selector. Passing them in reverse
     * would dispatch by the wrong value.
     */
    public AddonsSectionContent(int i, int i2, List list) {
        this.$callingDataSelector = i2;
        this.$sectionTextScopeBlock = list;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Values 0, 1 and 2 pick the addons, balances and select-product helpers. Any other value,
        // negatives included, falls through to the collective-invoice products row.
        switch (this.$callingDataSelector) {
            case 0:
                // obj must be a Composer and obj2 a non-null Integer, or the cast or unboxing
                // throws before any helper runs.
                return AddonsScreenKt.sectionListContent$lambda$8(this.$sectionTextScopeBlock, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return BalancesScreenKt.invokeBalances$lambda$6(this.$sectionTextScopeBlock, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return SelectProductScreenKt.textSectionContent$lambda$2(this.$sectionTextScopeBlock, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return CollectiveInvoiceScreenKt.invokeProductsRow$lambda$2(this.$sectionTextScopeBlock, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
