/*
 * Supplies an ISessionInfoViewModel with fixed data for previews, so it needs no saved state or
 * use cases. Its view state holds a session built from a hard-coded token, its lifecycle callbacks
 * do nothing, and its event flow cannot emit.
 */
package se.lanvifen.target.presentation.developer_settings.session

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import se.lanvifen.target.data.local.entities.curity.OAuthToken
import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.developer_settings.session.ISessionInfoViewModel.ViewState

// Fixed data for previews; each property hands out a fresh instance
class SessionInfoViewModelCompose : ISessionInfoViewModel {
    /**
     * Because the flow is typed as Nothing, it can never carry an event. Each read also builds a
     * new flow, so no two collectors share one.
     */
    override val eventFlow
        get() = MutableSharedFlow<Nothing>()

    override val screenName
        get() = mutableStateOf("")

    override val topBarActions
        get() = mutableStateOf(TopBarActions())

    /**
     * Since every read returns a new MutableStateFlow, nothing written to one is seen by the next
     * reader. The value always holds a Session built from previewToken() alone, with every other
     * Session field left at its default.
     */
    override val viewState: StateFlow<ViewState>
        get() = MutableStateFlow<ViewState>(
            ViewState(
                session = Session(
                    oAuthToken = previewToken()
                )
            )
        )

    /**
     * These hooks are empty because the fixed data never needs reloading.
     */
    override fun onPause() {}

    override fun onResume() {}

    override fun onStart() {}

    override fun onStop() {}
}


/**
 * A token string made of three dot-separated parts, passed as the third constructor argument in
 * previewToken.
 */
private const val idTokenString =
    "eyJraWQiOiI3ODkwMTYxNzgiLCJ4NXQiOiJKQXpjYXF1aE9OMlcxbGh0Ylk1R2sxU212Y1kiLCJhbGciOiJSUzI1NiJ9.eyJleHAiOjE3NjE2NjgzMDIsIm5iZiI6MTc2MTY2NDcwMiwianRpIjoiNWIwOWU0NGItZDM2NS00YjNiLTlkMDEtODEyMjdlZDY1OTE2IiwiaXNzIjoiaHR0cHM6Ly9pZGVudGl0eS1zdGFnZS50ZWxlMi5jb20vdGVsZTIvdjMvb2F1dGgvYW5vbnltb3VzIiwiYXVkIjpbInRlbGUyX2FwcF9hbmRyb2lkIiwiaHR0cHM6Ly9pZGVudGl0eS1zdGFnZS50ZWxlMi5jb20vdGVsZTIvdjMvYXV0aG4vYW5vbnltb3VzL25vbmNlIl0sInN1YiI6IjE5MjcwMjE1NzI4NiIsImF1dGhfdGltZSI6MTc2MTY2NDY5OSwiaWF0IjoxNzYxNjY0NzAyLCJwdXJwb3NlIjoiaWQiLCJjdXN0b21lcl90eXBlIjoiSU5ESVZJRFVBTCIsImF0X2hhc2giOiJ4aEk0WmN4QUE5aXdTMFl6bnpZYVZ3IiwiaXNfYWRtaW4iOmZhbHNlLCJhY3IiOiJ1cm46c2U6Y3VyaXR5OmF1dGhlbnRpY2F0aW9uOnVzZXJuYW1lOnNraXBCYW5rSUQiLCJkZWxlZ2F0aW9uX2lkIjoiY2M1NjFhYTgtN2JiYS00NWFlLThhODAtODQ4NzgyZjNmOTk4IiwiY2xpZW50X2Fzc3VyYW5jZV9sZXZlbCI6ImJ5LXBvbGljeSIsImF6cCI6InRlbGUyX2FwcF9hbmRyb2lkIiwiYW1yIjoidXJuOnNlOmN1cml0eTphdXRoZW50aWNhdGlvbjp1c2VybmFtZTpza2lwQmFua0lEIiwiZ2l2ZW5fbmFtZSI6IlRlc3RuYW1lIiwiZmFtaWx5X25hbWUiOiJUZXN0c3NvbiIsInNpZCI6InNXMHpxN21QamVnNjEyUGwifQ.FXhlN1eOGgb6w7ITZ0wcmAbceiDU_nvb7YYS5Obxg06ixEPjwvPbTwIMaaXlquh0zbzUWcT-omW6Zv4CQCe1D2L6uYlc_stgYZUd-cJEIfsm8HfdhHZbs1ZvtZf-YUDEcah2XCjhxGK7QJt0tg52r3AHYfzBNZQqYcAkOOzZfNVtp-bG0F257DZA2uqwubMHJNByeNnv_rkg0U06PxDj8EEoWN-bAPyK4h6F6qqL5iMus25M1HsUIh7kb3Zd9yPwKC4XcVBMHoSF6SuEdn7_hlpcaqJn4pkhntg0NNmmZzXnGDXSfxv6-iR2U6oh1VVJqt2SATER5LVwsfmUzNybjA"


/**
 * The arguments are positional, so they must stay in the same order as OAuthToken.Token's
 * constructor parameters. A new token is built on every call.
 */
private fun previewToken(): OAuthToken.Token = OAuthToken.Token(
    "_0XBPWQQ_4e7cf01a-68a0-41c3-a847-841c29b66fc7",
    41290000L,
    idTokenString,
    "b2c_customer openid b2b_micro_customer",
    "bearer",
    "_1XBPWQQ_a226a29c-a17f-4e85-9d08-7333acd4c338",
)
