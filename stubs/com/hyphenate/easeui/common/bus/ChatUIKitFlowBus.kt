// Stand-in for the chat UI kit's ChatUIKitFlowBus (the kit is not served): keyed channels whose events reach the
// registered observers on the main thread until their owner is destroyed; a sticky channel also hands its last event
// to each new observer.
package com.hyphenate.easeui.common.bus

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

object ChatUIKitFlowBus {
    private val channels = HashMap<String, Channel<*>>()
    private val stickyChannels = HashMap<String, Channel<*>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String): Channel<T> = channels.getOrPut(key) { Channel<T>(false) } as Channel<T>

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> withStick(key: String): Channel<T> = stickyChannels.getOrPut(key) { Channel<T>(true) } as Channel<T>

    class Channel<T> internal constructor(private val sticky: Boolean) {
        private val observers = CopyOnWriteArrayList<(T) -> Unit>()
        private var last: T? = null
        private var hasLast = false

        // Call on the main thread, like any lifecycle observer registration.
        fun register(owner: LifecycleOwner, onReceived: (T) -> Unit) {
            observers.add(onReceived)
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    observers.remove(onReceived)
                }
            })
            @Suppress("UNCHECKED_CAST")
            if (sticky && hasLast) onReceived(last as T)
        }

        fun post(scope: CoroutineScope, event: T) {
            scope.launch(Dispatchers.Main) {
                if (sticky) {
                    last = event
                    hasLast = true
                }
                observers.forEach { it(event) }
            }
        }
    }
}
