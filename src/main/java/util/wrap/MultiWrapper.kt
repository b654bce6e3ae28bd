/*
 * Wraps a value chosen by kind; kind 13 holds a string-keyed ArrayMap that toString prints as
 * headers.
 */
package util.wrap

import androidx.collection.ArrayMap as LiteArrayMap

class MultiWrapper{

    @JvmField val kind:Int
    @JvmField var target:Any? = null

    constructor(kind:Int){
        this.kind = kind
        when (kind) {
            // Every other kind leaves target null.
            13 -> target = LiteArrayMap<String, Any?>(0)
        }
    }

    override fun toString(): String = when (kind) {
        13 -> "HttpHeaders{mHeaders=" + (target as LiteArrayMap<*, *>) + "}"
        else -> super.toString()
    }
}
