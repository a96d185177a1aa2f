/*
 * Reports an asynchronous result as a content string or a failure message.
 */
package flower.com.language.ocr;

public interface RecognizeCallback {
    void onSuccess(String content);
    void onFailure(String message);
}
