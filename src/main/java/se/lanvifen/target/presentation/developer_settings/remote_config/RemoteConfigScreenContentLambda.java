/*
 * Draws content for a title and subtitle with two Function1 actions, either as a y_2-scoped row or
 * as a LazyItemScope item. The four captured values are passed through unchanged and in the same
 * order for both forms.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import app.functions.y_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Shared lambda class; variant selects row or list item content for a text pair.
public final class RemoteConfigScreenContentLambda implements Function3 {
	public final int variant;
	public final String title;
	public final String subtitle;
	public final Function1 primaryAction;
	public final Function1 secondaryAction;

	public RemoteConfigScreenContentLambda(String title, String subtitle, Function1 primaryAction, Function1 secondaryAction, int variant) {
		this.variant = variant;
		this.title = title;
		this.subtitle = subtitle;
		this.primaryAction = primaryAction;
		this.secondaryAction = secondaryAction;
	}

	@Override
	public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
		// Variant 0 gives the row form, and any other value gives the item form. Casts happen
		// inside each case, so the scope argument must match the variant or a ClassCastException
		// is thrown.
		switch(this.variant) {
			case 0:
				y_2 boxScope = (y_2) scopeArg;
				Composer composer = (Composer) composerArg;
				// The changed value is unboxed from Integer and forwarded as is. A null here
				// throws NullPointerException before the target runs.
				int changed = ((Integer) changedArg).intValue();
				return RemoteConfigSettingsScreenKt.textPairRowContent(this.title, this.subtitle, this.primaryAction, this.secondaryAction, boxScope, composer, changed);
			default:
				LazyItemScope lazyListScope = (LazyItemScope) scopeArg;
				Composer composer2 = (Composer) composerArg;
				int changed2 = ((Integer) changedArg).intValue();
				return RemoteConfigSettingsScreenKt.textPairItemContent(this.title, this.subtitle, this.primaryAction, this.secondaryAction, lazyListScope, composer2, changed2);
		}
	}
}
