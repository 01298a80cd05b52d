/*
 * Holds a label, a link and button text, each nullable and mutable.
 */
package se.landetor.app.model.helpcenter

class LinkButtonModel {
    var label: String? = null
    var link: String? = null
    var buttonText: String? = null
}
