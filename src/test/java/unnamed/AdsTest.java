package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;

import MovingBall.ApplicationMidlet;

public class AdsTest {
    private GameScreen screen;
    private Picture top, alternate;

    @Before
    public void showTheGame() throws Exception {
        ApplicationMidlet midlet = Emulator.start();
        screen = midlet.getGameScreen();
        Emulator.show(screen);
        // The picture is 30 pixels wide, so a button that shows the ad is told apart by its icon
        // width.
        System.setProperty("ads.image", Emulator.picture(30, 4).getPath());
        System.setProperty("ads.url", "http://localhost/ad");
        top = GameScreen.topAdButton.getIcon();
        alternate = GameScreen.topAdButtonAlt.getIcon();
    }

    @After
    public void noAds() {
        // With no picture, later requests fail and leave the buttons' icons as they are.
        System.clearProperty("ads.image");
    }

    /**
     * Ads arrive through the listener, so the test polls, up to Emulator's ten seconds, until the
     * screen's ad count reaches the expected number.
     */
    private void reload(int adCount) throws Exception {
        GameScreen.reloadAds(screen);
        Emulator.await(() -> screen.adCount == adCount);
    }

    @Test
    public void adsLandOnTheTwoButtonsInTurn() throws Exception {
        int count = screen.adCount;
        reload(count + 1);
        // With an even count the next ad lands on the alternate button and the one after on the
        // top button; an odd count starts on the top button.
        ImageButton first = count % 2 == 0 ? GameScreen.topAdButtonAlt : GameScreen.topAdButton;
        ImageButton second = first == GameScreen.topAdButton ? GameScreen.topAdButtonAlt : GameScreen.topAdButton;
        assertEquals(30, first.getIcon().getWidth());
        reload(count + 2);
        assertEquals(30, second.getIcon().getWidth());
        assertEquals("http://localhost/ad", GameScreen.adUrl);
    }

    @Test
    public void anAdButtonPressAsksThePlatformToOpenTheLink() {
        MicroEmulator emulator = MIDletBridge.getMicroEmulator();
        Vector requests = new Vector();
        // A proxy records each platformRequest argument and passes every call on to the real
        // emulator, which the finally block puts back.
        MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {MicroEmulator.class}, (proxy, method, args) -> {
                    if (method.getName().equals("platformRequest")) requests.addElement(args[0]);
                    return method.invoke(emulator, args);
                }));
        try {
            ImageButton button = GameScreen.topAdButton;
            Emulator.tap(button.getAbsoluteX() + 1, button.getAbsoluteY() + 1);
            assertEquals(1, requests.size());
            assertEquals(GameScreen.adUrl, requests.elementAt(0));
        } finally {
            MIDletBridge.setMicroEmulator(emulator);
        }
    }

    private void assertNoAdAfterAReload() throws Exception {
        GameScreen.reloadAds(screen);
        // A failed request changes no count to wait for, so a fixed pause comes before the icons
        // are checked.
        Thread.sleep(300);
        assertSame(top, GameScreen.topAdButton.getIcon());
        assertSame(alternate, GameScreen.topAdButtonAlt.getIcon());
    }

    @Test
    public void withoutAnAdPictureOrWhenPaidTheButtonsKeepTheirPictures() throws Exception {
        System.clearProperty("ads.image");
        assertNoAdAfterAReload();
        System.setProperty("ads.image", Emulator.picture(30, 4).getPath());
        String unpaid = ApplicationMidlet.isRFWP;
        // Setting isRFWP to pasString is the paid case. Afterwards the old value is restored and
        // ads are re-enabled, so later reloads can get the ad again.
        ApplicationMidlet.isRFWP = ApplicationMidlet.pasString;
        try {
            assertNoAdAfterAReload();
        } finally {
            ApplicationMidlet.isRFWP = unpaid;
            GameScreen.getAdManager(screen).setAdsEnabled(true);
        }
    }
}
