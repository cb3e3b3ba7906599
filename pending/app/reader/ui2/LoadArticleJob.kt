package app.reader.ui2

import androidx.lifecycle.MutableLiveData
import app.viewmodel.HighlightViewModel

/**
 * Fetches an article asynchronously to retrieve the display title.
 */
suspend fun HighlightViewModel.loadArticle(articleId: Int, target: MutableLiveData<String?>) {
    val article = repository.articleDao.getArticleById(articleId)
    // A missing article posts an empty string, never null. Setting value must happen on the main
    // thread.
    target.value = article?.articleTitle.orEmpty()
}
