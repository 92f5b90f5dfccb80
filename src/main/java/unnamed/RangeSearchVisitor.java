/*
 * Visitor for ItemCollection that adds each item lying near a touch point to a result collection,
 * using the TouchHelper's offsets as the touch tolerance.
 */
package unnamed;

public class RangeSearchVisitor extends ItemCollection.Task<ItemBase> {
   @Override
   public int accept(ItemBase data) {
      if (data != null) {
         // The parent's single bounds object is reused and overwritten for every item.
         TouchHelper.getBounds(this.$parent).set(data.getLeft(), data.getTop(), data.getRight(), data.getBottom());
         // Collect items whose bounds intersect the touch area around (x, y)
         if (TouchHelper.getBounds(this.$parent).intersect(this.$x - TouchHelper.getXOffset(this.$parent), this.$y - TouchHelper.getYOffset(this.$parent), this.$x + TouchHelper.getXOffset(this.$parent), this.$y + TouchHelper.getYOffset(this.$parent))) {
            this.$rs.addItem(data);
         }
      }

      // Returns 0 for every item, matched or not, including null items.
      return 0;
   }

   public RangeSearchVisitor(TouchHelper parent, float x, float y, ItemCollection rs) {
      this.$parent = parent;
      this.$x = x;
      this.$y = y;
      this.$rs = rs;
   }

   public final TouchHelper $parent;
   public final float $x;
   public final float $y;
   public final ItemCollection $rs;
}
