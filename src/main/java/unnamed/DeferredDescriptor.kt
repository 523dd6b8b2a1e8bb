/*
 * Wraps a SerialDescriptor made by a factory and forwards every property and element query to it.
 * The first query runs the factory through lazy, which is synchronized by default, and later
 * queries reuse the result. Because reading any member triggers construction, the factory itself
 * must not read this descriptor's members.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * A descriptor that is built only when first used, by its factory; until then the JSON element
 * descriptors can refer to each other.
 */
@OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)
class DeferredDescriptor(private val factory: JsonElementFactory) : SerialDescriptor {
    private val original: SerialDescriptor by lazy { factory.invoke() }

    override val serialName get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount get() = original.elementsCount

    override fun getElementName(index: Int) = original.getElementName(index)

    override fun getElementIndex(name: String) = original.getElementIndex(name)

    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)

    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)

    override fun isElementOptional(index: Int) = original.isElementOptional(index)
}
