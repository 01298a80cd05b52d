/*
 * Draws a labelled toggle either as a y_2-scoped row or as a LazyItemScope item, forwarding the
 * captured label, enabled value and onChange callback unchanged.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import app.functions.y_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Shared lambda class; variant selects row or list item content for a toggle.
public final class RemoteConfigScreenLambda implements Function3 {
	public final int variant;
	public final String label;
	/**
	 * This is a boxed Boolean that is never unboxed here, so a null value reaches the target
	 * function as null.
	 */
	public final Boolean enabled;
	public final Function1 onChange;

	public RemoteConfigScreenLambda(String label, Boolean enabled, Function1 onChange, int variant) {
		this.variant = variant;
		this.label = label;
		this.enabled = enabled;
		this.onChange = onChange;
	}

	@Override
	public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
		// Variant 0 gives the row form, and any other value gives the item form. The scope is cast
		// inside each case, so a scope of the wrong kind for the variant throws
		// ClassCastException.
		switch(this.variant) {
			case 0:
				y_2 boxScope = (y_2) scopeArg;
				Composer composer = (Composer) composerArg;
				int changed = ((Integer) changedArg).intValue();
				return RemoteConfigSettingsScreenKt.booleanToggleRowContent(this.label, this.enabled, this.onChange, boxScope, composer, changed);
			default:
				LazyItemScope lazyListScope = (LazyItemScope) scopeArg;
				Composer composer2 = (Composer) composerArg;
				int changed2 = ((Integer) changedArg).intValue();
				return RemoteConfigSettingsScreenKt.booleanToggleItemContent(this.label, this.enabled, this.onChange, lazyListScope, composer2, changed2);
		}
	}
}
