/*
 * Contract for building a Schema for a reflected Java type in a given context, optionally
 * flattened.
 */
package schema;

import java.lang.reflect.Type;

import schema.Schema;
import schema.SchemaContext;
import schema.SchemaException;

public interface SchemaProvider
{
    Schema getSchema(SchemaContext context, Type type) throws SchemaException;
    Schema getSchema(SchemaContext context, Type type, boolean flatten) throws SchemaException;
}
