// Stand-in for Compose's AndroidParagraphIntrinsics under the descriptive name app/font's
// ResourceDispatcher uses: its font resolver and the chain of typefaces resolved for it that may
// still change (TypefaceHolder). The stand-in lays no text out, so nothing makes one.
package app.paragraph

abstract class ParagraphIntrinsics(val fontResolver: app.fonts.FontResolver) {
    var resolvedTypefaces: app.typefaces.TypefaceHolder? = null
}
