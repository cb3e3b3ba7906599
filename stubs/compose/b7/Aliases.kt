// The reorderable list library's layout info types under the R8 names app/compat TaggedHolder.kt gives
// them: s_2 its LazyCollectionLayoutInfo (app.lazylist.ItemProvider), b_2 its CollectionScrollPadding
// (app.lazylist.Padding), a_2 its AbsolutePixelPadding (app.lazylist.SizeSpec).
package b7

typealias s_2 = app.lazylist.ItemProvider
typealias b_2 = app.lazylist.Padding
typealias a_2 = app.lazylist.SizeSpec
