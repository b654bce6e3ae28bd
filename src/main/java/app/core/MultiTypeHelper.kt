/*
 * Gathers several small callback behaviours behind one class, with the constructor's type value
 * choosing how each interface method responds. Many methods switch on that value, returning,
 * passing a value through or throwing UnsupportedOperationException for types they do not serve.
 * The companion builds ByteSequence and FileNode values from hex text, UTF-8 text and paths. load
 * coordinates the shared ClockSync state through two nested locks. updateCardPadding keeps a
 * card's rounded background in step with its CardView flags and then sets the holder's shadow
 * padding.
 */
package app.core

import androidx.cardview.widget.CardView
import androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
import bytes.ByteSequence
import bytes.DataBuffer
import bytes.FileNode
import card.CardHolder
import clock.ClockSync
import database.HelperConfiguration
import database.OpenHelper
import errors.HandledException
import exceptions.UnhandledErrorException
import extractor.DiscardingTrackOutput
import extractor.ExtractorOutput
import extractor.SeekMap
import extractor.TimestampConverter
import extractor.TrackOutput
import framework.FrameworkOpenHelper
import functions.Action
import functions.BiComparer
import functions.Operation
import functions.Predicate
import io.reactivex.functions.Consumer as ResultConsumer
import functions.Transform
import io.reactivex.internal.util.ExceptionHelper
import java.io.File
import java.io.IOException
import kotlin.math.ceil
import upstream.Loadable

/**
 * One class behind several small interfaces; [type] selects which behaviour an instance has.
 */
