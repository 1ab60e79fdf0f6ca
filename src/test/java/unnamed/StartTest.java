/*
 * Checks that Emulator.start saw the splash screen and that the start screen is then shown.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {
    @Test
    public void theSplashThenTheCameraScreenAreShown() throws Exception {
        Emulator.start();
        assertTrue(Emulator.sawSplash);
        assertTrue(UiManager.getInstance().screen instanceof StartScreen);
    }
}
