package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class ItemSerializers {
    /**
     * Every call returns the same ye2.INSTANCE rather than a new serializer.
     */
    public final KSerializer serializer() {
        return JsonElementSerializer.INSTANCE;
    }
}
