/*
 * Maps each duration unit to three lazily built formatters, for short, long and plural text, and
 * renders an amount with the one chosen by a DurationStyle. The short and plural forms fall back
 * to the long form when they throw IllegalStateException or produce an empty string, so the long
 * formatter decides the result whenever the chosen form gives nothing.
 */
package unnamed;

import kotlin.Lazy;

public enum DurationUnit {
   Seconds(new LazyUnitFormatter(7), new LazyUnitFormatter(9), new LazyUnitFormatter(11)),
   Minutes(new LazyUnitFormatter(12), new LazyUnitFormatter(13), new LazyUnitFormatter(14)),
   Hours(new LazyUnitFormatter(15), new LazyUnitFormatter(16), new LazyUnitFormatter(17)),
   Days(new LazyUnitFormatter(19), new LazyUnitFormatter(18), new LazyUnitFormatter(20)),
   Weeks(new LazyUnitFormatter(21), new LazyUnitFormatter(22), new LazyUnitFormatter(23)),
   Months(new LazyUnitFormatter(24), new LazyUnitFormatter(25), new LazyUnitFormatter(26)),
   Years(new LazyUnitFormatter(27), new LazyUnitFormatter(8), new LazyUnitFormatter(10));

   public final Lazy shortSupplier;
   public final Lazy longSupplier;
   public final Lazy pluralSupplier;

   private DurationUnit(Lazy shortSupplier, Lazy longSupplier, Lazy pluralSupplier) {
      this.shortSupplier = shortSupplier;
      this.longSupplier = longSupplier;
      this.pluralSupplier = pluralSupplier;
   }

   /**
    * Dispatches on the style ordinal: 0 tries short, 2 tries plural, 1 goes straight to the long
    * form, and any other ordinal throws NoWhenBranchMatchedException, so the return null is never
    * reached. Each Lazy value must hold a UnitFormatter or the cast fails.
    */
   public final String format(int amount, DurationStyle style) {
      Lazy fallback = this.longSupplier;
      int ordinal = style.ordinal();
      String result = null;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               TransferCurve.failNoWhenBranchMatched();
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

            // Example: with ordinal 2 and a plural formatter returning "", result stays null and
            // the long text is returned instead.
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

      // Exceptions from the long formatter are not caught here and reach the caller.
      return ((UnitFormatter)fallback.getValue()).format(amount);
   }
}
