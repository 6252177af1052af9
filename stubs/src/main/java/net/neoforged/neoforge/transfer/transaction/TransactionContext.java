// Stand-in for NeoForge: an open transaction that changes are journaled into.
package net.neoforged.neoforge.transfer.transaction;

public interface TransactionContext {
    /** Registers how to undo a change if the transaction is closed without commit. */
    void onRollback(Runnable undo);
}
