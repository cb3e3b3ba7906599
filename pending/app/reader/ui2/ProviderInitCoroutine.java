/*
 * A single coroutine step that, only when $enabled is true, looks up the OpenAICompatible provider
 * in the settings, stores it in $selectedState and then calls $onDone. b copies the captured
 * values into a fresh instance for a new continuation. h builds that instance and runs p with the
 * unit value at once; p has no suspension point, so the work completes within that call.
 */
package app.reader.ui2;

import aiprovider.serializers.AiProviderInfo;
import aiprovider.serializers.ApiType;
import aiprovider.serializers.AppSettings2;

public final class ProviderInitCoroutine extends h5.j_2 implements p5.e_2 {
  public final boolean $enabled;
  public final AppSettings2 $settings;
  public final p5.a_2 $onDone;
  public final U.W_2 $selectedState;

  public ProviderInitCoroutine(boolean enabled, AppSettings2 appSettings2, p5.a_2 onDone, U.W_2 selectedState, f5.c_2 continuation) {
    super(2, continuation);
    this.$enabled = enabled;
    this.$settings = appSettings2;
    this.$onDone = onDone;
    this.$selectedState = selectedState;
  }

  @Override
  public final f5.c_2 b(f5.c_2 continuation, Object obj) {
    return new ProviderInitCoroutine(this.$enabled, this.$settings, this.$onDone, this.$selectedState, continuation);
  }

  @Override
  public final Object h(Object obj, Object obj2) {
    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
    ProviderInitCoroutine coroutine = (ProviderInitCoroutine) b((f5.c_2) obj2, scope);
    kotlin.Unit unit = a5.y_2.a;
    coroutine.p(unit);
    return unit;
  }

  @Override
  public final Object p(Object obj) {
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(obj);
    if (this.$enabled) {
      AiProviderInfo aiProviderInfo = this.$settings.providers.findByType(ApiType.OpenAICompatible);
      this.$selectedState.setValue(aiProviderInfo);
      // onDone runs after setValue, so it can read the new selection.
      this.$onDone.d();
    }
    return a5.y_2.a;
  }
}
