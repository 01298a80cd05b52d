/*
 * Restarts one of three router settings entry points from a single two-argument invoke: the list,
 * the items or the whole content. All three receive the same five captured values in the same
 * order (theme, enabled flag, router item list, view model and index), followed by the two call
 * arguments.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router;

import app.functions.m1_2;

import g1.l;

import java.util.List;

import nk.n_2;

// Shared recomposition lambda for router settings content; switching_field selects the target.
public final class RouterSettingsContentLambda implements n_2 {
    public final int switching_field;
    public final m1_2 $theme;
    public final boolean $isEnabled;
    public final List $routerItem;
    public final IRouterSettingsViewModel $model;
    public final int $index$inlined;

    /**
     * m1_ becomes $theme and i becomes the forwarded index, while the last int is the selector.
     * The boolean and the list reference are final, so they stay fixed for the lifetime of this
     * object.
     */
    public RouterSettingsContentLambda(m1_2 m1_, boolean z, List list, IRouterSettingsViewModel iRouterSettingsViewModel, int i, int i2) {
        this.switching_field = i2;
        this.$theme = m1_;
        this.$isEnabled = z;
        this.$routerItem = list;
        this.$model = iRouterSettingsViewModel;
        this.$index$inlined = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                l composer = (l) obj;
                // The casts happen inside each case, but every branch casts the same way, so
                // failures match across selectors.
                int iIntValue = ((Integer) obj2).intValue();
                return RouterSettingsScreenKt.restartRouterList(this.$theme, this.$isEnabled, this.$routerItem, this.$model, this.$index$inlined, composer, iIntValue);
            case 1:
                l composer2 = (l) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                return RouterSettingsScreenKt.restartRouterItems(this.$theme, this.$isEnabled, this.$routerItem, this.$model, this.$index$inlined, composer2, iIntValue2);
            default:
                l composer3 = (l) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                return RouterSettingsScreenKt.restartRouterContent(this.$theme, this.$isEnabled, this.$routerItem, this.$model, this.$index$inlined, composer3, iIntValue3);
        }
    }
}
