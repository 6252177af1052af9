// Stand-in for JEI: the ingredients the player is looking up (no members used).
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
