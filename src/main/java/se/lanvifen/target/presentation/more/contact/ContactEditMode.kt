/*
 * Lists which contact detail is being edited, or all of them.
 */
package se.lanvifen.target.presentation.more.contact

enum class ContactEditMode {
    ALL,
    BILLING_ADDRESS,
    RESIDENTIAL_ADDRESS,
    SERVICE_ADDRESS,
    MOBILE_NUMBER,
    CONTACT_EMAIL
}
