/*
 * Callback contract that receives a request together with the response object produced for it.
 */
package unnamed;

public interface ActionCallback {
    void onResult(ActionRequest request, Object response);
}
