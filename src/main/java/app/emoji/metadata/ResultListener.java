/*
 * Callback that is handed a Result through onResult.
 */
package app.emoji.metadata;

public interface ResultListener {
    void onResult(Result result);
}
