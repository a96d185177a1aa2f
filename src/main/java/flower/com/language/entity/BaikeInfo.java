/*
 * Carries one read-only description string, exposed through getDescription.
 */
package flower.com.language.entity;

/**
 * The encyclopedia part of a recognition result item.
 */
public final class BaikeInfo {
    private String description;

    public final String getDescription() {
        return this.description;
    }
}
