// Stand-in for Minecraft: the sink a data provider writes its files through.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;

public interface CachedOutput {
	void writeIfNeeded(Path path, byte[] data) throws IOException;
}
