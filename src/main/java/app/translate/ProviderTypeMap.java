package app.translate;

import aiprovider.serializers.ApiType;
import app.aiprovider.serializers.ApiTypeCompanion;

/**
 * Maps a provider's ApiType ordinal to a switch case number. Ordinal 2 gives case 1, ordinal 3 gives
 * case 2, and every other ordinal stays 0.
 */
public abstract class ProviderTypeMap {
   public static final int[] $SwitchMap$settings$ProviderType;

   static {
      int[] mapping = new int[ApiType.values().length];
      try {
         ApiTypeCompanion companion = ApiType.Companion;
         // If the constant is absent at run time, the NoSuchFieldError guard leaves this slot at
         // 0.
         mapping[2] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ApiTypeCompanion companion = ApiType.Companion;
         mapping[3] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$settings$ProviderType = mapping;
   }
}
