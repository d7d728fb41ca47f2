/*
 * Makes URL spans in a TextView clickable by opening their target in the app's WebViewActivity
 * instead of the default link handling. onTouchEvent maps a press or release to a character
 * offset. A press selects the span there and a release opens its URL, and both consume the event.
 * A press or release with no span clears the selection, and every other case falls through to
 * LinkMovementMethod. getInstance keeps one shared instance that holds the first context passed to
 * it.
 */
package com.obdezo.gc1112.free.core.text.method;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;

public class NhlLinkMovementMethod extends LinkMovementMethod {
	
	private static NhlLinkMovementMethod instance;
	private Context movementContext;
	private static Object syncLock = new Object();
	
	private NhlLinkMovementMethod(Context context) {
		movementContext = context;
	}

	@Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
    	int action = event.getAction();
    	if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
	        int x = (int) event.getX();
	        int y = (int) event.getY();
	
	        // Converts view coordinates to layout coordinates by subtracting padding and adding
	        // scroll; for example, a touch at x 50 with left padding 10 and scroll 0 gives 40.
	        x -= widget.getTotalPaddingLeft();
	        y -= widget.getTotalPaddingTop();
	
	        x += widget.getScrollX();
	        y += widget.getScrollY();
	
	        Layout layout = widget.getLayout();
	        int line = layout.getLineForVertical(y);
	        int off = layout.getOffsetForHorizontal(line, x);
	
	        URLSpan[] spans = buffer.getSpans(off, off, URLSpan.class);
	        if (spans.length != 0) {
	        	if (action == MotionEvent.ACTION_UP) {
	        		// When several spans sit at the offset, only the first is used, and the page
	        		// title is the app_name string.
	        		WebViewActivity.startWebView(movementContext, spans[0].getURL(), movementContext.getString(R.string.app_name), false, null);
	        	} else if (action == MotionEvent.ACTION_DOWN) {
	        		Selection.setSelection(buffer, buffer.getSpanStart(spans[0]), buffer.getSpanEnd(spans[0]));
	        	}
	        	return true;
	        } else {
	        	Selection.removeSelection(buffer);
            	}
    	}
        return super.onTouchEvent(widget, buffer, event);
    }
    
    public static MovementMethod getInstance(Context context) {
    	if (instance == null) {
    		synchronized (syncLock) {
    			if (instance == null) {
    				instance = new NhlLinkMovementMethod(context);
    			}
    		}
    	}
        return instance;
    }
}
