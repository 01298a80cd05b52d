/*
 * Maps a single argument through one of five RemoteConfigSettingsScreenKt functions chosen by the
 * variant. Nothing besides the variant is captured.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config;

import kotlin.jvm.functions.Function1;

import se.lanvifen.target.presentation.base.events.BaseEvent;

// Shared lambda class; variant selects the mapping and the argument's type.
public final class RemoteConfigEventMapper implements Function1 {
	public final int variant;

	public RemoteConfigEventMapper(int variant) {
		this.variant = variant;
	}

	@Override
	public final Object invoke(Object arg) {
		// Variants 0 to 2 expect an UpdateUrl, 3 expects a BaseEvent, and 4 or any other value
		// expects a String. Passing another type throws ClassCastException at the cast.
		switch(this.variant) {
			case 0:
				return RemoteConfigSettingsScreenKt.mapFirstUpdateUrl((UpdateUrl) arg);
			case 1:
				return RemoteConfigSettingsScreenKt.mapSecondUpdateUrl((UpdateUrl) arg);
			case 2:
				return RemoteConfigSettingsScreenKt.mapThirdUpdateUrl((UpdateUrl) arg);
			case 3:
				return RemoteConfigSettingsScreenKt.mapBaseEvent((BaseEvent) arg);
			default:
				return RemoteConfigSettingsScreenKt.mapStringEvent((String) arg);
		}
	}
}
