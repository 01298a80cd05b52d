/*
 * Routes a single argument to one of thirty helpers, chosen by a kind fixed at construction, so
 * one class can stand in for many one-argument callbacks. The argument's expected type depends on
 * the kind: an IClickAction, an IComposedAction, a z2.z_2, an Entry or a BaseEvent. invoke casts
 * it to that type and returns whatever the helper returns, so a caller must pair each kind with an
 * argument of the matching type or the cast throws ClassCastException.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

import kotlin.jvm.functions.Function1;

import se.lanvifen.target.presentation.base.events.BaseEvent;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.compose_actions.IComposedAction;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.AddonsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.balances.BalancesScreenKt;

public final class ComposedActionMapper implements Function1 {
    /**
     * Selects the target helper in invoke; values 0 to 28 match a named case and any other value
     * falls to the default.
     */
    public final int kind;

    public ComposedActionMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            // Kinds 0 to 7 take an action from the banner and next-best-action helpers; even kinds
            // among 0 to 6, except 0, expect an IComposedAction, while 0, 4, 5 and 7 expect an
            // IClickAction.
            case 0:
                return ComposableSingletons$BannerKt.ignoreClickAction((IClickAction) p1);
            case 1:
                return ComposableSingletons$BannerKt.ignoreComposedAction((IComposedAction) p1);
            case 2:
                return ComposableSingletons$NextBestActionKt.ignoreMobileComposed((IComposedAction) p1);
            case 3:
                return ComposableSingletons$NextBestActionKt.ignorePersonalOfferComposed((IComposedAction) p1);
            case 4:
                return ComposableSingletons$NextBestActionKt.ignorePersonalOfferClick((IClickAction) p1);
            case 5:
                return ComposableSingletons$NextBestActionKt.ignoreMobileClick((IClickAction) p1);
            case 6:
                return ComposableSingletons$NextBestActionKt.ignoreSwitchComposed((IComposedAction) p1);
            case 7:
                return ComposableSingletons$NextBestActionKt.ignoreSwitchOfferClick((IClickAction) p1);
            // Kinds 8 to 17, apart from 10, and kind 26 all cast the argument to z2.z_2 before
            // passing it on; kind 10 expects an Entry instead.
            case 8:
                return DataUsageKt.clearEntrySemantics((z2.z_2) p1);
            case 9:
                return DataUsageKt.clearDividerSemantics((z2.z_2) p1);
            case 10:
                return DataUsageKt.ignoreEntryClick((Entry) p1);
            case 11:
                return HeaderTextRowKt.applyHeaderTextRowSemantics((z2.z_2) p1);
            case 12:
                return IconInfoTextRowKt.applyIconInfoTextRowSemantics((z2.z_2) p1);
            case 13:
                return ListItemEmptyKt.emptySemantics((z2.z_2) p1);
            case 14:
                return ListItemKt.mergeSemanticsTree((z2.z_2) p1);
            case 15:
                return ListItemKt.emptySemantics((z2.z_2) p1);
            case 16:
                return ListItemKt.mergeSemantics((z2.z_2) p1);
            case 17:
                return ListTitleKt.applyHeadingSemantics((z2.z_2) p1);
            // Kinds 18 to 25 all go to RowsKt, alternating between IComposedAction and
            // IClickAction arguments as the casts show.
            case 18:
                return RowsKt.ignorePreviewComposedActionD((IComposedAction) p1);
            case 19:
                return RowsKt.ignorePreviewClickActionB((IClickAction) p1);
            case 20:
                return RowsKt.ignorePreviewComposedActionB((IComposedAction) p1);
            case 21:
                return RowsKt.ignorePreviewComposedActionE((IComposedAction) p1);
            case 22:
                return RowsKt.ignorePreviewClickActionC((IClickAction) p1);
            case 23:
                return RowsKt.ignorePreviewComposedActionC((IComposedAction) p1);
            case 24:
                return RowsKt.ignorePreviewClickActionD((IClickAction) p1);
            case 25:
                return RowsKt.ignorePreviewClickAction((IClickAction) p1);
            case 26:
                return UsageTextDoubleRowKt.applyEmptySemantics((z2.z_2) p1);
            case 27:
                return AddonsScreenKt.ignoreEvent((BaseEvent) p1);
            // The fully qualified name is needed because the imported AddonsScreenKt, used for
            // kind 27, is the one in the subpages.addons package, while kind 28 targets the class
            // of the same name in subpages.addons.addon.
            case 28:
                return se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon.AddonsScreenKt.onAddonScreenEvent((BaseEvent) p1);
            // Kind 29 and every kind outside 0 to 28, including negatives, end here and must
            // receive a BaseEvent.
            default:
                return BalancesScreenKt.invokeBalancesScreenEvent((BaseEvent) p1);
        }
    }
}
