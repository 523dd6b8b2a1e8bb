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
   public final int limit;
   public final int offset;
   public final int count;

   /**
    * Holds every argument, unchanged, for a later ContentViews.render call.
    */
   public ContentViewsRestartLambda(ScopeState scope, RequestSpec request, RequestHandler handler, boolean enabled, Fetcher fetcher, boolean retry, CacheStore cache, UpdateListener listener, Emitter emitter, ValueMapper mapper, StateReducer reducer, OutputSink sink, int limit, int offset, int count) {
      super();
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
      this.limit = limit;
      this.offset = offset;
      this.count = count;
   }

   @Override
   public final Object invoke(Object context, Object flags) {
      Composer renderContext = (Composer)context;
      // getClass makes a null flags fail here with a NullPointerException.
      flags = (Integer)flags;
      flags.getClass();
      // The limit gets its lowest bit set before adjusting, but the offset does not. For example,
      // a limit of 4 is adjusted as 5.
      int flagBits = this.limit | 1;
      int adjustedLimit = RecomposeScopeImplKt.updateChangedFlags(flagBits);
      flagBits = this.offset;
      int adjustedOffset = RecomposeScopeImplKt.updateChangedFlags(flagBits);
      // The argument order must match ContentViews.render: the stored values first, then the
      // context, the two adjusted ints and count.
      ContentViews.render(this.scope, this.request, this.handler, this.enabled, this.fetcher, this.retry, this.cache, this.listener, this.emitter, this.mapper, this.reducer, this.sink, renderContext, adjustedLimit, adjustedOffset, this.count);
      return Unit.INSTANCE;
   }
}
