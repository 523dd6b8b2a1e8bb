package unnamed;

/** The scope a node draws in (Compose's ContentDrawScope): consume draws the content under it. */
public final class ContentDrawScope {
    public boolean contentDrawn;

    public final void consume() {
        this.contentDrawn = true;
    }
}
