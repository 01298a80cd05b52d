/*
 * Shows the consent list screen inside a full-size Material 3 Surface, driven by a view model that
 * reads mocked consents.
 */
package se.lanvifen.target.presentation.customer.settings.consent

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/**
 * @suppress
 */
@Composable
fun scaffoldedConsentListScreen() {
	Surface(
		modifier = Modifier.fillMaxSize(),
	) {
		consentListViewScreen()
	}
}

/**
 * Consent list screen backed by mocked data
 *
 */
@Composable
fun consentListViewScreen() {
	// LocalContext.current supplies the Context that the view model needs to load its data and
	// resolve strings.
	ConsentListViewScreen(ConsentListViewModelCompose(LocalContext.current))
}
