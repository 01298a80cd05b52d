/*
 * Base factory that holds one view model instance; its class-only create always throws
 * UnsupportedOperationException.
 */
package se.lanvifen.target.presentation.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class BaseViewModelFactory<V : BaseViewModel>(private val viewModel: V) : ViewModelProvider.Factory {

    /**
     * This overload never returns a view model.
     */
    override fun <T : ViewModel> create(modelClass: java.lang.Class<T>): T {
        throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")
    }
}
