package se.lanvifen.target.presentation.invoices.details

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Each setter retries until compareAndSet accepts the swap, rebuilding the copy from a fresh read each time,
 * so only the named field differs from the latest value.
 */
internal inline var MutableStateFlow<IInvoiceDetailsViewModel.ViewState>.payLoaderVisible: Boolean
    get() = value.payLoaderVisible
    set(value) {
        val stateFlow = this
        do {
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(current, current.copy(payLoaderVisible = value)))
    }

/**
 * Same retry pattern; the cast throws if the flow holds anything other than a ViewState.
 */
internal inline var MutableStateFlow<IInvoiceDetailsViewModel.ViewState>.paymentStatus: IInvoiceDetailsViewModel.PaymentStatus
    get() = value.paymentStatus
    set(value) {
        val stateFlow = this
        do {
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(current, current.copy(paymentStatus = value)))
    }

internal inline var MutableStateFlow<IInvoiceDetailsViewModel.ViewState>.selectedPaymentMethod: IInvoiceDetailsViewModel.RowId
    get() = value.selectedPaymentMethod
    set(value) {
        val stateFlow = this
        do {
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(current, current.copy(selectedPaymentMethod = value)))
    }
