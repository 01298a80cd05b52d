/*
 * A named country with an id and the international group it belongs to.
 */
package se.landetor.app.db.room.entities

import items.NamedItem

import se.landetor.app.db.room.store.InternationalCountryGroup

class InternationalCountry(val id: Long, val group: InternationalCountryGroup,
                         override val name: String) : NamedItem
