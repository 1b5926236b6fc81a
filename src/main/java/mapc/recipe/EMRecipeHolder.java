/*
 * Keeps one shared, growable recipe list for each of the two machines.
 */
package mapc.recipe;

import java.util.ArrayList;
import java.util.List;

public class EMRecipeHolder {
    public static final List<EMRecipe> CONCRETE_MIXER_RECIPES = new ArrayList<>();
    public static final List<EMRecipe> FORMAT_RECIPES = new ArrayList<>();
}
