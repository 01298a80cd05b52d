/*
 * Sends a two-argument invoke to one of 30 static preview functions. The target is chosen by the
 * final field what, which the constructor sets once. Every branch passes the same three values:
 * the stored kind, the first invoke argument cast to g1.l, and the second argument unboxed from
 * Integer and boxed again. Callers choose a target by the number they pass, so those numbers and
 * the case labels below must stay in step.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

/**
 * Holds only two final ints, so an instance always calls the same target with the same kind,
 * however often it is invoked.
 */
public final class ComponentContentLambda implements nk.n_2 {
    // Selects which preview composable this lambda forwards to.
    public final int what;

    /**
     * Passed unchanged as the first argument to whichever target what selects; this class never
     * reads it for its own logic.
     */
    public final int kind;

    /**
     * The parameter order is (kind, arg), and arg becomes what. For example, new
     * ComponentContentLambda(3, 12) stores kind 3 and later calls ListDescriptionPreviewContent(3,
     * ...). Swapping the two numbers would call a different preview without any error.
     */
    public ComponentContentLambda(int kind, int arg) {
        this.what = arg;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The second argument must be a non-null Integer. A null fails on unboxing with
        // NullPointerException, and any other type fails with ClassCastException, before the
        // target runs. A first argument of the wrong type also throws ClassCastException at its
        // cast.
        switch (what) {
            case 0 -> {
                // Case labels are single values, not ranges, so each caller's arg must equal the
                // exact label of the preview it wants.
                return se.lanvifen.target.presentation.customer.engagement.components.InfoTextRowKt.invokeInfoTextRowPreview(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 1 -> {
                return InternationalBalancesKt.invokeInternationalBalancesPreview(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 2 -> {
                // Cases 2 through 11 all go to LabelRowKt, one variant each. Their order does not
                // follow the method names, so look up the exact label rather than counting.
                return LabelRowKt.brandLabelRowPreviewLambda(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 3 -> {
                return LabelRowKt.primaryLabelRowPreviewLambda(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 4 -> {
                return LabelRowKt.defaultLabelRowPreviewLambda(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 5 -> {
                return LabelRowKt.outlineLabelRowPreviewLambda(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 6 -> {
                return LabelRowKt.badgeLabelRowPreviewLambda(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 7 -> {
                return LabelRowKt.badgeBoostLabelRowPreviewLambda(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 8 -> {
                return LabelRowKt.dangerLabelRowPreviewLambda(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 9 -> {
                return LabelRowKt.labelRowsPreviewLambda(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 10 -> {
                return LabelRowKt.infoLabelRowPreviewLambda(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 11 -> {
                return LabelRowKt.successLabelRowPreviewLambda(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 12 -> {
                return ListDescriptionKt.ListDescriptionPreviewContent(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 13 -> {
                return ListFooterKt.updateListFooterPreview(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 14 -> {
                return ListHeaderKt.updateListHeader2Preview(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 15 -> {
                return ListHeaderKt.updateListHeaderPreview(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 16 -> {
                return ListItemEmptyKt.invokeListItemEmptyPreview(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 17 -> {
                // Cases 17 to 21 all go to ListItemKt, each to a different preview, and only the
                // method name tells them apart.
                return ListItemKt.previewListItemLabel(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 18 -> {
                return ListItemKt.previewListItemDisabled(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 19 -> {
                return ListItemKt.previewListItem(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 20 -> {
                return ListItemKt.previewListItemRouters(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 21 -> {
                return ListItemKt.previewListItemRouter(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 22 -> {
                return ListLabelsKt.invokeLabelsRowPreview(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 23 -> {
                return ListTitleKt.invokeListTitlePreview(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 24 -> {
                // Cases 24 to 26 share NextBestActionKt, while 27, 28 and the default share
                // PercentageBarKt.
                return NextBestActionKt.invokeNextBestActionPreview(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 25 -> {
                return NextBestActionKt.invokeChangeToPostpaidPreview(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 26 -> {
                return NextBestActionKt.invokeDuoPreview(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 27 -> {
                return PercentageBarKt.invokeDisabledPercentageBarPreview(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 28 -> {
                return PercentageBarKt.invokePercentageBarPreview(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            // Reached by 29 and by every other value, negative ones included. An out-of-range what
            // is therefore not rejected; it shows the primary percentage bar preview.
            default -> {
                return PercentageBarKt.invokePrimaryPercentageBarPreview(
                        this.kind,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
        }
    }
}
