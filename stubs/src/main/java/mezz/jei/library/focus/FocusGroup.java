// Stand-in for JEI: the focus group (always empty here: no ingredient is being looked up).
package mezz.jei.library.focus;

import mezz.jei.api.recipe.IFocusGroup;

public final class FocusGroup implements IFocusGroup {
	public static final IFocusGroup EMPTY = new FocusGroup();

	private FocusGroup() {
	}
}
