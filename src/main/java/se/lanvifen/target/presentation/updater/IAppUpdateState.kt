package se.lanvifen.target.presentation.updater

import androidx.compose.runtime.Composable

interface IAppUpdateState {
    val appUpdate: AppUpdate
        @Composable get
}
