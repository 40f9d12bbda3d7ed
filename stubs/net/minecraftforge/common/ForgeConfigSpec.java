// Stand-in for Forge 47's ForgeConfigSpec: each value holds its default until set.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraftforge.fml.config.IConfigSpec;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
    public static class Builder {
        public Builder push(String path) { return this; }
        public Builder pop() { return this; }
        public Builder comment(String comment) { return this; }
        /**
         * The min and max bounds are ignored in this stub, unlike Forge, whose spec checks stored
         * values against the range.
         */
        public DoubleValue defineInRange(String path, double def, double min, double max) { return new DoubleValue(def); }
        public IntValue defineInRange(String path, int def, int min, int max) { return new IntValue(def); }
        public <T> ConfigValue<T> define(String path, T def) { return new ConfigValue<>(def); }
        public <V extends Enum<V>> EnumValue<V> defineEnum(String path, V def) { return new EnumValue<>(def); }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private T value;

        ConfigValue(T value) { this.value = value; }
        public T get() { return value; }
        public void set(T value) { this.value = value; }
    }

    public static class DoubleValue extends ConfigValue<Double> { DoubleValue(double def) { super(def); } }
    public static class IntValue extends ConfigValue<Integer> { IntValue(int def) { super(def); } }
    public static class EnumValue<T extends Enum<T>> extends ConfigValue<T> { EnumValue(T def) { super(def); } }
}
