/*
 * Builds the value of an HTTP Basic Authorization header from a key and secret, and returns a Koin
 * container for this component.
 */
package app.translate;

import android.util.Base64;

public final class ApiClient implements org.koin.core.component.KoinComponent {
  public final app.util2.A_2 client = new app.util2.A_2();

  public static final String basicAuth(ApiClient apiClient, String apiKey, String apiSecret) {
    byte[] credentials = (apiKey + ":" + apiSecret).getBytes(y5.a_2.a);
    // Flag 2 is Base64.NO_WRAP, so no line break ends up inside the header value.
    return "Basic " + Base64.encodeToString(credentials, 2);
  }

  @Override
  public final org.koin.core.Koin getKoin() {
    return android.support.v4.media.session.b_2.w(this);
  }
}
