/*
 * An error panel that inflates its layout into itself and binds the retry view. A tap on retry is
 * passed to the RetryListener the owner set. With no listener set, the tap does nothing.
 */
package com.obdezo.gc1112.free.core.views;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdezo.gc1112.free.R;

public class DataErrorView extends ConstraintLayout {
	@BindView(R.id.dataErrorRetry) View dataErrorRetry;

	private RetryListener retryListener;

	public DataErrorView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DataErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		LayoutInflater.from(context).inflate(R.layout.layout_data_error, this);
		// Binding must follow inflation, since dataErrorRetry is looked up among the children
		// inflate just added.
		ButterKnife.bind(this);
	}

	@OnClick(R.id.dataErrorRetry)
	void onRetryClicked() {
		if (retryListener != null) {
			retryListener.onRetry();
		}
	}

	/**
	 * color is a packed ARGB int, not a color resource id.
	 */
	public void setRetryButtonBackgroundColor(int color) {
		dataErrorRetry.setBackgroundColor(color);
	}

	public void setRetryListener(RetryListener retryListener) {
		this.retryListener = retryListener;
	}

	public interface RetryListener {
		void onRetry();
	}
}
