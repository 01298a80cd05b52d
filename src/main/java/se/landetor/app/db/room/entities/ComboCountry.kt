/*
 * Names a combined country entry by id, language and ComboCountryType, exposing its name through
 * NamedItem.
 */
package se.landetor.app.db.room.entities

import items.NamedItem

open class ComboCountry(val id: Long,
                        open val lang: String,
                        override val name: String,
                        val type: ComboCountryType) : NamedItem
