/*
 * Each constructor fills target, written, source and closed with different types, and each method
 * casts them back, so a method works only on an instance made by its matching constructor;
 * otherwise the casts throw ClassCastException. The editing methods lock the cache object first,
 * check that this editor may still write, and record in written which file indexes were touched;
 * commit hands the editor to FileCache.completeEdit.
 */
package app.media

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.Spatializer
import android.opengl.Matrix
import app.audio.PlaybackAudioAttributes
import app.fs.FileNode
import app.queue.FrameQueue
import app.util.MediaUtil
import com.google.android.exoplayer2.Format
import java.io.File
import java.io.IOException
import java.util.concurrent.locks.ReentrantLock

/** 共用的状态对象：按构造方式分别用于矩阵计算、磁盘缓存编辑和空间音频判断。 */
class CacheEditor {

    val target: Any

    var written: Any? = null

    var source: Any? = null

    /**
     * In the coil editor it marks the editor as finished; for a Spatializer it is true when the
     * immersive audio level is not 0.
     */
    var closed: Boolean = false

    constructor() {
        target = FloatArray(16)
        written = FloatArray(16)
        source = FrameQueue()
    }

    constructor(size: Int) {
        target = ReentrantLock()
        source = LongArray(size)
        written = BooleanArray(size)
    }

    constructor(cache: coil.disk.g_2, entry: coil.disk.b_2) {
        source = cache
        target = entry
        written = BooleanArray(2)
    }

    constructor(cache: FileCache, entry: FileCacheEntry) {
        source = cache
        target = entry
        // A readable entry gets no flags, so getFile sets flag 0 only for an unreadable entry.
        written = if (entry.readable) null else BooleanArray(cache.valueCount)
    }

    constructor(spatializer: Spatializer) {
        target = spatializer
        closed = spatializer.immersiveAudioLevel != 0
    }

    companion object {

        /**
         * 计算绕 Y 轴的旋转矩阵
         * @param rotationMatrix 输出参数：4x4 矩阵，先置为单位矩阵
         * @param gravity 输入矩阵，取其第 8、10 个元素
         */
        @JvmStatic
        fun computeRotationMatrix(rotationMatrix: FloatArray, gravity: FloatArray) {
            // 创建单位矩阵作为基础
            Matrix.setIdentityM(rotationMatrix, 0)

            // 计算第 8、10 个元素构成的向量长度
            val Ax = gravity[10]
            val Bx = gravity[8]
            // A is the length of (gravity[8], gravity[10]); with 3 and 4 it is 5, giving 0.8 at
            // [0] and [10], 0.6 at [2] and -0.6 at [8].
            val A = Math.sqrt((Bx * Bx + Ax * Ax).toDouble()).toFloat()

            // 用归一化后的值构建旋转矩阵
            rotationMatrix[0] = gravity[10] / A
            val Cx = rotationMatrix[0]
            val Dx = gravity[8]
            rotationMatrix[2] = Dx / A
            rotationMatrix[8] = -Dx / A
            rotationMatrix[10] = Cx
        }
    }

    fun getFile(): File {
        val cache = source as FileCache
        synchronized(cache) {
            val entry = target as FileCacheEntry
            // Only the entry's current editor may take the file; any other editor throws.
            if (entry.currentEditor !== this) throw IllegalStateException()
            if (!entry.readable) (written as BooleanArray)[0] = true
            val file = entry.dirtyFiles[0]
            cache.directory.mkdirs()
            return file
        }
    }

    @Throws(IOException::class)
    fun commit() {
        FileCache.completeEdit(source as FileCache, this, false)
    }

    fun canSpatialize(format: Format, audioAttributes: PlaybackAudioAttributes): Boolean {
        // When format.l equals audio/eac3-joc and channel is 16, the mask is built for 12;
        // otherwise channel is used as is.
        val z = "audio/eac3-joc" == format.l
        val channel = format.y
        val audioFormatBuilder = AudioFormat.Builder()
            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
            .setChannelMask(MediaUtil.channelMask(if (z && channel == 16) 12 else channel))
        val sampleRate = format.z
        // A value of -1 leaves the builder's sample rate unset.
        if (sampleRate != -1) {
            audioFormatBuilder.setSampleRate(sampleRate)
        }
        return (target as Spatializer).canBeSpatialized(
            audioAttributes.toPlatform().attributes as AudioAttributes,
            audioFormatBuilder.build()
        )
    }

    fun complete(success: Boolean) {
        val diskCache = source as coil.disk.g_2
        synchronized(diskCache) {
            if (closed) {
                throw IllegalStateException("editor is closed")
            }
            // The disk cache call happens only when the entry's g field is this editor; either way
            // closed becomes true, so a later complete or newSource throws.
            if ((target as coil.disk.b_2).g == this) {
                coil.disk.g_2.a(diskCache, this, success)
            }
            closed = true
        }
    }

    fun newSource(index: Int): FileNode {
        val diskCache = source as coil.disk.g_2
        synchronized(diskCache) {
            if (closed) {
                throw IllegalStateException("editor is closed")
            }
            (written as BooleanArray)[index] = true
            val dirtyFile = (target as coil.disk.b_2).d.get(index)
            val fileSystem: coil.disk.d_2 = diskCache.p
            val file = dirtyFile as FileNode
            if (!fileSystem.c(file)) {
                coil.util.e_2.a(fileSystem.h(file))
            }
            return file
        }
    }
}
