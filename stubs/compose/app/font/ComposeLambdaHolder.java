package app.font;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Library lambdas of one argument that R8 merged into one class, under the name the files give it,
 * by the kinds they make: 15 the descriptor builder of kotlinx.serialization's PolymorphicSerializer
 * (its "type" and "value" elements), 22 that of ObjectSerializer (no elements; the object's
 * annotations, none here), both handed on to the served library; 21 Compose material's DrawerState
 * positional threshold, which needs the holder's density: app/ui/compose DrawerStateHolder keeps
 * none, so it fails as the holder's throwDensityNotSet says.
 */
public final class ComposeLambdaHolder extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int kind;
    public final Object captured;

    public ComposeLambdaHolder(int kind, Object captured) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 15: {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) argument;
                PolymorphicSerializer serializer = (PolymorphicSerializer) captured;
                builder.element("type", BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE).getDescriptor(),
                        kotlin.collections.CollectionsKt.emptyList(), false);
                SerialDescriptor value = SerialDescriptorsKt.buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.getBaseClass().getSimpleName() + ">",
                        SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], b -> Unit.INSTANCE);
                builder.element("value", value, kotlin.collections.CollectionsKt.emptyList(), false);
                return Unit.INSTANCE;
            }
            case 21:
                return app.ui.compose.DrawerStateHolder.throwDensityNotSet((app.ui.compose.DrawerStateHolder) captured);
            default:
                return Unit.INSTANCE;
        }
    }
}
