/*
 * Wraps a no-argument call over one captured state object. The type that object must have depends
 * on the variant: z0_2 for variants 0 and 1, and c0_2 for any other value.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config;

import g1.z0_2;

import k0.c0_2;

import kotlin.jvm.functions.Function0;

// Shared lambda class; variant selects the action and the captured state's type.
public final class RemoteConfigActionLambda implements Function0 {
	public final int variant;
	public final Object state;

	public RemoteConfigActionLambda(Object state, int variant) {
		this.variant = variant;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		// A state of the wrong type for the variant is accepted at construction and throws
		// ClassCastException only when invoke() runs.
		switch(this.variant) {
			case 0:
				return RemoteConfigSettingsScreenKt.onFirstStateAction((z0_2) this.state);
			case 1:
				return RemoteConfigSettingsScreenKt.onSecondStateAction((z0_2) this.state);
			default:
				return RemoteConfigSettingsScreenKt$RemoteConfigSettingsScreen$3$1.getCurrentPage((c0_2) this.state);
		}
	}
}
