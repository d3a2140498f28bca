package schema;

import json.Json;
import json.ObjectNode;

import schema.Schema;

/**
 * Creates a schema whose type is "any".
 */
@Deprecated
public class AnySchemaFactory {

    public static Schema anySchema() {
        ObjectNode objectNode = Json.DEFAULT.createObject();
        objectNode.put("type", "any");
        return objectNode;
    }
}
