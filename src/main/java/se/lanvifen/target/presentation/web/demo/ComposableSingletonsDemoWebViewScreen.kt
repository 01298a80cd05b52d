package se.lanvifen.target.presentation.web.demo

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import app.compose.bridge.m9_2

@Preview
@Composable
private fun PreviewDemoWebViewScreen() {
    // DemoWebViewModelCompose takes no arguments, so the preview needs no injected dependencies.
    m9_2.a {
        DemoWebViewScreen(DemoWebViewModelCompose())
    }
}
