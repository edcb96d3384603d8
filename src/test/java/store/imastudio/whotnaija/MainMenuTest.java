/*
 * Checks that a launch lands on MainActivity with its play, settings and how-to buttons shown and
 * the gameplay view gone.
 */
package store.imastudio.whotnaija;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void startOpensTheMainMenu() {
        Activity activity = Start.launch().get();
        assertEquals(MainActivity.class, activity.getClass());
        for (int id : new int[]{R.id.buttonplaygame, R.id.buttonsettings, R.id.buttonhow}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
            assertEquals(true, activity.findViewById(id).isShown());
        }
        // The board stays hidden until a game is dealt.
        assertEquals(View.GONE, activity.findViewById(R.id.gameplay_view).getVisibility());
    }
}
