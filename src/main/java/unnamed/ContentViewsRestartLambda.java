/*
 * Replays one ContentViews.render call when a recompose scope runs it again. The constructor
 * stores every argument in a final field. invoke casts the composer, adjusts the two change masks
 * and passes everything back in render's order. Nothing is changed by invoke, so one instance can
 * be run any number of times and always uses the same stored values.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentViewsRestartLambda implements Function2<Object, Object, Object> {
   public final ScopeState scope;
   public final RequestSpec request;
   public final RequestHandler handler;
   public final boolean enabled;
   public final Fetcher fetcher;
   public final boolean retry;
   public final CacheStore cache;
   public final UpdateListener listener;
   public final Emitter emitter;
   public final ValueMapper mapper;
   public final StateReducer reducer;
   public final OutputSink sink;
   /**
    * These masks are kept as given in the original call and adjusted again on each invoke, never
    * stored in adjusted form.
    */
   public final int changed;
   public final int changed1;
   /**
    * defaults is passed to render as stored, without adjustment.
    */
   public final int defaults;

   /**
    * Holds every argument, unchanged, for a later ContentViews.render call.
    */
   public ContentViewsRestartLambda(ScopeState scope, RequestSpec request, RequestHandler handler, boolean enabled, Fetcher fetcher, boolean retry, CacheStore cache, UpdateListener listener, Emitter emitter, ValueMapper mapper, StateReducer reducer, OutputSink sink, int changed, int changed1, int defaults) {
      this.scope = scope;
      this.request = request;
      this.handler = handler;
      this.enabled = enabled;
      this.fetcher = fetcher;
      this.retry = retry;
      this.cache = cache;
      this.listener = listener;
      this.emitter = emitter;
      this.mapper = mapper;
      this.reducer = reducer;
      this.sink = sink;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   /**
    * The second argument is read only to cast and null-check it; its value never reaches render.
    */
   @Override
   public final Object invoke(Object composerArg, Object flags) {
      Composer composer = (Composer)composerArg;
      // getClass makes a null flags fail here with a NullPointerException.
      flags = (Integer)flags;
      flags.getClass();
      // changed gets its lowest bit set before adjusting, but changed1 does not. For example,
      // a changed of 4 is adjusted as 5.
      int adjustedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      int adjustedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
      // The argument order must match ContentViews.render: the stored values first, then the
      // composer, the two adjusted ints and defaults.
      ContentViews.render(this.scope, this.request, this.handler, this.enabled, this.fetcher, this.retry, this.cache, this.listener, this.emitter, this.mapper, this.reducer, this.sink, composer, adjustedChanged, adjustedChanged1, this.defaults);
      return Unit.INSTANCE;
   }
}
