/*
 * Implements the one-argument k interface for several screens, sharing a captured density (o3.c_2)
 * and state (z0_2), with variant choosing the handler. Variants 0 to 4 forward the argument, cast
 * to o3.l, to screen-specific lambdas. Variant 5 builds a MagnifierElement whose size callback is
 * another instance of this class. Any other variant packs a size into an o3.l and writes it into
 * state.
 */
package se.lanvifen.target.presentation.customer.engagement.details;

import app.coroutine.a2_2;
import app.coroutine.n1_2;

import android.os.Build;

import androidx.compose.foundation.MagnifierElement;
import androidx.room.e0_2;

import g1.z0_2;

import nk.k;

import o3.l;

import s1.p_2;

import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.SelectSheetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.list.EngagementListScreenKt;
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillSpecificationsSheetKt;

import yj.z_2;

public final class EngagementDetailsLambda implements k {

    public final int variant;
    public final o3.c_2 density;
    public final z0_2 state;

    public EngagementDetailsLambda(o3.c_2 density, z0_2 state, int variant) {
        this.variant = variant;
        this.density = density;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                return EngagementDetailsScreenKt.inlineDraggedBanners$bannerScrollUpdate(this.density, this.state, (l) arg);
            case 1:
                return SelectSheetScreenKt.InlineGroupOptions$lambda1(this.density, this.state, (l) arg);
            case 2:
                return EngagementListScreenKt.draggedCards$lambda9(this.density, this.state, (l) arg);
            case 3:
                return EngagementListScreenKt.banners$lambda9(this.density, this.state, (l) arg);
            case 4:
                return RefillSpecificationsSheetKt.SpecificationsSheet$lambda13(this.density, this.state, (l) arg);
            case 5: {
                nk.a_2 callback = (nk.a_2) arg;
                // The size callback is a fresh instance with variant 6 sharing this density and
                // state, so any size it receives lands in the same state object.
                e0_2 sourceAdapter = new e0_2(13, callback);
                EngagementDetailsLambda sizeCallback = new EngagementDetailsLambda(this.density, this.state, 6);
                // When n1_2.a() returns false, this branch throws, with a message stating the API
                // level 28 requirement, instead of building an element.
                if (!n1_2.a()) {
                    throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
                }
                // SDK_INT equal to exactly 28 selects a2_2.b, and any other level selects a2_2.c.
                a2_2 platformFactory = Build.VERSION.SDK_INT == 28 ? a2_2.b : a2_2.c;
                // When the check passes, the element is built from the wrapped callback, the
                // variant-6 callback and the chosen factory; otherwise p_2.a is returned.
                return n1_2.a() ? new MagnifierElement(sourceAdapter, sizeCallback, platformFactory) : p_2.a;
            }
            default: {
                o3.h_2 size = (o3.h_2) arg;
                // Reads the size's packed field through o3.h_2.b here and through o3.h_2.a in the
                // packing step below, and each result goes through density.k0 before packing.
                float width = o3.h_2.b(size.a);
                o3.c_2 density = this.density;
                // Both rounded values packed into one long, the first in the upper 32 bits.
                long packed = (long) density.k0(width) << 32 | density.k0(o3.h_2.a(size.a)) & 0xffffffffL;
                // Example: if k0 gives 3 and 5, packed is 3L << 32 | 5 = 0x0000000300000005. The
                // mask stops a negative second value from filling the upper 32 bits with sign
                // bits.
                l measured = new l(packed);
                this.state.setValue(measured);
                return z_2.a;
            }
        }
    }
}
