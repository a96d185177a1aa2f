/*
 * Persistent record stored through LitePal, holding a title, an image reference and text content
 * as public fields.
 */
package flower.com.language.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport implements Serializable {
    public String title;
    public String img;
    public String content;
}
