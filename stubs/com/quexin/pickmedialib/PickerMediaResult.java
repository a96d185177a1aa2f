// Stand-in for pickmedialib's picker result: success, the request code and the chosen items.
package com.quexin.pickmedialib;

import java.util.List;

public class PickerMediaResult {
    private final boolean success;
    private final int resultCode;
    private final List<MediaModel> resultData;

    public PickerMediaResult(boolean success, int resultCode, List<MediaModel> resultData) {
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

    public List<MediaModel> getResultData() {
        return resultData;
    }
}
