/*
 * Gives the activity's view-model factory (id 0), store (id 1) or, for any other id, its creation
 * extras, as a zero-argument function.
 */
package app.main

import kotlin.jvm.internal.Lambda
import se.landetor.app.presentation.main.LandetorMainActivity

class ActivityViewModelLookup(private val activity: LandetorMainActivity, val id: Int) :
    Lambda<Any>(0),
    Function0<Any> {
    override fun invoke(): Any = when (id) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
