// Stand-in for Minecraft: where a data run writes (packs "data" and "assets").
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.Identifier;

public class PackOutput {
	private final Path outputFolder;

	public PackOutput(Path outputFolder) { this.outputFolder = outputFolder; }

	public Path json(String pack, String kind, Identifier id) { return outputFolder.resolve(pack + "/" + id.getNamespace() + "/" + kind + "/" + id.getPath() + ".json"); }
}
