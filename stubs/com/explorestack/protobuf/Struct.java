// Stand-in for the protobuf runtime bundled with the Appodeal SDK, which can't be had here: a Struct
// is a map of named fields; a builder copies one and merges another in, the merged fields winning.
package com.explorestack.protobuf;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Struct {
    private final Map<String, Object> fields;

    private Struct(Map<String, Object> fields) {
        this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
    }

    public Map<String, Object> getFieldsMap() {
        return fields;
    }

    public static Builder newBuilder(Struct prototype) {
        Builder builder = new Builder();
        if (prototype != null) {
            builder.fields.putAll(prototype.fields);
        }
        return builder;
    }

    public static final class Builder {
        private final Map<String, Object> fields = new LinkedHashMap<>();

        public Builder putFields(String key, Object value) {
            fields.put(key, value);
            return this;
        }

        public Builder mergeFrom(Struct other) {
            if (other != null) {
                fields.putAll(other.fields);
            }
            return this;
        }

        public Struct buildPartial() {
            return new Struct(fields);
        }
    }
}
