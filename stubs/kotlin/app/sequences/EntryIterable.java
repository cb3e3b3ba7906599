package app.sequences;

/** A descriptive name of Kotlin's kotlin.sequences.Sequence, as app/reader2's ZipArchiveLoader names it. */
public interface EntryIterable extends kotlin.sequences.Sequence<Object> {
}
