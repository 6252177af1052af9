// Stand-in for JEI: the helpers handed to plug-ins.
package mezz.jei.library.runtime;

import mezz.jei.api.helpers.*;
import mezz.jei.library.gui.GuiHelper;

public class JeiHelpers implements IJeiHelpers {
	private final IGuiHelper guiHelper = new GuiHelper();

	@Override
	public IGuiHelper getGuiHelper() { return guiHelper; }
}
