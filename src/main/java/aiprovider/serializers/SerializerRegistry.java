package aiprovider.serializers;

import kotlin.LazyKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The provider kind of an AI action (the reader's ServiceFactory serializes it as GptActionType).
 * Four kinds in this order, as the action editor's chips and the action list's icons key on the
 * ordinals: the default provider, OpenAI, a self-hosted one and Gemini.
 */
public enum SerializerRegistry {
    Default,
    OpenAi,
    SelfHosted,
    Gemini;

    public static final EnumEntries<SerializerRegistry> ALL = EnumEntriesKt.enumEntries(values());

    /** The enum's serializer, made on first use; SerializerProvider hands it out. */
    public static final Object serializerLazy = LazyKt.lazy(() -> N5.b0_2.e(SerializerRegistry.class.getName(), values()));
}
