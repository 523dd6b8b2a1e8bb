package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class ItemSerializers {
    /**
     * Every call returns the same JsonElementSerializer.INSTANCE rather than a new serializer.
     */
    public final KSerializer serializer() {
        return JsonElementSerializer.INSTANCE;
    }
}
