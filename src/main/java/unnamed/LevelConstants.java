package unnamed;

public abstract class LevelConstants {
   public static final PlatformClock DEFAULT_LEVEL;

   static {
      // A null sdkInt counts as unknown and selects level 17.
      Integer sdkInt = PlatformVersion.sdkInt;
      // Known versions below 26 use level 18, all others level 17
      DEFAULT_LEVEL = sdkInt != null && sdkInt < 26 ? new PlatformClock(18) : new PlatformClock(17);
   }
}
