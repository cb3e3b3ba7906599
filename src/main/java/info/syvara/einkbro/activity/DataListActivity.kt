/*
 * Picks a list-settings screen from the launching intent's "type" extra and shows it through
 * DataListContent, together with a dialog helper that is built lazily. The fragment is only set in
 * onCreate, so whitelistType can be read only after onCreate has run.
 */
package info.syvara.einkbro.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.fragment.app.EditableListSettings
import androidx.fragment.app.Fragment
import app.reader.ui2.DataListContent
import app.reader.ui2.DataListProvider
import app.reader.ui2.ReaderBaseActivity
import app.reader.ui2.WhitelistFragment
import org.koin.core.component.KoinComponent
import search.SearchEngineSettingsFragment

class DataListActivity : ReaderBaseActivity(), KoinComponent {
    /** The screen's dialog helper (DataListProvider kind 0), built only on first read. */
    private val viewModelLazy = lazy(DataListProvider(this, 0))

    /**
     * Set once in onCreate. Reading it earlier throws UninitializedPropertyAccessException, and
     * whitelistType reads it.
     */
    private lateinit var fragment: Fragment

    /** The list screen shown, whose store the delete action (domainWhitelistCoroutine) edits. */
    internal val whitelistType: EditableListSettings get() = fragment as EditableListSettings

    override fun onCreate(bi: Bundle?) {
        super.onCreate(bi)

        // The intent must carry a WhiteListType under "type". A missing extra makes this non-null
        // cast throw. The when has no else branch, so every WhiteListType value needs a branch
        // here.
        fragment = when (intent.getSerializableExtra("type") as WhiteListType) {
            WhiteListType.WHITELIST_COOKIES -> WhitelistFragment(2)
            WhiteListType.WHITELIST_JS -> WhitelistFragment(0)
            WhiteListType.WHITELIST_ADBLOCK -> WhitelistFragment(1)
            WhiteListType.SEARCH_ENGINE_LIST -> SearchEngineSettingsFragment()
        }

        setContent {
            DataListContent(
                this,
                viewModelLazy,
                fragment,
            )
        }
    }
}
