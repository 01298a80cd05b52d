/*
 * Wraps an ILifecycleViewModel in a one-argument nk.k callable. Index 0 casts the argument to
 * k6.g_2 for createStartEffect, and any other index casts it to k6.f_2 for createResumeEffect.
 */
package se.lanvifen.target.presentation.base;

public final class LifecycleEffectFunction implements nk.k {
    public final int index;
    public final ILifecycleViewModel model;

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return ILifecycleViewModelKt.createStartEffect(this.model, (k6.g_2) obj);
            default:
                return ILifecycleViewModelKt.createResumeEffect(this.model, (k6.f_2) obj);
        }
    }

    public LifecycleEffectFunction(ILifecycleViewModel iLifecycleViewModel, int i) {
        this.index = i;
        this.model = iLifecycleViewModel;
    }
}
