/*
 * Forwards a composer and a changed int to one fixed body in
 * ComposableSingletons$RemoteConfigSettingsScreenKt. It holds no state, so every instance behaves
 * the same.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class RemoteConfigSingletonLambda implements Function2 {
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		return ComposableSingletons$RemoteConfigSettingsScreenKt.invokeLambda164251415((Composer) composerArg, ((Integer) changedArg).intValue());
	}
}
