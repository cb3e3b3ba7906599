package aiprovider.serializers;

/**
 * The reader's touch area layout, kept as its ordinal under sp_touch_area_type (the turn settings
 * write it, ReadingSettings.getStyle reads it). The files name Ebook alone; Default, ordinal 0, is
 * what an unset or unknown value reads as. ImmersiveLayoutListener hides the touch areas in
 * immersive reading for every layout but Ebook.
 */
public enum ReadingStyle {
    Default,
    Ebook
}
