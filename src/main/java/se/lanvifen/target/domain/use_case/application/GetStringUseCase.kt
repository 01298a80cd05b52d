/*
 * Looks up string resources by id through the held Android Context, so callers need no Context of
 * their own.
 */
package se.lanvifen.target.domain.use_case.application

import android.content.Context

class GetStringUseCase(
    private val context: Context
) {
    operator fun invoke(stringResId: Int): String {
        return context.getString(stringResId)
    }
}
