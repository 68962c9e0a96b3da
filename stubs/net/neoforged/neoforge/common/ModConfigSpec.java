// Stand-in for NeoForge's ModConfigSpec: load reads "key = value" lines; a missing or bad value keeps the default.
package net.neoforged.neoforge.common;

import java.io.*;
import java.nio.file.*;
import java.util.*;

public record ModConfigSpec(Map<String, ConfigValue<?>> values) {
    public void load(Path file) throws IOException {
        Properties properties = new Properties();
        // Reads Java properties syntax, not the TOML that NeoForge configs use.
        if (Files.exists(file)) try (Reader reader = Files.newBufferedReader(file)) { properties.load(reader); }
        values.forEach((name, value) -> value.load(properties.getProperty(name, "").trim()));
    }

    public static class Builder {
        private final Map<String, ConfigValue<?>> values = new HashMap<>();

        public Builder comment(String... comment) { return this; }
        /**
         * Ignores the section, so keys stay unprefixed; NeoForge nests later keys under it.
         */
        public Builder push(String name) { return this; }
        public Builder pop() { return this; }
        public ModConfigSpec build() { return new ModConfigSpec(values); }
        public LongValue defineInRange(String name, long value, long min, long max) { return define(name, new LongValue(), value, min, max); }
        public DoubleValue defineInRange(String name, double value, double min, double max) { return define(name, new DoubleValue(), value, min, max); }

        private <T, V extends ConfigValue<T>> V define(String name, V config, T value, double min, double max) {
            config.value = config.defaultValue = value;
            config.min = min;
            config.max = max;
            values.put(name, config);
            return config;
        }
    }

    public static class ConfigValue<T> {
        T value, defaultValue;
        double min, max;

        public T get() { return value; }
        public void set(T value) { this.value = value; }

        void load(String text) {
            try {
                Number number = defaultValue instanceof Long ? (Number) Long.valueOf(text) : Double.valueOf(text);
                value = number.doubleValue() < min || number.doubleValue() > max ? defaultValue : (T) number;
            } catch (NumberFormatException e) {
                value = defaultValue;
            }
        }
    }

    public static class LongValue extends ConfigValue<Long> { }

    public static class DoubleValue extends ConfigValue<Double> { }
}
