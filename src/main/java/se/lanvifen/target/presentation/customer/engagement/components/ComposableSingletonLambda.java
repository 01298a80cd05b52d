/*
 * Maps a fixed index to one of thirty static ComposableSingletons functions and calls it with the
 * two invoke arguments. In every case the first argument is cast to g1.l and the second to
 * Integer. The index is set once in the constructor, so each instance stands for one target.
 * Nothing else is captured, and the target's result is returned unchanged.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

public final class ComposableSingletonLambda implements nk.n_2 {
    /**
     * Explicit values are 0 to 28; anything else, negative or 29 and up, runs the default
     * previewEmptyListItemSurface call rather than failing.
     */
    public final int caseIndex;

    /**
     * Accepts any int; the choice is made only when invoke runs.
     */
    public ComposableSingletonLambda(int caseIndex) {
        super();
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Object obj;
        // Casts happen inside the chosen case, so a wrong argument type throws ClassCastException
        // at call time, while a null argument passes through because casting null never fails.
        switch (caseIndex) {
            // Cases 0 and 1 use the InfoTextRow and InternationalBalances singletons before the
            // long LabelRow run.
            case 0: {
                obj = ComposableSingletons$InfoTextRowKt.renderInfoTextRowSurface((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 1: {
                obj = ComposableSingletons$InternationalBalancesKt.renderInternationalBalancesSurface((g1.l) arg1, (Integer) arg2);
                break;
            }
            // Cases 2 through 21 all call ComposableSingletons$LabelRowKt. Plain rows and their
            // spaced forms sit at separate indices, for example success at 8 and spacedSuccess at
            // 9 but primary at 12 and spacedPrimary at 14, so the gap between a row and its spaced
            // form is not fixed.
            case 2: {
                obj = ComposableSingletons$LabelRowKt.brandLabelRow((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 3: {
                obj = ComposableSingletons$LabelRowKt.labelCard((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 4: {
                obj = ComposableSingletons$LabelRowKt.spacedBrandLabelRow((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 5: {
                obj = ComposableSingletons$LabelRowKt.themedCardContainer((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 6: {
                obj = ComposableSingletons$LabelRowKt.infoLabelRow((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 7: {
                obj = ComposableSingletons$LabelRowKt.surfaceTintedSpacer((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 8: {
                obj = ComposableSingletons$LabelRowKt.successLabelRow((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 9: {
                obj = ComposableSingletons$LabelRowKt.spacedSuccessLabelRow((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 10: {
                obj = ComposableSingletons$LabelRowKt.dangerLabelRow((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 11: {
                obj = ComposableSingletons$LabelRowKt.spacedDangerLabelRow((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 12: {
                obj = ComposableSingletons$LabelRowKt.primaryLabelRow((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 13: {
                obj = ComposableSingletons$LabelRowKt.defaultLabelRow((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 14: {
                obj = ComposableSingletons$LabelRowKt.spacedPrimaryLabelRow((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 15: {
                obj = ComposableSingletons$LabelRowKt.spacedDefaultLabelRow((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 16: {
                obj = ComposableSingletons$LabelRowKt.outlineLabelRow((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 17: {
                obj = ComposableSingletons$LabelRowKt.spacedOutlineLabelRow((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 18: {
                obj = ComposableSingletons$LabelRowKt.badgeLabelRow((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 19: {
                obj = ComposableSingletons$LabelRowKt.spacedBadgeLabelRow((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 20: {
                obj = ComposableSingletons$LabelRowKt.badgeBoostLabelRow((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 21: {
                obj = ComposableSingletons$LabelRowKt.spacedBadgeBoostLabelRow((g1.l) arg1, (Integer) arg2);
                break;
            }
            // Cases 22 to 28 and the default move on to the ListDescription, ListFooter,
            // ListHeader and ListItemEmpty singletons, with 24 to 27 all in ListHeader.
            case 22: {
                obj = ComposableSingletons$ListDescriptionKt.listDescriptionCard((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 23: {
                obj = ComposableSingletons$ListFooterKt.previewListFooter((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 24: {
                obj = ComposableSingletons$ListHeaderKt.previewCardWithIconHeader((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 25: {
                obj = ComposableSingletons$ListHeaderKt.previewSectionDivider((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 26: {
                obj = ComposableSingletons$ListHeaderKt.previewHeaderCard((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 27: {
                obj = ComposableSingletons$ListHeaderKt.previewDivider((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 28: {
                obj = ComposableSingletons$ListItemEmptyKt.previewEmptyListItem((g1.l) arg1, (Integer) arg2);
                break;
            }
            // Reached by 29 and by any out-of-range index, making previewEmptyListItemSurface the
            // fallback for every bad value.
            default: {
                obj = ComposableSingletons$ListItemEmptyKt.previewEmptyListItemSurface((g1.l) arg1, (Integer) arg2);
                break;
            }
        }
        // Returned as Object with no further cast.
        return obj;
    }
}
