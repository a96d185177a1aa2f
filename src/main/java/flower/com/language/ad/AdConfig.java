/*
 * Static holder for ad settings: the fixed ids feed AdManager2 (app id) and AdManager (splash code
 * id), and the public flags are written elsewhere at start-up. isAdAllowed turns closeAd into the
 * single yes/no that the ad code checks.
 */
package flower.com.language.ad;

/**
 * Ad settings: the fixed ad account ids, and what SplashActivity reads from the config server.
 */
public class AdConfig {
    public static String umengAppKey = "flower_language_umeng";
    /** Ads are off: set from the server config or when the ad SDK fails to start. */
    public static boolean closeAd = false;
    public static boolean showSplash = true;
    public static int adMode = 0;

    private static final String appId = "5000001";
    private static final String splashCodeId = "887000001";
    private static String timesLimit = "";
    private static String appName, huawei, vivo, xiaomi, oppo, three, baidu;

    public static String getAppId() {
        return appId;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    /** Recognition cap from the config; empty means the default. */
    public static String getTimesLimit() {
        return timesLimit;
    }

    /**
     * AdManager.show checks this before every ad; while closeAd is true, show skips the load and
     * runs the after-ad action at once.
     */
    public static boolean isAdAllowed() {
        return !closeAd;
    }

    public static void setAppName(String value) {
        appName = value;
    }

    public static void setHuawei(String value) {
        huawei = value;
    }

    public static void setVivo(String value) {
        vivo = value;
    }

    public static void setXiaomi(String value) {
        xiaomi = value;
    }

    public static void setOppo(String value) {
        oppo = value;
    }

    public static void setThree(String value) {
        three = value;
    }

    public static void setBaidu(String value) {
        baidu = value;
    }
}
