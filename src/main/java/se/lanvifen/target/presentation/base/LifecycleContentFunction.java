/*
 * Binds an ILifecycleViewModel, an untyped $NavEntry value and two ints into a two-argument nk.n_2
 * callable. invoke casts its arguments to g1.l and Integer, then passes everything to
 * onStartContent for index 0 or to onResumeContent for any other index.
 */
package se.lanvifen.target.presentation.base;

public final class LifecycleContentFunction implements nk.n_2 {
    public final Object $NavEntry;
    public final int $$changed;
    public final int $$default;
    public final int index;
    public final ILifecycleViewModel model;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                g1.l $composer = (g1.l) obj;
                int $changed = ((Integer) obj2).intValue();
                return ILifecycleViewModelKt.onStartContent(this.model, this.$NavEntry, this.$$changed, this.$$default, $composer, $changed);
            default:
                g1.l $composer2 = (g1.l) obj;
                int $changed2 = ((Integer) obj2).intValue();
                return ILifecycleViewModelKt.onResumeContent(this.model, this.$NavEntry, this.$$changed, this.$$default, $composer2, $changed2);
        }
    }

    /**
     * The ints map by position: i to $$changed, i2 to $$default and i3 to index, so (m, e, 1, 0,
     * 1) calls onResumeContent with 1 and 0.
     */
    public LifecycleContentFunction(ILifecycleViewModel iLifecycleViewModel, Object obj, int i, int i2, int i3) {
        this.index = i3;
        this.model = iLifecycleViewModel;
        this.$NavEntry = obj;
        this.$$changed = i;
        this.$$default = i2;
    }
}
