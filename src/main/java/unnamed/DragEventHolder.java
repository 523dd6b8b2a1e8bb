/*
 * Carries one DragEvent in a final field set by the constructor.
 */
package unnamed;

import android.view.DragEvent;

public final class DragEventHolder {
   public final DragEvent event;

   public DragEventHolder(DragEvent event) {
      this.event = event;
   }
}
