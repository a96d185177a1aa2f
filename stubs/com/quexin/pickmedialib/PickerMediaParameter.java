// Stand-in for pickmedialib's picker parameters: what kind of media to pick and the code echoed in the result.
package com.quexin.pickmedialib;

public class PickerMediaParameter {
    String mimeType = "*/*";
    int requestCode;

    public PickerMediaParameter picture() {
        mimeType = "image/*";
        return this;
    }

    public PickerMediaParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}
