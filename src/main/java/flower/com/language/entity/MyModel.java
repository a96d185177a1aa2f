/*
 * LitePal record with one column, img, set through setImg and stored by the inherited save.
 */
package flower.com.language.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A saved drawing: where the picture was written (table mymodel).
 */
public class MyModel extends LitePalSupport {
    private String img;

    public void setImg(String img) {
        this.img = img;
    }
}
