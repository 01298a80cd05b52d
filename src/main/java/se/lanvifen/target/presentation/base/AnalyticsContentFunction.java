/*
 * Packs an IAnalyticsViewModel and an int argument into a two-argument nk.n_2 callable whose index
 * field picks one of four IAnalyticsViewModelKt content functions. invoke casts its first argument
 * to g1.l, unboxes the second as an Integer, and forwards both with the stored model and
 * $$argument.
 */
package se.lanvifen.target.presentation.base;

public final class AnalyticsContentFunction implements nk.n_2 {
    public final int $$argument;
    public final int index;
    public final IAnalyticsViewModel model;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        g1.l $composer = (g1.l) obj;
        int $changed = ((Integer) obj2).intValue();
        // Index 0, 1 and 2 each select a specific call, and any other value, including negatives,
        // goes to trackDarkModeContent.
        switch (i) {
            case 0:
                return IAnalyticsViewModelKt.trackAuthorizedContent(this.model, this.$$argument, $composer, $changed);
            case 1:
                return IAnalyticsViewModelKt.trackWidgetInstalledContent(this.model, this.$$argument, $composer, $changed);
            case 2:
                return IAnalyticsViewModelKt.trackScreenContent(this.model, this.$$argument, $composer, $changed);
            default:
                return IAnalyticsViewModelKt.trackDarkModeContent(this.model, this.$$argument, $composer, $changed);
        }
    }

    /**
     * The int passed second becomes $$argument and the third becomes index, so new
     * AnalyticsContentFunction(m, 5, 2) makes invoke call trackScreenContent with 5.
     */
    public AnalyticsContentFunction(IAnalyticsViewModel iAnalyticsViewModel, int i, int i2) {
        this.index = i2;
        this.model = iAnalyticsViewModel;
        this.$$argument = i;
    }
}
