// Stand-in for NeoForge: something a resource handler holds (an item variant, a fluid variant).
package net.neoforged.neoforge.transfer.resource;

public interface Resource {
	boolean isEmpty();
}
