/*
 * Pairs a device id with an AutoPaymentState and has no behaviour of its own.
 */
package se.landetor.app.model.invoices

class DeviceInvoicePaymentState(
    val deviceId: Long,
    val autoPayment: AutoPaymentState,
)
