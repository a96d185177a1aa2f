/*
 * Constant base address plus two relative endpoint paths that are meant to be joined onto it.
 */
package flower.com.language.entity;

public class ApiConfig {
    public static final String baseUrl = "http://api.example/m/";
    public static final String queryConfigByKey = "api/queryConfigByKey";
    public static final String getPolicyInfo = "api/getPolicyInfo";
}
