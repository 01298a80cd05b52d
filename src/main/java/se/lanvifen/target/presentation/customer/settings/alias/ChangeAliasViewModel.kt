/*
 * Backs the screen for renaming a product engagement. It reads the engagement id, category and
 * stored alias from the navigation arguments, and checks each edit against a pattern taken from a
 * string resource. On save it either sets the new alias or removes it when the field is empty.
 * Both server calls reload the product list afterwards, and all loading, saved and error state is
 * published through one StateFlow of ViewState. After showing an error dialog the screen must call
 * onEventConsumed so the event goes back to None.
 */
package se.lanvifen.target.presentation.customer.settings.alias

import android.content.Context

import androidx.lifecycle.SavedStateHandle

import io.reactivex.rxjava3.core.Single

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import timber.log.Timber

import java.util.regex.Pattern

import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.customer.engagements.TypeCategory
import se.lanvifen.target.data.remote.models.customer.product_settings.UpdateAliasRequest
import se.lanvifen.target.domain.use_case.product_settings.GetProductsUseCase
import se.lanvifen.target.domain.use_case.product_settings.RemoveProductAliasUseCase
import se.lanvifen.target.domain.use_case.product_settings.UpdateProductAliasUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.refactor.defaultSchedulers

class ChangeAliasViewModel(
    savedStateHandle: SavedStateHandle,
    context: Context,
    private val updateProductAliasUseCase: UpdateProductAliasUseCase,
    private val getProductsUseCase: GetProductsUseCase,
    private val removeProductAliasUseCase: RemoveProductAliasUseCase
) : BaseViewModel(),
    IChangeAliasViewModel {

    /**
     * Missing arguments fall back to an empty id, the UNKNOWN category and an empty alias, and the
     * id is then passed unchanged to the use cases.
     */
    private val _id = savedStateHandle.get<String>("engagementId") ?: ""
    private val _type = savedStateHandle.get<TypeCategory>("typeCategory") ?: TypeCategory.UNKNOWN
    private val _aliasName = savedStateHandle.get<String>("aliasName") ?: ""
    /**
     * The pattern is compiled once here, so each keystroke in onAliasNameChanged only runs a
     * matcher against it.
     */
    private val aliasPattern = Pattern.compile(context.getString(R.string.alias_validation_rule))

    private val _viewState = MutableStateFlow<IChangeAliasViewModel.ViewState>(IChangeAliasViewModel.ViewState())
    override val viewState = _viewState.asStateFlow()

    init {
        // HARDWARE, SERVICE and NUMBER each get a fixed title. Any other category uses the
        // "screenName" argument, or the subscription title when that argument is missing.
        val screenName = when (_type) {
            TypeCategory.HARDWARE -> context.getString(R.string.product_details_alias_product_change_title)
            TypeCategory.SERVICE -> context.getString(R.string.product_details_alias_service_change_title)
            TypeCategory.NUMBER -> context.getString(R.string.product_details_alias_subscription_change_title)
            else -> savedStateHandle.get<String>("screenName") ?: context.getString(R.string.product_details_alias_subscription_change_title)
        }

        setScreenName(screenName)

        // currentAlias and alias start equal, so isSaveEnabled stays false until the user edits
        // the field.
        _viewState.update { it.copy(currentAlias = _aliasName, alias = _aliasName, type = _type) }
    }

    private fun removeAlias() {
        // A failed product reload is logged and turned into completion, so the removal still
        // counts as a success. Only a failure of the removal itself reaches the error handler.
        val updateAndRefreshSingle = removeProductAliasUseCase(_id)
            .flatMap { result ->
                // Reload the products, then pass the original result on
                getProductsUseCase().ignoreElement()
                    .doOnError { Timber.e(it) }
                    .onErrorComplete()
                    .andThen(Single.just(result))
            }

        addDisposable(
            updateAndRefreshSingle.defaultSchedulers()
                .doOnSubscribe {
                    // Set on subscribe, so the spinner shows before the request runs.
                    _viewState.update { it.copy(loading = true) }
                }
                .subscribe(
                    {
                        // The saved text becomes the new baseline. After a removal alias is empty,
                        // so currentAlias becomes empty too and isSaveEnabled turns false.
                        _viewState.update {
                            it.copy(
                                loading = false,
                                saved = true,
                                currentAlias = _viewState.value.alias
                            )
                        }
                    },
                    { error ->
                        Timber.e(error)
                        // A null error message becomes an empty string in the dialog event.
                        // currentAlias keeps its old value, so the save button stays enabled for a
                        // retry.
                        _viewState.update {
                            it.copy(
                                loading = false,
                                event = IChangeAliasViewModel.Event.ErrorDialog(error.message ?: "")
                            )
                        }
                    }
                )
        )
    }

    private fun updateAlias(name: String) {
        // Uses the same reload-then-pass-result chain as removeAlias, so a failed product reload
        // does not turn a successful rename into an error.
        val updateAndRefreshSingle = updateProductAliasUseCase(_id, UpdateAliasRequest(name))
            .flatMap { result ->
                // Reload the products, then pass the original result on
                getProductsUseCase().ignoreElement()
                    .doOnError { Timber.e(it) }
                    .onErrorComplete()
                    .andThen(Single.just(result))
            }

        addDisposable(
            updateAndRefreshSingle.defaultSchedulers()
                .doOnSubscribe {
                    _viewState.update { it.copy(loading = true) }
                }
                .subscribe(
                    {
                        // For example, saving "Office" sets currentAlias to "Office", which
                        // disables saving until the text changes again.
                        _viewState.update {
                            it.copy(
                                loading = false,
                                saved = true,
                                currentAlias = _viewState.value.alias
                            )
                        }
                    },
                    { error ->
                        Timber.e(error)
                        _viewState.update {
                            it.copy(
                                loading = false,
                                event = IChangeAliasViewModel.Event.ErrorDialog(error.message ?: "")
                            )
                        }
                    }
                )
        )
    }

    override fun onAliasNameChanged(value: String) {
        // Ignoring a value equal to the current text leaves saved and aliasError as they are.
        if (viewState.value.alias == value) {
            return
        }

        val validate = aliasPattern.matcher(value)
        when {
            // && binds tighter than ||, so the error is set when a non-empty value fails the
            // pattern, or when the value is 45 characters or longer even if it matches. An empty
            // value never gets the error, because an empty field means removal.
            value.isNotEmpty() && validate.matches().not() || value.length >= 45 -> {
                _viewState.update { it.copy(saved = false, alias = value, aliasError = true) }
            }

            else -> {
                _viewState.update { it.copy(saved = false, alias = value, aliasError = false) }
            }
        }
    }

    override fun onEventConsumed() {
        _viewState.update { it.copy(event = IChangeAliasViewModel.Event.None) }
    }

    override fun saveButtonClicked() {
        // Clears the previous outcome before the request starts. The current text alone decides
        // which call runs.
        _viewState.update { it.copy(saved = false, aliasError = false) }
        val alias = viewState.value.alias

        // An empty field removes the alias on the server instead of storing an empty name.
        if (alias.isNotEmpty()) updateAlias(alias)
        else removeAlias()
    }
}
