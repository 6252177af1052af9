// Stand-in for Minecraft: adds entries (elements or other tags) to one tag being generated.
package net.minecraft.data.tags;

import net.minecraft.tags.TagKey;

public interface TagAppender<E, T> {
	TagAppender<E, T> add(E element);

	TagAppender<E, T> addTag(TagKey<T> tag);
}