class MultiTypeHelper(@JvmField val type: Int):
    Loadable, Factory,
    Predicate, Action, ResultConsumer<Any>,
    TimestampConverter, Transform, Operation, ExtractorOutput, BiComparer {

    companion object {
        @JvmField
        @Volatile
        var instance: MultiTypeHelper? = null
        @JvmStatic
        fun hexToByteString(hex: String): ByteSequence {
            // Each byte takes two characters, so odd-length input such as "abc" fails with
            // IllegalArgumentException.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }
            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                // The first character of a pair fills the high four bits. If the pair's values are
                // 1 and 10, the byte is 16 + 10 = 26.
                val d1 = okio.internal.b_2.a(hex[i * 2]) shl 4
                val d2 = okio.internal.b_2.a(hex[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }
            return ByteSequence(result)
        }
        @JvmStatic
        fun toByteStringUtf8(b: String): ByteSequence {
            val data = b.toByteArray(Charsets.UTF_8)
            val r = ByteSequence(data)
            // The original string is kept on the result next to its UTF-8 bytes.
            r.utf8 = b
            return r
        }
        @JvmStatic
        fun fromString(path: String): FileNode {
            val separator = okio.internal.c_2.a
            val buffer = DataBuffer()
            buffer.writeUtf8(path)
            return okio.internal.c_2.d(buffer, false)
        }
        @JvmStatic
        fun fromFile(file: File): FileNode {
            val s = FileNode.separator
            // Goes through the file's string form, so it gives the same result as
            // fromString(file.toString()).
            return fromString(file.toString())
        }
    }

    private fun ignore(value: Any?) {}
    override fun seekMap(value: SeekMap) {
        // Only type 24 accepts a seek map, and it ignores it.
        return when(type) {
            24 -> {
                return
            }
            else -> throw UnsupportedOperationException()
        }
    }

    private fun onRelease(value: SeekMap) {}
    override fun compare(t1: Any?, t2: Any): Any? {
        // The Boolean result is returned as Any?. A null t1 compares unequal unless t2's equals
        // says otherwise.
        return t2.equals(t1)
    }
    override fun apply(t: Any?): Any? {
        // Type 15 returns its input unchanged. Every other type treats the input as a Throwable: a
        // HandledException gives true, and anything else goes to wrapOrThrow.
        return when(type) {
            15 -> {
                return t
            }
            else -> {
                val e = t as Throwable?
                if (e is HandledException) true else throw ExceptionHelper.wrapOrThrow(e)
            }
        }
    }
    @Throws(IOException::class)
    override fun load() {
        // loadLock lets one caller load at a time. A second caller waits, then returns at the
        // initialized check.
        synchronized(ClockSync.loadLock) {
            val valueLock = ClockSync.valueLock
            synchronized(valueLock) {
                if (ClockSync.initialized) {
                    return
                }
            }
            // The offset is loaded without holding the value lock.
            val offset = ClockSync.loadOffset()
            // The offset and the flag are set in one valueLock block, so a reader holding
            // valueLock sees both or neither.
            synchronized(valueLock) {
                ClockSync.offset = offset
                ClockSync.initialized = true
            }
        }
    }
    override fun timeUsToTargetTime(cutoff: Long): Long {
        return cutoff
    }
    override fun create(configuration: HelperConfiguration): OpenHelper {
        // Passes the configuration's context, name and callback straight through.
        return FrameworkOpenHelper(configuration.context, configuration.name, configuration.callback)
    }
    override fun cancelLoad() {
        return
    }
    /**
     * Type 24 returns a new DiscardingTrackOutput on every call. Both arguments are ignored.
     */
    override fun track(capacity: Int, digitCount: Int): TrackOutput {
        return when(type) {
            24 -> DiscardingTrackOutput()
            else -> {
                throw UnsupportedOperationException()
            }
        }
    }
    override fun accept(value: Any?) {
        // Type 13 drops the value. Other types wrap it in UnhandledErrorException and use
        // NullPointerException as the cause when the value is null.
        return when(type) {
            13 -> {
            }
            else -> {
                val e: Throwable? = value as Throwable?
                com.bumptech.glide.b_2.C(UnhandledErrorException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | $e", e ?: NullPointerException()
                ))
            }
        }
    }
    private fun reset() {}
    override fun run() {}
    override fun test(t: Any?): Boolean {
        // Type 11 always throws, 14 always rejects and 17 always accepts. Other types cast t, so
        // input that is not a Boolean fails the cast.
        return when(type) {
            11 -> {
                throw NullPointerException()
            }
            14 -> {
                return false
            }
            17 -> {
                return true
            }
            else -> {
                t as Boolean
            }
        }
    }
    override fun toString(): String {
        return when(type) {
            12 -> "EmptyAction"
            13 -> "EmptyConsumer"
            15 -> "IdentityFunction"
            else -> super.toString()
        }
    }
    override fun endTracks() {
        return when(type) {
            24 -> {
                return
            }
            else -> throw UnsupportedOperationException()
        }
    }
    /**
     * The holder's background must be a RoundedBackground and its cardView a CardView, or the
     * casts throw.
     */
    fun updateCardPadding(holder: CardHolder, radius: Float) {
        val cardBackground = holder.background as RoundedBackground
        val cardView = holder.cardView as CardView
        // The background is rewritten and redrawn only when the radius or either inset flag
        // differs, which avoids needless invalidation.
        if (radius != cardBackground.padding
            || cardBackground.insetForPadding != cardView.useCompatPadding
            || cardBackground.insetForRadius != cardView.preventCornerOverlap) {
            cardBackground.padding = radius
            cardBackground.insetForPadding = cardView.useCompatPadding
            cardBackground.insetForRadius = cardView.preventCornerOverlap
            cardBackground.updateBounds(null)
            cardBackground.invalidateSelf()
        }
        // Without compat padding the shadow padding is cleared and no padding is computed.
        if (!cardView.useCompatPadding) {
            holder.setShadowPadding(0, 0, 0, 0)
            return
        }

        val r = cardBackground.padding
        val raw = cardBackground.cornerRadius
        // The fractional shadow size is rounded up, for example 2.1 becomes 3, so padding is never
        // smaller than the shadow.
        val vPadding = ceil(
            ShadowPadding.vertical(
                r,
                raw,
                cardView.preventCornerOverlap,
            ).toDouble(),
        ).toInt()
        val hPadding = ceil(
            ShadowPadding.horizontal(
                r,
                raw,
                cardView.preventCornerOverlap,
            ).toDouble(),
        ).toInt()

        // Horizontal padding goes on the left and right, vertical on the top and bottom.
        holder.setShadowPadding(
            hPadding,
            vPadding,
            hPadding,
            vPadding,
        )
    }
}
