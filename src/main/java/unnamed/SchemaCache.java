/*
 * Builds and caches one Serializer per message class, shared process-wide through INSTANCE.
 * getSerializer first checks the concurrent map. On a miss it reads the class's MessageInfo from
 * the factory's info provider, then picks a SetSerializer or a FieldSerializer with lite or full
 * runtime parts according to the class and the info flags. Concurrent misses may each build a
 * serializer, but putIfAbsent keeps the first one stored and every caller returns that one.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

public final class SchemaCache {
  public static final SchemaCache INSTANCE = new SchemaCache();

  public final ConcurrentHashMap<Class<?>, Serializer> cache = new ConcurrentHashMap<>();
  public final DownsampleStrategy factory = new DownsampleStrategy(3);

  /** Returns an existing schema or creates a new one if it does not yet exist. */
  public final Serializer getSerializer(Class<?> messageType) {
    if (messageType == null) {
      Preconditions.throwNullPointer("messageType");
      return null;
    }
    Serializer schema = cache.get(messageType);
    if (schema == null) {
      DownsampleStrategy factory = this.factory;
      // A class that is not a LiteMessage must extend GENERATED_MESSAGE_CLASS when that class is
      // known; when it is null, this check is skipped.
      if (!LiteMessage.class.isAssignableFrom(messageType)) {
        Class<?> generatedMessageClass = SchemaSupport.GENERATED_MESSAGE_CLASS;
        if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
          Assertions.failArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
          return null;
        }
      }
      MessageInfo info = ((MessageInfoProvider) factory.infoProvider).getMessageInfo(messageType);
      Serializer created;
      // Flag bit 2 selects the set serializer, flag bit 1 enables extensions.
      if ((info.flags & 2) == 2) {
        // Lite classes get the lite unknown-field and extension schemas. Other classes need the
        // full extension schema, and creation stops with a runtime failure when it is absent.
        if (LiteMessage.class.isAssignableFrom(messageType)) {
          UnknownFieldSchema unknownFields = SchemaSupport.LITE_UNKNOWN_FIELDS;
          ExtensionSchema extensions = ExtensionSchemas.LITE;
          created = new SetSerializer(unknownFields, extensions, info.defaultInstance);
        } else {
          UnknownFieldSchema unknownFields = SchemaSupport.FULL_UNKNOWN_FIELDS;
          ExtensionSchema extensions = ExtensionSchemas.FULL;
          if (extensions == null) {
            Assertions.failRuntime("Protobuf runtime is not correctly loaded.");
            return null;
          }
          created = new SetSerializer(unknownFields, extensions, info.defaultInstance);
        }
      } else if (LiteMessage.class.isAssignableFrom(messageType)) {
        // For lite classes, bit 1 only decides whether the lite extension schema is passed. For
        // example, flags 1 passes it and flags 0 passes null, while flags 3 never reaches here
        // because bit 2 took the set branch.
        if ((info.flags & 1) == 1) {
          created = FieldSerializer.create(info, InstanceFactories.LITE, SchemaSupport.LITE_UNKNOWN_FIELDS,
              ExtensionSchemas.LITE, MapSupports.LITE);
        } else {
          created = FieldSerializer.create(info, InstanceFactories.LITE, SchemaSupport.LITE_UNKNOWN_FIELDS,
              null, MapSupports.LITE);
        }
      } else if ((info.flags & 1) == 1) {
        InstanceFactory instances = InstanceFactories.FULL;
        UnknownFieldSchema unknownFields = SchemaSupport.FULL_UNKNOWN_FIELDS;
        ExtensionSchema extensions = ExtensionSchemas.FULL;
        if (extensions == null) {
          Assertions.failRuntime("Protobuf runtime is not correctly loaded.");
          return null;
        }
        created = FieldSerializer.create(info, instances, unknownFields, extensions, MapSupports.FULL);
      } else {
        // A full class without extensions uses the plain full unknown-field schema rather than
        // FULL_UNKNOWN_FIELDS, and it gets no extension schema.
        created = FieldSerializer.create(info, InstanceFactories.FULL, SchemaSupport.PLAIN_FULL_UNKNOWN_FIELDS,
            null, MapSupports.FULL);
      }
      schema = created;
      Serializer previous = cache.putIfAbsent(messageType, schema);
      if (previous != null) {
        schema = previous;
      }
    }
    return schema;
  }
}
