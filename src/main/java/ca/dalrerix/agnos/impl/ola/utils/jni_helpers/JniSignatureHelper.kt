/*
 * Turns Kotlin class names into the slash-separated internal names that the JVM and JNI use, and
 * reads enum constants by position. getClassSignatures passes each listed class's qualified name
 * through getSignature. For nested classes isChild is set, so the last separator becomes a dollar
 * sign. The array has no keys, so entries are told apart only by their position. enumConstantAt
 * indexes a class's enum constants directly and turns any failure into an exception object.
 */
package ca.dalrerix.agnos.impl.ola.utils.jni_helpers

import ca.dalrerix.agnos.impl.ola.Ola
import ca.dalrerix.agnos.sdk.ola.OlaPublicKey
import ca.dalrerix.agnos.sdk.ola.types.AID
import ca.dalrerix.agnos.sdk.ola.types.BCD
import ca.dalrerix.agnos.sdk.ola.types.BCD_6B
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorIndicator
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorL2
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorL3
import ca.dalrerix.agnos.sdk.ola.types.OlaOutcomeParameter
import ca.dalrerix.agnos.sdk.ola.types.OlaStatus
import ca.dalrerix.agnos.sdk.ola.types.OlaUiRequest
import ca.dalrerix.agnos.sdk.ola.types.OlaValueQualifier
import ca.dalrerix.agnos.sdk.ola.types.PublicKeyData
import ca.dalrerix.agnos.sdk.ola.utils.Holders

// On a bad index the IllegalArgumentException is returned as the value, not thrown.
fun enumConstantAt(clazz: Class<*>, index: Int): Any? {
    return try {
        // A class that is not an enum has null enumConstants, so that case lands in the catch
        // below, as does an index outside 0 until size.
        clazz.enumConstants[index]
    } catch (e: Exception) {
        val message = "Undefined Enum (" + clazz + ")value for " + index
        try {
            IllegalArgumentException::class.java.getDeclaredConstructor(String::class.java).newInstance(message)
        } catch (e1: Throwable) {
            // If the reflective call fails, the wrapped cause is thrown when there is one,
            // otherwise the throwable itself.
            throw e1.cause ?: e1
        }
    }
}

fun getClassSignatures() = arrayOf(
    getSignature(OlaOutcomeParameter::class.qualifiedName.toString(), false),
    getSignature(OlaOutcomeParameter.Outcome::class.qualifiedName.toString(), true),
    getSignature(OlaOutcomeParameter.StartingPoint::class.qualifiedName.toString(), true),
    getSignature(OlaOutcomeParameter.OnlineResponseData::class.qualifiedName.toString(), true),
    getSignature(OlaOutcomeParameter.CVMethodContactless::class.qualifiedName.toString(), true),
    getSignature(OlaOutcomeParameter.AlternateInterfacePreference::class.qualifiedName.toString(), true),
    getSignature(OlaUiRequest::class.qualifiedName.toString(), false),
    getSignature(OlaErrorIndicator::class.qualifiedName.toString(), false),
    getSignature(OlaErrorL2::class.qualifiedName.toString(), false),
    getSignature(OlaValueQualifier::class.qualifiedName.toString(), false),
    getSignature(OlaStatus::class.qualifiedName.toString(), false),
    getSignature(BCD_6B::class.qualifiedName.toString(), false),
    getSignature(OlaPublicKey::class.qualifiedName.toString(), false),
    getSignature(PublicKeyData::class.qualifiedName.toString(), false),
    getSignature(BCD::class.qualifiedName.toString(), false),
    getSignature(AID::class.qualifiedName.toString(), false),
    getSignature(Holders.SingleObjectHolder::class.qualifiedName.toString(), true),
    getSignature(Ola::class.qualifiedName.toString(), false),
    getSignature(OlaErrorL3::class.qualifiedName.toString(), false),
)

private fun getSignature(obj: String, isChild: Boolean): String {
    var signature = obj.replace(".", "/")
    if (isChild) {
        val index = signature.lastIndexOf("/")
        // Only the last separator is replaced, so a single level of nesting is handled:
        // a.b.Outer.Inner becomes a/b/Outer$Inner.
        signature = (signature.substring(0, index) + "$" + signature.substring(index + 1))
    }
    return signature
}
