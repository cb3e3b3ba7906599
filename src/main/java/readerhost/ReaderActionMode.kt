package readerhost

import android.view.ActionMode
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import info.syvara.einkbro.activity.EpubReaderActivity

/**
 * The reader's own action mode for a text selection: it shows no menu bar of its own (the reader
 * shows its selection popup instead) and hands its callback the usual calls; finishing it ends the
 * selection in the reader.
 */
class ReaderActionMode(
    private val activity: EpubReaderActivity,
    private val callback: ActionMode.Callback?,
) : ActionMode() {
    private val menu = MenuBuilder(activity)
    private var title: CharSequence? = null
    private var subtitle: CharSequence? = null
    private var customView: View? = null

    override fun setTitle(title: CharSequence?) {
        this.title = title
    }

    override fun setTitle(resId: Int) {
        title = activity.getString(resId)
    }

    override fun setSubtitle(subtitle: CharSequence?) {
        this.subtitle = subtitle
    }

    override fun setSubtitle(resId: Int) {
        subtitle = activity.getString(resId)
    }

    override fun setCustomView(view: View?) {
        customView = view
    }

    override fun invalidate() {
        callback?.onPrepareActionMode(this, menu)
    }

    override fun finish() {
        callback?.onDestroyActionMode(this)
        activity.onActionModeFinished(this)
    }

    override fun getMenu(): Menu = menu

    override fun getTitle(): CharSequence? = title

    override fun getSubtitle(): CharSequence? = subtitle

    override fun getCustomView(): View? = customView

    override fun getMenuInflater(): MenuInflater = MenuInflater(activity)
}
