package app.translate;

import settings.ProviderType;
import settings.ProviderTypeCompanion;

/**
 * Maps a ProviderType ordinal to a switch case number. Ordinal 2 gives case 1, ordinal 3 gives
 * case 2, and every other ordinal stays 0.
 */
public abstract class ProviderTypeMap {
   public static final int[] $SwitchMap$settings$ProviderType;

   static {
      int[] mapping = new int[ProviderType.values().length];
      try {
         ProviderTypeCompanion companion = ProviderType.Companion;
         // If the constant is absent at run time, the NoSuchFieldError guard leaves this slot at
         // 0.
         mapping[2] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ProviderTypeCompanion companion = ProviderType.Companion;
         mapping[3] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$settings$ProviderType = mapping;
   }
}
