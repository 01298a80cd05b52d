/*
 * Turns one stored int and a kind into a two-argument Kotlin function taking a Composer and a
 * changed-flags integer, used to run one of thirty preview renderers. Each branch passes the same
 * three values, the stored int, the Composer and the unboxed flags, so the only thing a kind
 * changes is which renderer is called. Renderers come from several component files and from the
 * details, add-ons and balances screens.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import se.lanvifen.target.presentation.customer.engagement.details.EngagementDetailsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.AddonsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.balances.BalancesScreenKt;

public final class DetailScreenLambda implements Function2 {
    public final int kind;
    /**
     * Passed unchanged as the first argument to whichever renderer the kind selects.
     */
    public final int value;

    /**
     * The value comes first and the kind second, the reverse of PercentageBarLambda's trailing
     * kind, so swapping them silently runs a different preview.
     */
    public DetailScreenLambda(int i, int kind) {
        this.kind = kind;
        this.value = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        switch (kind) {
            // Kinds 0 to 4 select the percentage-bar previews, 5 and 6 the product-header previews
            // and 7 the product-info preview.
            case 0:
                return PercentageBarKt.invokeStackBarPreview(this.value, composer, changed);
            case 1:
                return PercentageBarKt.invokeDataPercentageBarPreview(this.value, composer, changed);
            case 2:
                return PercentageBarKt.invokeBoostPercentageBarPreview(this.value, composer, changed);
            case 3:
                return PercentageBarKt.invokeBluePercentageBarPreview(this.value, composer, changed);
            case 4:
                return PercentageBarKt.invokeGreenPercentageBarPreview(this.value, composer, changed);
            case 5:
                return ProductHeaderKt.invokeProductHeaderPreview(this.value, composer, changed);
            case 6:
                return ProductHeaderKt.invokeProductHeaderCompactPreview(this.value, composer, changed);
            case 7:
                return ProductInfoKt.invokeProductInfoPreview(this.value, composer, changed);
            // Kinds 8 to 10 select row previews, 11 the separator, 12 the small text button, 13
            // the summary and 14 and 15 the tab group.
            case 8:
                return RowsKt.invokeRowsPreview(this.value, composer, changed);
            case 9:
                return RowsKt.invokeClickRowsPreview(this.value, composer, changed);
            case 10:
                return RowsKt.invokeComposedRowsPreview(this.value, composer, changed);
            case 11:
                return SeparatorKt.invokeSeparatorPreview(this.value, composer, changed);
            case 12:
                return SmallTextButtonKt.invokeSmallTextButtonPreview(this.value, composer, changed);
            case 13:
                return SummaryKt.invokeSummaryPreview(this.value, composer, changed);
            case 14:
                return TabGroupKt.invokeTabGroupPreview(this.value, composer, changed);
            case 15:
                return TabGroupKt.invokeTabGroupSelectedPreview(this.value, composer, changed);
            // Kinds 16 to 19 select title-row previews and 20 and 21 the usage text rows.
            case 16:
                return TitleTextRowKt.invokeTitleTextRowPreview(this.value, composer, changed);
            case 17:
                return TitleTextRowKt.invokeTitleTextRowSubtitlePreview(this.value, composer, changed);
            case 18:
                return TitleTextRowKt.invokeTitleTextRowIconPreview(this.value, composer, changed);
            case 19:
                return TitleTextRowKt.invokeTitleTextRowLinkPreview(this.value, composer, changed);
            case 20:
                return UsageTextDoubleRowKt.invokeUsageTextDoubleRowPreview(this.value, composer, changed);
            case 21:
                return UsageTextSingleRowKt.invokeUsageTextSingleRowPreview(this.value, composer, changed);
            // Kinds 22 to 26 select entry points on EngagementDetailsScreenKt.
            case 22:
                return EngagementDetailsScreenKt.montenegroPreviewEntry(this.value, composer, changed);
            case 23:
                return EngagementDetailsScreenKt.spainPreviewEntry(this.value, composer, changed);
            case 24:
                return EngagementDetailsScreenKt.southKoreaPreviewEntry(this.value, composer, changed);
            case 25:
                return EngagementDetailsScreenKt.broadbandPreviewEntry(this.value, composer, changed);
            case 26:
                return EngagementDetailsScreenKt.swedenPreviewEntry(this.value, composer, changed);
            case 27:
                return AddonsScreenKt.previewAddonsScreen(this.value, composer, changed);
            // Kind 27 uses the imported AddonsScreenKt from subpages.addons; kind 28 needs the
            // fully qualified name because it targets the class of the same name in
            // subpages.addons.addon.
            case 28:
                return se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon.AddonsScreenKt.addonsScreenPreviewContent(this.value, composer, changed);
            // Kind 29 and any kind outside 0 to 28 run the balances preview.
            default:
                return BalancesScreenKt.invokeBalancesScreenPreview(this.value, composer, changed);
        }
    }
}
