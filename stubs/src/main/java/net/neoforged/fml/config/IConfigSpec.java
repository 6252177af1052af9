// Stand-in for FML: a config specification.
package net.neoforged.fml.config;

public interface IConfigSpec {
    /** Loads the values (the stand-in has no config files, so every value takes its default). */
    void load();

    boolean isLoaded();
}
