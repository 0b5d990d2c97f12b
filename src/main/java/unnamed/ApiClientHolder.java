/*
 * Holds a single public, mutable OkHttp request builder with no logic.
 */
package unnamed;

import okhttp3.Request;
public final class ApiClientHolder {
   public Request.Builder client;
}
