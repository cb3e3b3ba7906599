package descriptors

import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.StructureKind

/**
 * Stand-ins for the serial kinds that R8 gave these names, handing on to kotlinx.serialization's:
 * the kind of the polymorphic serializer's descriptor (PolymorphicKind.OPEN) and of an object
 * serializer's, such as kotlin.Unit's (StructureKind.OBJECT).
 */
object StringSerializerKind {
    val instance: PolymorphicKind = PolymorphicKind.OPEN
}

object UnitSerializerKind {
    val instance: StructureKind = StructureKind.OBJECT
}
