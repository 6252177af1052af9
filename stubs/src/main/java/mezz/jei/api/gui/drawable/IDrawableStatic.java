// Stand-in for JEI: a drawable whose picture never changes.
package mezz.jei.api.gui.drawable;

public interface IDrawableStatic extends IDrawable {
}
