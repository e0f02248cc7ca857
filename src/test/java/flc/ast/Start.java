/*
 * Prints the visible view tree of the launcher screen. HomeActivity is built through setup, then
 * print walks its decor view depth first, writing one line per labelled view with two more spaces
 * of indent per level.
 */
package flc.ast;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.HomeActivity;

/**
 * Not a test: the README's start command. Starts the launcher activity as the system would and
 * prints the texts and controls on its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped with its whole subtree, so children of a GONE or
        // INVISIBLE parent never print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String word = view.getContentDescription() == null ? "" : " [" + view.getContentDescription() + "]";
        // A view with no id, text or content description prints nothing, but its children are
        // still walked. A clickable TextView with id tvX prints as: TextView #tvX "text"
        // (control).
        if (!id.isEmpty() || !text.isEmpty() || !word.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text + word + (view.isClickable() ? " (control)" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
