/*
 * Chooses one of thirty static ComposableSingletons functions by an index set at construction and
 * calls it with the two invoke arguments, cast to g1.l and Integer in every case. Indices 0 to 9
 * go to the ListItem singletons, 10 and 11 to ListLabels, 12 to 17 to NextBestAction, and 18 to 25
 * to PercentageBar. Index 26 onward goes to Rows. The target's result comes back unchanged, and
 * nothing but the index is stored.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

public final class ListItemSingletonLambda implements nk.n_2 {
    /**
     * No range is enforced: values below 0 or above 28 all behave like 29 and call
     * labelRowsSurfaceContent.
     */
    public final int caseIndex;

    /**
     * Stored unchecked, so a bad index shows up only as the fallback drawing, not as an exception
     * from the index itself.
     */
    public ListItemSingletonLambda(int caseIndex) {
        super();
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Object obj;
        // Casts run only in the selected branch; a wrong type throws ClassCastException when
        // invoked, while a null passes the cast and reaches the target.
        switch (caseIndex) {
            // Each index is tied to its position in this switch. Inserting a case shifts every
            // later one, so 18 would no longer reach primaryPercentageBarContent, for example.
            case 0: {
                obj = ComposableSingletons$ListItemKt.storageCards((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 1: {
                obj = ComposableSingletons$ListItemKt.surfaceWithBackground((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 2: {
                obj = ComposableSingletons$ListItemKt.pageDivider((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 3: {
                obj = ComposableSingletons$ListItemKt.pageBackgroundSurface((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 4: {
                obj = ComposableSingletons$ListItemKt.cardColumn((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 5: {
                obj = ComposableSingletons$ListItemKt.cardSurface((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 6: {
                obj = ComposableSingletons$ListItemKt.sectionCards((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 7: {
                obj = ComposableSingletons$ListItemKt.pageSurface((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 8: {
                obj = ComposableSingletons$ListItemKt.cardSection((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 9: {
                obj = ComposableSingletons$ListItemKt.sectionSurface((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 10: {
                obj = ComposableSingletons$ListLabelsKt.previewLabelsCard((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 11: {
                obj = ComposableSingletons$ListLabelsKt.previewLabelsSeparator((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 12: {
                obj = ComposableSingletons$NextBestActionKt.personalOfferCardColumn((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 13: {
                obj = ComposableSingletons$NextBestActionKt.secondaryButtonPreview((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 14: {
                obj = ComposableSingletons$NextBestActionKt.scrollableCardColumn((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 15: {
                obj = ComposableSingletons$NextBestActionKt.scrollableCardPreview((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 16: {
                obj = ComposableSingletons$NextBestActionKt.columnWithCardPreview((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 17: {
                obj = ComposableSingletons$NextBestActionKt.buttonPreview((g1.l) arg1, (Integer) arg2);
                break;
            }
            // Cases 18 to 25 all call ComposableSingletons$PercentageBarKt, ending with
            // stackBarContent at 24 and allPercentageBarsContent at 25.
            case 18: {
                obj = ComposableSingletons$PercentageBarKt.primaryPercentageBarContent((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 19: {
                obj = ComposableSingletons$PercentageBarKt.greenPercentageBarContent((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 20: {
                obj = ComposableSingletons$PercentageBarKt.bluePercentageBarContent((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 21: {
                obj = ComposableSingletons$PercentageBarKt.disabledPercentageBarContent((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 22: {
                obj = ComposableSingletons$PercentageBarKt.dataPercentageBarContent((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 23: {
                obj = ComposableSingletons$PercentageBarKt.boostPercentageBarContent((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 24: {
                obj = ComposableSingletons$PercentageBarKt.stackBarContent((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 25: {
                obj = ComposableSingletons$PercentageBarKt.allPercentageBarsContent((g1.l) arg1, (Integer) arg2);
                break;
            }
            // From here on every target, the default included, is in ComposableSingletons$RowsKt.
            case 26: {
                obj = ComposableSingletons$RowsKt.plainCardContent((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 27: {
                obj = ComposableSingletons$RowsKt.cardWithInnerCardContent((g1.l) arg1, (Integer) arg2);
                break;
            }
            case 28: {
                obj = ComposableSingletons$RowsKt.labelRowsContent((g1.l) arg1, (Integer) arg2);
                break;
            }
            // Taken for 29 and for any index outside 0 to 28.
            default: {
                obj = ComposableSingletons$RowsKt.labelRowsSurfaceContent((g1.l) arg1, (Integer) arg2);
                break;
            }
        }
        // Passed back as Object without a cast.
        return obj;
    }
}
