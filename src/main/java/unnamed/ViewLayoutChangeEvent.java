/*
 * Immutable value describing one layout change of a view, holding its new left, top, right and
 * bottom edges and the old ones. The constructor stores the values as given, and the accessors
 * return them. equals, hashCode and toString all cover the view plus all eight coordinates.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

public final class ViewLayoutChangeEvent extends LayoutChangeEventBase {
  public final View view;
  public final int left; public final int top; public final int right; public final int bottom;
  public final int oldLeft; public final int oldTop; public final int oldRight; public final int oldBottom;

  public ViewLayoutChangeEvent(View view, int left, int top, int right, int bottom, int oldLeft,
      int oldTop, int oldRight, int oldBottom) {
    // A null view is rejected up front because equals and hashCode call methods on the view
    // without null checks.
    if (view == null) {
      throw new NullPointerException("Null view");
    }
    this.view = view;
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
    this.oldLeft = oldLeft;
    this.oldTop = oldTop;
    this.oldRight = oldRight;
    this.oldBottom = oldBottom;
  }

  @Override public int bottom() {
    return bottom;
  }

  @Override public int left() {
    return left;
  }

  @Override public int oldBottom() {
    return oldBottom;
  }

  @Override public int oldLeft() {
    return oldLeft;
  }

  @Override
  public int oldRight() {
    return oldRight;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LayoutChangeEventBase is accepted and compared through its accessors, so another
    // implementation with the same view and coordinates counts as equal to this one.
    if (o instanceof LayoutChangeEventBase) {
      LayoutChangeEventBase that = (LayoutChangeEventBase) o;
      // The view is compared with equals, while all eight coordinates are compared as plain ints
      // with ==.
      return (this.view.equals(that.view()))
          && (this.left == that.left())
          && (this.top == that.top())
          && (this.right == that.right())
          && (this.bottom == that.bottom())
          && (this.oldLeft == that.oldLeft())
          && (this.oldTop == that.oldTop())
          && (this.oldRight == that.oldRight())
          && (this.oldBottom == that.oldBottom());
    }
    return false;
  }

  @Override  public int oldTop() {
    return oldTop;
  }

  @Override
  public int right() {
    return right;
  }

  @Override
  public int top() {
    return top;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field, in the same order as equals. For
    // example, a view hash of 0 with all coordinates 0 leaves h equal to 1000003 to the ninth
    // power, wrapped to 32 bits.
    int h = 1;
    h *= 1000003;
    h ^= view.hashCode();
    h *= 1000003;
    h ^= left;
    h *= 1000003;
    h ^= top;
    h *= 1000003;
    h ^= right;
    h *= 1000003;
    h ^= bottom;
    h *= 1000003;
    h ^= oldLeft;
    h *= 1000003;
    h ^= oldTop;
    h *= 1000003;
    h ^= oldRight;
    h *= 1000003;
    h ^= oldBottom;
    return h;
  }

  @NonNull
  @Override
  public View view() {
    return view;
  }

  @Override public String toString() {
    return "ViewLayoutChangeEvent{"
      + "view=" + view
      + ", left=" + left
      + ", top=" + top
      + ", right=" + right
      + ", bottom=" + bottom
      + ", oldLeft=" + oldLeft
      + ", oldTop=" + oldTop
      + ", oldRight=" + oldRight
      + ", oldBottom=" + oldBottom
      + "}";
  }
}
