/*
 * Supplies content that captures nothing but the variant. It forwards the item scope, composer and
 * changed int to one of three fixed bodies in ComposableSingletons$RemoteConfigSettingsScreenKt.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

// Shared lambda class; variant selects which singleton item content runs.
public final class RemoteConfigComposableLambda implements Function3 {
	public final int variant;

	public RemoteConfigComposableLambda(int variant) {
		this.variant = variant;
	}

	@Override
	public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
		// All three arguments are cast and unboxed before the switch, so an argument of the wrong
		// type throws for every variant.
		int changed = ((Integer) changedArg).intValue();
		LazyItemScope lazyListScope = (LazyItemScope) scopeArg;
		Composer composer = (Composer) composerArg;
		// Variants 0 and 1 each pick their own body, and any other value takes the third.
		switch(this.variant) {
			case 0:
				return ComposableSingletons$RemoteConfigSettingsScreenKt.invokeLambda169341675(lazyListScope, composer, changed);
			case 1:
				return ComposableSingletons$RemoteConfigSettingsScreenKt.invokeLambda395670606(lazyListScope, composer, changed);
			default:
				return ComposableSingletons$RemoteConfigSettingsScreenKt.invokeLambda940767575(lazyListScope, composer, changed);
		}
	}
}
