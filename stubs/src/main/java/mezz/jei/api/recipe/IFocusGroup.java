// Stand-in for JEI: the ingredients the player is looking up (no members used here).
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
