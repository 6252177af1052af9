// Stand-in for NeoForge: an open transaction that changes are journaled into.
package net.neoforged.neoforge.transfer.transaction;

public interface TransactionContext {
	void onRollback(Runnable undo);
}
