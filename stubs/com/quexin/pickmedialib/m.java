// Stand-in for pickmedialib's picked media item: the file path of the chosen picture.
package com.quexin.pickmedialib;

public class m {
    private final String path;

    public m(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
