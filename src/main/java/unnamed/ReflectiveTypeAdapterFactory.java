/*
 * Builds JSON adapters for object types by reflection over their declared fields. create walks
 * from the requested type up its superclasses to Object and resolves each field's generic type
 * against the subtype it was reached from. It binds every included field under each of its JSON
 * names and pairs the resulting map with an object constructor inside Adapter. Each bound field
 * reads and writes through its JsonAdapter-annotated adapter when one exists, and through the
 * registry's adapter for the field type otherwise. Adapter writes fields in the map's insertion
 * order, and when reading it only fills names that have a deserializing binding.
 */
package unnamed;

import android.util.JsonToken;
import android.util.JsonWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReflectiveTypeAdapterFactory implements AdapterFactory {
   public final ConstructorConstructor constructorConstructor;
   public final FieldNamingStrategy fieldNamingPolicy;
   public final TypeExclusion excluder;
   public final JsonAdapterAnnotationTypeAdapterFactory jsonAdapterFactory;
   /**
    * getBoundFields passes each field through this accessor before binding it.
    */
   public final ReflectionAccessor accessor = ReflectionAccessor.a();

   public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor, FieldNamingStrategy fieldNamingPolicy, TypeExclusion excluder, JsonAdapterAnnotationTypeAdapterFactory jsonAdapterFactory) {
      this.constructorConstructor = constructorConstructor;
      this.fieldNamingPolicy = fieldNamingPolicy;
      this.excluder = excluder;
      this.jsonAdapterFactory = jsonAdapterFactory;
   }

   /**
    * Returns the result of d, which is true when the field is included for that direction;
    * getBoundFields binds a field when either direction returns true.
    */
   public boolean excludesField(Field field, boolean serialize) {
      return d(field, serialize, this.excluder);
   }

   /**
    * With SerializedName, the value comes first and the alternates follow in order: value "id"
    * with alternates "ID" and "key" gives [id, ID, key]. Without the annotation, the naming policy
    * produces one name.
    */
   public final List<String> getFieldNames(Field field) {
      SerializedName serializedName = field.getAnnotation(SerializedName.class);
      List<String> names;
      if (serializedName == null) {
         names = Collections.singletonList(this.fieldNamingPolicy.g(field));
      } else {
         String value = serializedName.value();
         String[] alternates = serializedName.alternate();
         if (alternates.length == 0) {
            names = Collections.singletonList(value);
         } else {
            List<String> list = new ArrayList<>(alternates.length + 1);
            list.add(value);

            for (String alternate : alternates) {
               list.add(alternate);
            }

            names = list;
         }
      }

      return names;
   }

   @Override
   public <T> TypeAdapter<T> create(AdapterRegistry gson, TypeToken<T> typeToken) {
      Class rawType = typeToken.c();
      TypeAdapter adapter;
      // A primitive raw type is not assignable to Object, so primitive types get no adapter from
      // this factory and the result is null.
      if (!Object.class.isAssignableFrom(rawType)) {
         adapter = null;
      } else {
         adapter = new Adapter(this.constructorConstructor.a(typeToken), this.getBoundFields(gson, typeToken, rawType));
      }

      return adapter;
   }

   public final BoundField createBoundField(final AdapterRegistry gson, final Field field, String name, final TypeToken<?> fieldType, boolean serialize, boolean deserialize) {
      // Remembered so that a JSON null read into a primitive field leaves the field's current
      // value in place.
      final boolean isPrimitive = fieldType.c().isPrimitive();
      JsonAdapter annotation = field.getAnnotation(JsonAdapter.class);
      TypeAdapter mapped;
      if (annotation != null) {
         mapped = this.jsonAdapterFactory.a(this.constructorConstructor, gson, fieldType, annotation);
      } else {
         mapped = null;
      }

      final boolean jsonAdapterPresent;
      // True only when the annotation produced an adapter; write then uses that adapter directly
      // instead of wrapping it.
      if (mapped != null) {
         jsonAdapterPresent = true;
      } else {
         jsonAdapterPresent = false;
      }

      if (mapped == null) {
         // When there is no annotation adapter, the registry supplies the adapter for the resolved
         // field type.
         mapped = gson.getAdapter(fieldType);
      }

      final TypeAdapter typeAdapter = mapped;
      return new BoundField(name, serialize, deserialize) {
         @Override
         public void b(JsonWriter jsonWriter, Object object) throws IOException, IllegalAccessException {
            Object fieldValue = field.get(object);
            TypeAdapter adapter;
            if (jsonAdapterPresent) {
               adapter = typeAdapter;
            } else {
               // For a registry adapter, a RuntimeTypeAdapter wrapper is built on every write from
               // the declared field type.
               adapter = new RuntimeTypeAdapter(gson, typeAdapter, fieldType.e());
            }

            adapter.write(jsonWriter, fieldValue);
         }

         @Override
         public void a(JsonReader jsonReader, Object object) throws IllegalAccessException, MalformedURLException, UnknownHostException, ParseFailure {
            Object fieldValue = typeAdapter.read(jsonReader);
            // primitives keep their default value when the JSON value is null
            if (fieldValue != null || !isPrimitive) {
               field.set(object, fieldValue);
            }
         }

         @Override
         public boolean c(Object object) throws IllegalAccessException {
            boolean written;
            if (this.serialized && field.get(object) != object) {
               written = true;
            } else {
               written = false;
            }

            return written;
         }
      };
   }

   /**
    * The map keeps insertion order, so the requested class's fields come before its superclasses'
    * fields, each class in the order getDeclaredFields returns.
    */
   public final Map<String, BoundField> getBoundFields(AdapterRegistry gson, TypeToken<?> type, Class<?> raw) {
      LinkedHashMap<String, BoundField> result = new LinkedHashMap<>();
      // An interface has no instance fields to bind, so an empty map is returned.
      if (raw.isInterface()) {
         return result;
      } else {
         Type declaredType = type.e();
         Class currentRaw = raw;

         TypeToken nextType;
         // currentType carries the superclass type resolved so far, so inherited generic field
         // types are resolved against the subtype's type arguments; the loop stops once the raw
         // class reaches Object.
         for (TypeToken currentType = type; currentRaw != Object.class; currentType = nextType) {
            Field[] fields = currentRaw.getDeclaredFields();
            int fieldCount = fields.length;
            int fieldIndex = 0;

            while (fieldIndex < fieldCount) {
               Field field = fields[fieldIndex];
               boolean serialize = this.excludesField(field, true);
               boolean deserialize = this.excludesField(field, false);
               // A field excluded in both directions is skipped without being touched.
               if (serialize || deserialize) {
                  this.accessor.b(field);
                  Type fieldType = GenericTypes.resolve(currentType.e(), currentRaw, field.getGenericType());
                  List<String> fieldNames = this.getFieldNames(field);
                  int nameCount = fieldNames.size();
                  // Holds the first binding that one of this field's names pushed out of the map.
                  BoundField previous = null;

                  for (int nameIndex = 0; nameIndex < nameCount; ++nameIndex) {
                     String name = fieldNames.get(nameIndex);
                     // only the primary name is used for serialization
                     if (nameIndex != 0) {
                        serialize = false;
                     }

                     BoundField boundField = this.createBoundField(gson, field, name, TypeToken.b(fieldType), serialize, deserialize);
                     // put returns whatever was already bound under this name. It may come from an
                     // earlier field, from a subclass field seen first, or from this same field
                     // listing one name twice.
                     BoundField replaced = result.put(name, boundField);
                     if (previous == null) {
                        previous = replaced;
                     }
                  }

                  // Any clash throws. For example, a subclass and its superclass that both declare
                  // a field named "id" fail here. The message names the originally requested type
                  // even when the clash turns up in a superclass.
                  if (previous != null) {
                     StringBuilder message = new StringBuilder();
                     message.append((Object)declaredType);
                     message.append(" declares multiple JSON fields named ");
                     message.append(previous.name);
                     throw new IllegalArgumentException(message.toString());
                  }
               }

               ++fieldIndex;
            }

            // Moves to the superclass after resolving it against the current type's arguments.
            nextType = TypeToken.b(GenericTypes.resolve(currentType.e(), currentRaw, currentRaw.getGenericSuperclass()));
            currentRaw = nextType.c();
         }

         return result;
      }
   }

   /**
    * True only when neither the field's declared type nor the field itself is excluded for this
    * direction.
    */
   public static boolean d(Field field, boolean serialize, TypeExclusion excluder) {
      boolean included;
      if (!excluder.isExcludedType(field.getType(), serialize) && !excluder.isExcludedField(field, serialize)) {
         included = true;
      } else {
         included = false;
      }

      return included;
   }

   public static final class Adapter<T> extends TypeAdapter<T> {
      public final ObjectConstructor<T> constructor;
      public final Map<String, BoundField> boundFields;

      public Adapter(ObjectConstructor<T> objectConstructor, Map<String, BoundField> map) {
         this.constructor = objectConstructor;
         this.boundFields = map;
      }

      @Override
      public void write(JsonWriter jsonWriter, T object) throws IOException {
         // A null object is written as JSON null, not as an empty object.
         if (object == null) {
            jsonWriter.nullValue();
         } else {
            jsonWriter.beginObject();

            try {
               Iterator<BoundField> iterator = this.boundFields.values().iterator();

               while(iterator.hasNext()) {
                  BoundField boundField = iterator.next();
                  // Fields that c rejects write neither a name nor a value.
                  if (boundField.c(object)) {
                     String name = boundField.name;
                     jsonWriter.name(name);
                     boundField.b(jsonWriter, object);
                  }
               }
            } catch (IllegalAccessException e) {
               // write declares only IOException, so a reflective access failure is rethrown as an
               // unchecked AssertionError.
               throw new AssertionError(e);
            }

            jsonWriter.endObject();
         }

      }

      @Override
      public T read(JsonReader jsonReader) throws MalformedURLException, UnknownHostException, ParseFailure {
         // When the reader reports JsonToken.NULL, read returns null without running the
         // constructor.
         if (jsonReader.x0() == JsonToken.NULL) {
            jsonReader.n0();
            return null;
         } else {
            // The object is created before any field is read, so fields missing from the JSON keep
            // whatever the constructor left in them.
            T object = this.constructor.a();

            try {
               jsonReader.b();

               while(jsonReader.A()) {
                  String name = jsonReader.f0();
                  BoundField boundField = this.boundFields.get(name);
                  // Names with no binding, and bindings marked as not deserialized, go to the
                  // other branch instead of setting a field.
                  if (boundField != null && boundField.deserialized) {
                     boundField.a(jsonReader, object);
                  } else {
                     jsonReader.H0();
                  }
               }
            } catch (IllegalStateException e) {
               // An IllegalStateException raised while reading is turned into ParseFailure for the
               // caller.
               throw new ParseFailure(e);
            } catch (IllegalAccessException e) {
               throw new AssertionError(e);
            }

            jsonReader.n();
            return object;
         }
      }
   }

   /**
    * Binds one JSON name to one field. A field with alternates gets one binding per name, and
    * getBoundFields marks only the first of them as serialized.
    */
   public abstract static class BoundField {
      public final boolean serialized;
      public final boolean deserialized;
      public final String name;

      public BoundField(String name, boolean serialized, boolean deserialized) {
         this.name = name;
         this.serialized = serialized;
         this.deserialized = deserialized;
      }

      public abstract boolean c(Object value) throws IllegalAccessException;

      public abstract void a(JsonReader reader, Object value) throws IllegalAccessException, MalformedURLException, UnknownHostException, ParseFailure;

      public abstract void b(JsonWriter writer, Object value) throws IOException, IllegalAccessException;
   }
}
