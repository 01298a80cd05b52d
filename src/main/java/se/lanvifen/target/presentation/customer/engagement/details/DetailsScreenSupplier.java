/*
 * A no-argument function whose invoke forwards to a static helper in EngagementDetailsScreenKt and
 * returns that helper's result unchanged.
 */
package se.lanvifen.target.presentation.customer.engagement.details;

import kotlin.jvm.functions.Function0;

public final class DetailsScreenSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return EngagementDetailsScreenKt.isRefillSheetEnabled$lambda$4();
    }
}
