/*
 * Response holder with a numeric code and a string-to-string data map; both are filled from
 * outside and only read here.
 */
package flower.com.language.entity;

import java.util.Map;

/**
 * Answer of the filing lookup; data.list holds the record list as a JSON string.
 */
public class ProviderModel {
    private int code;
    private Map<String, String> data;

    public int getCode() {
        return code;
    }

    public Map<String, String> getData() {
        return data;
    }
}
