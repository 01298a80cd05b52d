/*
 * Routes a toggle's checked value to one of five Engagement handlers in
 * RemoteConfigSettingsScreenKt. The onChange callback, features and engagement objects captured at
 * construction are forwarded as they are.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config;

import kotlin.jvm.functions.Function1;

import se.lanvifen.target.data.local.entities.config.AppFeatures;

// Shared lambda class; variant selects which Engagement setting is toggled.
public final class EngagementToggleHandler implements Function1 {
	public final int variant;
	public final Function1 onChange;
	public final AppFeatures features;
	public final AppFeatures.Engagement engagement;

	public EngagementToggleHandler(Function1 onChange, AppFeatures features, AppFeatures.Engagement engagement, int variant) {
		this.variant = variant;
		this.onChange = onChange;
		this.features = features;
		this.engagement = engagement;
	}

	@Override
	public final Object invoke(Object checkedArg) {
		// The argument is unboxed once, up front. A null or non-Boolean argument fails here,
		// whatever the variant.
		boolean checked = ((Boolean) checkedArg).booleanValue();
		// Variants 0 to 3 pick the first four handlers. Variant 4 and every other value pick the
		// fifth, so a variant of 7 or -1 also reaches the fifth handler.
		switch(this.variant) {
			case 0:
				return RemoteConfigSettingsScreenKt.onEngagementFirstToggled(this.onChange, this.features, this.engagement, checked);
			case 1:
				return RemoteConfigSettingsScreenKt.onEngagementSecondToggled(this.onChange, this.features, this.engagement, checked);
			case 2:
				return RemoteConfigSettingsScreenKt.onEngagementThirdToggled(this.onChange, this.features, this.engagement, checked);
			case 3:
				return RemoteConfigSettingsScreenKt.onEngagementFourthToggled(this.onChange, this.features, this.engagement, checked);
			default:
				return RemoteConfigSettingsScreenKt.onEngagementFifthToggled(this.onChange, this.features, this.engagement, checked);
		}
	}
}
