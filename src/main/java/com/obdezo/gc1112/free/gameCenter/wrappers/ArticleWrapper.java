/*
 * A list item that shows one editorial article and sends clicks on its whole row to a listener,
 * along with the highlighted flag. For list diffing, identity rests on the article id alone.
 * equals, hashCode and isItemSame all compare item ids. So two wrappers for the same article count
 * as the same item even when their listener or highlighted values differ.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.BindView;

import com.obdezo.core.model.games.EditorialItem;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.ArticleView;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;

public class ArticleWrapper extends BindableItem<ArticleWrapper.Binding> {

    private final EditorialItem item;
    private final ArticleView.OnArticleClickListener listener;
    private final boolean highlighted;

    ArticleWrapper(EditorialItem item, ArticleView.OnArticleClickListener listener, boolean highlighted) {
        super(Layouts.article);
        this.item = item;
        this.listener = listener;
        this.highlighted = highlighted;
    }

    private void openArticle(View v) {
        listener.onItemSelected(item, highlighted);
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> vi) {
        return equals(vi);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ArticleWrapper)) {
            return false;
        }

        ArticleWrapper that = (ArticleWrapper) obj;
        // A null id on this item throws NullPointerException here; a null id on the other item
        // just makes the result false.
        return (item.getId().equals(that.item.getId()));
    }

    @Override
    public int hashCode() {
        return item.getId().hashCode();
    }

    @Override
    public void bind(Binding binding) {
        binding.articleView.setArticle(item);
        // The click handler is set again on every bind, so a recycled row opens the article of the
        // wrapper that was bound to it last.
        binding.getRoot().setOnClickListener(this::openArticle);
    }

    public static class ArticleWrapperFactory {

        @Inject
        ArticleWrapperFactory() {
        }

        public ArticleWrapper create(EditorialItem item, ArticleView.OnArticleClickListener listener, boolean highlighted) {
            return new ArticleWrapper(item, listener, highlighted);
        }
    }

    public static class Binding extends BaseBinding {

        @BindView(R.id.article_view)
        ArticleView articleView;

        public Binding(View itemView) {
            super(itemView);
        }
    }
}
