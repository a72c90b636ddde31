/*
 * Stand-in for kotlinx.serialization's SerialDescriptor under the obfuscated name xh.e_2: e is
 * elementsCount, f getElementName, g getElementAnnotations; kind is the real one.
 */
package xh

import kotlinx.serialization.descriptors.SerialDescriptor

interface e_2 : SerialDescriptor {
    fun e(): Int = elementsCount
    fun f(index: Int): String = getElementName(index)
    fun g(index: Int): List<Annotation> = getElementAnnotations(index)
}
