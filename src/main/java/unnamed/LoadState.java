package unnamed;

/**
 * What a screen's query has given so far: LoadingState or LoadedState.
 */
public abstract class LoadState {
}
