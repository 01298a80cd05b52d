/*
 * Combines a captured source object with the invoke argument through one of three
 * RemoteConfigSettingsScreenKt functions.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config;

import g1.z0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import o0.r0_2;

// Shared lambda class; variant selects the body and the captured source's type.
public final class RemoteConfigMapLambda implements Function1 {
	public final int variant;
	public final Object source;

	public RemoteConfigMapLambda(Object source, int variant) {
		this.variant = variant;
		this.source = source;
	}

	@Override
	public final Object invoke(Object arg) {
		// In variant 0 the source is a Function1 and the argument a String, in 1 a Function0 and
		// an r0_2, and otherwise a z0_2 and a String. Only variant 0 passes the source second.
		switch(this.variant) {
			case 0:
				return RemoteConfigSettingsScreenKt.onTextChanged((String) arg, (Function1) this.source);
			case 1:
				return RemoteConfigSettingsScreenKt.invokeActionWithScope((Function0) this.source, (r0_2) arg);
			default:
				return RemoteConfigSettingsScreenKt.updateTextState((z0_2) this.source, (String) arg);
		}
	}
}
