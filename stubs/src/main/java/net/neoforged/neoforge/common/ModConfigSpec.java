// Stand-in for NeoForge: a config specification built from sections and ranged values.
package net.neoforged.neoforge.common;

import java.util.*;
import java.util.function.Supplier;

import net.neoforged.fml.config.IConfigSpec;

public class ModConfigSpec implements IConfigSpec {
	private final List<Section> sections;
	private final List<ConfigValue<?>> values;
	private boolean loaded;

	private ModConfigSpec(List<Section> sections, List<ConfigValue<?>> values) {
		this.sections = Collections.unmodifiableList(sections);
		this.values = Collections.unmodifiableList(values);
	}

	/**
	 * Loading only sets each value to its default; NeoForge's spec takes its values from the mod's
	 * config file.
	 */
	@Override
	public void load() {
		values.forEach(v -> v.reset());
		loaded = true;
	}

	@Override
	public boolean isLoaded() { return loaded; }

	public List<Section> getSections() { return sections; }

	public List<ConfigValue<?>> getValues() { return values; }

	public record Section(List<String> path, String comment, String translation) {
	}

	public static class Builder {
		private final Deque<String> path = new ArrayDeque<>();
		private final List<Section> sections = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;
		private String translation;

		public Builder comment(String... lines) {
			this.comment = String.join("\n", lines);
			return this;
		}

		public Builder translation(String key) {
			this.translation = key;
			return this;
		}

		public Builder push(String name) {
			path.addLast(name);
			sections.add(new Section(List.copyOf(path), comment, translation));
			comment = null;
			translation = null;
			return this;
		}

		public Builder pop() {
			if (path.isEmpty()) throw new IllegalArgumentException("Attempted to pop the root section");
			path.removeLast();
			return this;
		}

		public IntValue defineInRange(String name, int defaultValue, int min, int max) {
			return add(new IntValue(fullPath(name), defaultValue, min, max, comment, translation));
		}

		public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
			return add(new DoubleValue(fullPath(name), defaultValue, min, max, comment, translation));
		}

		private List<String> fullPath(String name) {
			List<String> full = new ArrayList<>(path);
			full.add(name);
			return List.copyOf(full);
		}

		private <V extends ConfigValue<?>> V add(V value) {
			values.add(value);
			comment = null;
			translation = null;
			return value;
		}

		public ModConfigSpec build() {
			ModConfigSpec spec = new ModConfigSpec(new ArrayList<>(sections), new ArrayList<>(values));
			values.forEach(v -> v.spec = spec);
			return spec;
		}
	}

	public static class ConfigValue<T extends Comparable<T>> implements Supplier<T> {
		private final List<String> path;
		private final T defaultValue;
		private final T min;
		private final T max;
		private final String comment;
		private final String translation;
		private ModConfigSpec spec;
		private T value;

		ConfigValue(List<String> path, T defaultValue, T min, T max, String comment, String translation) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.min = min;
			this.max = max;
			this.comment = comment;
			this.translation = translation;
		}

		@Override
		public T get() {
			if (spec == null || !spec.isLoaded()) throw new IllegalStateException("Cannot get config value before config is loaded.");
			return value;
		}

		public void set(T newValue) {
			if (newValue.compareTo(min) < 0 || newValue.compareTo(max) > 0) {
				throw new IllegalArgumentException(String.join(".", path) + " must be within [" + min + ", " + max + "]");
			}
			this.value = newValue;
		}

		void reset() { this.value = defaultValue; }

		public T getDefault() { return defaultValue; }

		public List<String> getPath() { return path; }


		public String getTranslationKey() { return translation; }
	}

	public static class IntValue extends ConfigValue<Integer> {
		IntValue(List<String> path, int defaultValue, int min, int max, String comment, String translation) {
			super(path, defaultValue, min, max, comment, translation);
		}

		public int getAsInt() { return get(); }
	}

	public static class DoubleValue extends ConfigValue<Double> {
		DoubleValue(List<String> path, double defaultValue, double min, double max, String comment, String translation) {
			super(path, defaultValue, min, max, comment, translation);
		}

		public double getAsDouble() { return get(); }
	}
}
