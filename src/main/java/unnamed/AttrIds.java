/*
 * Holds fixed tables of integer ids grouped into six public arrays. Several ids appear in more
 * than one table: the first entry of frameAttrs also opens sizeAttrs, and shadowAttrs repeats two
 * ids from paddingAttrs and one from colorAttrs.
 */
package unnamed;

public abstract class AttrIds {
   public static final int[] frameAttrs = new int[]{16843173, 16843551, 16844359, 2130903084, 2130903215};
   public static final int[] paddingAttrs = new int[]{2130903187, 2130903188, 2130903189, 2130903190, 2130903191, 2130903192, 2130903193, 2130903194};
   public static final int[] colorAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903185, 2130903195, 2130903196, 2130903197, 2130903364};
   public static final int[] shadowAttrs;
   public static final int[] textAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
   public static final int[] sizeAttrs;

   static {
      shadowAttrs = new int[]{2130903193, 2130903194, 2130903196};
      sizeAttrs = new int[]{16843173, 16844052};
   }
}
