/*
 * One recognition entry with a keyword, a root string and a baike_info value.
 */
package flower.com.language.entity;

public final class RecognitionResultItem {
    /**
     * Starts null, unlike keyword and root, which default to empty strings, so callers must check
     * it before use.
     */
    private BaikeInfo baike_info;
    private String keyword = "";
    private String root = "";

    public final BaikeInfo getBaike_info() {
        return this.baike_info;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    public final String getRoot() {
        return this.root;
    }

    public final void setBaike_info(BaikeInfo baike_info) {
        this.baike_info = baike_info;
    }

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public final void setRoot(String root) {
        this.root = root;
    }
}
