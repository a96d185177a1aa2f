/*
 * LitePal record whose public fields map to table columns; LitePalSupport supplies saving and
 * querying, and the setters only assign the same fields.
 */
package flower.com.language.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One question of table brainsmodel in assets/data.db: content is the question, answer comes from title.
 */
public class BrainsModel extends LitePalSupport {
    public long id;
    public String content;
    public String answer;

    public void setContent(String content) {
        this.content = content;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
