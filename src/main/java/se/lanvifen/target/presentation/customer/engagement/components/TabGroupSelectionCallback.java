/*
 * Wraps one call to TabGroupKt.applySemantics, passing the stored enabled flag and index plus the
 * single invoke argument cast to z_2.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

import z2.z_2;

public final class TabGroupSelectionCallback implements nk.k {
    public final boolean enabled;

    public final int index;

    public TabGroupSelectionCallback(int index, boolean enabled) {
        this.enabled = enabled;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o) {
        return TabGroupKt.applySemantics(
                this.enabled,
                this.index,
                (z_2) (o)
        );
    }
}
