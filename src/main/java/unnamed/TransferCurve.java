/*
 * Gathers static helpers that always throw, each building its message by appending the given
 * values to a prefix, plus an instance whose behaviour is picked by curveId. Only evaluate reads
 * curveId; transform passes floats through, isActive reports false and cancel does nothing. The
 * helpers are declared void, so a caller that needs a value after one must still write a return,
 * as DurationUnit does after failNoWhenBranchMatched.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import java.util.NoSuchElementException;

public final class TransferCurve implements FloatTransform, DoubleTransform, ActiveState, Cancellable {
   public final int curveId;

   public TransferCurve(int curveId) {
      this.curveId = curveId;
   }

   public static void throwIllegalArgument() {
      throw new IllegalArgumentException();
   }

   public static void failWithMessage(Object message) {
      throw new IllegalArgumentException(message.toString());
   }

   public static void failIllegalStateWithPrefix(Object value, String prefix) {
      throw new IllegalStateException((new StringBuilder(prefix)).append(value).toString());
   }

   public static void failArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   /**
    * The int and three objects are appended in order with no separator, so message "n=" with 3,
    * "a", "b", "c" gives "n=3abc".
    */
   public static void failArgumentWithValues(String message, int first, Object second, Object third, Object fourth) {
      message = (new StringBuilder(message)).append(first).append(second).append(third).append(fourth).toString();
      throw new IllegalArgumentException(message.toString());
   }

   public static void failArgumentWithPair(String message, Object first, Object second) {
      message = (new StringBuilder(message)).append(first).append(second).toString();
      throw new IllegalArgumentException(message.toString());
   }

   public static void failArgumentWithQuad(String message, Object first, Object second, Object third, Object fourth) {
      message = (new StringBuilder(message)).append(first).append(second).append(third).append(fourth).toString();
      throw new IllegalArgumentException(message.toString());
   }

   /**
    * Keeps the given cause attached so its stack trace travels with the RuntimeException.
    */
   public static void failRuntimeWithCause(String message, Object value, Throwable cause) {
      throw new RuntimeException((new StringBuilder(message)).append(value).toString(), cause);
   }

   public static void failClassCast() {
      throw new ClassCastException();
   }

   public static void failArgumentWithPrefix(Object value, String prefix) {
      throw new IllegalArgumentException((new StringBuilder(prefix)).append(value).toString());
   }

   /**
    * Throws NoWhenBranchMatchedException, the same exception as failNoWhenBranchMatched below.
    */
   public static void failUnsupportedOperation() {
      throw new NoWhenBranchMatchedException();
   }

   public static void failIllegalStateWithPrefixOnly(Object value, String prefix) {
      throw new IllegalStateException((new StringBuilder(prefix)).append(value).toString());
   }

   public static void failNoWhenBranchMatched() {
      throw new NoWhenBranchMatchedException();
   }

   public static void failIllegalStateWithMessage(Object value, String prefix) {
      prefix = (new StringBuilder(prefix)).append(value).toString();
      throw new IllegalStateException(prefix);
   }

   public static void failNoSuchElement() {
      throw new NoSuchElementException();
   }

   public static void failIllegalStateFormatted(Object value, String prefix) {
      value = (new StringBuilder(prefix)).append(value).toString();
      throw new IllegalStateException(value.toString());
   }

   @Override
   public boolean isActive() {
      return false;
   }

   @Override
   public float transform(float value) {
      return value;
   }

   /**
    * Cases 5 and 6 work on the magnitude and restore the input's sign with copySign, so negative
    * inputs mirror positive ones; ids with no case return the input unchanged.
    */
   @Override
   public double evaluate(double value) {
      switch (this.curveId) {
         case 5:
            double magnitude = 0.0;
            if (value < 0.0) {
               magnitude = -value;
            } else {
               magnitude = value;
            }

            // Inverse of case 6: the breakpoint 0.0031308 is case 6's breakpoint 0.04045 times the
            // slope 0.0773993, so the linear piece divides by that slope and the power piece
            // undoes case 6's power of 2.4 with exponent 1/2.4 and the reverse offset and scale.
            // Example: 0.2140 gives about 0.5, undoing case 6.
            if (magnitude < 0.0031308049535603718) {
               magnitude /= 0.07739938080495357;
            } else {
               magnitude = (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991;
            }

            return Math.copySign(magnitude, value);
         case 6:
            double absValue = 0.0;
            if (value < 0.0) {
               absValue = -value;
            } else {
               absValue = value;
            }

            // Example: -0.5 has magnitude 0.5, above 0.04045, so it becomes pow(0.5 * 0.94787 +
            // 0.05213, 2.4) = pow(0.52607, 2.4), about 0.2140, and copySign returns -0.2140.
            if (absValue < 0.04045) {
               absValue = absValue * 0.07739938080495357;
            } else {
               absValue = Math.pow(absValue * 0.9478672985781991 + 0.05213270142180095, 2.4);
            }

            return Math.copySign(absValue, value);
         case 7:
            // Cases 7 to 10 delegate to TransferFunctions. Cases 7 and 8 pass hlgParams and
            // cases 9 and 10 pass pqParams.
            return TransferFunctions.hlgFromLinear(TransferFunctions.hlgParams, value);
         case 8:
            return TransferFunctions.hlgToLinear(TransferFunctions.hlgParams, value);
         case 9:
            return TransferFunctions.pqFromLinear(TransferFunctions.pqParams, value);
         case 10:
            return TransferFunctions.pqToLinear(TransferFunctions.pqParams, value);
         default:
            return value;
      }
   }

   @Override
   public void cancel() {
   }
}
