/*
 * Wraps one of three content functions behind the two-argument n_2 interface, choosing it by the
 * variant fixed at construction and passing the captured scope, description and changed values on
 * every invoke call. Variant 0 goes to the list-description content, 1 to the addons screen
 * section and any other value to the call-history section.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

import app.functions.y_2;

import g1.l;

import nk.n_2;

import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.AddonsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.CallHistoryScreenKt;

public final class DescriptionScreenFunction implements n_2 {

    /**
     * Read only in invoke, and only 0 and 1 are matched there, so 2, -1 or any other value all
     * reach the call-history branch.
     */
    public final int variant;
    public final y_2 scope;
    public final Block.ListDescription description;
    public final int changed;

    public DescriptionScreenFunction(y_2 scope, Block.ListDescription description, int changed, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.description = description;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                return ListDescriptionKt.ListDescriptionContent(this.scope, this.description, this.changed, (l) composerArg, ((Integer) flagsArg).intValue());
            case 1:
                return AddonsScreenKt.recomposeSectionDescription(this.scope, this.description, this.changed, (l) composerArg, ((Integer) flagsArg).intValue());
            default:
                return CallHistoryScreenKt.sectionDescriptionContent(this.scope, this.description, this.changed, (l) composerArg, ((Integer) flagsArg).intValue());
        }
    }
}
