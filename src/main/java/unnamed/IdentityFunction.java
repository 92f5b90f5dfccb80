package unnamed;

/**
 * Shared stateless instance that returns its argument unchanged.
 */
public final class IdentityFunction extends Fbb implements Kab {
   public static final IdentityFunction INSTANCE = new IdentityFunction();

   @Override
   public final Object invoke(Object it) {
      return it;
   }

   public IdentityFunction() {
      super(1);
   }
}
