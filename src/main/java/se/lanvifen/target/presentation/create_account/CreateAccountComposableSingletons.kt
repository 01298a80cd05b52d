package se.lanvifen.target.presentation.create_account

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

// Preview content: create account screen on its default (email) tab.
internal val createAccountEmailPreviewContent: @Composable () -> Unit = {
    Surface(modifier = Modifier.fillMaxSize()) {
        // Uses the default tab, so the email tab starts selected.
        CreateAccountScreen(CreateAccountViewModelCompose(LocalContext.current))
    }
}

// Preview content: create account screen on the Bank ID tab.
internal val createAccountBankIdPreviewContent: @Composable () -> Unit = {
    Surface(modifier = Modifier.fillMaxSize()) {
        // Passing BANK_ID also marks the Bank ID tab item as selected.
        CreateAccountScreen(
            CreateAccountViewModelCompose(LocalContext.current, ICreateAccountViewModel.Tab.BANK_ID)
        )
    }
}
