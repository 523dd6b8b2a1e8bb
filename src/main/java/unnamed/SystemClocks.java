/*
 * Picks the process-wide default PlatformClock once, in the static initialiser, from
 * PlatformVersion.sdkInt; for example 25 selects variant 18 and 26 selects variant 17.
 */
package unnamed;

public abstract class SystemClocks {
   public static final PlatformClock DEFAULT_CLOCK;

   static {
      // A null sdkInt counts as unknown and selects the java.time clock (variant 17).
      Integer sdkInt = PlatformVersion.sdkInt;
      // Known versions below 26 use the millisecond clock (variant 18), all others variant 17
      DEFAULT_CLOCK = sdkInt != null && sdkInt < 26 ? new PlatformClock(18) : new PlatformClock(17);
   }
}
