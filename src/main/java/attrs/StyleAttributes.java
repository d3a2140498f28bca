/*
 * Reads the optional maxSize attribute for a view from its XML and style once, at construction,
 * and keeps it for getMaxSize.
 */
package attrs;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import cc.cans.canscloud.R;

public class StyleAttributes {

  private int maxSize = Integer.MAX_VALUE;

  public StyleAttributes(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    // With no attribute set, maxSize keeps the Integer.MAX_VALUE default.
    if (attrs != null) {
      TypedArray array =
          view.getContext().obtainStyledAttributes(attrs,
              R.styleable.StyleAttributes, defStyleAttr, defStyleRes);
      // An attribute absent from the XML and style also yields Integer.MAX_VALUE.
      maxSize = array.getInteger(R.styleable.StyleAttributes_maxSize, Integer.MAX_VALUE);
      // Returns the TypedArray to the framework; it must not be read after this.
      array.recycle();
    }
  }

  public int getMaxSize() {
    return maxSize;
  }
}
