/*
 * Policy reply with public fields; its nested Obj carries only the privContent text.
 */
package flower.com.language.entity;

public class PolicyModel {

    /**
     * Same three reference codes as in AdConfigModel.
     */
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;
    //码
    public int code;

    //码信息
    public String msg;

    //内容信息
    public Obj obj;

    public static class Obj {
        public String privContent;
    }
}
