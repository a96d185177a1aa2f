// Stands in for RxHttp's cache modes (only the one the app sets), in the library's own package spelling "cahce".
package rxhttp.wrapper.cahce;

public enum CacheMode {
    /** Ask the network; when that fails, answer from the cache. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
