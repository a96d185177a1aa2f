// Stand-in for pickmedialib's picker result: success, the request code and the chosen items.
package com.quexin.pickmedialib;

import java.util.List;

public class s {
    private final boolean success;
    private final int resultCode;
    private final List<m> resultData;

    public s(boolean success, int resultCode, List<m> resultData) {
        this.success = success;
        this.resultCode = resultCode;
        this.resultData = resultData;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getResultCode() {
        return resultCode;
    }

    public List<m> getResultData() {
        return resultData;
    }
}
