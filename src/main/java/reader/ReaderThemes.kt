package reader

import app.reader.ui.BackgroundSpec
import app.reader.ui.CustomThemeSpec
import app.reader.ui.ThemeSpec
import graphics.ColorFactory.fromLong

/**
 * The reader's page colours: the colour themes (the last is the night theme), the eye-care tints
 * and the preset backgrounds, as ReaderSettingsPanel's colorThemes, eyeCareTones and backgrounds
 * list them (that panel is still in pending/; its lists are these).
 */
object ReaderThemes {
    @JvmField
    val themes: List<ThemeSpec> = listOf(
        ThemeSpec("雾白", fromLong(4293915377L), fromLong(4280296477L), "#eff2f1", "#20241d"),
        ThemeSpec("宣纸", fromLong(4293321164L), fromLong(4280296477L), "#e6e1cc", "#20241d"),
        ThemeSpec("浅绿", fromLong(4290629311L), fromLong(4280232478L), "#bdcebf", "#1f2a1e"),
        ThemeSpec("淡蓝", fromLong(4292534767L), fromLong(4280297778L), "#dae1ef", "#202932"),
        ThemeSpec("麦黄", fromLong(4292398244L), fromLong(4281281307L), "#d8cca4", "#2f2b1b"),
        ThemeSpec("夜间", fromLong(4278190080L), fromLong(4288256409L), "#000000", "#999999"),
    )

    @JvmField
    val tints: List<CustomThemeSpec> = listOf(
        CustomThemeSpec("轻柔", "轻微暖绿，适合白天", fromLong(4292927167L), fromLong(4281281307L), "#e0debf", "linear-gradient(180deg,#e8e5c8,#d8d9b7)", "#2f2b1b"),
        CustomThemeSpec("标准", "降低冷白与高亮", fromLong(4291352250L), fromLong(4280232478L), "#c8d6ba", "linear-gradient(180deg,#d2ddc4,#bfceae)", "#1f2a1e"),
        CustomThemeSpec("深护眼", "夜间阅读更稳", fromLong(4290365603L), fromLong(4279903256L), "#b9c8a3", "linear-gradient(180deg,#c4d0ad,#adbd97)", "#1a2418"),
    )

    @JvmField
    val presetThemes: List<BackgroundSpec> = listOf(
        BackgroundSpec("竹影青笺", "低饱和浅绿，带细密竹纹", fromLong(4293126872L), fromLong(4291418558L), "reader_bg_bamboo.jpg", "#eef3ec", "url(\"file:///android_asset/reader_bg_bamboo.jpg\") center / cover no-repeat", "#20301f"),
        BackgroundSpec("月白宣纸", "米白纸感，保留轻微颗粒", fromLong(4294504666L), fromLong(4293451198L), "reader_bg_paper.jpg", "#f3efe4", "url(\"file:///android_asset/reader_bg_paper.jpg\") center / cover no-repeat", "#352b1d"),
        BackgroundSpec("雾蓝信笺", "冷静浅蓝，适合白天长读", fromLong(4293390067L), fromLong(4292207338L), "reader_bg_mist_blue.jpg", "#e2edf2", "url(\"file:///android_asset/reader_bg_mist_blue.jpg\") center / cover no-repeat", "#1e2c34"),
        BackgroundSpec("暖杏纸纹", "柔和暖底，降低屏幕刺眼感", fromLong(4293782235L), fromLong(4293124562L), "reader_bg_warm_paper.jpg", "#eadcc4", "url(\"file:///android_asset/reader_bg_warm_paper.jpg\") center / cover no-repeat", "#20241d"),
        BackgroundSpec("松烟夜读", "星空暗纹，适合夜间", fromLong(4280231972L), fromLong(4279310100L), "reader_bg_night_sky.jpg", "#111720", "url(\"file:///android_asset/reader_bg_night_sky.jpg\") center / cover no-repeat", "#dce1d7"),
        BackgroundSpec("清瀑浅岚", "淡蓝水雾，右下留景", fromLong(4293589499L), fromLong(4292145140L), "reader_bg_waterfall.jpg", "#e7f7f8", "url(\"file:///android_asset/reader_bg_waterfall.jpg\") center / cover no-repeat", "#1b2d31"),
        BackgroundSpec("黄山云岚", "云峰松影，正文留白", fromLong(4294507257L), fromLong(4293455857L), "reader_bg_huangshan.jpg", "#f3f6f6", "url(\"file:///android_asset/reader_bg_huangshan.jpg\") center / cover no-repeat", "#20282c"),
        BackgroundSpec("寒江孤舟", "粉紫晨雾，小舟收底", fromLong(4294043899L), fromLong(4294892010L), "reader_bg_boat.jpg", "#f5e7f3", "url(\"file:///android_asset/reader_bg_boat.jpg\") center / cover no-repeat", "#2b2230"),
        BackgroundSpec("沙海夕照", "暖沙低饱和，底部起伏", fromLong(4294494856L), fromLong(4294499771L), "reader_bg_desert.jpg", "#f5d4ab", "url(\"file:///android_asset/reader_bg_desert.jpg\") center / cover no-repeat", "#352415"),
        BackgroundSpec("#F5F5F5", "纯色背景", fromLong(4294309365L), fromLong(4294309365L), null, "#f5f5f5", "#f5f5f5", "#20241d"),
        BackgroundSpec("#E0E0E0", "纯色背景", fromLong(4292927712L), fromLong(4292927712L), null, "#e0e0e0", "#e0e0e0", "#20241d"),
        BackgroundSpec("#ECD9B9", "纯色背景", fromLong(4293712313L), fromLong(4293712313L), null, "#ecd9b9", "#ecd9b9", "#302719"),
        BackgroundSpec("#CDD6C2", "纯色背景", fromLong(4291679938L), fromLong(4291679938L), null, "#cdd6c2", "#cdd6c2", "#1f2a1e"),
        BackgroundSpec("#EFD6D6", "纯色背景", fromLong(4293908182L), fromLong(4293908182L), null, "#efd6d6", "#efd6d6", "#2f2020"),
        BackgroundSpec("#383E41", "纯色背景", fromLong(4281876033L), fromLong(4281876033L), null, "#383e41", "#383e41", "#ffffff"),
    )
}
