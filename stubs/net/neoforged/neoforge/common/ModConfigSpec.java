// Stand-in for NeoForge's ModConfigSpec: reads the "key = value" lines of a TOML file; section headers are skipped.
package net.neoforged.neoforge.common;

import java.io.*;
import java.nio.file.*;
import java.util.*;

public record ModConfigSpec(Map<String, ConfigValue<?>> values) {
    /** A missing file or key keeps the default; a value that does not parse or is out of range falls back to it. */
    public void load(Path file) throws IOException {
        Properties properties = new Properties();
        if (Files.exists(file)) try (Reader reader = Files.newBufferedReader(file)) { properties.load(reader); }
        values.forEach((name, value) -> value.load(properties.getProperty(name)));
    }

    public static class Builder {
        private final Map<String, ConfigValue<?>> values = new HashMap<>();

        public Builder comment(String... comment) { return this; }
        public Builder push(String name) { return this; }
        public Builder pop() { return this; }
        public ModConfigSpec build() { return new ModConfigSpec(values); }
        public LongValue defineInRange(String name, long value, long min, long max) { return define(name, new LongValue(), value, min, max); }
        public DoubleValue defineInRange(String name, double value, double min, double max) { return define(name, new DoubleValue(), value, min, max); }

        private <T extends Comparable<T>, V extends ConfigValue<T>> V define(String name, V config, T value, T min, T max) {
            config.value = config.defaultValue = value;
            config.min = min;
            config.max = max;
            values.put(name, config);
            return config;
        }
    }

    public static class ConfigValue<T extends Comparable<T>> {
        T value, defaultValue, min, max;

        public T get() { return value; }
        public void set(T value) { this.value = value; }

        @SuppressWarnings("unchecked")
        void load(String text) {
            try {
                value = (T) (defaultValue instanceof Long ? (Object) Long.valueOf(text.trim()) : Double.valueOf(text.trim()));
                if (value.compareTo(min) < 0 || value.compareTo(max) > 0) value = defaultValue;
            } catch (RuntimeException e) {
                value = defaultValue;
            }
        }
    }

    public static class LongValue extends ConfigValue<Long> { }

    public static class DoubleValue extends ConfigValue<Double> { }
}
