// Stand-in for JEI: read-only view of a laid-out recipe's slots (no members used).
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
