// Stand-in for FML: a config specification.
package net.neoforged.fml.config;

public interface IConfigSpec {
	void load();

	boolean isLoaded();
}
