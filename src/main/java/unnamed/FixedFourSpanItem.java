/*
 * TimedSlideItem whose getSpanSize always returns 4.
 */
package unnamed;

public class FixedFourSpanItem extends TimedSlideItem {
  public FixedFourSpanItem(final ItemOwner owner) {
    super(owner);
  }

  @Override
  public int getSpanSize() {
    return 4;
  }
}
