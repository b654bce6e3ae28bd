/*
 * Hands out a Random by casting what its ThreadRandomStorage field's get() returns.
 */
package app.random

import java.util.Random

class ThreadLocalRandomProvider : RandomProvider() {

    @JvmField
    val threadLocalRandom = ThreadRandomStorage(0)

    override fun getRandom(): Random {
        return threadLocalRandom.get() as Random
    }

}
