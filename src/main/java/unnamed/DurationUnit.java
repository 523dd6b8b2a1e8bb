package unnamed;

import kotlin.Lazy;

public enum DurationUnit {
   /**
    * The three providers are the short, long and plural forms, in that order.
    */
   Seconds(new IndexedProvider(7), new IndexedProvider(9), new IndexedProvider(11)),
   Minutes(new IndexedProvider(12), new IndexedProvider(13), new IndexedProvider(14)),
   Hours(new IndexedProvider(15), new IndexedProvider(16), new IndexedProvider(17)),
   Days(new IndexedProvider(19), new IndexedProvider(18), new IndexedProvider(20)),
   Weeks(new IndexedProvider(21), new IndexedProvider(22), new IndexedProvider(23)),
   Months(new IndexedProvider(24), new IndexedProvider(25), new IndexedProvider(26)),
   Years(new IndexedProvider(27), new IndexedProvider(8), new IndexedProvider(10));

   public final Lazy shortSupplier;
   public final Lazy longSupplier;
   public final Lazy pluralSupplier;

   private DurationUnit(Lazy shortSupplier, Lazy longSupplier, Lazy pluralSupplier) {
      this.shortSupplier = shortSupplier;
      this.longSupplier = longSupplier;
      this.pluralSupplier = pluralSupplier;
   }

   /**
    * Style ordinal 0 uses the short form, 1 uses the long form and 2 uses the plural form. Any
    * other ordinal throws.
    */
   public final String format(int amount, DurationStyle style) {
      // The long form is the fallback. A short or plural result that is empty, or an
      // IllegalStateException thrown while getting it, ends here.
      Lazy fallback = this.longSupplier;
      int ordinal = style.ordinal();
      String result = null;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               TransferCurve.failUnsupportedState();
               return null;
            }

            UnitFormatter formatter = (UnitFormatter)this.pluralSupplier.getValue();
            try {
               String text = formatter.format(amount);
               if (text.length() > 0) {
                  result = text;
               }
            } catch (IllegalStateException e) {
               // falls back to the long form below
            }

            if (result != null) {
               return result;
            }
         }
      } else {
         UnitFormatter formatter = (UnitFormatter)this.shortSupplier.getValue();
         try {
            String text = formatter.format(amount);
            if (text.length() > 0) {
               result = text;
            }
         } catch (IllegalStateException e) {
            // falls back to the long form below
         }

         if (result != null) {
            return result;
         }
      }

      // An exception from the long form itself is not caught.
      return ((UnitFormatter)fallback.getValue()).format(amount);
   }
}
