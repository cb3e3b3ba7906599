/*
 * Acts as a Koin component so other code can reach the container. Class loading builds one holder
 * and keeps in instanceLazy the result of wrapping a KoinInitializer bound to that holder with
 * SYNCHRONIZED thread-safety mode. It also creates an empty insertion-ordered cache.
 */
package app.download;

import android.support.v4.media.session.b_2;

import kotlin.LazyThreadSafetyMode;
import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import java.util.LinkedHashMap;

public final class KoinHolder implements KoinComponent {
  public static final Object instanceLazy;
  public static final LinkedHashMap cache;

  @Override
  public final Koin getKoin() {
    return b_2.w(this);
  }

  static {
    KoinHolder holder = new KoinHolder();
    instanceLazy =
        b_2.F(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new KoinInitializer(
                /* id= */ 0,
                /* koinHolder= */ holder));
    cache = new LinkedHashMap<>();
  }
}
