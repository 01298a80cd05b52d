/*
 * Lists the connection states of a piece of equipment, with UNKNOWN marked @Default.
 */
package se.lanvifen.target.data.remote.models.customer.product_settings

import se.lanvifen.target.data.di.Default

enum class EquipmentState(){
    CONNECTED,
    DISCONNECTED,
    @Default
    UNKNOWN
}
