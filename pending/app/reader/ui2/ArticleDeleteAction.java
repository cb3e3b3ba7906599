/*
 * Deferred deletion callback: invoke passes the stored article to the stored deleteArticle
 * function and returns Unit. The type chosen at construction picks a switch branch, but both
 * branches make the same call, so every type behaves the same way.
 */
package app.reader.ui2;

import app.storage.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArticleDeleteAction implements Function0 {
    public final Function1 deleteArticle;
    public final Article article;
    public final int type;

    /**
     * deleteArticle must be non-null by the time invoke runs, or the call throws
     * NullPointerException.
     */
    public ArticleDeleteAction(Function1 deleteArticle, Article article, int i) {
        this.type = i;
        this.deleteArticle = deleteArticle;
        this.article = article;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                Function1 deleteArticle = this.deleteArticle;
                Article article = this.article;
                deleteArticle.invoke(article);
                return Unit.INSTANCE;
            default:
                Function1 deleteArticle2 = this.deleteArticle;
                Article article2 = this.article;
                deleteArticle2.invoke(article2);
                return Unit.INSTANCE;
        }
    }
}
