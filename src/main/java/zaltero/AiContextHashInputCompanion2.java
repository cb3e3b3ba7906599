/*
 * Its serializer method returns AiViewportSerializer.INSTANCE; AiViewport's Companion is an
 * instance of it.
 */
package zaltero;

import kotlinx.serialization.KSerializer;

public final class AiContextHashInputCompanion2 {
    public final KSerializer serializer() {
        return AiViewportSerializer.INSTANCE;
    }
}
