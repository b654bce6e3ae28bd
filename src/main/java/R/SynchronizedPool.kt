package R

/**
 * Pool whose [acquire] and [release] are synchronized on [lock].
 */
class SynchronizedPool<T : Any>(maxPoolSize: Int) : ObjectPool<T>(maxPoolSize) {
    /** Lock to control access to the pool.  */
    val lock: Any = Any()

    /**
     * The duplicate check and the insert run under one lock, so two threads cannot both add the
     * same instance.
     */
    override fun release(instance: T): Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }

    override fun acquire(): T? {
        synchronized(lock) {
            return super.acquire()
        }
    }
}
