// Stand-in for Minecraft: adds entries (elements or other tags) to one tag being generated.
package net.minecraft.data.tags;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public record TagAppender<E extends ResourceKey<T>, T>(List<String> values) {
	public TagAppender<E, T> add(E element) {
		values.add(element.identifier().toString());
		return this;
	}

	public TagAppender<E, T> addTag(TagKey<T> tag) {
		values.add("#" + tag.location());
		return this;
	}
}
