// Stand-in for JEI: read-only view of a laid-out recipe's slots (no members used here).
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
