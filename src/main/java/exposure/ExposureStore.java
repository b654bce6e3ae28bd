package exposure;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The latest exposure time of each work id, kept for the whole run.
 */
public final class ExposureStore {
    public final Map<String, Long> exposedTimes = new ConcurrentHashMap<>();
}
