/*
 * Keeps reusable instances in an array used as a stack: release pushes onto the top, and acquire
 * pops the most recent one or returns null when empty. put and addEntry write into the same array
 * and bump the same size counter, so pairs, entries and pooled instances share one slot layout.
 */
package R

import app.entry.PoolEntry
import com.google.common.collect.E_2
import com.google.common.collect.h0_2
import com.google.common.collect.s_2
import java.util.Arrays

/**
 * Array-backed pool of instances. The same array also collects key/value pairs for [build]
 * and entries added with [addEntry].
 */
open class ObjectPool<T : Any> : Pool<T> {

    var elements: Array<Any?>

    var size: Int = 0

    constructor(maxPoolSize: Int) {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        elements = arrayOfNulls(maxPoolSize)
    }

    constructor(kind: Int, flag: Boolean) {
        elements = when (kind) {
            2 -> arrayOfNulls<Any>(256)
            else -> arrayOfNulls<Any>(8)
        }
    }

    fun build(): h0_2 {
        return h0_2.e(size, elements)
    }

    fun put(k: Any, v: Any) {
        // Room for one more pair: with size 3, n is 8, so an array of length 6 gets grown.
        val n: Int = (size + 1) * 2
        if (n > elements.size) {
            elements = Arrays.copyOf(elements, E_2.e(elements.size, n))
        }
        s_2.d(k, v)
        elements[size * 2] = k
        elements[size * 2 + 1] = v
        size++
    }

    fun addEntry(entry: PoolEntry) {
        if (size < elements.size) {
            elements[size++] = entry
        }
    }

    override fun release(instance: T): Boolean {
        // An identity scan over the filled slots rejects an instance that is already pooled.
        for (i in 0 until size) {
            if (elements[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        if (size < elements.size) {
            elements[size++] = instance
            return true
        }
        return false
    }

    override fun acquire(): T? {
        if (size > 0) {
            val lastPooledIndex = size - 1
            @Suppress("UNCHECKED_CAST")
            val instance = elements[lastPooledIndex] as T
            // Clearing the slot keeps the array from holding the handed-out instance.
            elements[lastPooledIndex] = null
            size--
            return instance
        }
        return null
    }
}
