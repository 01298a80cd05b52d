/*
 * Lists the three invoice delivery media: email, paper and electronic invoice.
 */
package se.landetor.app.model.settings

enum class InvoiceMedia {
    EMAIL,
    PAPER,
    EINVOICE,
}
