/*
 * Calls one of three TabGroupKt preview functions with a stored Block.TabGroup and the two invoke
 * arguments. Index 0 and 1 pick the two secondary previews, and any other index picks the primary
 * one.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

public final class TabGroupContentLambda implements nk.n_2 {
    // Selects which preview composable this lambda forwards to.
    public final int what;

    public final Block.TabGroup tabGroup;

    /**
     * The order is (tab group, index), the reverse of ComponentContentLambda, and index becomes
     * what.
     */
    public TabGroupContentLambda(Block.TabGroup preview, int index) {
        this.what = index;
        this.tabGroup = preview;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (what) {
            case 0 -> {
                return TabGroupKt.secondaryPreviewContent(
                        (Block.TabGroup) (this.tabGroup),
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 1 -> {
                return TabGroupKt.secondaryPreviewBody(
                        (Block.TabGroup) (this.tabGroup),
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            // Also reached by negative indexes and by any index above 1.
            default -> {
                return TabGroupKt.primaryPreviewContent(
                        (Block.TabGroup) (this.tabGroup),
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
        }
    }
}
