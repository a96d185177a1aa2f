// Stands in for RxHttp's cache modes (only the one the app sets).
package h.f.b;

public enum b {
    /** Ask the network; when that fails, answer from the cache. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
