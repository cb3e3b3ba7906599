package info.syvara.einkbro.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.fragment.app.Fragment
import app.reader.ui2.DataListContent
import app.reader.ui2.DataListProvider
import app.reader.ui2.ReaderBaseActivity
import app.reader.ui2.WhitelistFragment
import org.koin.core.component.KoinComponent
import search.SearchEngineSettingsFragment

class DataListActivity : ReaderBaseActivity(), KoinComponent {
    /**
     * Built only on first read. A missing "type" extra, or one that is not a WhiteListType, makes
     * the cast throw.
     */
    private val viewModelLazy = lazy {
        DataListProvider(type = intent.getSerializableExtra("type") as WhiteListType)
    }

    private lateinit var fragment: Fragment

    override fun onCreate(bi: Bundle?) {
        super.onCreate(bi)

        // This `when` covers every WhiteListType, so a new type fails to compile until it gets a
        // fragment here. Each whitelist kind passes its own WhitelistFragment index.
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
