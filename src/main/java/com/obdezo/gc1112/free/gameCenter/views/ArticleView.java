/*
 * A layout-backed card that shows one editorial item: headline, optional subhead, formatted
 * publish time and a remotely loaded image. Both constructors inflate the view_article layout into
 * the view itself and then bind the child fields. After that, callers pass an EditorialItem to
 * setArticle, which fills every child. The nested listener interface gives callers a shape for
 * reporting a chosen item together with an autoPlay flag.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obdezo.core.model.games.EditorialItem;

import unnamed.DateFormatter;
import com.bumptech.glide.request.RequestOptions;

public class ArticleView extends ConstraintLayout {

    @BindView(R.id.title_text_view)
    TextView titleTextView;

    @BindView(R.id.blurb_text_view)
    TextView blurbTextView;

    @BindView(R.id.date_text_view)
    TextView dateTextView;

    @BindView(R.id.image_view)
    ImageView imageView;

    public ArticleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ArticleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The layout must be inflated into this view, with attachToRoot true, before ButterKnife.bind
     * runs, because binding looks the children up by id inside this view and fails if they are
     * absent.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_article, this, true);
        ButterKnife.bind(this);
    }

    public void setArticle(EditorialItem editorialItem) {
        titleTextView.setText(editorialItem.getHeadline());
        blurbTextView.setText(editorialItem.getSubhead());
        // An empty or null subhead collapses the blurb with GONE rather than leaving a blank gap
        // in the card.
        blurbTextView.setVisibility(TextUtils.isEmpty(editorialItem.getSubhead()) ? View.GONE : View.VISIBLE);
        dateTextView.setText(DateFormatter.format(editorialItem.getPublishDate(), "h:mm a, MMM d"));

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.image_placeholder);
        // Glide ties the request to this view's lifecycle and shows image_placeholder until the
        // image at the item's URL has loaded.
        Glide.with(this).load(editorialItem.getImageUrl()).apply(requestOptions).into(imageView);
    }
    
    public interface OnArticleClickListener {
        void onItemSelected(EditorialItem editorialItem, boolean autoPlay);
    }
}
