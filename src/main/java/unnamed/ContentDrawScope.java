/*
 * Records in a flag whether drawContent was called during a draw pass.
 */
package unnamed;

/** The scope a node draws in (Compose's ContentDrawScope): drawContent draws the content under it. */
public final class ContentDrawScope {
    public boolean contentDrawn;

    public final void drawContent() {
        this.contentDrawn = true;
    }
}
