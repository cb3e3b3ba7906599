// A descriptive name of Kotlin's GeneratorSequence (what generateSequence makes), as app/reader2's
// ZipArchiveLoader names it: the first element from getInitialValue, each next from getNextValue
// applied to the one before, up to the first null. Hands on to generateSequence.
package app.iteration

class ZipEntryProvider(getInitialValue: () -> Any?, getNextValue: (Any) -> Any?) : Sequence<Any> {
    private val generated = generateSequence(getInitialValue, getNextValue)

    override fun iterator(): Iterator<Any> = generated.iterator()
}
