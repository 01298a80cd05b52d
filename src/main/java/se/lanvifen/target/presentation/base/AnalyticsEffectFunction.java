/*
 * Wraps an IAnalyticsViewModel in a one-argument nk.k callable. Depending on index, invoke casts
 * its argument to the type that one of three IAnalyticsViewModelKt effect functions takes and
 * forwards it to that function.
 */
package se.lanvifen.target.presentation.base;

public final class AnalyticsEffectFunction implements nk.k {
    public final int index;
    public final IAnalyticsViewModel model;

    @Override
    public final Object invoke(Object obj) {
        // Only index 1 casts to g1.g0_2. Index 0 and every other value cast to k6.g_2, so an
        // argument of the other type throws ClassCastException.
        switch (this.index) {
            case 0:
                k6.g_2 AnalyticsEffect = (k6.g_2) obj;
                return IAnalyticsViewModelKt.trackAuthorizedEffect(this.model, AnalyticsEffect);
            case 1:
                g1.g0_2 AnalyticsEffect2 = (g1.g0_2) obj;
                return IAnalyticsViewModelKt.trackWidgetInstalledEffect(this.model, AnalyticsEffect2);
            default:
                k6.g_2 AnalyticsEffect3 = (k6.g_2) obj;
                return IAnalyticsViewModelKt.trackScreenEffect(this.model, AnalyticsEffect3);
        }
    }

    public AnalyticsEffectFunction(IAnalyticsViewModel iAnalyticsViewModel, int i) {
        this.index = i;
        this.model = iAnalyticsViewModel;
    }
}
