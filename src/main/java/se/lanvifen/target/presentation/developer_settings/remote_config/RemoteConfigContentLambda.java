/*
 * Forwards a content call to one of three RemoteConfigSettingsScreenKt functions. It passes the
 * captured payload first, followed by the scope, composer and changed int.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import app.functions.y_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// Shared lambda class; variant selects the content body and the payload's type.
public final class RemoteConfigContentLambda implements Function3 {
	public final int variant;
	public final Object payload;

	public RemoteConfigContentLambda(Object payload, int variant) {
		this.variant = variant;
		this.payload = payload;
	}

	@Override
	public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
		// Each case does its own casts. Variant 0 needs a Function0 payload with a LazyItemScope,
		// and 1 a Function0 with a y_2 scope. Any other value needs a String payload with a
		// LazyItemScope, and a mismatch throws only when invoke() runs.
		switch(this.variant) {
			case 0:
				return RemoteConfigSettingsScreenKt.actionItemContent((Function0) this.payload, (LazyItemScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
			case 1:
				return RemoteConfigSettingsScreenKt.actionRowContent((Function0) this.payload, (y_2) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
			default:
				return RemoteConfigSettingsScreenKt.textItemContent((String) this.payload, (LazyItemScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
		}
	}
}
