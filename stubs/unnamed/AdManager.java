/*
 * Stand-in for the ad service's library. Its one ad is the picture file named by the system
 * property ads.image, with the link in ads.url; with no picture, or ads disabled, a request fails.
 */
package unnamed;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public final class AdManager {
    private final AdListener listener;
    private boolean adsEnabled = true;

    public AdManager(MIDlet midlet, String publisherId, int width, int height, String slotName, AdListener listener) {
        this.listener = listener;
    }

    public void setAdsEnabled(boolean enabled) {adsEnabled = enabled;}

    /** Calls the listener once: with the ad, or as failed when there is none or it cannot be read. */
    public void requestAds() {
        String file = System.getProperty("ads.image");
        Vector ads = new Vector();
        if (adsEnabled && file != null) {
            try {
                byte[] data = Files.readAllBytes(Paths.get(file));
                ads.addElement(Image.createImage(data, 0, data.length));
                ads.addElement(System.getProperty("ads.url"));
            } catch (Exception e) {
                ads.removeAllElements();
            }
        }
        if (ads.isEmpty()) listener.onAdsFailed();
        else listener.onAdsReceived(ads);
    }
}
