// Stand-in for NeoForge: a condition on loading a data file.
package net.neoforged.neoforge.common.conditions;

public interface ICondition {
	boolean test();
}
