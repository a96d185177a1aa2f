/*
 * Holds the list of recognition items. The list starts empty rather than null, so getResult
 * returns a list unless setResult(null) was called.
 */
package flower.com.language.entity;

import java.util.ArrayList;

public final class RecognitionResult {
    private ArrayList<RecognitionResultItem> result = new ArrayList<>();

    public final ArrayList<RecognitionResultItem> getResult() {
        return this.result;
    }

    public final void setResult(ArrayList<RecognitionResultItem> result) {
        this.result = result;
    }
}
