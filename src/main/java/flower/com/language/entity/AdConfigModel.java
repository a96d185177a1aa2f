/*
 * Carries one configuration reply: a status code with its message, a string-to-string map of
 * values, and two integer settings named closeAd and vacation, each read and written through plain
 * accessors.
 */
package flower.com.language.entity;

import java.util.Map;

public class AdConfigModel {
    /**
     * Reference values for code are 200, 1 and 0; the class itself never compares against them, so
     * that check is left to callers.
     */
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;
    //码
    private int code;
    //码信息
    private String msg;
    //信息
    private Map<String,String> obj;
    private int closeAd;
    private int vacation;

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getVacation() {
        return vacation;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }
}
