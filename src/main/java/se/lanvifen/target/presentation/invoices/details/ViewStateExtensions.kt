package se.lanvifen.target.presentation.invoices.details

import kotlinx.coroutines.flow.MutableStateFlow as e1_2
import kotlinx.coroutines.flow.MutableStateFlow as o0_2

/**
 * Each setter retries until compareAndSet accepts the swap, rebuilding the copy from a fresh read each time,
 * so only the named field differs from the latest value.
 */
internal inline var o0_2.payLoaderVisible: Boolean
    get() = ((this as e1_2).value as IInvoiceDetailsViewModel.ViewState).payLoaderVisible
    set(value) {
        val stateFlow = this as e1_2
        do {
            val current = stateFlow.value as IInvoiceDetailsViewModel.ViewState
        } while (!stateFlow.compareAndSet(current, current.copy(payLoaderVisible = value)))
    }

/**
 * Same retry pattern; the cast throws if the flow holds anything other than a ViewState.
 */
internal inline var o0_2.paymentStatus: IInvoiceDetailsViewModel.PaymentStatus
    get() = ((this as e1_2).value as IInvoiceDetailsViewModel.ViewState).paymentStatus
    set(value) {
        val stateFlow = this as e1_2
        do {
            val current = stateFlow.value as IInvoiceDetailsViewModel.ViewState
        } while (!stateFlow.compareAndSet(current, current.copy(paymentStatus = value)))
    }

internal inline var o0_2.selectedPaymentMethod: IInvoiceDetailsViewModel.RowId
    get() = ((this as e1_2).value as IInvoiceDetailsViewModel.ViewState).selectedPaymentMethod
    set(value) {
        val stateFlow = this as e1_2
        do {
            val current = stateFlow.value as IInvoiceDetailsViewModel.ViewState
        } while (!stateFlow.compareAndSet(current, current.copy(selectedPaymentMethod = value)))
    }
