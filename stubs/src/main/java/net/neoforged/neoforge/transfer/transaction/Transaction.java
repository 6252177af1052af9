// Stand-in for NeoForge: a transaction; changes made in it are undone unless it is committed before closing.
package net.neoforged.neoforge.transfer.transaction;

import java.util.*;

import javax.annotation.Nullable;

public final class Transaction implements TransactionContext, AutoCloseable {
	@Nullable
	private final TransactionContext parent;
	private final List<Runnable> undo = new ArrayList<>();
	private boolean committed;

	private Transaction(@Nullable TransactionContext parent) { this.parent = parent; }

	public static Transaction openRoot() { return new Transaction(null); }

	public static Transaction open(@Nullable TransactionContext parent) { return new Transaction(parent); }

	@Override
	public void onRollback(Runnable action) { undo.add(action); }

	public void commit() {
		committed = true;
		if (parent != null) undo.forEach(parent::onRollback);
	}

	/**
	 * Undo actions run newest first; unlike NeoForge, this stub does not check that transactions
	 * close in nesting order or are not used after closing.
	 */
	@Override
	public void close() {
		if (!committed) { for (int i = undo.size() - 1; i >= 0; i--) undo.get(i).run(); }
	}
}
