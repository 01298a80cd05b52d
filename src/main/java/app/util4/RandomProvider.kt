/*
 * Supplies BaseRandom's random() with the Random stored in a ThreadLocalHolder.
 */
package app.util4

import app.util3.ThreadLocalHolder
import java.util.Random

class RandomProvider : BaseRandom() {

    val randomSource = ThreadLocalHolder(2)

    override fun random(): Random = randomSource.get() as Random

}
