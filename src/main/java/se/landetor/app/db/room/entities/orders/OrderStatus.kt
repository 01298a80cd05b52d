/*
 * Order status; Order.fromJsonOrder uses Finished when the header gives none.
 */
package se.landetor.app.db.room.entities.orders

import se.lanvifen.target.data.di.Default

enum class OrderStatus {
    OnGoing,
    @Default
    Finished
}
